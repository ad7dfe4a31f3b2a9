package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of getMyChecklist (checklist report). The JSON keys follow
 * ChecklistExportRequestModel.
 */
public class ChecklistRequestModel {

    @SerializedName("IdEmpresa")
    private int companyId;

    @SerializedName("IdsPrestadores")
    private List<Integer> providersIds;

    /**
     * A null list is left out of the JSON, which means no checklist filter.
     */
    @SerializedName("IdsChecklists")
    private List<Integer> checklistsIds;

    @SerializedName("StartDate")
    private String initDate;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("TxtFilter")
    private String search;

    @SerializedName("Conciliado")
    private boolean conciliate;

    /**
     * Only picks the endpoint (conciliate or plain report) on the app side, so it is not sent.
     */
    private transient boolean environmentConciliate;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setProvidersIds(List<Integer> providersIds) {
        this.providersIds = providersIds;
    }

    public void setChecklistsIds(List<Integer> checklistsIds) {
        this.checklistsIds = checklistsIds;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setConciliate(boolean conciliate) {
        this.conciliate = conciliate;
    }

    public boolean isEnvironmentConciliate() {
        return environmentConciliate;
    }

    public void setEnvironmentConciliate(boolean environmentConciliate) {
        this.environmentConciliate = environmentConciliate;
    }
}
