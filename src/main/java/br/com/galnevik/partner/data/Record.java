/*
 * A provider order that serves as both a Gson model and a Room row. Each stored field carries the
 * same name in @ColumnInfo and @SerializedName, so an object parsed from the API can be saved
 * without mapping. Nested objects go through a type converter into a single column. Fields marked
 * @Ignore, most of them also transient, hold report data and list-screen state that neither Room
 * nor Gson writes. The two formatting methods derive display text from dateService. The static
 * migration methods alter the Records table, and each catches SQLiteException and reports it
 * instead of rethrowing.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.data.source.local.converter.AddressConverter;
import br.com.galnevik.partner.data.source.local.converter.CarConverter;
import br.com.galnevik.partner.data.source.local.converter.CarServicesConverter;
import br.com.galnevik.partner.data.source.local.converter.PaymentFormConverter;
import br.com.galnevik.partner.data.source.local.converter.PrestadorConverter;
import br.com.galnevik.partner.data.source.local.converter.ServiceStatusConverter;
import br.com.galnevik.partner.data.source.local.converter.ServiceUserConverter;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * An order (pedido) of the provider: read from the order and checklist APIs through the Gson
 * names below and kept in the Records table. The JSON keys are the column names. Column names and
 * types must match AppDatabase_Impl and RecordsDao_Impl; nested objects are JSON text columns.
 * The migration methods add the columns of their schema step.
 */
@Entity(tableName = Record.TABLE)
public class Record extends BaseResponseModel {

    public static final String TABLE = "Records";

    /**
     * Set when the record was changed on the device. PedidosLocalDataSource.updateRecords keeps
     * dirty rows over a server refresh.
     */
    @ColumnInfo(name = "Dirty")
    @SerializedName("Dirty")
    private boolean dirty;

    /**
     * Set once the checklist of this record was sent.
     */
    @ColumnInfo(name = "Submitted")
    @SerializedName("Submitted")
    private boolean submitted;

    /**
     * The car object goes through CarConverter into a single column. carId is a separate int
     * column, and nothing in this class keeps the two in step.
     */
    @ColumnInfo(name = "Carro")
    @SerializedName("Carro")
    @TypeConverters(CarConverter.class)
    private Car car;

    /**
     * The order address is stored as one converted column. addressId holds an int on its own, and
     * neither value is derived from the other here.
     */
    @ColumnInfo(name = "Endereco")
    @SerializedName("Endereco")
    @TypeConverters(AddressConverter.class)
    private Address address;

    /**
     * The services of the order; the API may send some only as references (see CarService).
     */
    @ColumnInfo(name = "Servicos")
    @SerializedName("Servicos")
    @TypeConverters(CarServicesConverter.class)
    private List<CarService> services;

    /**
     * The Usuario object goes through ServiceUserConverter. userId is a separate column that this
     * class never fills from the object.
     */
    @ColumnInfo(name = "Usuario")
    @SerializedName("Usuario")
    @TypeConverters(ServiceUserConverter.class)
    private ServiceUser user;

    /**
     * The status object is converted separately from statusId. setServiceStatus does not touch
     * statusId, so the two can disagree after a local change.
     */
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    @TypeConverters(ServiceStatusConverter.class)
    private ServiceStatus serviceStatus;

    /**
     * The payment form may arrive as a reference-only object, with only its "$ref" set. In that
     * case its id and title stay 0 and null.
     */
    @ColumnInfo(name = "FormaPagamento")
    @SerializedName("FormaPagamento")
    @TypeConverters(PaymentFormConverter.class)
    private PaymentForm paymentForm;

    /**
     * The server order id is the table's primary key. Two Record objects with the same Id map to
     * the same row.
     */
    @PrimaryKey
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private int id;

    @ColumnInfo(name = "IdPedidoDistribuicao")
    @SerializedName("IdPedidoDistribuicao")
    private int orderDistributionId;

    @ColumnInfo(name = "Identificador")
    @SerializedName("Identificador")
    private String identifier;

    @ColumnInfo(name = "IdEvento")
    @SerializedName("IdEvento")
    private int eventId;

    @ColumnInfo(name = "IdUsuario")
    @SerializedName("IdUsuario")
    private int userId;

    @ColumnInfo(name = "IdEndereco")
    @SerializedName("IdEndereco")
    private int addressId;

    @ColumnInfo(name = "IdCarro")
    @SerializedName("IdCarro")
    private int carId;

    /**
     * Service date and time, yyyy-MM-dd'T'HH:mm:ss.
     */
    @ColumnInfo(name = "DataServico")
    @SerializedName("DataServico")
    private String dateService;

