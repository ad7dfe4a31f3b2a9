/*
 * Holds the fields shared by question records. Gson maps each field to the JSON key named in its
 * SerializedName, and the KEY_ constants carry the same strings, which QuestionAnswer uses as
 * column names, so one name serves both JSON and the table. The class has no logic beyond getters
 * and setters, which pass values through unchanged. Integer codes for question type and text
 * format are in the nested Type and TypeTextMask interfaces. Some lists start empty while others
 * start null, and callers have to handle both.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, so only subclasses such as QuestionAnswer are built. Gson uses the subclass's
 * no-argument constructor, so the field initializers here run before JSON values are applied.
 */
public abstract class QuestionBase {
    /**
     * Every key string equals the SerializedName of its matching field. Renaming one without the
     * other separates the JSON name from the column name.
     */
    public static final String KEY_Id = "Id";
    public static final String KEY_OrderOfflineId = "IdPedidoOffline";
    public static final String KEY_IdQuestionForm = "IdQuestionario";
    public static final String KEY_Sequence = "Sequencia";
    public static final String KEY_Question = "Pergunta";
    public static final String KEY_Information = "Informacao";
    public static final String KEY_InformationExtra = "InformacaoExtra";
    public static final String KEY_Type = "Tipo";
    public static final String KEY_Format = "Formato";
    public static final String KEY_Options = "Opcoes";
    public static final String KEY_OptionsObject = "OpcoesObject";
    public static final String KEY_Answer = "Resposta";
    public static final String KEY_Answers = "Respostas";
    public static final String KEY_Files = "Arquivos";
    public static final String KEY_DeviceDate = "DataDispositivo";
    public static final String KEY_Guidance = "Orientacao";
    public static final String KEY_Group = "Grupo";
    public static final String KEY_IsRequired = "Obrigatoria";
    public static final String KEY_Condition = "Condicao";
    public static final String KEY_Quantity = "QuantidadeRespostas";
    public static final String KEY_BitReference = "BitReferencia";
    public static final String KEY_PhotoIntro = "FotoIntroducao";
    public static final String KEY_PhotoFim = "FotoConclusao";
    public static final String KEY_GeoLocation = "Geolocalizacao";
    public static final String KEY_VersionApp = "VersaoApp";
    public static final String KEY_StatusPayment = "StatusPagamento";
    public static final String KEY_Mask = "Mascara";
    public static final String KEY_Order = "Ordem";
    public static final String KEY_Version = "Versao";
    public static final String KEY_CharacterLimit = "LimiteCaracteres";
    public static final String KEY_DateRestriction = "RestricaoData";
    public static final String KEY_PageTitle = "DescricaoDoTermo";
    public static final String KEY_PageUrl = "LinkDoTermo";
    public static final String KEY_IsCameraIteration = "CameraRabbot";
    /**
     * QuestionAnswer.migration_29_30 adds these three columns, and its createTable does not. The
     * fields below use the constants directly in their SerializedName annotations.
     */
    public static final String KEY_ItemsInformation = "ItensInformacoes";
    public static final String KEY_Items = "Itens";
    public static final String KEY_EnableItemsInformation = "HabilitarInformacoes";

    @SerializedName("IdQuestionario")
    int questionFormId;

    @SerializedName("Pergunta")
    String question;

    @SerializedName("Informacao")
    String information;

    @SerializedName("InformacaoExtra")
    String informationExtra;

    /**
     * Keeps Type.TEXT, which is 1, when the JSON has no Tipo key.
     */
    @SerializedName("Tipo")
    int type = Type.TEXT;

    /**
     * Format codes come from TypeTextMask, which is numbered separately from Type, so TEXT is 0
     * here but 1 in Type.
     */
    @SerializedName("Formato")
    int format = TypeTextMask.TEXT;

    /**
     * Has no initializer, so it stays null until JSON or setOptions supplies a list. By contrast,
     * files and questionItems start as empty lists.
     */
    @SerializedName("Opcoes")
    private List<String> options;

    @SerializedName("OpcoesObject")
    List<QuestionOptions> optionsObject;

    /**
     * Starts as an empty ArrayList. getFiles returns this same list, so a caller that adds to it
     * changes this object.
     */
    @SerializedName("Arquivos")
    private List<QuestionFile> files = new ArrayList<>();

    @SerializedName("DataDispositivo")
    String deviceDate;

    @SerializedName("Orientacao")
    String guidance;

    @SerializedName("Grupo")
    String group;

    /**
     * A boxed Integer, so an absent Condicao stays null. The table column allows NULL and defaults
     * to 0.
     */
    @SerializedName("Condicao")
    Integer condition;

    @SerializedName("QuantidadeRespostas")
    int quantity;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when the value was never
     * given.
     */
    @SerializedName("BitReferencia")
    private Boolean BitReferencia;

    @SerializedName("FotoIntroducao")
    String photoIntro;

    @SerializedName("FotoConclusao")
    String photoFim;

    @SerializedName("Geolocalizacao")
    private String geoLocation;

    @SerializedName("VersaoApp")
    private String versionApp;

    /**
     * Explicitly false by default, matching the StatusPagamento column default of 0.
     */
    @SerializedName("StatusPagamento")
    private boolean statusPayment = false;

    @SerializedName("Obrigatoria")
    boolean isRequired;

    @SerializedName("Mascara")
    Mask mask;

    @SerializedName("Ordem")
    int order;

    @SerializedName("Versao")
    int version;

