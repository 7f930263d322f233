/*
 * Keeps a list of StationLabel entries as one JSON string in a private SharedPreferences file.
 * getHistory parses the stored string with Gson. addHistory reads the list through getHistory,
 * appends the new label unless it repeats the newest entry, and writes the whole list back as
 * JSON.
 */
package com.obdalia.hydmetro.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdalia.hydmetro.model.StationLabel;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrefs
{
    private final String prefsName="history_shared_pref";
    private final String historyKey="history_data";

    Context context;

    public HistoryPrefs(Context context) {
        this.context = context;
    }

    /**
     * The ArrayList created below is overwritten by the Gson result, which can be null, and
     * addHistory checks for that case.
     */
    public List<StationLabel> getHistory() {
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<StationLabel> historyData = new ArrayList<StationLabel>();

        String json = sharedPreferences.getString(historyKey,"");

        Log.e("Prefgs", json);
        historyData = gson.fromJson(json, new TypeToken<List<StationLabel>>() {
        }.getType());
        return historyData;
    }

    public void addHistory(StationLabel stationLabel)
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        List<StationLabel> historyData=getHistory();
        boolean addThisData=true;

        if(historyData==null)
        {
            historyData=new ArrayList<>();
        }
        else
        {
            // Skip the entry if it repeats the most recent one
            int i=historyData.size();
            if(i>0)
            {
                i=i-1;
                StationLabel storedStationLabel=historyData.get(i);
                // Both name and code must match, ignoring case. With history [A/x, B/y], adding
                // b/Y is skipped, but adding A/x is appended because only the last entry is
                // compared.
                if(storedStationLabel.name.equalsIgnoreCase(stationLabel.name))
                {
                    if(storedStationLabel.code.equalsIgnoreCase(stationLabel.code))
                    {
                        addThisData=false;
                    }
                }
            }
        }

        if(addThisData)
        {
            historyData.add(stationLabel);
        }

        // The whole list is serialised again on every call, so even a skipped duplicate rewrites
        // the stored string.
        Gson gson = new Gson();
        String json = gson.toJson(historyData);
        editor.putString(historyKey, json);
        editor.commit();
    }
}
