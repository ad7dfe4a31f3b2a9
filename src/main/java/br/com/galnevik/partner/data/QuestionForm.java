/*
 * Holds one question form and its list of Question objects as a Gson-mapped object extending
 * BaseResponseModel, and keeps the schema changes for the Questionform SQLite table. Most fields
 * carry @SerializedName keys that fix their JSON names, and several of those keys are spelled the
 * same as the table's column names, some through the shared KEY_ constants. Each static migration
 * method adds columns to the existing table with ALTER TABLE ADD COLUMN. Some of them catch
 * SQLiteException and pass its message to PartnerFB.reportCrash, while the rest let the exception
 * reach their caller.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionForm extends BaseResponseModel {

  /**
   * Every migration below builds its statement from this name, so changing it makes all of them
   * alter a different table.
   */
  public static final String TABLE = "Questionform";
  public static final String KEY_Id = "Id";
  public static final String KEY_LastAnswer = "LastAnswer";
  public static final String KEY_CompanyId = "IdEmpresa";
  public static final String KEY_LastSyncService = "DataUltimaSyncServico";
  public static final String KEY_DeviceUUID = "DeviceUUID";
  public static final String KEY_TimeRestriction = "RestricaoHorario";
  public static final String KEY_OnlyOnline = "SomenteOnline";
  public static final String KEY_AllowUnregisteredVeicleSupplier = "PermitirFornecedorVeiculoNaoCadastrado";
  public static final String KEY_NumberQuestions = "QuantidadePerguntas";

  @SerializedName("Id")
  private int id;

  @SerializedName("Titulo")
  private String title;

  @SerializedName("IdPedido")
  private int orderId;

  @SerializedName("IdPrestador")
  private int providerId;

  @SerializedName("IdFuncionario")
  private int employeeId;

  @SerializedName("DataDispositivo")
  private String deviceDate;

  @SerializedName("Offline")
  private boolean offline;

  @SerializedName("Finalizado")
  private boolean finished;

  @SerializedName("Geolocalizacao")
  private String Geolocalizacao;

  @SerializedName("GeolocalizacaoDataSession")
  private String GeolocalizacaoDataSession;

  @SerializedName("Dispositivo")
  private String dispositivo;

  @SerializedName("TipoAmbiente")
  private int enviromentType;

  @SerializedName(KEY_LastAnswer)
  private int lastAnswer;

  @SerializedName(KEY_CompanyId)
  private int companyId;

  /**
   * The literal matches KEY_LastSyncService and the column added in migration_22_23, so all three
   * must change together to keep the JSON key and the column aligned.
   */
  @SerializedName("DataUltimaSyncServico")
  private String lastDateSyncService;

  @SerializedName("DeviceUUID")
  private String deviceUuid;

  /**
   * Read as a nested TimeRestriction object and left null when the JSON omits the key; its column
   * from migration_24_25 is a nullable TEXT.
   */
  @SerializedName("RestricaoHorario")
  private TimeRestriction timeRestriction;

  /**
   * Stays false when the JSON lacks the key, the same value the column default 0 from
   * migration_25_26 gives existing rows.
   */
  @SerializedName("SomenteOnline")
  private boolean onlyOnline;

  @SerializedName(KEY_AllowUnregisteredVeicleSupplier)
  private boolean allowUnregisteredVeicleSupplier;

  @SerializedName("QuantidadePerguntas")
  private int numberQuestions;

  /**
   * Int constants numbered 1 to 4 declared in an interface, so they are plain ints with no
   * compile-time check of which values are used.
   */
  public interface IContentType{
    int STEP_CHECKLIST_OFFLINE = 1;
    int STEP_CHECKLIST_ONLINE = 2;
    int STEP_AUCTION_EVALUATION = 3;
    int STEP_SERVICE_DISTRIBUTION_EVALUATION = 4;
  }

  /**
   * OTHERS is 0, which is both the value enviromentType holds when never set and the value
   * migration_17_18 writes into TipoAmbiente for rows that existed before the column.
   */
  public interface TypeEnviroment {
    int OTHERS = 0;
    int CHAT = 1;
  }

  /**
   * Starts as an empty list when the object is built through its constructor, so a form whose JSON
   * omits Questoes still returns a list rather than null.
   */
  @SerializedName("Questoes")
  private List<Question> questions = new ArrayList<>();

  @SerializedName("Dirty")
  private boolean dirty;

  private boolean submitted;

  private int IdPedidoOffline;

  private NovoPedidoForm novoPedidoForm;

  private PlateOcrModel plateOcr;

  @SerializedName("ChecklistOrigem")
  private String originOrder;

  @SerializedName("ChecklistDataInicio")
  private String checklistStartDate;

  @SerializedName("ChecklistDataFim")
  private String checklistEndDate;

  @SerializedName("ChecklistGeolocalizacaoInicio")
  private String geoLocationStart;

  @SerializedName("ChecklistGeolocalizacaoSincronizado")
  private String geoLocationSync;

  @SerializedName("VersaoAppSincronizado")
  private String versionAppSync;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getOrderId() {
    return orderId;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public int getProviderId() {
    return providerId;
  }

  public void setProviderId(int providerId) {
    this.providerId = providerId;
  }

  public int getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(int employeeId) {
    this.employeeId = employeeId;
  }

  public String getDeviceDate() {
    return deviceDate;
  }

  public void setDeviceDate(String deviceDate) {
    this.deviceDate = deviceDate;
  }

  public boolean isOffline() {
    return offline;
  }

  public void setOffline(boolean offline) {
    this.offline = offline;
  }

  public boolean isFinished() {
    return finished;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  /**
   * Returns the stored list itself, so callers that add or remove items change this form's
   * questions directly.
   */
  public List<Question> getQuestions() {
    return questions;
  }

  /**
   * Stores the given reference as is; passing null replaces the empty default list.
   */
  public void setQuestions(List<Question> questions) {
    this.questions = questions;
  }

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

  public int getIdPedidoOffline() {
    return IdPedidoOffline;
  }

  public void setIdPedidoOffline(int idPedidoOffline) {
    IdPedidoOffline = idPedidoOffline;
  }

  public String getGeolocalizacao() {
    return Geolocalizacao;
  }

  public void setGeolocalizacao(String geolocalizacao) {
    Geolocalizacao = geolocalizacao;
  }

  public String getGeolocalizacaoDataSession() {
    return GeolocalizacaoDataSession;
  }

  public void setGeolocalizacaoDataSession(String geolocalizacaoDataSession) {
    GeolocalizacaoDataSession = geolocalizacaoDataSession;
  }

  public NovoPedidoForm getNovoPedidoForm() {
    return novoPedidoForm;
  }

  public void setNovoPedidoForm(NovoPedidoForm novoPedidoForm) {
    this.novoPedidoForm = novoPedidoForm;
  }

  public PlateOcrModel getPlateOcr() {
    return plateOcr;
  }

  public void setPlateOcr(PlateOcrModel plateOcr) {
    this.plateOcr = plateOcr;
  }

  public String getOriginOrder() {
    return originOrder;
  }

  public void setOriginOrder(String originOrder) {
    this.originOrder = originOrder;
  }

  public String getChecklistStartDate() {
    return checklistStartDate;
  }

  public void setChecklistStartDate(String checklistStartDate) {
    this.checklistStartDate = checklistStartDate;
  }

  public String getChecklistEndDate() {
    return checklistEndDate;
  }

  public void setChecklistEndDate(String checklistEndDate) {
    this.checklistEndDate = checklistEndDate;
  }

  public String getGeoLocationStart() {
    return geoLocationStart;
  }

  public void setGeoLocationStart(String geoLocationStart) {
    this.geoLocationStart = geoLocationStart;
  }

  public String getGeoLocationSync() {
    return geoLocationSync;
  }

  public void setGeoLocationSync(String geoLocationSync) {
    this.geoLocationSync = geoLocationSync;
  }

  public String getVersionAppSync() {
    return versionAppSync;
  }

  public void setVersionAppSync(String versionAppSync) {
    this.versionAppSync = versionAppSync;
  }

  public String getDispositivo() {
    return dispositivo;
  }

  public void setDispositivo(String dispositivo) {
    this.dispositivo = dispositivo;
  }

  public int getEnviromentType() {
    return enviromentType;
  }

  public void setEnviromentType(int enviromentType) {
    this.enviromentType = enviromentType;
  }

  public int getLastAnswer() {
    return lastAnswer;
  }

  public void setLastAnswer(int lastAnswer) {
    this.lastAnswer = lastAnswer;
  }

  public int getCompanyId() { return companyId; }

  public void setCompanyId(int companyId) { this.companyId = companyId; }

  public String getLastDateSyncService() { return lastDateSyncService; }

  public void setLastDateSyncService(String lastDateSyncService) { this.lastDateSyncService = lastDateSyncService; }

  public String getDeviceUuid() { return deviceUuid; }

  public void setDeviceUuid(String deviceUuid) { this.deviceUuid = deviceUuid; }

  public TimeRestriction getTimeRestriction() { return timeRestriction; }

  public void setTimeRestriction(TimeRestriction timeRestriction) { this.timeRestriction = timeRestriction; }

  public boolean isOnlyOnline() {
    return onlyOnline;
  }

  public void setOnlyOnline(boolean onlyOnline) {
    this.onlyOnline = onlyOnline;
  }

  public boolean isAllowUnregisteredVeicleSupplier() {
    return allowUnregisteredVeicleSupplier;
  }

  public void setAllowUnregisteredVeicleSupplier(boolean allowUnregisteredVeicleSupplier) {
    this.allowUnregisteredVeicleSupplier = allowUnregisteredVeicleSupplier;
  }

  public int getNumberQuestions() {
    return numberQuestions;
  }

  public void setNumberQuestions(int numberQuestions) {
    this.numberQuestions = numberQuestions;
  }

  /**
   * The seven statements run in order inside one try block. A SQLiteException from any of them,
   * such as SQLite's error for a column that already exists, skips the statements after it and is
   * reported instead of rethrown, so the method still returns normally.
   */
  public static void migration_14_15(SupportSQLiteDatabase database) {

    try {
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN PlacaOcr TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN ChecklistDataInicio TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN ChecklistDataFim TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN ChecklistGeolocalizacaoInicio TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN ChecklistGeolocalizacaoSincronizado TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN ChecklistOrigem TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN VersaoAppSincronizado TEXT");
    }catch (SQLiteException e) {
      e.printStackTrace();
      PartnerFB.reportCrash(e.getMessage());
    }
  }
  /**
   * Same catch-and-report handling as migration_14_15, here for two nullable TEXT columns.
   */
  public static void migration_16_17(SupportSQLiteDatabase database) {
    try {
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN GeolocalizacaoDataSession TEXT");
      database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN Dispositivo TEXT");
    }catch (SQLiteException e) {
      e.printStackTrace();
      PartnerFB.reportCrash(e.getMessage());
    }
  }

  /**
   * No try block, so any SQLiteException reaches the caller. SQLite accepts ADD COLUMN with NOT
   * NULL only when a non-null default is given, which is why each NOT NULL column here has one;
   * existing rows receive 0.
   */
  public static void migration_17_18(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN TipoAmbiente INTEGER NOT NULL default 0");
  }

  public static void migration_20_21(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN LastAnswer INTEGER NOT NULL default 0");
  }

  /**
   * Existing rows get -10 in IdEmpresa, not the 0 used by the other integer columns.
   */
  public static void migration_21_22(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN IdEmpresa INTEGER NOT NULL default -10");
  }

  public static void migration_22_23(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN DataUltimaSyncServico TEXT");
  }

  public static void migration_23_24(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN DeviceUUID TEXT");
  }

  /**
   * default NULL keeps the column nullable, so existing rows hold NULL, unlike the NOT NULL
   * integer columns.
   */
  public static void migration_24_25(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN RestricaoHorario TEXT default NULL");
  }

  public static void migration_25_26(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE "+TABLE+" ADD COLUMN SomenteOnline INTEGER NOT NULL default 0");
  }

  /**
   * Builds the column name from the same constant that is the field's JSON key, so the two cannot
   * drift apart.
   */
  public static void migration_27_28(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE " + TABLE + " ADD COLUMN " + KEY_AllowUnregisteredVeicleSupplier + " INTEGER NOT NULL default 0");
  }
  /**
   * Wrapped in try like migration_14_15, so a failure such as the column already existing is
   * reported and the method returns normally.
   */
  public static void migration_28_29(SupportSQLiteDatabase database) {
    try {
      database.execSQL("ALTER TABLE " + TABLE + " ADD COLUMN " + KEY_NumberQuestions + " INTEGER NOT NULL default 0");
    }catch (SQLiteException e) {
      e.printStackTrace();
      PartnerFB.reportCrash(e.getMessage());
    }
  }
}
