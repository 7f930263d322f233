/*
 * Binds station rows for picking a station, each showing Telugu, English and Hindi names, a
 * selection icon and, for Ameerpet only, an interchange icon. The constructor stores the chosen
 * station id and a private copy of the list, and getCount, getItem and getView read that copy.
 * getView inflates a row only when no recycled view is given and keeps its child views in a holder
 * set as the view's tag. It then calls bindView, which resets every icon, visibility and colour
 * for the position.
 */
package com.obdalia.hydmetro.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Station picker rows. Opened stations show as selectable with full-strength text; the others
 * are dimmed with a disabled icon.
 */
public class StationListAdapter extends ArrayAdapter {

    String selectedStation;
    private List<Station> stations;
    /**
     * Hex ARGB strings for Color.parseColor: "#FF000000" is opaque black, and "#99000000" is black
     * with alpha 0x99, 153 of 255, about 60% opaque.
     */
    private String selectedColor = "#FF000000", dimmedColor = "#99000000";
    private Context context;

    public StationListAdapter(Context context, String source, List<Station> stations) {
        super(context, R.layout.source_and_dest_details_list_item_new, stations);
        this.context = context;
        this.selectedStation = source;
        // Because of this copy, later changes to the caller's list do not change the rows this
        // adapter binds or its count.
        this.stations = new ArrayList<>(stations);
    }

    /**
     * The selection check compares the station id with the source id, ignoring case, and a null
     * source selects nothing. Selection takes priority over the opened state, so a selected
     * unopened station shows the selected icon but dimmed text.
     */
    private void bindView(StationViewHolder holder, int position) {
        Station station = stations.get(position);
        holder.teluguName.setText(station.nameTelugu);
        holder.englishName.setText(station.nameEnglish);
        holder.hindiName.setText(station.nameHindi);

        // selection indicator
        if(selectedStation != null && station.id.equalsIgnoreCase(selectedStation)) {
            // selected station
            holder.selectionIcon.setImageResource(R.drawable.ic_location_selected_24dp);
        } else if(station.isOpened) {
            // selectable station, not selected
            holder.selectionIcon.setImageResource(R.drawable.ic_location_de_selected_24dp);
        } else {
            // non interactive station
            holder.selectionIcon.setImageResource(R.drawable.ic_location_disabled_24dp);
        }

        // interchange types
        if(station.nameEnglish.equalsIgnoreCase("Ameerpet")) {
            // Visibility is set in both branches because a recycled row may come from an Ameerpet
            // row.
            holder.interchangeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.interchangeIcon.setVisibility(View.GONE);
        }

        // text coloring based on interactions
        holder.teluguName.setTextColor(Color.parseColor(station.isOpened ? selectedColor : dimmedColor));
        // Text colour depends only on isOpened, not on selection.
        holder.englishName.setTextColor(Color.parseColor(station.isOpened ? selectedColor : dimmedColor));
        holder.hindiName.setTextColor(Color.parseColor(station.isOpened ? selectedColor : dimmedColor));
    }

    /**
     * Positions index the private copy, and a position outside 0 to getCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public Station getStation(int position) {
        return stations.get(position);
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return getStation(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        StationViewHolder holder;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = mInflater.inflate(R.layout.source_and_dest_details_list_item_new, null, false);
            holder = new StationViewHolder();

            holder.englishName = view.findViewById(R.id.txtSourceAndDestinationPlaceNameEng);
            holder.teluguName = view.findViewById(R.id.txtSourceAndDestinationPlaceNameTel);
            holder.hindiName = view.findViewById(R.id.txtSourceAndDestinationPlaceNameHindi);
            holder.selectionIcon = view.findViewById(R.id.imgViewSelection);
            holder.interchangeIcon = view.findViewById(R.id.imgViewInterchange);

            // The listener is attached once per inflated row and shows the same fixed message
            // whichever station the row is later bound to. The icon is gone on non-Ameerpet rows.
            holder.interchangeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Ameerpet is interchange station", Toast.LENGTH_LONG).show();
                }
            });

            view.setTag(holder);
        } else {
            holder = (StationViewHolder) view.getTag();
        }
        bindView(holder, position);

        return view;
    }

    class StationViewHolder {
        TextView teluguName;
        TextView englishName;
        TextView hindiName;
        ImageView selectionIcon;
        ImageView interchangeIcon;
    }
}
