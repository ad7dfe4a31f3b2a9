/*
 * Calls a separate SSO API through Retrofit's enqueue. loginSSO posts the given CPF and passes the
 * raw response text back to the callback together with that CPF. logoutCustomSSO issues getSSOAPI
 * with the given token. Every failure reaches the callback as an empty string, so callers cannot
 * tell the causes apart from the message.
 */
package br.com.galnevik.partner.data.source.remote;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.SSOAPI;
import br.com.galnevik.partner.data.source.SSODataSource;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SSORemoteDataSource implements SSODataSource {

    /**
     * Filled on the first getInstance call; with no constructor declared, the implicit public one
     * also allows direct construction.
     */
    private static SSORemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private static Gson gson = new Gson();

    public static SSORemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new SSORemoteDataSource();

        return _INSTANCE;
    }

    @Override
    public void loginSSO(SSOCallback callback, String cpf) {

        // Uses its own base address instead of the default service; the request body wraps only
        // the CPF.
        Call<ResponseBody> call = APIBuilder.getBuilder().getService("https://api.partner-sso.example/api/").postSSOAPI(
                ClubApplication.getContext().getString(R.string.api_post_sso),
                "", "application/json", "application/json",
                new SSOAPI(cpf));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try
                {
                    // body() is non-null only for 2xx replies, and the extra check for 200 means
                    // that, for example, a 201 with a body still fails.
                    if(response.body() != null) {
                        int statusCode = response.code();
                        if (statusCode == 200) {
                            // string() reads and consumes the body once; an IOException here lands
                            // in the catch and becomes onFailure("").
                            String body = response.body().string();
                            callback.onSuccess(body, cpf);
                        } else {
                            callback.onFailure("");
                        }
                    }else{
                        callback.onFailure("");
                    }

                }catch(Exception e) {
                    e.printStackTrace();
                    callback.onFailure("");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only this transport-failure path is reported to PartnerFB; the other failure
                // paths are not.
                PartnerFB.reportCrash(t.getMessage());
                callback.onFailure("");
                t.printStackTrace();
            }
        });

    }

    @Override
    public void logoutCustomSSO(final AuthDataSource.AuthenticationSSOCallback callBackSSO, String token) {

        Call<ResponseBody> call = APIBuilder.getBuilder().getService("https://api.partner-sso.example/api/").getSSOAPI(
                token, "", "application/json", "application/json");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-null body, which Retrofit gives only for 2xx replies, counts as success;
                // onSuccess receives null because no data is passed on.
                if (response.body() != null) {
                    callBackSSO.onSuccess(null);
                } else {
                    callBackSSO.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                callBackSSO.onFailure("");
            }
        });

    }

    /**
     * Gson-mapped shape with code and url fields; as a non-static inner class, each instance holds
     * a reference to an enclosing SSORemoteDataSource.
     */
    public class ResponseSSO{

        @SerializedName("code")
        Integer code;
        @SerializedName("url")
        String url;

        public ResponseSSO(Integer code, String url){
            this.code = code;
            this.url = url;
        }

    }

}
