/*
 * Declares the Retrofit request contract for the mobile API; APIBuilder turns it into an
 * implementation whose calls go through OkHttp, with Gson converting bodies and replies. Most
 * methods take the route as an encoded {endpoint} path value resolved against the base URL that
 * APIBuilder configures, while the @Url methods take a URL that replaces that route.
 * Caller-supplied values travel in the Authorization, Content-Status or Content-Type, and Accept
 * headers, with ids, hashes and preformatted date strings as query parameters or Gson-serialized
 * bodies. Each method only builds a Call; nothing is sent until the caller executes or enqueues
 * it, and enqueued callbacks arrive on the main thread.
 */
package br.com.galnevik.partner.data.source.remote;

import br.com.galnevik.partner.data.AppConfiguration;
import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.BaseResponseModel;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.ChecklistsModel;
import br.com.galnevik.partner.data.EntityModel;
import br.com.galnevik.partner.data.FlowOrderService;
import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceOrderInfoModel;
import br.com.galnevik.partner.data.InvoiceOrderRequestModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.PhotoResponseModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.ReasonCancel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.RecordParent;
import br.com.galnevik.partner.data.ResponseModel;
import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.SignRequestForm;
import br.com.galnevik.partner.data.UploadModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.ChatSupport;
import br.com.galnevik.partner.data.source.ChecklistOffline;
import br.com.galnevik.partner.data.source.OrderCancel;
import br.com.galnevik.partner.data.source.SSOAPI;
import br.com.galnevik.partner.data.source.ServiceDistributionAPI;
import br.com.galnevik.partner.data.source.SwitchAPI;
import br.com.galnevik.partner.ui.car.NewCarForm;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Parameter names do not always match the headers they fill: values named prestadorId, accept or
 * idUser go out as Accept, idCompany or status as Content-Status, and values named tokenId or
 * contentType as Authorization, so callers must pass arguments by position in the declared order
 * rather than by what the names suggest.
 */
public interface APIService {

    interface Endpoints {
        int PROVIDER = 1;
        int CHECKLISTS_PROGRESS = 2;
    }

    /**
     * encoded = true keeps slashes in the endpoint value as path separators instead of escaping
     * them as %2F, so a value such as chat/send lands under the base URL's path; a value starting
     * with a slash would resolve from the host root and drop that path. A null endpoint or body
     * makes the request fail with IllegalArgumentException before anything is sent.
     */
    @POST("{endpoint}")
    Call<JsonObject> sendChatMessage(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body ChatMessageModel data
    );

    /**
     * The provider query name comes from APIExtras.Key.ID_PROVIDER, so it is sent as IdPrestador.
     * Primitive int queries are always present, so an idEmpresa of 0 goes out as IdEmpresa=0
     * rather than being dropped, while a null dataSincronizada is omitted. Gson must find a JSON
     * array in the reply to build the list.
     */
    @GET("{endpoint}")
    Call<List<ChatModel>> getListChatByPrestador(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("IdEmpresa") int idEmpresa,
            @Query(APIExtras.Key.ID_PROVIDER) int idPrestador,
            @Query("dataSincronizada") String date
    );

    // GET DETAILS USER LOGGED
    @GET("{endpoint}")
    Call<User> userDetails(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("id") int id,
            @Query("hash") String hash
    );

    /**
     * Sends Content-Type where most methods send Content-Status; Retrofit parses that value as a
     * media type, so a malformed value fails the request, and on this body-less GET it is added as
     * a plain header.
     */
    @GET("{endpoint}")
    Call<JsonObject> getUserIdLogged(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Type") String type,
            @Header("Accept") String prestadorId
    );

    /**
     * Returns the raw ResponseBody, which Retrofit hands back without running Gson; the caller has
     * to read and close it. The Content-Type header value replaces the media type Gson would give
     * the SSOAPI body.
     */
    @POST("{endpoint}")
    Call<ResponseBody> postSSOAPI(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Type") String contentType,
            @Header("Accept") String prestadorId,
            @Body SSOAPI data
    );

    /**
     * Same raw-body handling as postSSOAPI, but as a GET with no body, so the Content-Type value
     * only goes out as a header.
     */
    @GET("{endpoint}")
    Call<ResponseBody> getSSOAPI(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Type") String contentType,
            @Header("Accept") String prestadorId
    );

