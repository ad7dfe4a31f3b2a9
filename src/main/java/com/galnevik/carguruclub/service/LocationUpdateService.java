package com.galnevik.carguruclub.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.galnevik.carguruclub.data.LocationUpdateRecord;
import com.galnevik.partners.Injection;

/**
 * Sends the device position to the API off the main thread. Each request is handled in turn on the
 * service's worker thread through AuthRepository.updateLocation, which drops it when offline.
 */
public class LocationUpdateService extends IntentService {

    private static final String ACTION_UPDATE_LOCATION = "com.galnevik.carguruclub.service.action.UPDATE_LOCATION";

    private static final String EXTRA_IDENTIFY = "com.galnevik.carguruclub.service.extra.IDENTIFY";
    private static final String EXTRA_LATITUDE = "com.galnevik.carguruclub.service.extra.LATITUDE";
    private static final String EXTRA_LONGITUDE = "com.galnevik.carguruclub.service.extra.LONGITUDE";
    private static final String EXTRA_DATE = "com.galnevik.carguruclub.service.extra.DATE";

    public LocationUpdateService() {
        super(LocationUpdateService.class.getSimpleName());
    }

    /**
     * Queues one position report: the user's identify id, the coordinates and the device time as
     * yyyy-MM-dd HH:mm:ss.
     */
    public static void startActionUpdateLocation(Context context, String identify, Double latitude,
                                                 Double longitude, String date) {
        Intent intent = new Intent(context, LocationUpdateService.class);
        intent.setAction(ACTION_UPDATE_LOCATION);
        intent.putExtra(EXTRA_IDENTIFY, identify);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_DATE, date);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null && ACTION_UPDATE_LOCATION.equals(intent.getAction())) {
            LocationUpdateRecord record = new LocationUpdateRecord(
                    intent.getStringExtra(EXTRA_IDENTIFY),
                    intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                    intent.getDoubleExtra(EXTRA_LONGITUDE, 0),
                    intent.getStringExtra(EXTRA_DATE));
            Injection.provideAuthRepository(getApplicationContext()).updateLocation(record);
        }
    }
}
