/*
 * Defines the auction work-order record that is read from JSON through Gson keys and stored in the
 * LeilaoOS SQLite table, along with the static steps that build and reshape that table from schema
 * 11 up to 20. Each migration method takes a SupportSQLiteDatabase and runs raw DDL, so the column
 * names in the SQL must stay in step with the serialized names on the fields. Instances sort by
 * their creation timestamp string through compareTo. Nested interfaces hold the int codes used for
 * status, type and checklist fields.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inherits the response fields of BaseResponseModel; the schema's apiSuccess and apiMessage
 * columns sit next to the columns for the fields declared here.
 */
public class LeilaoOS extends BaseResponseModel implements Comparable<LeilaoOS> {

    /**
     * Table name used in every migration below, which write it as a literal.
     */
    public static final String TABLE = "LeilaoOS";
    /**
     * Each KEY_ value is both a JSON key on a field below and a column name added by
     * migration_18_19 or migration_19_20, so renaming one side breaks the match.
     */
    public static final String KEY_FlowServiceId = "IdFluxoOrdemServico";
    public static final String KEY_StatusChecklistSync = "StatusChecklist";
    public static final String KEY_OrderReferenceId = "IdPedidoReferencia";
    public static final String KEY_WasRead = "FoiLida";
    private static String TAG = LeilaoOS.class.getSimpleName();
    /**
     * Read from the JSON key "$id" and stored in the refId column; it is kept apart from id, which
     * is the primary key.
     */
    @SerializedName("$id")
    private int refId;
    @SerializedName("Id")
    private int id;
    @SerializedName("Submitted")
    private boolean submitted=false;
    @SerializedName("IdPedido")
    private int orderId;
    @SerializedName("IdFluxoOrdemServico")
    private int flowServiceId;
    @SerializedName("IdLeilao")
    private int auctionId;
    @SerializedName("IdQuestionario")
    private int quizId;
    @SerializedName("IdPrestador")
    private int providerId;
    @SerializedName("IdEmpresa")
    private int companyId;
    @SerializedName("Nome")
    private String name;
    @SerializedName("Ativo")
    private boolean active;
    @SerializedName("Tipo")
    private int type;
    @SerializedName("DataCriacao")
    private String dateRegister;
    /**
     * Nested object read from "LeilaoOSIEPedido"; the table keeps it in a TEXT column of the same
     * name, filled from the older LeilaoOSIECarro column by migration_12_13.
     */
    @SerializedName("LeilaoOSIEPedido")
    private LeilaoOSPedido leilaoOSPedido;
    @SerializedName("Carro")
    private Car car;
    /**
     * The three lists start empty, so when the JSON omits their keys Gson keeps these empty lists,
     * because it builds the object through the no-arg constructor.
     */
    @SerializedName("PerguntasRespostas")
    private List<LeilaoOSAskAnswer> questions=new ArrayList<>();
    @SerializedName("CamposCustomizados")
    private List<LeilaoOSCustomInputs> customInputs=new ArrayList<>();
    @SerializedName("AvaliacaoChecklist")
    private List<LeilaoOSQuestionEvaluation> questionEvaluations=new ArrayList<>();
    /**
     * Stored in IdStatusLeilaoOS, which migration_12_13 fills from the older Status column.
     */
    @SerializedName("IdStatusLeilaoOS")
    private int statusLeilaoOSId;
    @SerializedName("Medida")
    private String measure;
    @SerializedName("Prazo")
    private int period;
    /**
     * Rows from before migration_13_14 get Inicio = 0, which reads back as false, matching this
     * initializer.
     */
    @SerializedName("Inicio")
    private boolean init=false;
    /**
     * Defaults to 0 in rows that existed before migration_19_20, which equals StatusChecklist.OFF.
     */
    @SerializedName(KEY_StatusChecklistSync)
    private int statusChecklistSync;
    @SerializedName(KEY_OrderReferenceId)
    private int orderIdReference;
    @SerializedName(KEY_WasRead)
    private boolean wasRead;

