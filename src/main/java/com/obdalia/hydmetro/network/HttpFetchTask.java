/*
 * Downloads the text at a URL on an AsyncTask worker thread and hands it, with the ApiType given
 * at construction, to StationSelectListener.onRouteSelected on the UI thread. doInBackground
 * passes the first execute argument to fetch, which calls fetchUrl; onPostExecute forwards the
 * result through onResult.
 */
package com.obdalia.hydmetro.network;

import android.os.AsyncTask;
import android.util.Log;

import com.obdalia.hydmetro.enums.ApiType;
import com.obdalia.hydmetro.listeners.StationSelectListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetchTask extends AsyncTask {

    StationSelectListener callback;

    ApiType apiType;

    public HttpFetchTask(StationSelectListener callback, ApiType apiType) {
        this.callback = callback;
        this.apiType = apiType;
    }

    /**
     * Response lines are joined with no separator, so "a" and "b" become "ab". Any failure while
     * connecting or reading is logged and yields an empty string.
     */
    private String fetchUrl(String stringUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(stringUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            // Closing errors here are not caught and propagate as IOException to fetch.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    /**
     * Returns null only when fetchUrl throws, such as an IOException on close, or when no path is
     * given; otherwise the body or an empty string.
     */
    protected String fetch(String... path) {
        String routeData = null;
        try {
            String url = path[0];
            // Fetching the data from web service
            routeData = fetchUrl(url);
        } catch (Exception e) {
            Log.d("Background Task", e.toString());
        }
        return routeData;
    }

    protected void onResult(String result) {
        super.onPostExecute(result);
        callback.onRouteSelected(result, apiType);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetch((String) objects[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((String)result);
    }
}