    @ColumnInfo(name = "InformacoesAdicionais")
    @SerializedName("InformacoesAdicionais")
    private String additionalInformation;

    /**
     * This is a primitive, so an order JSON without PrecoTotal leaves it at 0.0 rather than null.
     */
    @ColumnInfo(name = "PrecoTotal")
    @SerializedName("PrecoTotal")
    private double totalPrice;

    @ColumnInfo(name = "IdCupom")
    @SerializedName("IdCupom")
    private int couponId;

    @ColumnInfo(name = "TrocoPara")
    @SerializedName("TrocoPara")
    private int changeFor;

    /**
     * Order status id, e.g. 5 on site, 6 complete, 7 canceled.
     */
    @ColumnInfo(name = "IdStatus")
    @SerializedName("IdStatus")
    private int statusId;

    /**
     * Id of the provider (IdPrestador) the order belongs to.
     */
    @ColumnInfo(name = "IdPrestador")
    @SerializedName("IdPrestador")
    private int lenderId;

    /**
     * Id of the provider's employee doing the service.
     */
    @ColumnInfo(name = "IdFuncionario")
    @SerializedName("IdFuncionario")
    private int officialId;

    @ColumnInfo(name = "InformacaoPrestador")
    @SerializedName("InformacaoPrestador")
    private String providerInformation;

    @ColumnInfo(name = "Avaliacao")
    @SerializedName("Avaliacao")
    private String evaluation;

    @ColumnInfo(name = "AvaliacaoInformacao")
    @SerializedName("AvaliacaoInformacao")
    private String evaluationInformation;

    @ColumnInfo(name = "MotivoCancelamento")
    @SerializedName("MotivoCancelamento")
    private String cancelReason;

    /**
     * A missing Assinatura key leaves this false, because Gson only assigns keys that are present.
     */
    @ColumnInfo(name = "Assinatura")
    @SerializedName("Assinatura")
    private boolean signature;

    @ColumnInfo(name = "DataCadastro")
    @SerializedName("DataCadastro")
    private String dateRegister;

    @ColumnInfo(name = "DataAtualizacao")
    @SerializedName("DataAtualizacao")
    private String dateUpdate;

    @ColumnInfo(name = "IdUsuarioCadastro")
    @SerializedName("IdUsuarioCadastro")
    private String registerUserId;

    @ColumnInfo(name = "IdUsuarioAlteracao")
    @SerializedName("IdUsuarioAlteracao")
    private String updateUserId;

    @ColumnInfo(name = "IdUsuarioExclusao")
    @SerializedName("IdUsuarioExclusao")
    private String deleteUserId;

    /**
     * This field is kept apart from dateService. getFormattedDateTime and getFormattedTime read
     * only dateService.
     */
    @ColumnInfo(name = "DataServicoOriginal")
    @SerializedName("DataServicoOriginal")
    private String originalDateService;

    /**
     * Payment authorization code typed on the receipt dialog.
     */
    @ColumnInfo(name = "CodigoAutorizacaoPagamento")
    @SerializedName("CodigoAutorizacaoPagamento")
    private String paymentAythorizationCode;

    /**
     * Display text of the service date as the API sends it. The column takes the field name.
     */
    private String formattedServiceDate;

    /**
     * The provider object is converted as a whole, including any services and address it carries
     * in full.
     */
    @ColumnInfo(name = "Prestador")
    @SerializedName("Prestador")
    @TypeConverters(PrestadorConverter.class)
    private Prestador prestador;

    /**
     * Local form id of an order created offline on the device; 0 for orders from the server.
     */
    @ColumnInfo(name = "IdPedidoOffline")
    @SerializedName("IdPedidoOffline")
    private int idPedidoOffline;

    /**
     * The four identification columns come from migration_13_14 as nullable TEXT, so rows stored
     * before that step read as null.
     */
    @ColumnInfo(name = "CampoIdentificacao1")
    @SerializedName("CampoIdentificacao1")
    private String campoIdentificacao1;

    @ColumnInfo(name = "ValorIdentificacao1")
    @SerializedName("ValorIdentificacao1")
    private String valorIdentificacao1;

    @ColumnInfo(name = "CampoIdentificacao2")
    @SerializedName("CampoIdentificacao2")
    private String campoIdentificacao2;

    @ColumnInfo(name = "ValorIdentificacao2")
    @SerializedName("ValorIdentificacao2")
    private String valorIdentificacao2;