    public LeilaoOS() {
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public LeilaoOSPedido getLeilaoOSPedido() {
        return leilaoOSPedido;
    }

    public void setLeilaoOSPedido(LeilaoOSPedido leilaoOSPedido) {
        this.leilaoOSPedido = leilaoOSPedido;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public List<LeilaoOSAskAnswer> getQuestions() {
        return questions;
    }

    public void setQuestions(List<LeilaoOSAskAnswer> questions) {
        this.questions = questions;
    }

    public List<LeilaoOSCustomInputs> getCustomInputs() {
        return customInputs;
    }

    public void setCustomInputs(List<LeilaoOSCustomInputs> customInputs) {
        this.customInputs = customInputs;
    }

    public List<LeilaoOSQuestionEvaluation> getQuestionEvaluations() {
        return questionEvaluations;
    }

    public void setQuestionEvaluations(List<LeilaoOSQuestionEvaluation> questionEvaluations) {
        this.questionEvaluations = questionEvaluations;
    }

    public int getStatusLeilaoOSId() {
        return statusLeilaoOSId;
    }

    public void setStatusLeilaoOSId(int statusLeilaoOSId) {
        this.statusLeilaoOSId = statusLeilaoOSId;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public int getFlowServiceId() {
        return flowServiceId;
    }

    public void setFlowServiceId(int flowServiceId) {
        this.flowServiceId = flowServiceId;
    }

    public int getStatusChecklistSync() {
        return statusChecklistSync;
    }

    public void setStatusChecklistSync(int statusChecklistSync) {
        this.statusChecklistSync = statusChecklistSync;
    }

    public int getOrderIdReference() {
        return orderIdReference;
    }

    public void setOrderIdReference(int orderIdReference) {
        this.orderIdReference = orderIdReference;
    }

    public boolean isWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }

    /**
     * Orders by dateRegister as a timestamp, not as text. It returns 0 when either string is null,
     * so a record without a date ties with every other record.
     */
    @Override
    public int compareTo(LeilaoOS leilaoOS) {
        String strDate = this.dateRegister;
        String strDate2 = leilaoOS.dateRegister;
        // A new formatter is built on each call, so comparisons share no parser state. The pattern
        // has no zone, so both strings are read in the device's default zone.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        int order=0;
        if(strDate2!=null && strDate!=null) {

            long startDate=0L;
            long endDate=0L;
            // Both strings are parsed before either instant is assigned. A parse failure on either
            // one leaves startDate and endDate both at 0, so the pair compares equal instead of
            // throwing.
            try {
                Date date1 = f.parse(strDate);
                Date date2 = f.parse(strDate2);
                startDate = date1.getTime();
                endDate = date2.getTime();
            } catch(ParseException e) {
                e.printStackTrace();
            }
            // compara caso a data de inicio seja maior que a data de termino (data final)
            if (startDate < endDate) {
                order = -1;
            } else if (startDate > endDate) {
                order = 1;
            }
        }
        return order;
    }

    /**
     * Int codes grouped by name only; nothing in this class reads them.
     */
    public interface Environment{
        int AVAILABLE = 0;
        int IN_DEFINITION = 1;
        int LOST = 2;
    }

    /**
     * Auction status codes 0 through 6.
     */
    public interface AuctionStatus{
        int OPEN=0;
        int AWAITING_REVIEW=1;
        int ASSIGNED_PROVIDER=2;
        int ANOTHER_WINNER=3;
        int FINISHED=4;
        int CANCELED=5;
        int REMOVED=6;
    }

    /**
     * Auction type codes 0 through 2, which type may hold.
     */
    public interface AuctionType{
        int TIME=0;
        int PRICE=1;
        int MANUAL=2;
    }

    /**
     * Codes 0 through 3; 0 is the default that migration_19_20 writes into the StatusChecklist
     * column.
     */
    public interface StatusChecklist{
        int OFF=0;
        int SENDED=1;
        int SYNC=2;
        int FINISHED=3;
    }

    /**
     * Builds the schema-11 table. Three of its column names (LeilaoOSIECarro, AvaliacaoOSPreco and
     * Status) are renamed by migration_12_13. IF NOT EXISTS means an existing table is left
     * unchanged.
     */
    public static void migration_11_12(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `LeilaoOS` (" +
                "`apiSuccess` INTEGER NOT NULL, " +
                "`apiMessage` TEXT, " +
                "`refId` INTEGER NOT NULL, " +
                "`Id` INTEGER NOT NULL, " +
                "`Submitted` INTEGER NOT NULL, " +
                "`IdPedido` INTEGER NOT NULL, " +
                "`IdEmpresa` INTEGER NOT NULL, " +
                "`Nome` TEXT, " +
                "`Ativo` INTEGER NOT NULL, " +
                "`Tipo` INTEGER NOT NULL, " +
                "`DataCriacao` TEXT, " +
                "`LeilaoOSIECarro` TEXT, " +
                "`Carro` TEXT, " +
                "`PerguntasRespostas` TEXT, " +
                "`CamposCustomizados` TEXT, " +
                "`AvaliacaoOSPreco` TEXT, " +
                "`Status` INTEGER NOT NULL, " +
                "PRIMARY KEY(`Id`))");
    }

    /**
     * SQLite here cannot rename columns in place, so the table is rebuilt: a temp table is created
     * with the new names, rows are copied, the old table is dropped, and the temp table takes its
     * name.
     */
    public static void migration_12_13(SupportSQLiteDatabase database) {
        try{
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_tempLeilaoOS` (" +
                            "`apiSuccess` INTEGER NOT NULL, " +
                            "`apiMessage` TEXT, " +
                            "`refId` INTEGER NOT NULL, " +
                            "`Id` INTEGER NOT NULL, " +
                            "`Submitted` INTEGER NOT NULL, " +
                            "`IdPedido` INTEGER NOT NULL, " +
                            "`IdEmpresa` INTEGER NOT NULL, " +
                            "`Nome` TEXT, " +
                            "`Ativo` INTEGER NOT NULL, " +
                            "`Tipo` INTEGER NOT NULL, " +
                            "`DataCriacao` TEXT, " +
                            "`LeilaoOSIEPedido` TEXT, " +
                            "`Carro` TEXT, " +
                            "`PerguntasRespostas` TEXT, " +
                            "`CamposCustomizados` TEXT, " +
                            "`AvaliacaoChecklist` TEXT, " +
                            "`IdStatusLeilaoOS` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`Id`))");
            // The copy matches columns by position, so LeilaoOSIECarro goes into LeilaoOSIEPedido,
            // AvaliacaoOSPreco into AvaliacaoChecklist, and Status into IdStatusLeilaoOS; the two
            // lists must stay the same length and order.
            database.execSQL("INSERT INTO _tempLeilaoOS " +
                    "(`apiSuccess`, " +
                    "`apiMessage`, " +
                    "`refId`, " +
                    "`Id`, " +
                    "`Submitted`, " +
                    "`IdPedido`, " +
                    "`IdEmpresa`, " +
                    "`Nome`, " +
                    "`Ativo`, " +
                    "`Tipo`, " +
                    "`DataCriacao`, " +
                    "`LeilaoOSIEPedido`, " +
                    "`Carro`, " +
                    "`PerguntasRespostas`, " +
                    "`CamposCustomizados`, " +
                    "`AvaliacaoChecklist`, " +
                    "`IdStatusLeilaoOS`)" +
                    "SELECT `apiSuccess`, " +
                    "`apiMessage`, " +
                    "`refId`, " +
                    "`Id`, " +
                    "`Submitted`, " +
                    "`IdPedido`, " +
                    "`IdEmpresa`, " +
                    "`Nome`, " +
                    "`Ativo`, " +
                    "`Tipo`, " +
                    "`DataCriacao`, " +
                    "`LeilaoOSIECarro`, " +
                    "`Carro`, " +
                    "`PerguntasRespostas`, " +
                    "`CamposCustomizados`, " +
                    "`AvaliacaoOSPreco`, " +
                    "`Status`" +
                    "FROM LeilaoOS");
            // The drop must come after the copy, and the rename must come after the drop, or the
            // name LeilaoOS would still be taken.
            database.execSQL("DROP TABLE LeilaoOS");
            database.execSQL("ALTER TABLE _tempLeilaoOS RENAME TO LeilaoOS");
            // SQLite only accepts an added NOT NULL column when it has a non-null default, so
            // existing rows get 0 for IdLeilao, IdQuestionario and IdPrestador.
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN IdLeilao INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN IdQuestionario INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN IdPrestador INTEGER NOT NULL default 0");
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            // Unlike the later migrations, this one rethrows after reporting, so a failed rebuild
            // aborts the upgrade instead of leaving a half-renamed table behind.
            throw e;
        }
    }

    /**
     * Adição da coluna MEDIDA,PRAZO E INICIO
     * @param database
     */
    public static void migration_13_14(SupportSQLiteDatabase database) {
        // Medida is nullable, so old rows get NULL; Prazo and Inicio need their 0 default to be
        // NOT NULL. A failure is logged and reported, and the upgrade goes on.
        try{
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN Medida TEXT");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN Prazo INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN Inicio INTEGER NOT NULL default 0");
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Adds the column named by KEY_FlowServiceId, with 0 for existing rows; errors are reported,
     * not rethrown.
     */
    public static void migration_18_19(SupportSQLiteDatabase database) {
        try{
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN IdFluxoOrdemServico INTEGER NOT NULL default 0");
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Adição da coluna StatusChecklist, IdPedidoReferencia e FoiLida
     * @param database
     */
    public static void migration_19_20(SupportSQLiteDatabase database) {
        // Adds the three columns named by KEY_StatusChecklistSync, KEY_OrderReferenceId and
        // KEY_WasRead, each NOT NULL with default 0, so existing rows read as OFF, no reference
        // order and unread.
        try{
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN StatusChecklist INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN IdPedidoReferencia INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE LeilaoOS ADD COLUMN FoiLida INTEGER NOT NULL default 0");
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }
}