    /**
     * The field has the same name as its type, so the accessors below write the type with its full
     * package name to keep the two apart.
     */
    @SerializedName("LimiteCaracteres")
    private LimiteCaracteres LimiteCaracteres;

    @SerializedName("RestricaoData")
    private RestricaoData restricaoData;

    @SerializedName("Respostas")
    private List<String> answers;

    @SerializedName("Resposta")
    String answer;

    @SerializedName("DescricaoDoTermo")
    private String pageTitle;

    @SerializedName("LinkDoTermo")
    private String pageUrl;

    @SerializedName("CameraRabbot")
    private boolean isCameraIteration;

    @SerializedName(KEY_ItemsInformation)
    private ItemsInformation itemsInformation;

    /**
     * Starts empty like files, and its getter hands out this live list.
     */
    @SerializedName(KEY_Items)
    private List<QuestionItem> questionItems = new ArrayList<>();

    /**
     * Stored in an INTEGER NOT NULL DEFAULT 0 column, so rows that existed before migration_29_30
     * hold 0.
     */
    @SerializedName(KEY_EnableItemsInformation)
    boolean enableItemInformation;

    public int getQuestionFormId() {
        return questionFormId;
    }

    public void setQuestionFormId(int questionFormId) {
        this.questionFormId = questionFormId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getInformationExtra() {
        return informationExtra;
    }

    public void setInformationExtra(String informationExtra) {
        this.informationExtra = informationExtra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<QuestionOptions> getOptionsObject() {
        return optionsObject;
    }

    public void setOptionsObject(List<QuestionOptions> optionsObject) {
        this.optionsObject = optionsObject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public List<QuestionFile> getFiles() {
        return files;
    }

    /**
     * Replaces the list reference. Passing null leaves files null and undoes the empty-list
     * default.
     */
    public void setFiles(List<QuestionFile> files) {
        this.files = files;
    }

    public String getDeviceDate() {
        return deviceDate;
    }

    public void setDeviceDate(String deviceDate) {
        this.deviceDate = deviceDate;
    }

    public String getGuidance() {
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Boolean getBitReferencia() {
        return BitReferencia;
    }

    public void setBitReferencia(Boolean bitReferencia) {
        BitReferencia = bitReferencia;
    }

    public String getPhotoIntro() {
        return photoIntro;
    }

    public void setPhotoIntro(String photoIntro) {
        this.photoIntro = photoIntro;
    }

    public String getPhotoFim() {
        return photoFim;
    }

    public void setPhotoFim(String photoFim) {
        this.photoFim = photoFim;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public boolean isStatusPayment() {
        return statusPayment;
    }

    public void setStatusPayment(boolean statusPayment) {
        this.statusPayment = statusPayment;
    }

    public Mask getMask() {
        return mask;
    }

    public void setMask(Mask mask) {
        this.mask = mask;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public br.com.galnevik.partner.data.LimiteCaracteres getLimiteCaracteres() {
        return LimiteCaracteres;
    }

    public void setLimiteCaracteres(br.com.galnevik.partner.data.LimiteCaracteres limiteCaracteres) {
        LimiteCaracteres = limiteCaracteres;
    }

    public RestricaoData getRestricaoData() {
        return restricaoData;
    }

    public void setRestricaoData(RestricaoData restricaoData) {
        this.restricaoData = restricaoData;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public boolean isCameraIteration() {
        return isCameraIteration;
    }

    public void setCameraIteration(boolean cameraIteration) {
        isCameraIteration = cameraIteration;
    }

    public ItemsInformation getItemsInformation() {
        return itemsInformation;
    }

    public void setItemsInformation(ItemsInformation itemsInformation) {
        this.itemsInformation = itemsInformation;
    }

    public List<QuestionItem> getQuestionItems() {
        return questionItems;
    }

    public void setQuestionItems(List<QuestionItem> questionItems) {
        this.questionItems = questionItems;
    }

    public boolean isEnableItemInformation() {
        return enableItemInformation;
    }

    public void setEnableItemInformation(boolean enableItemInformation) {
        this.enableItemInformation = enableItemInformation;
    }

    /**
     * These codes are stored in the Tipo column and exchanged as Tipo in JSON, so existing values
     * must keep their numbers. The numbering has gaps, since 9, 15, 16 and 19 to 22 are not
     * defined here, and it is not in list order: RADIO is 2 and BIGTEXT is 3.
     */
    public interface Type {
        int TEXT = 1;
        int BIGTEXT = 3;
        int RADIO = 2;
        int PHOTO = 4;
        int SPINNER = 5;
        int NOTICE = 6;
        int CHECKBOX = 7;
        int SIGN = 8;
        int DIGITAL = 10;
        int CHANGE_OPERATION = 11;
        int PAYMENT = 12;
        int INTRODUCTION = 13;
        int CONCLUSION = 14;
        int PRE_VIEW = 17;
        int QR_CODE = 18;
        int ITENS = 23;
        /**
         * EMAIL is 100 here but 7 in TypeTextMask, because the two interfaces share names, not
         * values.
         */
        int EMAIL = 100;
    }

    /**
     * Formato codes run from 0 to 7 without gaps. TEXT is 0, which is also the value of an unset
     * int field, so the format initializer and the JVM default agree.
     */
    public interface TypeTextMask {
        int TEXT = 0;
        int NUMERIC = 1;
        int DATE = 2;
        int DATE_TIME = 3;
        int PRICE = 4;
        int DECIMAL = 5;
        int HOURMETER = 6;
        int EMAIL = 7;
    }

}
