/*
 * Carries the filters for a checklist export as a JSON body: company and provider ids, the chosen
 * checklist ids, a date range, a search text and the recipient emails. Because it extends
 * BaseResponseModel, Gson also writes the inherited success flag. A null message is left out under
 * Gson's default settings.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChecklistExportRequestModel extends BaseResponseModel {

    @SerializedName(value = "IdEmpresa")
    int companyId;

    @SerializedName(value = "IdPrestador")
    int provicerId;

    /**
     * Left out of the JSON while null. An empty list is written as [].
     */
    @SerializedName(value = "IdsChecklists")
    List<Integer> checklistsIds;

    @SerializedName(value = "StartDate")
    String initDate;

    /**
     * Both dates are plain strings, so their format is whatever the caller sets.
     */
    @SerializedName(value = "EndDate")
    String endDate;

    @SerializedName(value = "TxtFilter")
    String search;

    /**
     * All recipients travel in one String under ListEmails, not in a list.
     */
    @SerializedName(value = "ListEmails")
    String emails;

    public int getProvicerId() {
        return provicerId;
    }

    public void setProvicerId(int provicerId) {
        this.provicerId = provicerId;
    }

    public List<Integer> getChecklistsIds() {
        return checklistsIds;
    }

    public void setChecklistsIds(List<Integer> checklistsIds) {
        this.checklistsIds = checklistsIds;
    }

    public String getInitDate() {
        return initDate;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
