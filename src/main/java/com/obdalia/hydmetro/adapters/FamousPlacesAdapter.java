/*
 * Feeds a list of landmarks, one row per entry of MetroStationData.landmarkNames. Each row's
 * category, distance, image and nearby stations are read from other MetroStationData arrays at the
 * same index. getView inflates a row only when no recycled view is given and caches its child
 * views in a holder stored as the view's tag. bindView then fills that holder for the position.
 */
package com.obdalia.hydmetro.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.stations.MetroStationData;

public class FamousPlacesAdapter extends BaseAdapter {

    String[] names;
    private Context context;

    public FamousPlacesAdapter(Context context, String[] names) {
        this.context = context;
        this.names = MetroStationData.landmarkNames;
    }

    /**
     * All MetroStationData arrays read here are indexed by the same position. Each must therefore
     * be at least as long as landmarkNames, or this throws ArrayIndexOutOfBoundsException.
     */
    private void bindView(FamousPlaceViewHolder holder, int position) {
        holder.placeName.setText(names[position]);
        holder.spotName.setText(MetroStationData.landmarkCategories[position]);
        // The distance is wrapped in parentheses, so an entry D shows as "(D)".
        holder.distance.setText("(" + MetroStationData.landmarkDistances[position] + ")");
        holder.image.setBackgroundResource(MetroStationData.landmarkImages[position]);
        holder.nearestStationsName.setText(MetroStationData.nearbyStations[position]);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FamousPlaceViewHolder holder;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = mInflater.inflate(R.layout.famous_places_list_item, null, false);

            holder = new FamousPlaceViewHolder();

            // Both typefaces are read from assets only when a row is inflated. Recycled rows keep
            // the fonts already applied to their views.
            Typeface tfRobotoRegular = Typeface.createFromAsset(context.getAssets(),  context.getString(R.string.font_roboto_regular));
            Typeface tfRobotoBold = Typeface.createFromAsset(context.getAssets(),  context.getString(R.string.font_roboto_bold));

            holder.image = view.findViewById(R.id.imgFamousPlaces);
            holder.spotName = view.findViewById(R.id.txtTouristSpots);
            holder.spotName.setTypeface(tfRobotoRegular);

            holder.distance = view.findViewById(R.id.txtDistance);
            holder.distance.setTypeface(tfRobotoRegular);

            holder.nearestMetro = view.findViewById(R.id.txtNearestMetro);
            holder.nearestMetro.setTypeface(tfRobotoRegular);

            holder.placeName = view.findViewById(R.id.txtFamousPlaceName);
            holder.placeName.setTypeface(tfRobotoBold);

            holder.nearestStationsName = view.findViewById(R.id.txtNearestStationsName);
            holder.nearestStationsName.setTypeface(tfRobotoBold);

            // Stored as the tag so that a recycled view skips the lookups and takes the else
            // branch below.
            view.setTag(holder);
        } else {
            holder = (FamousPlaceViewHolder) view.getTag();
        }
        bindView(holder , position);

        return view;
    }

    class FamousPlaceViewHolder {
        TextView placeName;
        TextView spotName;
        TextView nearestMetro;
        TextView distance;
        ImageView image;
        TextView nearestStationsName;
    }
}