    /**
     * This column comes from migration_18_19. Rows stored before it read 0.
     */
    @ColumnInfo(name = "IdFluxoOrdemServico")
    @SerializedName("IdFluxoOrdemServico")
    private int flowServiceId;

    /**
     * Whether the user has opened the order.
     */
    @ColumnInfo(name = "FoiLida")
    @SerializedName("FoiLida")
    private boolean wasRead;

    /**
     * Value of the service set in the checklist report; null when none was set.
     */
    @ColumnInfo(name = "ValorServico")
    @SerializedName("ValorServico")
    private Double serviceValue;
    /**
     * Plate and checklist title as the checklist report (getMyChecklist) sends them flat. Not
     * stored.
     */
    @Ignore
    @SerializedName("Placa")
    private String board;

    /**
     * The checklist title from the report is filled only by Gson. There is no setter, and Room
     * never reads it.
     */
    @Ignore
    @SerializedName("Checklist")
    private String checklist;

    /**
     * List state of the screens (report selection, agenda rows and month headers). Neither sent
     * nor stored.
     */
    @Ignore
    private transient boolean selected;

    @Ignore
    private transient boolean pointer;

    @Ignore
    private transient boolean currentDay;

    @Ignore
    private transient boolean firstRow;

    /**
     * The month header text for the agenda. This class never fills it; it stays null until
     * setMonthYear is called.
     */
    @Ignore
    private transient String monthYear;

    /**
     * Room reads and writes each private column field through a getter and setter pair, so a
     * stored field that loses either cannot be mapped.
     */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<CarService> getServices() {
        return services;
    }

    public void setServices(List<CarService> services) {
        this.services = services;
    }

    public ServiceUser getUser() {
        return user;
    }

