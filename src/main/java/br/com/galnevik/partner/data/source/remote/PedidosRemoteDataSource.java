/*
 * Fetches, updates and reports orders and checklists over the remote API for the orders data
 * source contract. Each method builds a request from the caller's arguments plus the session
 * token, company id and provider id, sends it through the APIService from APIBuilder, and reports
 * the outcome through the caller's callback; every network method here uses enqueue except
 * uploadPaymentCode, which blocks on execute and returns or throws. The history filter fields are
 * state shared across calls: fetchHistoryFilter stores them, fetchRecord reads them, and
 * getReports reads the stored service id. fetchRecord also turns reference-only entities into
 * populated ones, compares a SHA-256 hash of list results with one cached in the session, and
 * posts sticky EventBus events for the UI.
 */
package br.com.galnevik.partner.data.source.remote;

import android.content.Context;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.Address;
import br.com.galnevik.partner.data.BaseResponseModel;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.ChecklistsModel;
import br.com.galnevik.partner.data.LocalEvent;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.OrderViewModel;
import br.com.galnevik.partner.data.PaymentForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ResponseModel;
import br.com.galnevik.partner.data.ServiceStatus;
import br.com.galnevik.partner.data.source.OrderCancel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.RecordConverter;
import br.com.galnevik.partner.ui.pedidos.ReceiptDialogFragment;
import br.com.galnevik.partner.util.ActivityUtils;

import com.amazonaws.util.StringUtils;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Obtained only through getInstance, so the filter fields and mShowMessage below are shared by
 * every caller of that instance.
 */
public class PedidosRemoteDataSource implements PedidosDataSource {

    private String TAG = getClass().getSimpleName();
    /**
     * Session store bound once in the constructor; it supplies the bearer token, company and
     * provider ids, and the per-type hash cache used by fetchRecord.
     */
    private HelperSession mHelperSession;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PedidosRemoteDataSource _INSTANCE;
    /**
     * Shared parser that fetchRecordHash uses to turn the "Result" member of the response into an
     * OrderViewModel.
     */
    private static Gson gson = new Gson();

    /**
     * History filters; 0 and null mean no filter. Only fetchHistoryFilter assigns them and nothing
     * resets them, so a plain fetchHistory after a filtered one sends the same filter again.
     */
    private int mServiceIdFilter = 0;
    private String mStartDateFilter = null;
    private String mEndDateFilter = null;
    private String mTxtFilter = null;
    /**
     * Gates the sticky "new checklists" event (id 9) in fetchRecordHash and fetchRecord; it starts
     * true and nothing in this class changes it.
     */
    private Boolean mShowMessage = true;

