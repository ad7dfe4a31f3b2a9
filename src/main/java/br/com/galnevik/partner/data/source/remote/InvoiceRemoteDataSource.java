package br.com.galnevik.partner.data.source.remote;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceOrderInfoModel;
import br.com.galnevik.partner.data.InvoiceOrderRequestModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;
import br.com.galnevik.partner.data.source.InvoiceDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The provider's invoices, kept only on the server. Save and remove answers are JSON objects with
 * "Success" and a "Message" the screens show as it is; a missing message is passed as "" on
 * success and the generic send error on failure.
 */
public class InvoiceRemoteDataSource implements InvoiceDataSource {

    private static InvoiceRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private static Gson gson = new Gson();

    private InvoiceRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static InvoiceRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new InvoiceRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * idPedido is the id of the invoice to remove; it is sent as {"Id": id}.
     */
    @Override
    public void removeInvoice(int idPedido, IInvoiceCallBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put(APIExtras.Key.ID, idPedido);

        APIBuilder.getBuilder().getService().removeInvoice(ClubApplication.getContext().getString(R.string.api_post_remove_invoice),
                mHelperSession.getMainToken(), "application/json", "application/json", body)
                .enqueue(new MessageCallback(back));
    }

    @Override
    public void saveInvoice(InvoiceModel model, IInvoiceCallBack back) {
        APIBuilder.getBuilder().getService().saveInvoice(ClubApplication.getContext().getString(R.string.api_post_save_invoice),
                mHelperSession.getMainToken(), "application/json", "application/json", model)
                .enqueue(new MessageCallback(back));
    }

    /**
     * Attaches the invoice document (a data URI in the model's link) or removes it (null link). On
     * success the callback gets the invoice from "Result", or the sent model when the answer has
     * none.
     */
    @Override
    public void saveInvoiceAttachment(InvoiceModel model, IInvoiceAttachCallBack back) {
        APIBuilder.getBuilder().getService().saveInvoiceAttachment(ClubApplication.getContext().getString(R.string.api_post_save_invoice_attachment),
                mHelperSession.getMainToken(), "application/json", "application/json", model)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        if (response.isSuccessful() && body != null && isSuccess(body)) {
                            InvoiceModel result = body.get("Result") != null && body.get("Result").isJsonObject()
                                    ? gson.fromJson(body.get("Result"), InvoiceModel.class) : model;
                            back.onSuccess(result, getMessage(body, ""));
                        } else {
                            back.onFailure(getMessage(body, ClubApplication.getContext().getString(R.string.send_failed)));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        back.onFailure(ClubApplication.getContext().getString(R.string.send_failed));
                    }
                });
    }

    /**
     * Totals of the chosen orders, for a new invoice. A null body or an error response fails with
     * the HTTP message.
     */
    @Override
    public void searchInfoOrderInvoice(List<Integer> ids, IInfoInvoiceCallBack back) {
        APIBuilder.getBuilder().getService().searchInfoInvoice(ClubApplication.getContext().getString(R.string.api_post_search_info_invoice),
                mHelperSession.getMainToken(), "application/json", "application/json", new InvoiceOrderRequestModel(ids))
                .enqueue(new Callback<InvoiceOrderInfoModel>() {
                    @Override
                    public void onResponse(Call<InvoiceOrderInfoModel> call, Response<InvoiceOrderInfoModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            back.onSuccess(response.body());
                        } else {
                            back.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<InvoiceOrderInfoModel> call, Throwable t) {
                        t.printStackTrace();
                        back.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * The invoices in the filter's period and search text. A null body or an error response fails
     * with the HTTP message.
     */
    @Override
    public void getListCallback(InvoiceRequestModel requestModel, IListCallBack back) {
        APIBuilder.getBuilder().getService().getInvoiceList(ClubApplication.getContext().getString(R.string.api_post_invoice_list),
                mHelperSession.getMainToken(), "application/json", "application/json", requestModel)
                .enqueue(new Callback<List<InvoiceModel>>() {
                    @Override
                    public void onResponse(Call<List<InvoiceModel>> call, Response<List<InvoiceModel>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            back.onSuccess(response.body());
                        } else {
                            back.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InvoiceModel>> call, Throwable t) {
                        t.printStackTrace();
                        back.onFailure(t.getMessage());
                    }
                });
    }

    private static boolean isSuccess(JsonObject body) {
        return body.get("Success") != null && !body.get("Success").isJsonNull() && body.get("Success").getAsBoolean();
    }

    /**
     * The body's "Message" text, or the fallback when there is none.
     */
    private static String getMessage(JsonObject body, String fallback) {
        JsonElement message = body != null ? body.get("Message") : null;
        return message != null && message.isJsonPrimitive() ? message.getAsString() : fallback;
    }

    /**
     * Reports "Success" true to onSuccess and anything else to onFailure, each with the message.
     */
    private static class MessageCallback implements Callback<JsonObject> {

        private final IInvoiceCallBack mBack;

        MessageCallback(IInvoiceCallBack back) {
            mBack = back;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject body = response.body();
            if (response.isSuccessful() && body != null && isSuccess(body)) {
                mBack.onSuccess(getMessage(body, ""));
            } else {
                mBack.onFailure(getMessage(body, ClubApplication.getContext().getString(R.string.send_failed)));
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
            mBack.onFailure(ClubApplication.getContext().getString(R.string.send_failed));
        }
    }
}