    /**
     * Like postSSOAPI, the given Content-Type overrides the media type of the Gson body, but the
     * reply is parsed into a JsonObject tree, so a reply that is a JSON array or primitive fails
     * conversion and reaches the caller as a failure.
     */
    @POST("{endpoint}")
    Call<JsonObject> postSwitchAPI(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Type") String contentType,
            @Header("Accept") String prestadorId,
            @Body SwitchAPI data
    );


    // GET CONFIGURATIONS
    @GET("{endpoint}")
    Call<AppConfiguration> getConfigurations(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("companyId") int companyId
    );

    // GET SERVICES BY PRESTADOR
    @GET("{endpoint}")
    Call<List<CarService>> getServicesByPrestador(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("id") int id
    );

    // SAVE AND FINISH SERVICES
    @POST("{endpoint}")
    Call<JsonObject> acceptOrderService(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body FlowOrderService data
    );

    // GET REASONS CANCEL ORDER
    @GET("{endpoint}")
    Call<List<ReasonCancel>> getReasonsCancelOrder(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId
    );

    // POST CANCEL ORDER
    @POST
    Call<JsonObject> cancelOrder(
            @Url String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body OrderCancel data
    );

    // GET CAR
    @GET("{endpoint}")
    Call<Car> getCar(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("idEmpresa") String idEmpresa,
            @Query("qrcode") String qrcode,
            @Query("placa") String placa
    );

    // GET LEILÃO DE OS'S
    @GET("{endpoint}")
    Call<LeilaoOSCompany> getLeilaoOS(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("id") int id,
            @Query("idEmpresa") int idEmpresa,
            @Query("hash") String hash,
            @Query("dataSincronizada") String data
    );

    // POST Leilão de OS's
    @POST("{endpoint}")
    Call<JsonObject> acceptLeilaoOS(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body LeilaoOS data
    );

    // POST CHECK LEILÃO DE OS'S
    @POST("{endpoint}")
    Call<JsonObject> checkStatusLeilaoOS(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body LeilaoOSCompany data
    );


    /**
     * Parses into the ResultCarsAPI type nested in CarRemoteDataSource rather than a list; the
     * header parameter named accept fills Accept exactly as prestadorId does elsewhere.
     */
    @GET("{endpoint}")
    Call<CarRemoteDataSource.ResultCarsAPI> getPlatesByDate(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String accept,
            @Query("idEmpresa") int idEmpresa,
            @Query("data") String data
    );

    /**
     * Retrofit URL-encodes the search text because encoded is not set; for example idEmpresa 3 and
     * text XYZ1234 give ?idEmpresa=3&searchText=XYZ1234. A null text drops searchText entirely,
     * and the reply must be a JSON array.
     */
    @GET("{endpoint}")
    Call<List<Car>> getListCar(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String accept,
            @Query("idEmpresa") int idEmpresa,
            @Query("searchText") String hash
    );

