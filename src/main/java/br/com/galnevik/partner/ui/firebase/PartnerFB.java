/*
 * Writes auction records to the Firebase Realtime Database and reports non-fatal errors to
 * Crashlytics, both tagged with device, app version and the session's player hash. An instance
 * fills a CustomError once in its constructor with date, time and identity fields. sendAuction
 * then attaches each auction to that object and stores it as JSON under a path scoped by date,
 * company and provider. reportCrash is static and builds its own error object from the current
 * session on each call, so it needs no instance.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CustomError;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.CustomErrorConverter;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartnerFB {

    private String TAG = getClass().getSimpleName();
    private DatabaseReference mDatabaseRef;
    private static Gson mGson = new Gson();
    private String mStrDate;
    private HelperSession mHelperSession;
    private String BUCKET = "checklists";
    /**
     * Built once per instance; sendAuction overwrites its auction field on each call, so every
     * upload carries the constructor's timestamp and device details plus only the latest auction.
     */
    private br.com.galnevik.partner.data.CustomError CustomError;

    public PartnerFB(Context mContext) {
        mDatabaseRef = FirebaseDatabase.getInstance().getReference(Util.getPrefixEnvironment(BUCKET));
        // The date is fixed at construction, so an instance kept past midnight still files
        // auctions under the day it was created.
        mStrDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String strTime = new SimpleDateFormat("HH-mm-ss").format(new Date());
        mHelperSession = new HelperSession(ClubApplication.getContext());
        CustomError = new CustomError();
        CustomError.setDevice(ActivityUtils.getModelDevice() + " - " + ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
        CustomError.setDateTime(mStrDate + " " + strTime);
        CustomError.setPlayerId(mHelperSession.getHashPlayer());
    }

    public void sendAuction(LeilaoOS mLeilaoOS) {
        if (mLeilaoOS != null) {
            int idCompany = mHelperSession.getCompanyIdSP();
            int idProvider = mHelperSession.getProviderIdSP();
            // Only a positive provider id leads to a write; with no provider in the session
            // nothing is sent, while a company id of 0 is still used as-is in the path.
            if (idProvider > 0) {
                CustomError.setLeilaoOS(mLeilaoOS);
                // Path is
                // auctions/{date}/company/{companyId}/provider/{providerId}/{auctionId}/{value of
                // HelperDateUtils.getStringLong()}, and the stored value is the Gson JSON string,
                // not a structured child tree.
                mDatabaseRef.child("auctions").child(mStrDate).child("company").child(String.valueOf(idCompany))
                        .child("provider").child(String.valueOf(idProvider)).child(String.valueOf(mLeilaoOS.getId()))
                        .child(HelperDateUtils.getStringLong()).setValue(
                        mGson.toJson(CustomError), new DatabaseReference.CompletionListener() {
                            @Override
                            public void onComplete(DatabaseError databaseError,
                                                   DatabaseReference databaseReference) {
                            }
                        });
            }
        }
    }

    public static void reportCrash(String exceptionReported) {
        HelperSession helperSession = new HelperSession(ClubApplication.getContext());
        int providerId = helperSession.getProviderIdSP();
        String identifyID = helperSession.getIdentifyIdSP();
        CustomError errorsBean = new CustomError();
        // A provider id of 0 or less leaves the field unset in the error object.
        if (providerId > 0) {
            errorsBean.setProviderId(providerId);
        }
        if (identifyID != null) {
            errorsBean.setIdentifyId(identifyID);
        }
        if (helperSession.getIdentifyIdSP() != null) {
            errorsBean.setIdentifyId(helperSession.getIdentifyIdSP());
        }
        errorsBean.setMessage(exceptionReported);
        errorsBean.setDevice(ActivityUtils.getModelDevice() + " - " + ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
        errorsBean.setPlayerId(helperSession.getHashPlayer());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The exception is thrown and caught only to give Crashlytics a throwable with the current
        // stack trace, recorded as a non-fatal with the message as a custom key and the serialized
        // error as a log line.
        try {
            throw new NullPointerException();
        } catch (NullPointerException n) {
            n.printStackTrace();
            // The Crashlytics user id prefers the identify id and falls back to the provider id;
            // with neither, the user id is left unchanged.
            if (identifyID != null) {
                crashlytics.setUserId(identifyID);
            } else if (providerId > 0) {
                crashlytics.setUserId(String.valueOf(providerId));
            }
            crashlytics.setCustomKey("Message", errorsBean.getMessage());
            crashlytics.log(CustomErrorConverter.toString(errorsBean));
            crashlytics.recordException(n);
        }
    }

}
