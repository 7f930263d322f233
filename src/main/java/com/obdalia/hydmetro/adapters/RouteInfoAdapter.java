/*
 * Lists a trip's stations after the starting one: the adapter reports one row fewer than the list
 * size, and row p shows station p + 1. The last row is styled as the destination, with larger,
 * darker text and a marker, and the others as stops along the way. getView reuses rows through a
 * holder kept in the view's tag. bindView rewrites every styled property each time, so a recycled
 * row keeps nothing from its previous position.
 */
package com.obdalia.hydmetro.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;

public class RouteInfoAdapter extends BaseAdapter {

    Context context;
    ArrayList<Station> stations;

    public RouteInfoAdapter(Context context, ArrayList<Station> stations) {
        this.context = context;
        this.stations = stations;
    }

    private void bindView(RouteInfoViewHolder holder, int position) {
        // Skips index 0. With 5 stations there are 4 rows, and rows 0 to 3 show stations 1 to 4.
        Station station = stations.get(position + 1);
        holder.englishName.setText(station.nameEnglish + " - ");
        holder.teluguName.setText(station.nameTelugu);

        // True only for the last row: with 5 stations, row 3 gives 3 + 1 == 4 == 5 - 1.
        if (position + 1 == stations.size() - 1) {
            holder.englishName.setTextSize(16);
            holder.englishName.setTextColor(Color.parseColor("#333333"));
            holder.teluguName.setTextSize(16);
            holder.teluguName.setTextColor(Color.parseColor("#333333"));
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.marker_red);
            holder.stationIcon.setImageResource(R.drawable.train_red);
            holder.interchangeIcon.setVisibility(View.GONE);
        } else {
            // This branch resets size, colour and icons, so a recycled view that last showed the
            // destination loses that styling.
            holder.englishName.setTextSize(14);
            holder.englishName.setTextColor(Color.parseColor("#636363"));
            holder.teluguName.setTextSize(14);
            holder.teluguName.setTextColor(Color.parseColor("#636363"));
            holder.typeIcon.setVisibility(View.INVISIBLE);
            holder.stationIcon.setImageResource(R.drawable.train_blue);
            // Only rows whose nameEnglish equals "Ameerpet", ignoring case, show the interchange
            // icon, and never the last row.
            holder.interchangeIcon.setVisibility(station.nameEnglish.equalsIgnoreCase("Ameerpet") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getCount() {
        // The list must hold at least the starting station for the count to be non-negative.
        return stations.size() - 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RouteInfoViewHolder holder;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.route_info_list_row_layout, null);

            holder = new RouteInfoViewHolder();

            holder.englishName = view.findViewById(R.id.txtStationEng);
            holder.teluguName = view.findViewById(R.id.txtStationTel);
            holder.typeIcon = view.findViewById(R.id.imgStationType);
            holder.stationIcon = view.findViewById(R.id.imgStationIcon);
            holder.interchangeIcon = view.findViewById(R.id.imgInterchangeStationIcon);
            view.setTag(holder);
        } else {
            holder = (RouteInfoViewHolder) view.getTag();
        }
        bindView(holder, position);

        return view;
    }

    class RouteInfoViewHolder {
        TextView englishName;
        TextView teluguName;
        ImageView typeIcon;
        ImageView stationIcon;
        ImageView interchangeIcon;
    }
}
