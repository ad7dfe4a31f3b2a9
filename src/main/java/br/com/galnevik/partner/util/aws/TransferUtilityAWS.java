/*
 * Downloads a file from an S3 bucket and hands the result to a caller-supplied listener, and
 * separately uploads a local photo to S3. A download starts with initDownload. For a new version
 * it switches to an APK temp folder that it clears first. It then signals onInitTransfer and
 * initializes AWSMobileClient asynchronously, and only on success does downloadWithTransferUtility
 * run. The action string given at construction decides what happens on completion: car data is
 * unzipped and handed to EntityService, while a new version just reports the file path. Upload
 * uses its own Cognito credentials and a separate listener interface.
 */
package br.com.galnevik.partner.util.aws;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;
import br.com.galnevik.partner.util.functions.Files;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;

public class TransferUtilityAWS {

    /**
     * Action values compared both in initDownload and on download completion; any other value
     * skips the folder switch and does nothing when the download completes.
     */
    public static final String ACTION_NEW_CARS = "new_cars";
    public static final String ACTION_NEW_VERSION = "new_version";

    /**
     * Local folder downloads are written to. The constructor sets it to the AWS temp folder, and
     * initDownload replaces it with the APK temp folder plus a trailing separator for new-version
     * downloads.
     */
    private String mLocation;
    private String mBucket;
    private TransferEntityAWSInterator mTransferUtilityAWSInterator;
    private Context mContext;
    private Activity mActivity;
    private String mAction;
    private String TAG = getClass().getSimpleName();
    /**
     * Identity pool used only by uploadWithTransferUtility; downloads take their credentials from
     * AWSMobileClient instead.
     */
    private static final String IDENTITY_POOLID = "us-east-2:00000000-0000-0000-0000-000000000000";
    private String mLocationAWS;
    private String mFolder;
    private String mPath;


    /**
     * Leaves every field unset, so of the public methods only uploadWithTransferUtility works on
     * such an instance, since it reads no instance field except TAG.
     */
    public TransferUtilityAWS() {

    }

    public TransferUtilityAWS(Activity activity, Context context, TransferEntityAWSInterator transferUtilityAWSInterator,
                              String bucket, String action) {
        mBucket = bucket;
        mContext = context;
        mActivity = activity;
        this.mTransferUtilityAWSInterator = transferUtilityAWSInterator;
        // Default download folder, obtained from ActivityUtils.getFolderTemp with the name AWS.
        mLocation = ActivityUtils.getFolderTemp(mContext, "AWS");
        mAction = action;
    }


