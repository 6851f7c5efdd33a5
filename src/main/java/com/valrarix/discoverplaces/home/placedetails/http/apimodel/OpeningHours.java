package com.valrarix.discoverplaces.home.placedetails.http.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHours {

    /**
     * If open_now is missing from the JSON, this is false, so false can mean unknown as well as
     * closed.
     */
    @SerializedName("open_now")
    private boolean openNow;

    /**
     * One line a weekday, e.g. "Monday: 9:00 AM – 5:00 PM".
     */
    @SerializedName("weekday_text")
    private List<String> weekdayText;

    public boolean getOpenNow() {
        return openNow;
    }

    /**
     * This is null when weekday_text is missing.
     */
    public List<String> getWeekdayText() {
        return weekdayText;
    }
}
