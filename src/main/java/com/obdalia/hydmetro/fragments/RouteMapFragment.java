/*
 * Draws the route between two station codes on a Google map. onCreateView reads the codes,
 * requests the map asynchronously, builds a TrainFareRepository and fills the from and to labels.
 * onMapReady then loads the route's stations once and draws a train marker per station plus one
 * polyline joining them. The names switch changes showStationNames and, once the map exists,
 * clears and redraws everything, while previousZoom stops the camera being recentred after the
 * first draw.
 */
package com.obdalia.hydmetro.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.model.Station;
import com.obdalia.hydmetro.stations.MetroStationData;

import java.util.ArrayList;
import java.util.List;

public class RouteMapFragment extends Fragment implements OnMapReadyCallback {

	Context context;
	// Google Map
	GoogleMap map;
	List<Station> stations;
	private TrainFareRepository stationRepository;
	private String fromStation, toStation;
	private TextView fromStationLabel;
	private TextView toStationLabel;
	private Switch stationNamesSwitch;
	/**
	 * -1 means nothing has been drawn yet; any other value stops drawRoute from moving the camera.
	 */
	private float previousZoom = -1;
	/**
	 * False labels only the two ends and gives middle stations a tap title; true labels every
	 * station.
	 */
	private boolean showStationNames = false;

	private void readArguments() {
		Bundle b = getArguments();
		if (b != null) {
			fromStation = b.getString("from_station_info");
			toStation = b.getString("to_station_info");
		}
	}

	/**
	 * Function to plot the route's stations and the line joining them on map
	 * */
	private void drawRoute() {
		// Adding a line to the map
		PolylineOptions route = new PolylineOptions();
		ArrayList<LatLng> points = new ArrayList<LatLng>();
		for (int i = 0, total = stations.size(); i < total; i++) {
			// Plotting the points which represent the stations
			Station station = stations.get(i);
			// Unary plus unboxes the Double, so a station with a null latitude or longitude throws
			// NullPointerException.
			Double x = +station.latitude;
			Double y = +station.longitude;

			LatLng position = new LatLng(x, y);
			points.add(position);
			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(position);

			// Middle stations get a tap title only when their names are not already shown as
			// labels.
			if (!showStationNames && i > 0 && i < total - 1) {
				markerOptions.title(station.nameEnglish);
			}

			markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.train_red));
			map.addMarker(markerOptions);

			if (showStationNames || i == 0 || i == total - 1) {
				// Shifting 0.001 degrees of latitude, roughly 110 m north, places the label bubble
				// just above the train icon.
				LatLng labelPosition = new LatLng(x + .001, y);
				markerOptions = new MarkerOptions();
				markerOptions.position(labelPosition);

				TextView bubbleChild = new TextView(context);
				bubbleChild.setText(station.nameEnglish);
				bubbleChild.setPadding(10, 5, 10, 5);
				bubbleChild.setTextColor(Color.parseColor("#000000"));
				bubbleChild.setTypeface(bubbleChild.getTypeface(), Typeface.BOLD);
				bubbleChild.setTextSize(14);
				bubbleChild.setBackgroundColor(Color.parseColor("#FFFFFF"));

				com.google.maps.android.ui.IconGenerator iconFactory = new com.google.maps.android.ui.IconGenerator(
						context);
				iconFactory.setColor(Color.parseColor("#FFFFFF"));
				iconFactory.setContentView(bubbleChild);
				markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()));

				// Adding a marker
				map.addMarker(markerOptions);
			}
		}

		// For seven points midIndex is 3, and for six it is also 3; an empty station list throws
		// here.
		if (previousZoom == -1) {
			int midIndex = points.size() / 2;
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(
					points.get(midIndex), 11.0F));
		}

		// Setting the configurations of the route to be draw
		route.addAll(points);
		route.width(16.0F);
		route.color(MetroStationData.lineColor);
		route.geodesic(true);

		// Adding route into the map
		map.addPolyline(route);
	}

	private void bindViews(View view) {
		fromStationLabel = view
				.findViewById(R.id.txtFromStationName);
		toStationLabel = view.findViewById(R.id.txtToStationName);

		fromStationLabel.setText(stationRepository.getStationName(fromStation));
		toStationLabel.setText(stationRepository.getStationName(toStation));
		stationNamesSwitch = view
				.findViewById(R.id.stationNamesSwitch);

		stationNamesSwitch
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						showStationNames = isChecked;
						// The map arrives asynchronously; a toggle before then only sets the flag,
						// which the first drawRoute picks up.
						if (map != null) {
							// Keep the current zoom and redraw the route
							previousZoom = map.getCameraPosition().zoom;
							// Clearing first keeps the redraw from stacking duplicate markers,
							// labels and polylines.
							map.clear();
							drawRoute();
						}
					}
				});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_route_map, container,
				false);

		readArguments();

		// Getting reference to the SupportMapFragment
		SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

		// Getting Map for the SupportMapFragment
		if (mapFragment != null) {
			// Without the child map fragment no map is requested, so map stays null and no route
			// is drawn.
			mapFragment.getMapAsync(this);
		}

		// Built before bindViews, which calls getStationName on it for both labels.
		stationRepository = new TrainFareRepository(context,
				fromStation, toStation);

		bindViews(view);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used for TrainFareRepository and for the TextView and IconGenerator created in
		// drawRoute.
		context = getActivity();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.map = googleMap;
		this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		this.map.getUiSettings().setZoomControlsEnabled(true);
		// Stations are loaded once and reused by later drawRoute calls, including redraws from the
		// switch.
		if (stations == null) {
			stations = loadStations();
		}
		drawRoute();
	}

	public java.util.List<Station> loadStations() {
		return stationRepository.getRouteStations();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (map != null) {
			map.clear();
		}
	}
}
