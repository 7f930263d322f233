/*
 * Backs a station suggestion list: getView binds each Station in places to one TextView row, and
 * the Filter returned by getFilter rebuilds places from a case-insensitive prefix match on the
 * English name. Matching runs in performFiltering off the UI thread against the list
 * TravelActivity.loadStationList returns. It writes into the shared filteredPlaces buffer and
 * hands a copy to publishResults, which refills places and calls notifyDataSetChanged. A null
 * constraint restores every station from allPlaces. The adapter's Context must be a
 * TravelActivity, because filtering casts it.
 */
package com.obdalia.hydmetro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.activities.TravelActivity;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows stations by their English name and filters them by prefix as the user types.
 */
public class PlaceAdapter extends ArrayAdapter {
    /**
     * Caches the row's TextView in the view tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView nameView;
    }

    /**
     * Rows shown by getView. Only publishResults, on the UI thread, clears and refills it.
     */
    private List<Station> places;
    /**
     * The list passed to the constructor, which also goes to the superclass; publishResults copies
     * it back into places when the constraint is null.
     */
    private final List<Station> allPlaces;
    /**
     * Reused on every filter run on the filter thread. FilterResults.values gets a copy of it.
     */
    private final List<Station> filteredPlaces;
    private Context context;

    public PlaceAdapter(Context context, List<Station> places) {
        super(context, R.layout.source_and_destionation_details_list_item, places);
        this.context = context;
        // A separate list is needed here because publishResults clears places before refilling it;
        // sharing the constructor's list would wipe allPlaces too.
        this.places = new ArrayList<Station>(places);
        this.allPlaces = places;
        this.filteredPlaces = new ArrayList<Station>();
    }

    private void bindView(ViewHolder holder, int position) {
        Station place = this.places.get(position);
        holder.nameView.setAllCaps(false);
        holder.nameView.setText(place.nameEnglish);
    }

    public Station getPlace(int position) {
        return this.places.get(position);
    }

    public int getCount() {
        return this.places.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object place) {
                return ((Station) place).nameEnglish;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults;
                if (constraint != null)
                {
                    filteredPlaces.clear();
                    for (Station place : ((TravelActivity)context).loadStationList()) {
                        // Case-insensitive prefix test: constraint "ab" keeps "Abc" and "ABD" but
                        // drops "Cab". An empty constraint matches every station.
                        if (place.nameEnglish.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        {
                            filteredPlaces.add(place);
                        }
                    }
                    filterResults = new FilterResults();
                    filterResults.values = new ArrayList<Station>(filteredPlaces);
                    filterResults.count = filteredPlaces.size();
                } else {
                    // A null constraint leaves count 0 and values null, which publishResults reads
                    // as a reset to all stations.
                    filterResults = new FilterResults();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                places.clear();

                // Only Station entries are copied. A non-null constraint with no matches leaves
                // places empty.
                if (results != null && results.count > 0) {
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof Station) {
                            places.add((Station) object);
                        }
                    }
                }else {
                    if(constraint == null) {
                        places.addAll(allPlaces);
                    }
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getPlace(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so they change after each filter run.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        ViewHolder holder;
        if (listView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listView = mInflater.inflate(
                    R.layout.source_and_destionation_details_list_item,
                    null, false);
            holder = new ViewHolder();
            holder.nameView = listView
                    .findViewById(R.id.txtSourceAndDestinationPlaceName);
            listView.setTag(holder);
        } else {
            holder = (ViewHolder) listView.getTag();
        }
        bindView(holder, position);
        return listView;
    }
}
