package br.com.galnevik.partner.data.source.remote;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;
import br.com.galnevik.partner.data.ResultAPI;
import br.com.galnevik.partner.data.source.LeilaoOSDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Auctions of orders (LeilaoOS). Only getLeilaoOSByhash, checkStatusLeilaoOS and uploadLeilaoOSObj
 * call the API. The other methods are empty or return null or 0.
 */
public class LeilaoOSRemoteDataSource implements LeilaoOSDataSource {

    private static LeilaoOSRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private static Gson gson = new Gson();

    private LeilaoOSRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static LeilaoOSRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new LeilaoOSRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * Fetches the auctions open to the provider. The auction hash (entity 4) and last update
     * (entity 7) that the local source stored from the previous answer are sent, so the API can
     * answer with the changes only. A null body or an error response fails with the HTTP message.
     */
    @Override
    public void getLeilaoOSByhash(LeilaoOSRemoteCallBack callback) {
        APIBuilder.getBuilder().getService().getLeilaoOS(ClubApplication.getContext().getString(R.string.api_get_leilao_os),
                mHelperSession.getMainToken(), "application/json", "application/json",
                mHelperSession.getProviderIdSP(), mHelperSession.getCompanyIdSP(),
                mHelperSession.getEntitiesHash(4), mHelperSession.getEntitiesSync(7))
                .enqueue(new Callback<LeilaoOSCompany>() {
                    @Override
                    public void onResponse(Call<LeilaoOSCompany> call, Response<LeilaoOSCompany> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<LeilaoOSCompany> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * Asks the current status of the auctions under review (the request lists their ids). The
     * answer's "Result" is a ResultAPI whose _leilaoOSEmpresaIE holds the auctions with their
     * status; that object reaches onSuccess. Anything else fails with the server's message or the
     * HTTP message.
     */
    @Override
    public void checkStatusLeilaoOS(LeilaoOSCompany leilaoOSCompany, LeilaoOSRemoteCallBack callback) {
        APIBuilder.getBuilder().getService().checkStatusLeilaoOS(ClubApplication.getContext().getString(R.string.api_post_check_status_leilao_os),
                mHelperSession.getMainToken(), "application/json", "application/json", leilaoOSCompany)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        if (response.isSuccessful() && body != null && body.get("Success") != null
                                && body.get("Success").getAsBoolean()) {
                            ResultAPI result = gson.fromJson(body.get("Result"), ResultAPI.class);
                            if (result != null && result.get_leilaoOSEmpresaIE() != null) {
                                callback.onSuccess(result.get_leilaoOSEmpresaIE());
                            } else {
                                callback.onFailure("");
                            }
                        } else if (body != null && body.get("Message") != null && body.get("Message").isJsonPrimitive()) {
                            callback.onFailure(body.get("Message").getAsString());
                        } else {
                            callback.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * Blocking upload of an accepted auction with its evaluation answers, so it has to run off the
     * main thread. On success the same object is returned with the status from the answer's
     * "Result" (a ResultAPI) when that status is positive. A refused request throws
     * RemoteCustomException with the server's message, and I/O errors throw it with code -1 and
     * the no-connectivity text.
     */
    @Override
    public LeilaoOS uploadLeilaoOSObj(LeilaoOS leilaoOS) {
        final Call<JsonObject> call = APIBuilder.getBuilder().getService().acceptLeilaoOS(
                ClubApplication.getContext().getString(R.string.api_post_accept_leilao_os),
                mHelperSession.getMainToken(), "application/json", "application/json", leilaoOS);

        Response<JsonObject> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            throw new RemoteCustomException(-1, ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

        JsonObject body = response.body();
        if (response.isSuccessful() && body != null && body.get("Success") != null && body.get("Success").getAsBoolean()) {
            ResultAPI result = gson.fromJson(body.get("Result"), ResultAPI.class);
            if (result != null && result.getStatus() > 0) {
                leilaoOS.setStatusLeilaoOSId(result.getStatus());
            }
            return leilaoOS;
        } else if (body != null && body.get("Message") != null && body.get("Message").isJsonPrimitive()) {
            throw new RemoteCustomException(response.code(), body.get("Message").getAsString());
        }
        throw new RemoteCustomException(response.code(), null);
    }

    @Override
    public void uploadLeilaoOS(LeilaoOSUpdateCallback callback, LeilaoOS leilaoOS, int requestStatus, int status) {

    }

    @Override
    public void removeLeilaoOS(int idLeilaoOS) {

    }

    @Override
    public void updateStatusLeilaoOS(int leilaoOS, int status) {

    }

    @Override
    public void updateLeilaoOS(LeilaoOS leilaoOS) {

    }

    @Override
    public int getLeilaoOSQtyForSync() {
        return 0;
    }

    @Override
    public List<LeilaoOS> getAuctionsForSync() {
        return null;
    }

    @Override
    public void getAuctionsForReview(StatusLeilaoOSCallback callback) {

    }

    @Override
    public void getLeilaoOSInitiated(StatusLeilaoOSCallback callback) {

    }

    @Override
    public void getLeilaoOS(LeilaoOSByIdCallback callback, int idLeilaoOS) {

    }

    @Override
    public LeilaoOS getLeilaoOSById(int idLeilaoOS) {
        return null;
    }

    @Override
    public LiveData<List<LeilaoOS>> getLeilaoOSLocal() {
        return null;
    }

    @Override
    public void addAllLeilaoOS(LeilaoOSCompany leilaoOSCompany) {

    }

    @Override
    public void removeAllLeilaoOS() {

    }

    @Override
    public void updateStatusChecklist(int idTipo, int idLeilaoOS) {

    }

    @Override
    public void removeAll() {

    }

    @Override
    public void removeAllCanceled() {

    }

    @Override
    public LiveData<Integer> getLeilaoOSCount() {
        return null;
    }

    @Override
    public void updateAllReaded() {

    }

    @Override
    public void updateReaded(int idLeilaoOS) {

    }
}
