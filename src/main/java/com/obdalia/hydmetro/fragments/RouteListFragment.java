/*
 * Lists a route's stations: the arguments must hold a serialized station list and a RouteType,
 * which are handed to a RouteDetailsAdapter for the list view.
 */
package com.obdalia.hydmetro.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.RouteDetailsAdapter;
import com.obdalia.hydmetro.enums.RouteType;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;

/**
 * Fragment that displays the stations list of a route (stations and route
 * type provided as arguments) in a ListView
 * 
 */
public class RouteListFragment extends Fragment {
	private ListView listView;

	private void initListView(View view) {
		// Arguments are required here; a fragment created without them throws when getSerializable
		// is called on null.
		Bundle arguments = getArguments();
		// A value that is not an ArrayList fails at this cast; one holding non-Station elements
		// fails only when an element is read.
		@SuppressWarnings("unchecked")
		ArrayList<Station> stationsList = (ArrayList<Station>) arguments
				.getSerializable("STATIONS_LIST_KEY");
		RouteType routeType = (RouteType) arguments
				.getSerializable("ROUTE_ENUM_KEY");
		listView = view.findViewById(R.id.routesDetailListView);
		RouteDetailsAdapter adapter = new RouteDetailsAdapter(getActivity(), routeType,
				stationsList);
		listView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_route_list, container,
				false);
		initListView(layout);
		return layout;
	}
}