    /**
     * Lazily builds the single instance on first use; later calls return that same object.
     */
    public static PedidosRemoteDataSource getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new PedidosRemoteDataSource();
        }
        return _INSTANCE;
    }

    /**
     * Private so that instances come only from getInstance; the HelperSession is taken from the
     * application context, so it outlives any Activity.
     */
    private PedidosRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    @Override
    public void fetchHistory(RecordCallback recordCallback) {
        // Uses the history endpoint with whatever filters are currently stored, not necessarily
        // empty ones.
        this.fetchRecord(recordCallback, ClubApplication.getContext().getString(R.string.api_history));
    }

    @Override
    public void fetchHistoryFilter(RecordCallback recordCallback, int serviceIdFilter, String startDateFilter, String endDateFilter, String txtFilter) {
        // Stored before the call because fetchRecord reads these fields, not parameters.
        mServiceIdFilter = serviceIdFilter;
        mStartDateFilter = startDateFilter;
        mEndDateFilter = endDateFilter;
        mTxtFilter = txtFilter;

        this.fetchRecord(recordCallback, ClubApplication.getContext().getString(R.string.api_history));
    }

    @Override
    public void getReports(int reportType, String startDate, String endDate, String txtFilter, String companyId, final ReportCallback reportCallbackForRemoteData) {
        // Without a network connection nothing is sent and neither callback method is called.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

            // Provider id comes from the "AUTH_PREFS_NAME" preferences and is 0 when the key is
            // absent.
            final int providerId = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId", 0);
            APIService apiService = APIBuilder.getBuilder().getService();
            Call<JsonElement> method = null;

            // The service filter is the stored field, not an argument, and any value below 1 is
            // sent as 0 (for example -1 becomes 0); dates and text come from the arguments, the
            // company id is sent twice (argument and session value), and reportType is not sent.
            method = apiService.getReporterHistory(ClubApplication.getContext().getString(R.string.api_get_historical_report),
                            mHelperSession.getMainToken(), "application/json", "application/json", providerId,
                    mServiceIdFilter > 0 ? mServiceIdFilter : 0, startDate, endDate,
                    txtFilter, companyId, HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP());
            method.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Success needs a body that reads as JSON true; a null body or false goes to
                    // onFailure.
                    if (response.body() != null && response.body().getAsBoolean()) {
                        reportCallbackForRemoteData.onSuccess();
                    } else {
                        reportCallbackForRemoteData.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Transport errors, such as a timeout or no route to host, end in the same
                    // onFailure as a rejected report.
                    t.printStackTrace();
                    reportCallbackForRemoteData.onFailure();
                }
            });

        }
    }

    /**
     * Updates the status of a remote Record.
     *
     * @param record   the Record to be updated.
     * @param callback contains methods to be executed in the
     *                 end of this method.
     */
    @Override
    public void updateStatus(final Record record, final StatusCallback callback) {

        // Request body keys depend on the requested status; a code not handled by the switch
        // leaves the map empty.
        Map<String, Object> body = new HashMap<>();

        // Codes 3 and 6 both send the order id, but 3 adds the distribution id, 4 adds the
        // employee id, and 5 and 6 send only order and provider; getStatusApi then throws a
        // RuntimeException for any code outside 3 to 7, before anything is sent.
        switch (callback.getRequestedStatus()) {
            case 3: // accept

                body.put("IdPedido", record.getId());
                // Accepting takes the provider id from the logged-in user, while the other
                // statuses take it from the record's lender id.
                body.put("IdPrestador", ClubApplication.getContext().getUser_2().getProviderId());
                body.put("IdPedidoDistribuicao", record.getOrderDistributionId());

                break;

            case 5: // on site
            case 6: // complete
                body.put("IdPedido", record.getId());
                body.put("IdPrestador", record.getLenderId());
                break;

            case 4: // in progress
                body.put("IdPedido", record.getId());
                body.put("IdPrestador", record.getLenderId());
                body.put("IdFuncionario", record.getOfficialId());

                break;
        }

        APIService apiService = APIBuilder.getBuilder().getService();
        // The endpoint path is chosen from the same requested status, so body and endpoint always
        // match that code.
        Call<BaseResponseModel> method = apiService.updateStatus(getStatusApi(callback.getRequestedStatus()),
                mHelperSession.getMainToken(), "application/json", "application/json", body);

        method.enqueue(new Callback<BaseResponseModel>() {
            @Override
            public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                if (response.isSuccessful()) {
                    // The local Record changes only after the server accepts, so a failed call
                    // leaves its status as it was.
                    record.setStatusId(callback.getRequestedStatus());

                    callback.onSuccess(record);
                } else if (response.message() != null) {
                    callback.onFailure(response.message());
                } else {
                    callback.onFailure(ClubApplication.getContext().getString(R.string.error_message_authentication_failed));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    @Override
    public void getChecklistsListCallback(ChecklistRequestModel checklistRequestModel, IRecordListCallBack iChecklistListCallBack) {
        // Same request as the conciliate variant; only the endpoint resource differs.
        getChecklistsCallback(checklistRequestModel, iChecklistListCallBack, R.string.api_get_checklists_report);
    }

    @Override
    public void getChecklistsFilterListCallback(IChecklistListCallBack iChecklistListCallBack, boolean conciliate) {
        APIService apiService = APIBuilder.getBuilder().getService();
        // Company and provider are taken from the session; conciliate is passed through as a query
        // flag.
        Call<List<ChecklistsModel>> method = apiService.getChecklistList(ClubApplication.getContext().getString(R.string.api_get_checklists_filter_report),
                mHelperSession.getMainToken(), "application/json", "application/json", mHelperSession.getCompanyIdSP(),
                mHelperSession.getProviderIdSP(), conciliate);

        method.enqueue(new Callback<List<ChecklistsModel>>() {
            @Override
            public void onResponse(Call<List<ChecklistsModel>> call, Response<List<ChecklistsModel>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    List<ChecklistsModel> checklistsModels = response.body();
                    // An empty list is reported as a failure with an empty message, just like a
                    // null body or HTTP error, so callers cannot tell them apart by message.
                    if (checklistsModels.size() > 0) {
                        iChecklistListCallBack.onSuccess(checklistsModels);
                    } else {
                        iChecklistListCallBack.onFailure("");
                    }
                } else {
                    iChecklistListCallBack.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<List<ChecklistsModel>> call, Throwable t) {
                // Only transport failures carry a message, the Throwable's own.
                t.printStackTrace();
                iChecklistListCallBack.onFailure(t.getMessage());
            }
        });
    }

    @Override
    public void getChecklistsListConciliateCallback(ChecklistRequestModel checklistRequestModel, IRecordListCallBack iChecklistListCallBack) {
        // Delegates with the conciliate endpoint; the shared helper fills provider and company
        // from the session.
        getChecklistsCallback(checklistRequestModel, iChecklistListCallBack, R.string.api_get_checklists_conciliate);
    }

    /**
     * resource is a string resource id holding the endpoint path. The passed model is changed in
     * place: its provider list is replaced by a one-element list with the session provider and its
     * company id by the session company, so values set by the caller are overwritten.
     */
    private void getChecklistsCallback(ChecklistRequestModel checklistRequestModel, final IRecordListCallBack iRecordListCallBack, int resource) {
        checklistRequestModel.setProvidersIds(Collections.singletonList(mHelperSession.getProviderIdSP()));
        checklistRequestModel.setCompanyId(mHelperSession.getCompanyIdSP());
        APIService apiService = APIBuilder.getBuilder().getService();
        Call<List<Record>> method = apiService.getMyChecklist(ClubApplication.getContext().getString(resource),
                mHelperSession.getMainToken(), "application/json", "application/json", checklistRequestModel);

        method.enqueue(new Callback<List<Record>>() {
            @Override
            public void onResponse(Call<List<Record>> call, Response<List<Record>> response) {
                // Unlike getChecklistsFilterListCallback, an empty list is delivered through
                // onSuccess.
                if (response.body() != null && response.isSuccessful()) {
                    iRecordListCallBack.onSuccess(response.body());
                } else {
                    iRecordListCallBack.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<List<Record>> call, Throwable t) {
                t.printStackTrace();
                iRecordListCallBack.onFailure(t.getMessage());
            }
        });
    }

    @Override
    public void getReportChecklist(ChecklistExportRequestModel checklistExportRequestModel, final ReportCallback reportCallback) {
        // Company and provider on the export model are overwritten with session values before
        // sending.
        checklistExportRequestModel.setCompanyId(mHelperSession.getCompanyIdSP());
        checklistExportRequestModel.setProvicerId(mHelperSession.getProviderIdSP());
        APIService apiService = APIBuilder.getBuilder().getService();
        Call<JsonElement> method = apiService.getChecklistReporter(ClubApplication.getContext().getString(R.string.api_get_checklist_report),
                mHelperSession.getMainToken(), "application/json", "application/json", checklistExportRequestModel);

        method.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Any non-null 2xx body counts as success; its content is not inspected, unlike
                // getReports which needs a JSON true.
                if (response.body() != null && response.isSuccessful()) {
                    reportCallback.onSuccess();
                } else {
                    reportCallback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                reportCallback.onFailure();
            }
        });
    }

    @Override
    public Record uploadPaymentCode(int orderId, String code) {
        try {
            Map<String, Object> body = new HashMap<>();

            body.put("idPedido", orderId);
            body.put("idAutorizacao", code);

            APIService apiService = APIBuilder.getBuilder().getService();
            Response<Record> response = apiService.savePaymentCode(ClubApplication.getContext().getString(R.string.api_update_payment_code),
                    mHelperSession.getMainToken(), "application/json", "application/json", body).execute();

            // A 2xx response returns its body, which can be null when the server sends none.
            if (response.isSuccessful()) {
                return response.body();
            } else if (response.message() != null) {
                // HTTP errors with a reason phrase become RemoteCustomException with code -1;
                // those without one become a RuntimeException with an empty message.
                throw new RemoteCustomException(-1, response.message());
            } else {
                throw new RuntimeException("");
            }

        } catch (IOException e) {
            e.printStackTrace();
            // I/O failures are rethrown unchecked, keeping only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public void cancelOrder(int orderId, int cancelMotiveType) {

        // Provider id is read from preferences here, not from the session store, and is 0 when
        // missing.
        final int providerId = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId", 0);

        APIService apiService = APIBuilder.getBuilder().getService();
        // Sends order id, cancel reason code and provider id; the caller gets no result, because
        // both callback methods are empty.
        Call<JsonObject> method = apiService.cancelOrder(ClubApplication.getContext().getString(R.string.api_post_cancel_order),
                mHelperSession.getMainToken(), "application/json", "application/json", new OrderCancel(orderId, cancelMotiveType, providerId));
        method.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });

    }

    @Override
    public void getChecklistSchedule(IRecordRemoteCallBack iRecordRemoteCallBack) {
        // The agenda is fetched through the hash-based endpoint, whose result is a whole
        // OrderViewModel rather than a record list.
        fetchRecordHash(iRecordRemoteCallBack);
    }

    @Override
    public void saveValueServices(OrderValueRequestModel orderValueRequestModel, final IChecklistCallBack iChecklistCallBack) {
        APIService apiService = APIBuilder.getBuilder().getService();
        Call<ResponseModel> method = apiService.saveValueServices(ClubApplication.getContext().getString(R.string.api_post_save_value_services),
                mHelperSession.getMainToken(), "application/json", "application/json", orderValueRequestModel);

        method.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Success needs both a body and isSuccess true; a blank server message is passed
                // on as an empty string, never null.
                if (response.body() != null) {
                    ResponseModel responseModel = response.body();
                    if (responseModel.isSuccess()) {
                        String msg = "";
                        if (!StringUtils.isBlank(responseModel.getMessage())) {
                            msg = responseModel.getMessage();
                        }
                        iChecklistCallBack.onSuccess(msg);
                    } else {
                        // Server-side rejection and a missing body both report an empty message.
                        iChecklistCallBack.onFailure("");
                    }
                } else {
                    iChecklistCallBack.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Transport failures pass the Throwable's message, which may be null.
                iChecklistCallBack.onFailure(t.getMessage());
            }
        });
    }

    private void fetchRecordHash(final IRecordRemoteCallBack iRecordRemoteCallBack) {
        // With no network nothing is sent and the callback is never called.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

            final int providerId = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId", 0);
            APIService apiService = APIBuilder.getBuilder().getService();
            // Sends the provider id, the session's stored entity hash and sync values, and the app
            // version code; this endpoint gets no second "application/json" header argument,
            // unlike the others.
            Call<JsonObject> method = apiService.getRecordHash(ClubApplication.getContext().getString(R.string.api_my_agenda_list),
                    mHelperSession.getMainToken(), "application/json", providerId, mHelperSession.getEntitiesHash(1),
                    ActivityUtils.getAppVersionCode(ClubApplication.getContext()), mHelperSession.getEntitiesSync(2));


            method.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The response must carry a "Success" member that is true; a missing member
                    // counts as failure and reports the HTTP reason phrase.
                    if (response.body() != null && response.isSuccessful() &&
                            response.body().get("Success") != null &&
                            response.body().get("Success").getAsBoolean()) {
                        // Only the "Result" member is parsed; other members of the response are
                        // ignored.
                        OrderViewModel orderViewModel = gson.fromJson(response.body().get("Result"), OrderViewModel.class);
                        if (mShowMessage){
                            // Posted as sticky so a subscriber that registers later still receives
                            // it; here it is sent on every successful response, while fetchRecord
                            // sends it only when the list hash changes.
                            EventBus.getDefault().postSticky(new LocalEvent(9,
                                    ClubApplication.getContext().getString(R.string.label_news_checklists)));
                        }
                        iRecordRemoteCallBack.onSuccess(orderViewModel);
                    } else {
                        iRecordRemoteCallBack.onFailure(response.message());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    iRecordRemoteCallBack.onFailure(t.getMessage());
                }
            });

        }
    }

    /**
     * Maps a status code to its endpoint path resource; for example 5 resolves to the on-site
     * endpoint and 7 to the cancel endpoint.
     */
    private String getStatusApi(int requestedStatus) {
        String statusEndpoint;
        switch (requestedStatus) {
            case 3:
                statusEndpoint = ClubApplication.getContext().getString(R.string.api_update_status_accept);
                break;
            case 4:
                statusEndpoint = ClubApplication.getContext().getString(R.string.api_update_status_in_progress);
                break;
            case 5:
                statusEndpoint = ClubApplication.getContext().getString(R.string.api_update_status_on_site);
                break;
            case 6:
                statusEndpoint = ClubApplication.getContext().getString(R.string.api_update_status_complete);
                break;
            case 7:
                statusEndpoint = ClubApplication.getContext().getString(R.string.api_update_status_cancel);
                break;
            default:
                // Any other code throws at once, before the caller's request is built or sent.
                throw new RuntimeException("Not yet implemented");
        }
        return statusEndpoint;
    }

    /**
     * Shared by fetchHistory and fetchHistoryFilter; the filters come from the fields, not
     * parameters, and nothing happens without a network connection.
     */
    private void fetchRecord(final RecordCallback recordCallback, String apiUrl) {

        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

            final int providerId = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId", 0);
            APIService apiService = APIBuilder.getBuilder().getService();
            Call<List<Record>> method;

            // Service filter below 1 is sent as 0; date and text filters are sent as stored, null
            // when none was set.
            method = apiService.getRecord(apiUrl,
                    mHelperSession.getMainToken(), "application/json", providerId,
                    mServiceIdFilter > 0 ? mServiceIdFilter : 0, mStartDateFilter != null ? mStartDateFilter : null, mEndDateFilter != null ? mEndDateFilter : null, mTxtFilter != null ? mTxtFilter : null);

            method.enqueue(new Callback<List<Record>>() {

                // These maps belong to the callback object created for this one request, so
                // entities from different responses are never mixed.
                Map<Integer, CarService> servicesMap = new HashMap<>();
                Map<Integer, ServiceStatus> statusMap = new HashMap<>();
                Map<Integer, Car> carsMap = new HashMap<>();
                Map<Integer, PaymentForm> paymentMap = new HashMap<>();
                Map<Integer, Address> addressMap = new HashMap<>();

                // Collects the fully populated entities of the response, keyed by their reference id
                private void handleServiceCallback(List<Record> records) {
                    // An entity with a non-zero id counts as populated and is stored under its
                    // refId; a later entity with the same refId overwrites an earlier one, and the
                    // provider's services and address share maps with the record's own.
                    for (Record record : records) {
                        if (record.getPrestador() != null) {
                            if (record.getPrestador().getServices() != null) {
                                for (CarService carService : record.getPrestador().getServices()) {
                                    if (carService.getId() != 0) {
                                        servicesMap.put(carService.getRefId(), carService);
                                    }
                                }
                            }
                        }

                        if (record.getServices() != null) {
                            for (CarService carService : record.getServices()) {
                                if (carService.getId() != 0) {
                                    servicesMap.put(carService.getRefId(), carService);
                                }
                            }
                        }

                        if (record.getServiceStatus() != null && record.getServiceStatus().getId() != 0) {
                            statusMap.put(record.getServiceStatus().getRefId(), record.getServiceStatus());
                        }

                        if (record.getCar() != null && record.getCar().getId() != 0) {
                            carsMap.put(record.getCar().getRefId(), record.getCar());
                        }

                        if (record.getPaymentForm() != null && record.getPaymentForm().getId() != 0) {
                            paymentMap.put(record.getPaymentForm().getRefId(), record.getPaymentForm());
                        }

                        if (record.getPrestador() != null &&  record.getPrestador().getAddress() != null && record.getPrestador().getAddress().getId() != 0){
                            addressMap.put(record.getPrestador().getAddress().getRefId(), record.getPrestador().getAddress());
                        }

                        if (record.getAddress() != null &&  record.getAddress().getId() != 0){
                            addressMap.put(record.getAddress().getRefId(), record.getAddress());
                        }

                    }
                }

                @Override
                public void onResponse(Call<List<Record>> call, Response<List<Record>> response) {
                    // Only 2xx responses reach the merge; the body may still be null.
                    if (response.isSuccessful()) {
                        List<Record> records = response.body();
                        if(records != null) {

                            // Record types 2 and -2 get change detection through the cached hash;
                            // other types always go straight to the merge.
                            if ((recordCallback.getRecordType() == -2) || (recordCallback.getRecordType() == 2)) {
                                if (records.size() > 0) {
                                    List<Record> newRecords = new ArrayList<>();
                                    for (Record record : records) {
                                        // Blanking the access date before hashing makes lists that
                                        // differ only in that field hash the same; the records are
                                        // changed in place, so callers also receive them with an
                                        // empty access date.
                                        if (record.getUser() != null){
                                            record.getUser().setDateAccess("");
                                        }
                                        newRecords.add(record);
                                    }

                                    // Serialized with RecordConverter and hashed with SHA-256
                                    // using the platform default charset, then compared with the
                                    // hash cached for this record type.
                                    String newHashCode = RecordConverter.toString(newRecords);
                                    newHashCode = Hashing.sha256().hashString(newHashCode, Charset.defaultCharset()).toString();
                                    String oldHashCode = HelperSession.getInstance(ClubApplication.getContext()).getHashCache(recordCallback.getRecordType());

                                    // The last-checked timestamp (event 8) is posted before the
                                    // comparison, so it updates on every non-empty response even
                                    // when nothing changed.
                                    EventBus.getDefault().postSticky(new LocalEvent(8,
                                            ActivityUtils.formatDate(new Date(), "MM/dd 'at' hh:mm a", null)));

                                    // An unchanged list returns here: onSuccess is not called, no
                                    // event 0 is posted and the entity maps are never filled.
                                    if ((oldHashCode != null) && newHashCode.equals(oldHashCode)){
                                        return;
                                    }

                                    if (mShowMessage) {
                                        EventBus.getDefault().postSticky(new LocalEvent(9,
                                                ClubApplication.getContext().getString(R.string.label_news_checklists)));
                                    }

                                    // The new hash is cached only after a change was seen, so the
                                    // next identical response stops at the check above.
                                    HelperSession.getInstance(ClubApplication.getContext()).setHashCache(recordCallback.getRecordType(), newHashCode);
                                }
                            }

                            // An empty list skips the hash block, leaves the cached hash untouched
                            // and still reaches onSuccess.
                            handleServiceCallback(records);

                            // Replaces the reference-only entities with the populated ones
                            for (Record record : records) {
                                // A reference-only entry has a non-zero serviceRefId and is
                                // swapped for the populated entity stored under that id. For
                                // example services [{id 5, refId 12}, {id 0, serviceRefId 12}] end
                                // as that first entity twice; a reference with no match in the
                                // same response becomes null.
                                if (record.getServices() != null) {
                                    for (int i = 0; i < record.getServices().size(); i++) {
                                        if (record.getServices().get(i).getServiceRefId() != 0) {
                                            record.getServices().set(i, servicesMap.get(record.getServices().get(i).getServiceRefId()));
                                        }
                                    }
                                }

                                // Status, car, payment form and address are swapped the same way,
                                // by serviceRefId through their own map.
                                if (record.getServiceStatus() != null && record.getServiceStatus().getServiceRefId() != 0) {
                                    record.setServiceStatus(statusMap.get(record.getServiceStatus().getServiceRefId()));
                                }

                                if (record.getCar() != null && record.getCar().getServiceRefId() != 0) {
                                    record.setCar(carsMap.get(record.getCar().getServiceRefId()));
                                }

                                if (record.getPaymentForm() != null && record.getPaymentForm().getServiceRefId() != 0) {
                                    record.setPaymentForm(paymentMap.get(record.getPaymentForm().getServiceRefId()));
                                }


                                if (record.getAddress() != null && record.getAddress().getServiceRefId() != 0) {
                                    record.setAddress(addressMap.get(record.getAddress().getServiceRefId()));
                                }

                            }
                        }

                        // Delivers the merged list; when the body was null, onSuccess receives
                        // null.
                        recordCallback.onSuccess(records);


                        // Only record type 2 posts the last-updated time (event 0), and only after
                        // delivery.
                        if (recordCallback.getRecordType() == 2){
                            EventBus.getDefault().postSticky(new LocalEvent(0,
                                    ActivityUtils.formatDate(new Date(), "MM/dd 'at' hh:mm a", null)));

                        }

                    } else if (response.message() != null) {
                        // HTTP errors report the reason phrase, or the authentication-failed text
                        // when there is none.
                        recordCallback.onFailure(response.message());
                    } else {
                        recordCallback.onFailure(ClubApplication.getContext().getString(R.string.error_message_authentication_failed));
                    }
                }

                @Override
                public void onFailure(Call<List<Record>> call, Throwable t) {
                    // Transport failures report the Throwable's message.
                    recordCallback.onFailure(t.getMessage());
                }
            });
        }
    }

    @Override
    public void updateReaded(final int id) {

    }

    @Override
    public LiveData<Record> getRecordOffline(int id) {
        return null;
    }

    @Override
    public void addAllOrders(OrderViewModel orderViewModel) {

    }

    @Override
    public LiveData<Integer> getChecklistsCount() {
        return null;
    }

    @Override
    public void getNumberChecklists(final NumberChecklistsCallBack numberChecklistsCallBack) {

    }

    @Override
    public int getNumChecklists() {
        return 0;
    }

    @Override
    public LiveData<List<Record>> getHistoryFilter(int serviceIdFilter, String startDateFilter, String endDateFilter,
                                                   String txtFilter) {
        return null;
    }

    @Override
    public LiveData<List<Record>> getHistory() {
        return null;
    }

    @Override
    public LiveData<List<Record>> getMyAgendaLocal() {
        return null;
    }

    @Override
    public void addRecord(Record record) {

    }

    @Override
    public void updateAllReaded() {

    }

    @Override
    public LiveData<Record> getRecord(int id) {
        return null;
    }

    @Override
    public void updateRecordAsSubmitted(int id) {

    }

    @Override
    public void getHistoryFilterRemote(int serviceIdFilter, String startDateFilter, String endDateFilter,
                                       String txtFilter, RecordCallback recordCallbackForRemoteData) {

    }

    @Override
    public void getReportHistory(int reportType, String startDate, String endDate,
                                 String txtFilter, String companyId, ReportCallback reportCallback) {

    }

    @Override
    public void getListByStatus(int status, IRecordsCallback iRecordsCallback) {

    }


    @Override
    public void updateRecordLocal(Record record) {

    }

    @Override
    public void removeRecordOffline(int id) {

    }

    @Override
    public void removeRecord(int id) {

    }

    @Override
    public void removeAllPedidos() {

    }

    @Override
    public void removePedidos(List<Integer> ids) {

    }

    @Override
    public void removeByStatus(int xStatus) {

    }

    @Override
    public void updateRecords(List<Record> records, int status) {

    }

    @Override
    public void getRecordRaw(int id, IRecordCallback iRecordCallback) {

    }

    @Override
    public void getRecordRawByIdOffline(int id, IRecordCallback iRecordCallback) {

    }

    @Override
    public void savePaymentCode(int id, String paymentCode, ReceiptDialogFragment.OnCodeUpdated onCodeUpdated) {

    }


}
