/*
 * Gson-mapped response extending BaseResponseModel that carries ServiceDistributionModel entries
 * under the DistribuicaoServicos key and the DataAtualizacao string beside them.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDistributionListModel extends BaseResponseModel {

    /**
     * This field has no initializer, so the list is null rather than empty when the JSON lacks the
     * key, and callers must check for null before iterating.
     */
    @SerializedName("DistribuicaoServicos")
    private List<ServiceDistributionModel> serviceDistributionModelList;

    @SerializedName("DataAtualizacao")
    private String lastUpdateRequest;

    public ServiceDistributionListModel(){}

    public List<ServiceDistributionModel> getServiceDistributionModelList() {
        return serviceDistributionModelList;
    }

    public void setServiceDistributionModelList(List<ServiceDistributionModel> serviceDistributionModelList) {
        this.serviceDistributionModelList = serviceDistributionModelList;
    }

    public String getLastUpdateRequest() {
        return lastUpdateRequest;
    }

    public void setLastUpdateRequest(String lastUpdateRequest) {
        this.lastUpdateRequest = lastUpdateRequest;
    }
}
