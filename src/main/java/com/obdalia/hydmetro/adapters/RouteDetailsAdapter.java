/*
 * Lists the stations of one metro line as rows joined by a vertical connector in that line's
 * colour. The constructor picks the colour from the RouteType once, and getView applies it to the
 * two connector views when a row is first inflated. bindView shows each station's English and
 * Telugu names and hides the connector end that would run past the first or last station.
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
import com.obdalia.hydmetro.enums.RouteType;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;

public class RouteDetailsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Station> stations;
    RouteType line;
    int lineColor;

    public RouteDetailsAdapter(Context context, RouteType line, ArrayList<Station> stations) {
        this.context = context;
        this.line = line;
        this.stations = stations;

        // A RouteType with no case here leaves lineColor at 0, which as an ARGB int is fully
        // transparent. A null line makes this switch throw NullPointerException.
        switch(line) {
            case MIYAPUR_TO_LBNAGAR:
                lineColor = Color.parseColor("#FF0000");
                break;

            case JBS_TO_FALAKNUMA:
                lineColor = Color.parseColor("#00FF00");
                break;

            case NAGOLE_TO_SHILPARAM:
                lineColor = Color.parseColor("#0000FF");
                break;

            case MIYAPUR_TO_NAGOLE:
                lineColor = Color.parseColor("#663399");
                break;
        }
    }

    private void bindView(RouteDetailsViewHolder holder, int position) {
        // Each branch sets both connectors, because a recycled row still carries the visibility of
        // its last position. With 4 stations, row 0 hides the top line, row 3 hides the bottom
        // line, and rows 1 and 2 show both. A single station takes the first branch, so its bottom
        // line stays visible.
        if(position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else if(position == getCount()-1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        Station station = stations.get(position);

        holder.name.setText(station.nameEnglish + " - " + station.nameTelugu);
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RouteDetailsViewHolder holder;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.routes_details_list_item, null, false);

            holder = new RouteDetailsViewHolder();

            holder.icon = view.findViewById(R.id.imgRoutes);
            holder.name = view.findViewById(R.id.txtSourcePlaceName);
            holder.topLine = view.findViewById(R.id.viewTop);
            holder.bottomLine = view.findViewById(R.id.viewBottom);

            // The colour is set only on inflation. It is the same for every row of this adapter,
            // so recycled rows need no reset.
            holder.topLine.setBackgroundColor(lineColor);
            holder.bottomLine.setBackgroundColor(lineColor);

            view.setTag(holder);
        } else {
            holder = (RouteDetailsViewHolder) view.getTag();
        }
        bindView(holder,position);

        return view;
    }

    class RouteDetailsViewHolder {
        TextView name;
        ImageView icon;
        View topLine, bottomLine;
    }
}
