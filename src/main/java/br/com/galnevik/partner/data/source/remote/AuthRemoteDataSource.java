package br.com.galnevik.partner.data.source.remote;

import android.net.Uri;
import android.util.Log;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.BaseResponseModel;
import br.com.galnevik.partner.data.UploadModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.SwitchAPI;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;

import com.galnevik.carguruclub.data.LocationUpdateRecord;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Remote side of authentication: login by e-mail and password, by SSO hash and by environment
 * switch, user details, password reset, the CNH document upload, location reports and the SSO
 * logout. The user, the local state and logout live in AuthLocalDataSource, so those methods do
 * nothing here. The login-type answers are JSON objects with "Success", "Message" and the User in
 * "Result".
 */
public class AuthRemoteDataSource implements AuthDataSource {

    /**
     * Failure message of a login the API refused (wrong user or password). LoginActivity shows
     * its own text for it.
     */
    public static final String FAIL_AUTH = "FAIL_AUTH";

    /**
     * The SSO host, the same one SSORemoteDataSource calls.
     */
    private static final String SSO_END_POINT = "https://api.partner-sso.example/api/";

    private static AuthRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private static Gson gson = new Gson();

    private AuthRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static AuthRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new AuthRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * No token exists before the login, so an empty Authorization header is sent.
     */
    @Override
    public void login(AuthenticationCallback callback, String username, String password) {
        APIBuilder.getBuilder().getService().login(ClubApplication.getContext().getString(R.string.api_post_login),
                "", "application/json", "application/json", new LoginBody(username, password))
                .enqueue(new UserCallback(callback));
    }

    /**
     * token is the hash the SSO web login handed back.
     */
    @Override
    public void loginSSO(AuthenticationCallback callback, String token) {
        APIBuilder.getBuilder().getService().loginSSO(ClubApplication.getContext().getString(R.string.api_post_login_sso),
                "", "application/json", "application/json", new HashBody(token))
                .enqueue(new UserCallback(callback));
    }

    /**
     * Logs the user into the company chosen on the environment screen, with the token of the
     * login that listed the companies.
     */
    @Override
    public void loginEnvironment(AuthenticationCallback callback, User user) {
        APIBuilder.getBuilder().getService().postSwitchAPI(ClubApplication.getContext().getString(R.string.api_post_switch_environment),
                user.getToken(), "application/json", "application/json", new SwitchAPI(user.getUserId(), user.getCompanyId()))
                .enqueue(new UserCallback(callback));
    }