    public void setUser(ServiceUser user) {
        this.user = user;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public PaymentForm getPaymentForm() {
        return paymentForm;
    }

    public void setPaymentForm(PaymentForm paymentForm) {
        this.paymentForm = paymentForm;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderDistributionId() {
        return orderDistributionId;
    }

    public void setOrderDistributionId(int orderDistributionId) {
        this.orderDistributionId = orderDistributionId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getDateService() {
        return dateService;
    }

    public void setDateService(String dateService) {
        this.dateService = dateService;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getChangeFor() {
        return changeFor;
    }

    public void setChangeFor(int changeFor) {
        this.changeFor = changeFor;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getLenderId() {
        return lenderId;
    }

    public void setLenderId(int lenderId) {
        this.lenderId = lenderId;
    }

    public int getOfficialId() {
        return officialId;
    }

    public void setOfficialId(int officialId) {
        this.officialId = officialId;
    }

    public String getProviderInformation() {
        return providerInformation;
    }

    public void setProviderInformation(String providerInformation) {
        this.providerInformation = providerInformation;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationInformation() {
        return evaluationInformation;
    }

    public void setEvaluationInformation(String evaluationInformation) {
        this.evaluationInformation = evaluationInformation;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public boolean isSignature() {
        return signature;
    }

    public void setSignature(boolean signature) {
        this.signature = signature;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getDeleteUserId() {
        return deleteUserId;
    }

    public void setDeleteUserId(String deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public String getOriginalDateService() {
        return originalDateService;
    }

    public void setOriginalDateService(String originalDateService) {
        this.originalDateService = originalDateService;
    }

    public String getPaymentAythorizationCode() {
        return paymentAythorizationCode;
    }

    public void setPaymentAythorizationCode(String paymentAythorizationCode) {
        this.paymentAythorizationCode = paymentAythorizationCode;
    }

    public String getFormattedServiceDate() {
        return formattedServiceDate;
    }

    public void setFormattedServiceDate(String formattedServiceDate) {
        this.formattedServiceDate = formattedServiceDate;
    }

    public Prestador getPrestador() {
        return prestador;
    }

    public void setPrestador(Prestador prestador) {
        this.prestador = prestador;
    }

    public int getIdPedidoOffline() {
        return idPedidoOffline;
    }

    public void setIdPedidoOffline(int idPedidoOffline) {
        this.idPedidoOffline = idPedidoOffline;
    }

    public String getCampoIdentificacao1() {
        return campoIdentificacao1;
    }

    public void setCampoIdentificacao1(String campoIdentificacao1) {
        this.campoIdentificacao1 = campoIdentificacao1;
    }

    public String getValorIdentificacao1() {
        return valorIdentificacao1;
    }

    public void setValorIdentificacao1(String valorIdentificacao1) {
        this.valorIdentificacao1 = valorIdentificacao1;
    }

    public String getCampoIdentificacao2() {
        return campoIdentificacao2;
    }

    public void setCampoIdentificacao2(String campoIdentificacao2) {
        this.campoIdentificacao2 = campoIdentificacao2;
    }

    public String getValorIdentificacao2() {
        return valorIdentificacao2;
    }

    public void setValorIdentificacao2(String valorIdentificacao2) {
        this.valorIdentificacao2 = valorIdentificacao2;
    }

    public int getFlowServiceId() {
        return flowServiceId;
    }

    public void setFlowServiceId(int flowServiceId) {
        this.flowServiceId = flowServiceId;
    }

    public boolean isWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }

    public Double getServiceValue() {
        return serviceValue;
    }

    public void setServiceValue(Double serviceValue) {
        this.serviceValue = serviceValue;
    }

    public String getBoard() {
        return board;
    }

    public String getChecklist() {
        return checklist;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPointer() {
        return pointer;
    }

    public void setPointer(boolean pointer) {
        this.pointer = pointer;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isFirstRow() {
        return firstRow;
    }

    public void setFirstRow(boolean firstRow) {
        this.firstRow = firstRow;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    /**
     * The service date as "dd/MM/yyyy 'at' hh:mm a", the form the agenda search also matches, e.g.
     * "03/07/2023 at 02:15 PM".
     */
    public String getFormattedDateTime() {
        // The output uses the device locale, so the AM/PM marker and any localized text follow the
        // device language.
        return formatDateService("dd/MM/yyyy 'at' hh:mm a");
    }

    /**
     * The service time as "hh:mm a", e.g. "02:15 PM".
     */
    public String getFormattedTime() {
        // hh is the 12-hour clock from 01 to 12, so a service at 00:30 gives "12:30 AM".
        return formatDateService("hh:mm a");
    }

    /**
     * Gives "" when the service date is missing or not yyyy-MM-dd'T'HH:mm:ss.
     */
    private String formatDateService(String pattern) {
        // This check is needed because SimpleDateFormat.parse throws NullPointerException, not
        // ParseException, on null. Without it, the catch below would miss that case.
        if (dateService == null) {
            return "";
        }
        try {
            // Parsing is lenient by default and reads only a leading match. "2023-13-01T10:00:00"
            // rolls over to January of the next year, and trailing text such as ".123" after the
            // seconds is ignored.
            SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // Both formatters use the default time zone, so the clock time shown equals the one in
            // dateService with no shift.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(from.parse(dateService));
        } catch (ParseException e) {
            // This branch is reached when the text doesn't start with the expected pattern, for
            // example "03/07/2023 14:15". The caller gets "" and no exception.
            return "";
        }
    }

    /**
     * Adds the two identification field/value pairs, nullable TEXT. A SQLiteException, for
     * example from a column that already exists, is logged and reported but not rethrown.
     */
    public static void migration_13_14(SupportSQLiteDatabase database) {
        // All four statements share one try. If the second one fails, the first column stays added
        // and the last two are never run, because execution leaves at the exception.
        try {
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN CampoIdentificacao1 TEXT");
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN ValorIdentificacao1 TEXT");
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN CampoIdentificacao2 TEXT");
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN ValorIdentificacao2 TEXT");
        } catch (SQLiteException e) {
            // The stack trace is printed and the message is sent through PartnerFB.reportCrash.
            // The method then returns normally, so the failure is not passed on to the caller.
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Adds IdFluxoOrdemServico. The NOT NULL default 0 fills the id on rows already stored.
     */
    public static void migration_18_19(SupportSQLiteDatabase database) {
        try {
            // SQLite rejects adding a NOT NULL column without a non-null default, so "default 0"
            // is what lets this ALTER TABLE succeed on a table that already has rows.
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN IdFluxoOrdemServico INTEGER NOT NULL default 0");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Adds FoiLida. Rows already stored read as not read.
     */
    public static void migration_19_20(SupportSQLiteDatabase database) {
        try {
            // The boolean wasRead is stored as INTEGER 0 or 1, and the default 0 makes every
            // existing order unread.
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN FoiLida INTEGER NOT NULL default 0");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Adds ValorServico as nullable REAL, so rows already stored have no service value.
     */
    public static void migration_20_21(SupportSQLiteDatabase database) {
        try {
            // Leaving out NOT NULL matches the boxed Double field, so null is kept as "no value
            // set" rather than turned into 0.0.
            database.execSQL("ALTER TABLE " + Record.TABLE + " ADD COLUMN ValorServico REAL");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }
}
