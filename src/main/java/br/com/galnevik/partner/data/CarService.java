package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service the provider offers (getServicesByPrestador, User.Servicos), with its checklist forms
 * and order header questions. Inside an order list the API may send a service only once in full
 * and later as a reference: refId is the "$id" of a full object, serviceRefId the "$ref" of a
 * reference-only one.
 */
public class CarService {

    @SerializedName("$id")
    private int refId;

    @SerializedName("$ref")
    private int serviceRefId;

    @SerializedName("Id")
    private int id;

    @SerializedName("IdEmpresa")
    private int companyId;

    @SerializedName("Titulo")
    private String title;

    /**
     * Usage of the service, e.g. "externo", "multa", "rabbot" or "conversas". Null is treated as
     * "externo".
     */
    @SerializedName("TipoUso")
    private String tipoUso;

    /**
     * Vehicle type ids the service accepts.
     */
    @SerializedName("TiposDeVeiculo")
    private List<Integer> tipoDeVeiculoList;

    @SerializedName("Questionarios")
    private List<QuestionForm> questionForm;

    @SerializedName("ChecklistCabecalho")
    private List<QuestionHeader> questionHeaderList;

    public int getRefId() {
        return refId;
    }

    public int getServiceRefId() {
        return serviceRefId;
    }

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getTitle() {
        return title;
    }

    public String getTipoUso() {
        return tipoUso;
    }

    public List<Integer> getTipoDeVeiculoList() {
        return tipoDeVeiculoList;
    }

    public List<QuestionForm> getQuestionForm() {
        return questionForm;
    }

    public List<QuestionHeader> getQuestionHeaderList() {
        return questionHeaderList;
    }
}
