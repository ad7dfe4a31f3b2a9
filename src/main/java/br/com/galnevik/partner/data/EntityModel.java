/*
 * Carries a provider id, a company id and a language code, and sends a language change to the API.
 * saveLanguage reads both ids from the stored session and builds a fresh EntityModel around the
 * given language. It then posts that model asynchronously with the session's main token. It
 * returns at once when no network is available, and it ignores both the response and any failure.
 */
package br.com.galnevik.partner.data;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.remote.APIBuilder;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Responsável para alterar o idioma do app nas chamadas a API.
 */
public class EntityModel {
    private String TAG = this.getClass().getSimpleName();
    @SerializedName("IdPrestador")
    int providerId;
    @SerializedName("IdEmpresa")
    int companyId;
    @SerializedName("Idioma")
    String language;

    /**
     * Leaves both ids at 0 and language null until the setters fill them.
     */
    public EntityModel(){

    }

    public EntityModel(int providerId, int companyId, String language) {
        this.providerId = providerId;
        this.companyId = companyId;
        this.language = language;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The fields of the instance it is called on are never sent; only the language argument is
     * used, paired with the session ids.
     */
    public void saveLanguage(String language){
        try {
            // Checking connectivity first means no request is queued while offline. The change is
            // then simply dropped and never retried.
            if(!ActivityUtils.isNetworkAvailable(ClubApplication.getContext()))
                return;
            HelperSession _hSession = HelperSession.getInstance(ClubApplication.getContext());
            // Both header values are passed as application/json. The request body is a new
            // EntityModel, so ids set on this object have no effect.
            APIBuilder.getBuilder().getService().updateLanguage(ClubApplication.getContext().getString(R.string.api_post_language), _hSession.getMainToken(), "application/json","application/json", new EntityModel(HelperSession.getInstance(ClubApplication.getContext()).getProviderIdSP(), HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP(), language))
                    .enqueue(new Callback<JsonObject>() { // assincrono
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The body is read and then discarded, so whatever the server answers
                            // does not change anything in the app.
                            response.body();

                        }
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                        }
                    });
        }catch (Exception e){
            // Any exception raised while building or enqueuing the call is printed and swallowed,
            // so callers never learn that the request failed.
            e.printStackTrace();
        }
    }

    /**
     * Language codes meant for saveLanguage. They are only constants: saveLanguage does not check
     * its argument against them.
     */
    public interface ILanguage{
        String ENGLISH = "en-us";
        String SPANISH = "es";
        String PORTUGUESE = "pt-br";
    }
}
