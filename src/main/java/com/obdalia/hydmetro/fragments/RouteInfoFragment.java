/*
 * Shows a summary of the route between the two station codes passed as arguments, using a
 * TrainFareRepository built from those codes for the summary numbers and the ordered station list.
 * onCreate stores the activity as context. onCreateView then reads the codes, loads the summary,
 * looks up the views and fills them. This order matters because filling reads the views and
 * summary that the earlier steps set. A header layout is shown only when the route passes through
 * Ameerpet, and tapping a container expands the full station list.
 */
package com.obdalia.hydmetro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.RouteInfoAdapter;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.model.RouteSummary;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;

public class RouteInfoFragment extends Fragment {
	private TextView timeText;

	private TextView stationEngText;
	private TextView fareText;
	private TextView stopsText;
	private String fromStation;
	private String toStation;
	private TrainFareRepository stationRepository;
	private ListView stationsList;
	private RouteInfoAdapter stationsAdapter;
	private Context context;

	RouteSummary routeSummary;
	String title = null;
	private LinearLayout headerLayout;

	// Checks the intermediate stations only, not the two ends
	private boolean hasAmeerpetStop(ArrayList<Station> stations) {
		// With two or fewer stations lastIndex is at most 1, so the loop never runs and the result
		// is false; with five stations it checks indices 1 to 3.
		int ii = 1;
		for (int lastIndex = stations.size() - 1; ii < lastIndex; ii++) {
			// A middle station with a null nameEnglish throws here.
			if (stations.get(ii).nameEnglish.equalsIgnoreCase("Ameerpet")) {
				return true;
			}
		}
		return false;
	}

	private void readArguments() {
		Bundle b = getArguments();
		// Without arguments both codes stay null and are still passed on to the repository.
		if (b != null) {
			fromStation = b.getString("from_station_info");
			toStation = b.getString("to_station_info");
		}
	}

	private void loadSummary() {
		routeSummary = stationRepository.getRouteSummary();
	}

	private void bindViews(View view) {
		ArrayList<Station> stations = stationRepository.getRouteStations();

		// headerLayout is assigned in bindHeaderViews, which must run first or this line throws.
		headerLayout.setVisibility(!hasAmeerpetStop(stations) ? LinearLayout.GONE
				: LinearLayout.VISIBLE);

		TextView sourceStationEngText = view
				.findViewById(R.id.txtSourceStationEng);
		// Index 0 and the last index are the route's two ends; an empty station list throws here.
		sourceStationEngText.setText(stations.get(0).nameEnglish + " - ");
		sourceStationEngText.setTextSize(16);

		TextView sourceStationTelText = view
				.findViewById(R.id.txtSourceStationTel);
		sourceStationTelText.setText(stations.get(0).nameTelugu);
		sourceStationTelText.setTextSize(16);

		TextView destStationEngText = view
				.findViewById(R.id.txtDestStationEng);
		destStationEngText.setText(stations.get(stations.size() - 1).nameEnglish
				+ " - ");
		destStationEngText.setTextSize(16);

		TextView destStationTelText = view
				.findViewById(R.id.txtDestStationTel);
		destStationTelText
				.setText(stations.get(stations.size() - 1).nameTelugu);
		destStationTelText.setTextSize(16);

		// The ints go through string concatenation because setText(int) would treat a bare int as
		// a string resource id.
		timeText.setText("" + routeSummary.time);
		fareText.setText("" + routeSummary.fare);
		stopsText.setText("" + routeSummary.stopCount);

		stationsAdapter = new RouteInfoAdapter(context, stations);

		stationsList.setAdapter(stationsAdapter);

		((TextView) view.findViewById(R.id.txtDistanceInKms))
				.setText("" + routeSummary.distanceKms);
	}

	private void bindHeaderViews(View view) {
		timeText = view.findViewById(R.id.txtTime);
		stationEngText = view.findViewById(R.id.txtStationEng);
		fareText = view.findViewById(R.id.txtFare);
		stopsText = view.findViewById(R.id.txtStops);
		headerLayout = view.findViewById(R.id.lLayoutHeader);

		stationsList = view.findViewById(R.id.lstStations);

		final LinearLayout destContainer = view
				.findViewById(R.id.destContainer);
		final LinearLayout clickToMaxContainer = view
				.findViewById(R.id.clickToMaxContainer);
		clickToMaxContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				stationsList.setVisibility(View.VISIBLE);
				clickToMaxContainer.setVisibility(View.GONE);
				// INVISIBLE rather than GONE keeps the destination row's space in the layout; this
				// class has no step that collapses the list again.
				destContainer.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_route_info, container,
				false);
		readArguments();
		// context comes from onCreate, which the fragment lifecycle runs before onCreateView.
		stationRepository = new TrainFareRepository(context,
				fromStation, toStation);

		loadSummary();

		bindHeaderViews(view);
		bindViews(view);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
}
