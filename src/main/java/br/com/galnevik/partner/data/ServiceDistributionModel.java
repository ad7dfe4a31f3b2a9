/*
 * Maps one service distribution between JSON and a local SQLite table, with each KEY_ constant
 * serving as both the Gson field name and the column name in createTable, so renaming a key
 * changes both at once. Scalar fields become INTEGER or TEXT columns, and booleans are stored as
 * INTEGER. Nested lists and objects (questions, checklist evaluation, car service, custom inputs)
 * are declared as plain TEXT columns rather than as separate tables. compareTo sorts records by
 * their registration timestamp, and migration_20_21 creates the table from the same createTable
 * string.
 */
package br.com.galnevik.partner.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Besides the fields below, createTable declares apiSuccess and apiMessage columns, and neither
 * has a field in this class.
 */
public class ServiceDistributionModel extends BaseResponseModel implements Comparable<ServiceDistributionModel> {
    public static final String TABLE = "ServiceDistribution";
    public static final String KEY_Id = "Id";
    public static final String KEY_Submitted = "Submitted";
    /**
     * The JSON and column name here differ from the constant's name; the field it labels is
     * carService.
     */
    public static final String KEY_Services = "ServicoAvaliacao";
    public static final String KEY_StatusServiceOrder = "IdStatusPedidoOS";
    public static final String KEY_Type = "TipoAprovacao";
    public static final String KEY_ChecklistEvaluationId = "IdChecklistQuestionarioAvaliacao";
    public static final String KEY_ChecklistEvaluation = "ChecklistQuestionarioAvaliacao";
    public static final String KEY_ChecklistOriginId = "IdChecklistQuestionarioOrigem";
    public static final String KEY_SD_Questions = "Questoes";
    public static final String KEY_ProviderId = "IdPrestador";
    public static final String KEY_DateRegister = "DataCadastro";
    public static final String KEY_Board = "Placa";
    public static final String KEY_Name = "Nome";
    public static final String KEY_Identification = "Identificacao";
    public static final String KEY_CustomInputs = "CamposCustomizados";
    public static final String KEY_Init = "Inicio";
    public static final String KEY_WasRead = "FoiLida";
    public static final String KEY_IsAuction = "Leilao";
    public static final String KEY_MapCondition = "MapCondition";
    public static final String KEY_LastAnswer = "LastAnswer";

    /**
     * Becomes the INTEGER PRIMARY KEY AUTOINCREMENT column, and stays 0 when the JSON has no Id
     * key.
     */
    @SerializedName(KEY_Id)
    private int id;

    @SerializedName(KEY_Identification)
    private String identification;

    @SerializedName(KEY_Submitted)
    private boolean submitted = false;

    @SerializedName(KEY_ProviderId)
    private int providerId;

    /**
     * Raw timestamp text that compareTo parses with the pattern yyyy-MM-dd'T'HH:mm:ss; it is kept
     * as a String, not a Date.
     */
    @SerializedName(KEY_DateRegister)
    private String dateRegister;

    @SerializedName(KEY_Board)
    private String board;

    @SerializedName(KEY_Name)
    private String name;

    @SerializedName(KEY_ChecklistOriginId)
    private int checklistOriginId;

    /**
     * Starts as an empty list so callers can iterate it without a null check, though setQuestions
     * can still replace it with null.
     */
    @SerializedName(KEY_SD_Questions)
    private List<SDQuestions> questions = new ArrayList<>();

    @SerializedName(KEY_ChecklistEvaluationId)
    private int checklistEvaluationId;

    @SerializedName(KEY_ChecklistEvaluation)
    private QuestionForm checklistEvaluation;

    @SerializedName(KEY_Services)
    private CarService carService;

    @SerializedName(KEY_Type)
    private String type;

    /**
     * Backs the IdStatusPedidoOS column, which is NOT NULL with no default, so it is always
     * written from this int.
     */
    @SerializedName(KEY_StatusServiceOrder)
    private int status;

    /**
     * Starts as an empty list, like questions, and is stored in the CamposCustomizados TEXT
     * column.
     */
    @SerializedName(KEY_CustomInputs)
    private List<SDCustomInputs> sdCustomInputs = new ArrayList<>();

    /**
     * Defaults to false here and to 0 in the table, so both sides agree when the value is missing.
     */
    @SerializedName(KEY_Init)
    private boolean init = false;

    @SerializedName(KEY_IsAuction)
    private boolean auction;

    @SerializedName(KEY_WasRead)
    private boolean wasRead;

    @SerializedName(KEY_MapCondition)
    private String mapCondition;

    /**
     * Defaults to 0, matching the column's DEFAULT 0.
     */
    @SerializedName(KEY_LastAnswer)
    private int lastAnswer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChecklistOriginId() {
        return checklistOriginId;
    }

    public void setChecklistOriginId(int checklistOriginId) {
        this.checklistOriginId = checklistOriginId;
    }