    // NOVO PEDIDO POST
    @POST("{endpoint}")
    Call<JsonObject> postNovoPedidoForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body NovoPedidoForm data
    );

    // EDIT CAR POST
    @POST("{endpoint}")
    Call<JsonObject> postNewUpCarForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body NewCarForm data
    );

    // ChecklistOffline POST
    @POST("{endpoint}")
    Call<JsonObject> postQuestionFormOffline(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body ChecklistOffline data
    );

    // ChecklistOnline POST
    @POST("{endpoint}")
    Call<JsonObject> postQuestionForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body QuestionForm data
    );

    /**
     * Sends only Authorization and Accept, with no Content-Status header; the order id goes out as
     * idPedido and is always present because it is a primitive int.
     */
    @GET("{endpoint}")
    Call<JsonObject> getQuestionForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Accept") String prestadorId,
            @Query("idPedido") int idPedido
    );

    /**
     * Same request shape as getQuestionForm, but Gson maps the reply straight into a QuestionForm
     * instead of returning an untyped JsonObject tree.
     */
    @GET("{endpoint}")
    Call<QuestionForm> getQuestionListForCheckList(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Accept") String prestadorId,
            @Query("idPedido") int idPedido
    );

    // SignRequestForm POST
    @POST("{endpoint}")
    Call<JsonObject> postSignForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body SignRequestForm data
    );

    /**
     * The query names are the lower-case idEmpresa and idPrestador, sent exactly as written
     * whatever the Java parameter names are; dataRequisicao is omitted when the date string is
     * null.
     */
    @GET("{endpoint}")
    Call<ServiceDistributionListModel> getDistributionService(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("idEmpresa") int IdEmpresa,
            @Query("idPrestador") int idPrestador,
            @Query("dataRequisicao") String date
    );

    /**
     * Posts the ServiceDistributionAPI object as JSON through Gson; the JsonObject reply is
     * returned as an untyped tree for the caller to inspect.
     */
    @POST("{endpoint}")
    Call<JsonObject> uploadServiceDistribution(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body ServiceDistributionAPI data
    );

    /**
     * The query names are idEmpresa and hashDevice regardless of the capitalized Java parameter
     * name; a null hashDevice leaves that parameter out.
     */
    @GET("{endpoint}")
    Call<AppEntityCache> getAppEntityCache(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("idEmpresa") int IdEmpresa,
            @Query("hashDevice") String hashDevice
    );

    /**
     * saveInvoice and saveInvoiceAttachment share the same headers and InvoiceModel body; only the
     * endpoint value the caller passes sets the two requests apart.
     */
    @POST("{endpoint}")
    Call<JsonObject> saveInvoice(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body InvoiceModel data
    );

    /**
     * Gson serializes the Map body as a JSON object whose members are the map's entries, so the
     * caller's keys become the field names the server receives; for example a map holding id
     * mapped to the Integer 12 sends {"id":12}.
     */
    @POST("{endpoint}")
    Call<JsonObject> removeInvoice(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body Map<String, Object> data
    );

    /**
     * Identical in shape to saveInvoice; the caller must supply the attachment route as the
     * endpoint value.
     */
    @POST("{endpoint}")
    Call<JsonObject> saveInvoiceAttachment(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body InvoiceModel data
    );


    /**
     * Fetches data with POST, sending the filter as an InvoiceRequestModel body, and expects the
     * reply to be a JSON array of invoices.
     */
    @POST("{endpoint}")
    Call<List<InvoiceModel>> getInvoiceList(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body InvoiceRequestModel data
    );

    /**
     * The body type is AuthRemoteDataSource.EmailBody, a type nested in another class of this
     * package, serialized to JSON by Gson.
     */
    @POST("{endpoint}")
    Call<JsonObject> forgotPassword(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body AuthRemoteDataSource.EmailBody data
    );

    @POST
    Call<JsonObject> updateLanguage(
            @Url String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body EntityModel data
    );

    /**
     * loginSSO and login both post to a caller-chosen route and return the reply as a JsonObject
     * tree; they differ only in the body, HashBody here and LoginBody there.
     */
    @POST("{endpoint}")
    Call<JsonObject> loginSSO(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body AuthRemoteDataSource.HashBody loginBody
    );

    /**
     * Gson needs a bare JSON true or false to produce the Boolean; a JSON null reply yields a null
     * Boolean, which throws if the caller unboxes it.
     */
    @GET("{endpoint}")
    Call<Boolean> getCheckLockCar (
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Query("idEmpresa") int IdEmpresa,
            @Query("placa") String placa);

    /**
     * Posts the LoginBody as JSON; the reply tree is left to the caller to read.
     */
    @POST("{endpoint}")
    Call<JsonObject> login(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body AuthRemoteDataSource.LoginBody loginBody
    );

    /**
     * Returns the typed BaseResponseModel, unlike the JsonObject that most posts here return.
     */
    @POST("{endpoint}")
    Call<BaseResponseModel> postUploadForm(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String token,
            @Header("Content-Status") String status,
            @Header("Accept") String prestadorId,
            @Body UploadModel data
    );

    /*------------------------------------
    START CHECKLISTS
    -----------------------------------*/

    @GET("{endpoint}")
    Call<List<ChecklistsModel>> getChecklistList(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String tokenId,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String idUser,
            @Query("idEmpresa") int idEmpresa,
            @Query("idPrestador") int idPrestador,
            @Query("checklistServico") boolean producao
    );

    /**
     * Queries checklist records with POST and a ChecklistRequestModel body; tokenId, idCompany and
     * idUser fill Authorization, Content-Status and Accept in that order.
     */
    @POST("{endpoint}")
    Call<List<Record>> getMyChecklist(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String tokenId,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String idUser,
            @Body ChecklistRequestModel data
    );

    /**
     * Sends the provider id under the query name id and the filter text as txtFilter; startDate
     * and endDate are passed as preformatted strings, and any null string parameter is left out of
     * the URL.
     */
    @GET("{endpoint}")
    Call<List<Record>> getRecord(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Accept") String prestadorId,
            @Query("id") int idPrestador,
            @Query("idServico") int idServico,
            @Query("startDate") String dataInicial,
            @Query("endDate") String dataFinal,
            @Query("txtFilter") String txtFilter
    );

    /**
     * build is a primitive int, so it is always in the query, even as build=0; the value named
     * contentType fills Authorization, and no Content-Status header is sent.
     */
    @GET("{endpoint}")
    Call<JsonObject> getRecordHash(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Accept") String prestadorId,
            @Query("id") int id,
            @Query("hash") String hash,
            @Query("build") int build,
            @Query("dataSincronizada") String date
    );

    /**
     * The PhotoRequestModel goes out as a single Gson JSON body rather than a multipart upload,
     * and the reply is mapped into a PhotoResponseModel.
     */
    @POST("{endpoint}")
    Call<PhotoResponseModel> uploadImage(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body PhotoRequestModel photoRequestModel
    );

    /**
     * Only the id query is sent, with Authorization and Accept headers; the reply must be a JSON
     * array of RecordParent items.
     */
    @GET("{endpoint}")
    Call<List<RecordParent>> getRecordParent(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Accept") String prestadorId,
            @Query("id") int idPrestador
    );

    /**
     * The fields map becomes the JSON body as in removeInvoice, but here the reply is parsed into
     * a single Record.
     */
    @POST("{endpoint}")
    Call<Record> savePaymentCode(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body Map<String, Object> fields
    );

    /**
     * Posts an OrderValueRequestModel and maps the reply into a ResponseModel.
     */
    @POST("{endpoint}")
    Call<ResponseModel> saveValueServices(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body OrderValueRequestModel data
    );

    /**
     * Declared as JsonElement so the reply can be any JSON value, whether object, array or
     * primitive, without a conversion failure.
     */
    @POST("{endpoint}")
    Call<JsonElement> getChecklistReporter(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body ChecklistExportRequestModel data
    );

    /**
     * Posts the AuditHelpCenter object as JSON and returns the reply as a JsonObject tree.
     */
    @POST("{endpoint}")
    Call<JsonObject> sendAuditHelpCenter(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body AuditHelpCenter data
    );

    @GET
    Call<JsonElement> getReporterHistory(
            @Url String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Query("id") int id,
            @Query("idServico") int idServico,
            @Query("startDate") String dataInicial,
            @Query("endDate") String dataFinal,
            @Query("txtFilter") String txtFilter,
            @Query("listEmails") String emails,
            @Query("idEmpresa") int idEmpresa
    );

    /**
     * Posts an InvoiceOrderRequestModel and maps the reply into an InvoiceOrderInfoModel.
     */
    @POST("{endpoint}")
    Call<InvoiceOrderInfoModel> searchInfoInvoice(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body InvoiceOrderRequestModel data
    );

    /*------------------------------------
        END CHECKLISTS
    -----------------------------------*/

    @GET("{endpoint}")
    Call<JsonObject> getClientName(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Query("id") String id
    );

    @POST
    Call<JsonObject> postChat(
            @Url String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body ChatSupport data
    );

    /**
     * The only method returning String; Gson reads the reply as a JSON string value, so a reply
     * that is a JSON object or array fails conversion.
     */
    @POST
    Call<String> updateLocation(
            @Url String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body Map<String, Object> fields
    );

    /**
     * Posts a Map of contents like removeInvoice and returns a BaseResponseModel like
     * postUploadForm; a null map fails the request before it is sent.
     */
    @POST("{endpoint}")
    Call<BaseResponseModel> updateStatus(
            @Path(value = "endpoint", encoded = true) String endPoint,
            @Header("Authorization") String contentType,
            @Header("Content-Status") String idCompany,
            @Header("Accept") String prestadorId,
            @Body Map<String, Object> contents
    );


}
