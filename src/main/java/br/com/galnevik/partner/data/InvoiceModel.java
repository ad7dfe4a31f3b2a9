/*
 * Describes one invoice as received in JSON: id, status, identification, creation date, billing
 * period, service count, total value in raw and formatted form, recipient, extra information,
 * service names, order ids and a NotaFiscal link. The KEY_ constants repeat the JSON names used in
 * the SerializedName annotations, so code that reads or builds JSON by hand can use the same keys.
 * Renaming a key means changing it in both places. Situation lists the status codes expected in
 * invoiceStatus.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceModel extends BaseResponseModel{
    /**
     * Each constant equals the SerializedName of a field below. KEY_Services is the Checklists
     * key, which fills servicesName, and KEY_Invoice is the NotaFiscal key, which fills
     * invoiceLink.
     */
    public static final String KEY_Id = "Id";
    public static final String KEY_InvoiceStatus = "IdFaturaSituacao";
    public static final String KEY_Identification = "Identificacao";
    public static final String KEY_CreationDate = "DataCriacao";
    public static final String KEY_InitPeriodDate = "DataPeriodoInicial";
    public static final String KEY_FinalPeriodDate = "DataPeriodoFinal";
    public static final String KEY_TotalServices = "TotalServicos";
    public static final String KEY_TotalValue = "ValorTotal";
    public static final String KEY_TotalValueFormated = "ValorTotalFormatado";
    public static final String KEY_SendTo = "EnviarPara";
    public static final String KEY_ComplementInfo = "InformacoesComplementares";
    public static final String KEY_Services = "Checklists";
    public static final String KEY_OrderIds = "IdPedidos";
    public static final String KEY_Invoice = "NotaFiscal";

    /**
     * invoiceStatus is a plain int, so numbers other than these two are stored without error and
     * must be handled by callers.
     */
    public interface Situation {
        /**
         * Pendente
         */
        int PENDING = 1;
        /**
         * Pago
         */
        int PAY = 2;
    }

    @SerializedName("Id")
    private int id;
    @SerializedName("IdFaturaSituacao")
    private int invoiceStatus;
    @SerializedName("Identificacao")
    private int identification;
    @SerializedName("DataCriacao")
    private String creationDate;
    @SerializedName("DataPeriodoInicial")
    private String initPeriodDate;
    @SerializedName("DataPeriodoFinal")
    private String finalPeriodDate;
    /**
     * Starts at 0, and as a primitive it stays 0 when the key is missing.
     */
    @SerializedName("TotalServicos")
    private int totalServices = 0;
    /**
     * Boxed Double initialised to 0d, so it reads 0.0 unless JSON or a setter replaces it.
     * setTotalValue(null) makes it null, and unboxing it after that would throw.
     */
    @SerializedName("ValorTotal")
    private Double totalValue = 0d;
    /**
     * Taken as given from the source and not derived from totalValue here, so the two can differ.
     */
    @SerializedName("ValorTotalFormatado")
    private String totalValueFormated;
    @SerializedName("EnviarPara")
    private String sendTo;
    @SerializedName("InformacoesComplementares")
    private String complementInfo;
    /**
     * The Checklists key fills a single string, not a list.
     */
    @SerializedName("Checklists")
    private String servicesName;
    /**
     * Returned and replaced by reference, and null when the key is absent.
     */
    @SerializedName("IdPedidos")
    private List<Integer> orderIds;
    @SerializedName("NotaFiscal")
    private String invoiceLink;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getInitPeriodDate() {
        return initPeriodDate;
    }

    public void setInitPeriodDate(String initPeriodDate) {
        this.initPeriodDate = initPeriodDate;
    }

    public String getFinalPeriodDate() {
        return finalPeriodDate;
    }

    public void setFinalPeriodDate(String finalPeriodDate) {
        this.finalPeriodDate = finalPeriodDate;
    }

    public List<Integer> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<Integer> orderIds) {
        this.orderIds = orderIds;
    }

    public String getServicesName() {
        return servicesName;
    }

    public void setServicesName(String servicesName) {
        this.servicesName = servicesName;
    }

    public int getTotalServices() {
        return totalServices;
    }

    public void setTotalServices(int totalServices) {
        this.totalServices = totalServices;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getComplementInfo() {
        return complementInfo;
    }

    public void setComplementInfo(String complementInfo) {
        this.complementInfo = complementInfo;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public String getTotalValueFormated() {
        return totalValueFormated;
    }

    public void setTotalValueFormated(String totalValueFormated) {
        this.totalValueFormated = totalValueFormated;
    }

    public String getInvoiceLink() {
        return invoiceLink;
    }

    public void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }
}
