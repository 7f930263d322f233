/*
 * Lists StationLabel entries as two lines of text. Each entry's code and name fields are passed to
 * TrainFareRepository.getStationName, and the results are shown. getView reuses rows through a
 * holder kept in the view's tag, and bindView looks both names up again each time a row is shown.
 */
package com.obdalia.hydmetro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.model.StationLabel;

import java.util.ArrayList;
import java.util.List;

public class TravelRoutesAdapter extends BaseAdapter {

    List<StationLabel> routes = new ArrayList<StationLabel>();
    Context context;

    public TravelRoutesAdapter(Context context, List<StationLabel> routes) {
        this.context = context;
        this.routes = routes;
    }

    private String translate(String stationId) {
        // A new repository is built on every call, so each bound row builds two.
        TrainFareRepository repository = new TrainFareRepository(context, null, null);
        return repository.getStationName(stationId);
    }

    private void bindView(TravelRouteViewHolder holder, int position) {
        StationLabel route = routes.get(position);

        // The destination text comes from the code field and the source text from the name field.
        holder.destinationName.setText(translate(route.code));
        holder.sourceName.setText(translate(route.name));
    }

    public void setRoutes(List<StationLabel> routes) {
        // Only swaps the list, so the caller must call notifyDataSetChanged for a shown list to
        // redraw. A null list is allowed and gives zero rows.
        this.routes = routes;
    }

    @Override
    public int getCount() {
        return routes == null ? 0 : routes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TravelRouteViewHolder holder;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.travel_routes_list_item, null);

            holder = new TravelRouteViewHolder();
            holder.destinationName = view.findViewById(R.id.txtDestinationPlaceName);
            holder.sourceName = view.findViewById(R.id.txtSourcePlaceName);
            view.setTag(holder);
        } else {
            holder = (TravelRouteViewHolder) view.getTag();
        }
        bindView(holder, position);

        return view;
    }

    class TravelRouteViewHolder {
        TextView destinationName;
        TextView sourceName;
    }
}
