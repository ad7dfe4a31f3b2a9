/*
 * Wraps Android runtime-permission checks and requests for activities. The is...Granted methods
 * only query the current grant state. checkPermission, requestPermission and checkPermissions ask
 * the system for anything missing, and the user's answer arrives later through the activity's
 * onRequestPermissionsResult with the request code used here. checkPermissionWriteSettings_
 * handles WRITE_SETTINGS, which is granted on a system screen instead, by showing a dialog that
 * opens that screen for the app.
 */
package br.com.galnevik.partner.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.login.LoginActivity;

public class PermissionUtils {

    /**
     * Request code sent with every request made by requestPermission, whatever permission is asked
     * for.
     */
    public static final int READ_WRITE_STORAGE = 52;

    /**
     * Does nothing below API 23, where permissions are granted at install time. Otherwise it
     * requests the single permission only when it is not yet granted, tagged with requestCode.
     */
    public static void checkPermission(Activity activity, String permission, int requestCode) {

        // Checking API version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // No need to check or ask Permissions in devices with OS under Android 6.0
        } else { // If OS is equal to or higher than Android 6.0 (M)

            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                // Permission already granted
            } else {
                // Ask for the Permission
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        }
    }

    public static boolean isStorageGranted(Context context) {

        int resultStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return resultStorage == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPhoneStateGranted(Context context) {

        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);

        return result == PackageManager.PERMISSION_GRANTED;

    }

    public static boolean isCameraGranted(Context context) {

        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the state before any request, so false means a request was just started, not that it
     * was refused.
     */
    public static boolean requestPermission(Activity activity, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;

        if (!granted) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, READ_WRITE_STORAGE);
        }

        return granted;
    }

    /**
     * Requests the whole LoginActivity.permissionArray with request code 0 when
     * LoginActivity.hasPermissions reports it is not fully granted on API 23 or later.
     */
    public static void checkPermissions(Activity activity){
        if (!LoginActivity.hasPermissions(activity, LoginActivity.permissionArray)) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                if (!LoginActivity.hasPermissions(activity, LoginActivity.permissionArray)) {
                    activity.requestPermissions(LoginActivity.permissionArray, 0);
                }
            }
        }
    }

    public static void checkPermissionWriteSettings_(final Activity activity) {

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The dialog is built and shown only when canWrite reports that write-settings
                // access is missing.
                if (!Settings.System.canWrite(activity)) {

                    AlertDialog.Builder builder;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(activity);
                    }
                    builder.setTitle("Permissão necessária");
                    builder.setMessage("Content");
                    // Not cancelable, so OK, which leads to the settings screen, is the only way
                    // to close it.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            // The package: URI opens the write-settings page for this app.
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    });


                    AlertDialog alertDialog = builder.create();
                    // Showing a dialog on a finishing activity fails because its window is going
                    // away, so the dialog is skipped then.
                    if (!activity.isFinishing()) {
                        alertDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is printed and its message passed to PartnerFB.reportCrash instead of
            // being thrown to the caller.
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }
    }
}