    /**
     * nameFile is both the S3 key and the local file name, and strDate is only passed on to
     * EntityService for car data. mAction must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public void initDownload(final String nameFile, final String strDate) {

        switch (mAction) {
            case ACTION_NEW_VERSION:
                String folderTemp = ActivityUtils.getFolderTemp(mContext, "APK");
                mLocation = folderTemp + File.separatorChar;
                // The APK temp folder is passed to Util.deleteRecursive before the download
                // starts, so this cleanup runs before the new file is written.
                Util.deleteRecursive(new File(folderTemp));
                break;
        }
        // The listener hears that the transfer started before AWS is initialized, so
        // onCancelTransfer can follow without any progress call.
        mTransferUtilityAWSInterator.onInitTransfer();
        // Initialization is asynchronous, and the download begins only inside onResult.
        AWSMobileClient.getInstance().initialize(mContext, new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails result) {
                Log.i(TAG, "AWSMobileClient initialized. User State is " + result.getUserState());
                downloadWithTransferUtility(nameFile, strDate);
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Initialization error.", e);
                PartnerFB.reportCrash(e.getMessage());
                // The exception text becomes the cancel reason.
                mTransferUtilityAWSInterator.onCancelTransfer(e.getMessage());
            }
        });
    }

    /**
     * Builds a TransferUtility from the AWSMobileClient configuration and credentials and fetches
     * key nameFile from mBucket into mLocation/nameFile; results arrive only through the listener
     * below.
     */
    private void downloadWithTransferUtility(final String nameFile, final String strDate) {

        TransferUtility transferUtility =
                TransferUtility.builder()
                        .context(mContext)
                        .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                        .s3Client(new AmazonS3Client(AWSMobileClient.getInstance().getCredentialsProvider()))
                        .build();

        TransferObserver downloadObserver =
                transferUtility.download(
                        mBucket,
                        nameFile,
                        new File(mLocation, nameFile));

        downloadObserver.setTransferListener(new TransferListener() {

            // Set by whichever of FAILED or onError arrives first, so a failed download calls
            // onCancelTransfer once even when both fire.
            private boolean mFailureReported;

            @Override
            public void onStateChanged(int id, TransferState state) {
                switch (state) {
                    case COMPLETED:
                        // Full local path of the download, e.g. /tmp/AWS and cars.zip give
                        // /tmp/AWS/cars.zip.
                        String mFileName = mLocation + File.separatorChar + nameFile;
                        switch (mAction) {

                            case ACTION_NEW_CARS:
                                // Files.unzip extracts only the first entry into mLocation; a
                                // false result (empty archive, entry path outside the folder or
                                // I/O error) cancels with "empty".
                                if (Files.unzip(mLocation, nameFile)) {
                                    // Expects the extracted text file to share the archive's name,
                                    // so cars.zip becomes cars.txt.
                                    String fileNameProcessData = mFileName.replace(".zip", ".txt");
                                    mTransferUtilityAWSInterator.onProcessData(fileNameProcessData);
                                    // EntityService is started only when it is not already
                                    // running; if it is running, this transfer is cancelled after
                                    // onProcessData instead of starting a second job.
                                    if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), EntityService.ServiceName)) {
                                        EntityService.startActionEntityCars(mContext, fileNameProcessData, strDate);
                                    } else {
                                        mTransferUtilityAWSInterator.onCancelTransfer("empty");
                                    }
                                } else {
                                    mTransferUtilityAWSInterator.onCancelTransfer("empty");
                                }
                                break;

                            case ACTION_NEW_VERSION:
                                // No extraction is needed here, so the listener receives the path
                                // of the file as downloaded.
                                mTransferUtilityAWSInterator.onProcessData(mFileName);
                                break;
                        }
                        break;

                    case FAILED:
                        if (!mFailureReported) {
                            mFailureReported = true;
                            mTransferUtilityAWSInterator.onCancelTransfer("empty");
                        }
                        break;

                    case WAITING_FOR_NETWORK:
                        // Waiting for network is only logged; the listener is not notified.
                        Log.e(TAG, "WAITING_FOR_NETWORK");
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                // Percentage from the byte counts, truncated to int: 512 of 2048 bytes gives 25.
                double progress = ((float) current / (float) total) * 100;
                mTransferUtilityAWSInterator.onProgressChanged((int) progress);
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
                Log.e(TAG, "Error => " + ex.getMessage());
                if (!mFailureReported) {
                    mFailureReported = true;
                    mTransferUtilityAWSInterator.onCancelTransfer(ex.getMessage());
                }
            }
        });
    }

    /**
     * Uploads the local file strFotoLocal to bucket under a generated key and reports the
     * resulting bucket/key path on completion; it does not use mBucket, mContext or the download
     * listener.
     */
    public void uploadWithTransferUtility(final String bucket, final String path, final String strFotoLocal, final TransferUploadAWSInterator transferUploadAWSInterator) {

        // Credentials come from a Cognito caching provider for the fixed pool in US_EAST_2, not
        // from AWSMobileClient.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                ClubApplication.getContext(),
                IDENTITY_POOLID,
                Regions.US_EAST_2
        );

        TransferUtility transferUtility = TransferUtility.builder()
                .context(ClubApplication.getContext())
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(new AmazonS3Client(credentialsProvider))
                .build();


        // Key is path, separator, provider custom id, "-", HelperDateUtils.getStringLong(), then
        // ".jpg", e.g. photos/42-S.jpg where S is that string. The .jpg suffix is added whatever
        // the local file is.
        final String file = path + File.separatorChar + HelperSession.getInstance(ClubApplication.getContext()).getProviderCustomID()+ "-" + HelperDateUtils.getStringLong() + ".jpg";

        TransferObserver uploadObserver =
                transferUtility.upload(
                        bucket,
                        file,
                        new File(strFotoLocal));

        uploadObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {

                if (TransferState.COMPLETED == state) {
                    // The caller receives bucket and key joined by the separator, e.g.
                    // mybucket/photos/42-S.jpg.
                    transferUploadAWSInterator.onFinishTransfer(bucket + File.separatorChar + file);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Progress is only logged, because the upload listener interface has no progress
                // callback.
                int percentage = (int) ((float) bytesCurrent / bytesTotal * 100);
                Log.d(
                        "YourActivity",
                        "ID:" + id + " bytesCurrent: " + bytesCurrent
                                + " bytesTotal: " + bytesTotal + " " + percentage + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
                // Upload errors cancel with an empty message, whereas download errors pass the
                // exception text.
                transferUploadAWSInterator.onCancelTransfer("");
                Log.e(TAG, ex.getMessage());
            }

        });

        TransferState state = TransferState.COMPLETED;
        uploadObserver.getState();

        // Logged once, right after the upload is queued, not as it progresses.
        Log.d("YourActivity", "Bytes Transferrred: " + uploadObserver.getBytesTransferred());
        Log.d("YourActivity", "Bytes Total: " + uploadObserver.getBytesTotal());
    }

    /**
     * Callbacks the download flow drives: onInitTransfer first, then onProgressChanged. On success
     * onProcessData receives a local path, and on failure onCancelTransfer receives a message. Car
     * data that cannot go to a running EntityService gets onProcessData followed by
     * onCancelTransfer.
     */
    public interface TransferEntityAWSInterator {

        void onInitTransfer();

        void onProgressChanged(int progress);

        void onProcessData(String filename);

        void onFinishTransfer();

        void onCancelProcessData(ProcessDataCallback processDataCallback);

        void onCancelTransfer(String msgError);
    }

    public interface ProcessDataCallback {

        void onCancel();
    }


    /**
     * Upload callbacks: onFinishTransfer receives bucket/key on success, and onCancelTransfer
     * receives an empty message on error.
     */
    public interface TransferUploadAWSInterator {
        void onFinishTransfer(String path);
        void onCancelTransfer(String msgError);
    }

}