    /**
     * Fetches the user's services and flags. The hash is the services hash stored in the session
     * (entity 0), so the API can tell whether the services changed. The user's own token is sent,
     * since right after a login it may not be in the session yet. The User comes back as the
     * whole body.
     */
    @Override
    public void getUserDetails(User user, AuthenticationCallback callback) {
        String token = user.getTokenSSO() != null ? user.getTokenSSO() : user.getToken();
        APIBuilder.getBuilder().getService().userDetails(ClubApplication.getContext().getString(R.string.api_get_user_details),
                token, "application/json", "application/json", user.getUserId(), mHelperSession.getEntitiesHash(0))
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(ClubApplication.getContext().getString(R.string.label_failed_to_get_user_data));
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * Reports the outcome as a string resource id for the dialog: the e-mail-sent text on success,
     * the invalid e-mail text when the API refuses the address, the send-failed text for an error
     * response and the no-connectivity text when the request could not be made.
     */
    @Override
    public void getRequestPassword(RequestCallback callback, String username) {
        APIBuilder.getBuilder().getService().forgotPassword(ClubApplication.getContext().getString(R.string.api_post_forgot_password),
                "", "application/json", "application/json", new EmailBody(username))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (isSuccess(response.body())) {
                                callback.onSuccess(R.string.label_forgot_password_email_sent);
                            } else {
                                callback.onFailure(R.string.label_invalid_email);
                            }
                        } else {
                            callback.onFailure(R.string.send_failed);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(R.string.label_no_connectivity);
                    }
                });
    }

    /**
     * Sends the photo of the user's driving licence (CNH) as Base64 JPEG. A file that cannot be
     * read fails before any request with the upload error text.
     */
    @Override
    public void uploadUserData(User user, String filePhotoPath, UserUploadDataCallback callback) {
        String photo = ActivityUtils.encodeImage(ClubApplication.getContext(), Uri.fromFile(new File(filePhotoPath)));
        if (photo.isEmpty()) {
            callback.onFailure(ClubApplication.getContext().getString(R.string.error_message_upload));
            return;
        }

        APIBuilder.getBuilder().getService().postUploadForm(ClubApplication.getContext().getString(R.string.api_post_upload_user_document),
                mHelperSession.getMainToken(), "application/json", "application/json", new UploadModel(user.getUserId(), photo))
                .enqueue(new Callback<BaseResponseModel>() {
                    @Override
                    public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isApiSuccess()) {
                            callback.onSuccess();
                        } else if (response.body() != null && response.body().getApiMessage() != null) {
                            callback.onFailure(response.body().getApiMessage());
                        } else {
                            callback.onFailure(ClubApplication.getContext().getString(R.string.error_message_upload));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(ClubApplication.getContext().getString(R.string.error_message_upload));
                    }
                });
    }

    /**
     * Fire-and-forget: the answer is only logged. The body carries the provider id from the
     * session and the record's identify id, coordinates and device time.
     */
    @Override
    public void updateLocation(LocationUpdateRecord record) {
        Map<String, Object> body = new HashMap<>();
        body.put(APIExtras.Key.ID_PROVIDER_SMALL, mHelperSession.getProviderIdSP());
        body.put("identifyId", record.getIdentify());
        body.put(APIExtras.Key.LATITUDE, record.getLatitude());
        body.put(APIExtras.Key.LONGITUDE, record.getLongitude());
        body.put(APIExtras.Key.DEVICE_DATE_TIME, record.getDate());

        APIBuilder.getBuilder().getService().updateLocation(ClubApplication.getContext().getString(R.string.api_post_update_location),
                mHelperSession.getMainToken(), "application/json", "application/json", body)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.i(TAG, "updateLocation: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.e(TAG, "updateLocation: " + t.getMessage());
                    }
                });
    }

    /**
     * Asks the SSO host to end the SSO session. Its JSON answer {"code", "url"} comes back as a
     * ResponseSSO; the url is the page that completes the logout in the browser.
     */
    @Override
    public void logoutSSO(AuthenticationSSOCallback callback) {
        APIBuilder.getBuilder().getService(SSO_END_POINT).getSSOAPI(
                ClubApplication.getContext().getString(R.string.api_get_sso_logout),
                mHelperSession.getTokenSSOSP(), "application/json", "application/json")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                callback.onSuccess(gson.fromJson(response.body().string(), ResponseSSO.class));
                            } else {
                                callback.onFailure("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure("");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        PartnerFB.reportCrash(t.getMessage());
                        callback.onFailure("");
                    }
                });
    }

    @Override
    public void updateUser(User user) {

    }

    @Override
    public void getUser(AuthenticationCallback callback) {

    }

    @Override
    public void logout(AuthenticationCallback callback) {

    }

    private static boolean isSuccess(JsonObject body) {
        return body.get("Success") != null && !body.get("Success").isJsonNull() && body.get("Success").getAsBoolean();
    }

    /**
     * The text of a member, or null when it is missing or not a plain value.
     */
    private static String getString(JsonObject body, String member) {
        JsonElement element = body.get(member);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    /**
     * Handles the login-type answers. Success with a User in "Result" reaches onSuccess. A 401, or
     * "Success" false, is a refused login and fails with FAIL_AUTH. Other errors fail with the
     * server's "Message" or the authentication-failed text, and transport errors with the
     * throwable's message.
     */
    private static class UserCallback implements Callback<JsonObject> {

        private final AuthenticationCallback mCallback;

        UserCallback(AuthenticationCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject body = response.body();
            if (response.isSuccessful() && body != null && isSuccess(body) && body.get("Result") != null
                    && body.get("Result").isJsonObject()) {
                mCallback.onSuccess(gson.fromJson(body.get("Result"), User.class));
            } else if (response.code() == 401 || (body != null && body.get("Success") != null && !isSuccess(body))) {
                mCallback.onFailure(FAIL_AUTH);
            } else if (body != null && getString(body, "Message") != null) {
                mCallback.onFailure(getString(body, "Message"));
            } else {
                mCallback.onFailure(ClubApplication.getContext().getString(R.string.error_message_authentication_failed));
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
            mCallback.onFailure(t.getMessage());
        }
    }

    /**
     * Body of login.
     */
    public static class LoginBody {

        @SerializedName("email")
        String email;
        @SerializedName("password")
        String password;

        public LoginBody(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    /**
     * Body of loginSSO: the hash from the SSO web login.
     */
    public static class HashBody {

        @SerializedName("hash")
        String hash;

        public HashBody(String hash) {
            this.hash = hash;
        }
    }

    /**
     * Body of forgotPassword.
     */
    public static class EmailBody {

        @SerializedName("email")
        String email;

        public EmailBody(String email) {
            this.email = email;
        }
    }

    /**
     * The SSO host's answer, the same shape as SSORemoteDataSource.ResponseSSO (code and url),
     * which it extends to add the getter the callers need.
     */
    public static class ResponseSSO extends SSORemoteDataSource.ResponseSSO {

        public ResponseSSO(Integer code, String url) {
            SSORemoteDataSource.getInstance().super(code, url);
        }

        public String getUrl() {
            return url;
        }
    }
}
