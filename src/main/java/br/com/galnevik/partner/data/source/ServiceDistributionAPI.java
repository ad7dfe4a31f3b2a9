/*
 * Holds a service distribution's id, company id and provider id, plus an offline checklist, as one
 * object. SerializedName fixes its Gson field names, so it serializes to and from JSON under those
 * keys.
 */
package br.com.galnevik.partner.data.source;

import com.google.gson.annotations.SerializedName;

/*Classe de dados específica para utilizar na API*/
public class ServiceDistributionAPI {

    /**
     * The JSON keys come from these annotations, not from the Java names. Renaming a field keeps
     * the JSON format, while changing an annotation changes it.
     */
    @SerializedName("IdDistribuicaoServico")
    int serviceDistributionId;

    @SerializedName("IdEmpresa")
    int companyId;

    @SerializedName("IdPrestador")
    int providerId;

    @SerializedName(("PedidoChecklistOfflineVM"))
    ChecklistOffline pedidoChecklistOfflineVM;

    /**
     * distributionId fills serviceDistributionId, and the checklist is stored as given.
     */
    public ServiceDistributionAPI(int distributionId, int companyId, int providerId, ChecklistOffline offline) {
        this.serviceDistributionId = distributionId;
        this.companyId = companyId;
        this.providerId = providerId;
        this.pedidoChecklistOfflineVM = offline;
    }

    public int getServiceDistributionId() {
        return serviceDistributionId;
    }

    public void setServiceDistributionId(int serviceDistributionId) {
        this.serviceDistributionId = serviceDistributionId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public ChecklistOffline getPedidoChecklistOfflineVM() {
        return pedidoChecklistOfflineVM;
    }

    public void setPedidoChecklistOfflineVM(ChecklistOffline pedidoChecklistOfflineVM) {
        this.pedidoChecklistOfflineVM = pedidoChecklistOfflineVM;
    }
}
