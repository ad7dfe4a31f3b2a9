package com.galnevik.carguruclub.data;

/**
 * One position report of the device, as ActivityBase.postLocationToService hands it to
 * LocationUpdateService: the identify id of the user, latitude, longitude and the local time
 * (yyyy-MM-dd HH:mm:ss). AuthRepository.updateLocation passes it on to the remote source.
 */
public class LocationUpdateRecord {

    private final String identify;
    private final Double latitude;
    private final Double longitude;
    private final String date;

    public LocationUpdateRecord(String identify, Double latitude, Double longitude, String date) {
        this.identify = identify;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    public String getIdentify() {
        return identify;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDate() {
        return date;
    }
}
