package br.com.galnevik.partner.data.source.remote;

import android.os.Handler;
import android.os.Looper;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIService. The OkHttp client and Retrofit are created once per builder
 * instance and kept in service.
 */
public class APIBuilder {

    private static APIBuilder _INSTANCE = null;
    private String TAG = this.getClass().getSimpleName();
    private APIService service;
    private int mTimeOut = 0;

    public static synchronized APIBuilder getBuilder() {
        _INSTANCE = new APIBuilder();
        return _INSTANCE;
    }

    private APIBuilder() {

    }

    public APIService getService() {
        String endPoint;
        // The environment flag picks between two base URLs. Both end in "/", which Retrofit
        // requires of a base URL that has a path.
        if (HelperSession.getInstance(ClubApplication.getContext()).isEnvironmentPorto()) {
            endPoint = "https://api-alt.service.example/api/mobile/";
        } else {
            endPoint = "https://api.service.example/api/mobile/";
        }
        return getServiceByEndPoint(withCustomApiUrl(endPoint));
    }

    public APIService getService(String endPoint) {
        return getServiceByEndPoint(withCustomApiUrl(endPoint));
    }

    /**
     * A custom API URL stored in the session replaces the given base URL, the SSO host's included.
     */
    private String withCustomApiUrl(String endPoint) {
        String customApiUrl = HelperSession.getInstance(ClubApplication.getContext()).getCustomApiUrl();
        return customApiUrl != null ? customApiUrl : endPoint;
    }

    /**
     * The timeout applies only if this builder has not yet built its service. Zero or negative
     * falls back to the default.
     */
    public APIService getServiceByTimeOut(int timeOutSeconds) {
        this.mTimeOut = timeOutSeconds;
        return getService();
    }

    private APIService getServiceByEndPoint(String endPoint) {
        //criamos uma unica instancia para nao ficar onerando recursos no aparelho
        if (service == null) {
            // The default is 5 * 60 = 300 seconds, used for both connect and read.
            int timeOutSeconds = mTimeOut > 0 ? mTimeOut : 5 * 60;

            //timeout padrao 5 minutos
            OkHttpClient.Builder providerOkClient = new OkHttpClient.Builder();
            providerOkClient.connectTimeout(timeOutSeconds, TimeUnit.SECONDS);
            providerOkClient.readTimeout(timeOutSeconds, TimeUnit.SECONDS);

            Retrofit retrofitProvider = new Retrofit.Builder()
                    .baseUrl(endPoint)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(providerOkClient.build())
                    // Callbacks run on the main thread, as Retrofit's Android platform runs them on
                    // a device; under Robolectric Retrofit sees a plain JVM and would use OkHttp's
                    // threads.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            service = retrofitProvider.create(APIService.class);
        }
        return service;
    }

}