    public List<SDQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<SDQuestions> questions) {
        this.questions = questions;
    }

    public int getChecklistEvaluationId() {
        return checklistEvaluationId;
    }

    public void setChecklistEvaluationId(int checklistEvaluationId) {
        this.checklistEvaluationId = checklistEvaluationId;
    }

    public QuestionForm getChecklistEvaluation() {
        return checklistEvaluation;
    }

    public void setChecklistEvaluation(QuestionForm checklistEvaluation) {
        this.checklistEvaluation = checklistEvaluation;
    }

    public CarService getCarService() {
        return carService;
    }

    public void setCarService(CarService carService) {
        this.carService = carService;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SDCustomInputs> getSdCustomInputs() {
        return sdCustomInputs;
    }

    public void setSdCustomInputs(List<SDCustomInputs> sdCustomInputs) {
        this.sdCustomInputs = sdCustomInputs;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public boolean isWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }

    public boolean isAuction() {
        return auction;
    }

    public void setAuction(boolean auction) {
        this.auction = auction;
    }

    public String getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(String mapCondition) {
        this.mapCondition = mapCondition;
    }

    public int getLastAnswer() {
        return lastAnswer;
    }

    public void setLastAnswer(int lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    /**
     * Orders records by dateRegister in ascending order by parsing both strings to epoch
     * milliseconds and returning -1, 0 or 1; for example, 1000 against 2000 gives -1, so the older
     * record sorts first.
     */
    @Override
    public int compareTo(ServiceDistributionModel o) {
        int out = 0;
        String thisDate = this.getDateRegister();
        String otherDate = o.getDateRegister();

        // A new formatter is built on every call. The pattern has no time zone, so both values are
        // read in the device default zone, and any text after the seconds is ignored by parse.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // If either date is null, the method skips parsing and returns 0, so a record with no date
        // compares equal to every other record.
        if (otherDate != null && thisDate != null) {
            long millis = 0;
            long otherMillis = 0;
            Date date;
            Date otherDateAux;
            try {
                date = df.parse(thisDate);
                otherDateAux = df.parse(otherDate);
                millis = date.getTime();
                otherMillis = otherDateAux.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (millis < otherMillis) out = -1;
            if (millis > otherMillis) out = 1;
        }
        return out;
    }

    /**
     * Holds only int constants 0, 1 and 2 and has no methods.
     */
    public interface IEnvironment {
        int AVAILABLE = 0;
        int IN_DEFINITION = 1;
        int LOST = 2;
    }

    /**
     * TIME is a String while PRICE and MANUAL are ints, so TIME cannot be compared against the
     * same field type as the other two.
     */
    public interface IType {
        String TIME = "primeiroAceitar";
        int PRICE = 1;
        int MANUAL = 2;
    }

    /**
     * Status codes from 0 to 6.
     */
    public interface IStatus {
        int OPEN = 0;
        int AWAITING_REVIEW = 1;
        int ASSIGNED_PROVIDER = 2;
        int ANOTHER_WINNER = 3;
        int FINISHED = 4;
        int CANCELED = 5;
        int REMOVED = 6;

        /**
         * Groups codes 3, 4, 5 and 6. Arrays.asList gives a fixed-size list, so contains works but
         * add and remove throw UnsupportedOperationException.
         */
        List<Integer> CANCELED_ORDERS = Arrays.asList(ANOTHER_WINNER, FINISHED, CANCELED, REMOVED);
    }

    /**
     * Because createTable uses IF NOT EXISTS, running this twice does nothing the second time, but
     * it also never adds columns to a table that already exists.
     */
    public static void migration_20_21(SupportSQLiteDatabase database) {
        database.execSQL(createTable());
    }

    /**
     * Submitted, IdPrestador and IdStatusPedidoOS are NOT NULL with no default, so every insert
     * must supply them. The other integer columns fall back to 0, and every text column accepts
     * NULL.
     */
    public static String createTable() {
        return ("CREATE TABLE IF NOT EXISTS " + ServiceDistributionModel.TABLE + " ("
                + "apiSuccess INTEGER NOT NULL, "
                + "apiMessage TEXT NULL, "
                + KEY_Id + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + KEY_Identification + " TEXT NULL, "
                + KEY_Submitted + " INTEGER NOT NULL, "
                + KEY_ProviderId + " INTEGER NOT NULL, "
                + KEY_DateRegister + " TEXT NULL, "
                + KEY_Board + " TEXT NULL, "
                + KEY_Name + " TEXT NULL, "
                + KEY_ChecklistOriginId + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_SD_Questions + " TEXT NULL, "
                + KEY_ChecklistEvaluationId + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_ChecklistEvaluation + " TEXT NULL, "
                + KEY_Services + " TEXT NULL, "
                + KEY_Type + " TEXT NULL, "
                + KEY_StatusServiceOrder + " INTEGER NOT NULL, "
                + KEY_Init + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_WasRead + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_IsAuction + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_CustomInputs + " TEXT NULL, "
                + KEY_MapCondition + " TEXT NULL, "
                + KEY_LastAnswer + " INTEGER NOT NULL DEFAULT 0"
                + "); ");
    }
}
