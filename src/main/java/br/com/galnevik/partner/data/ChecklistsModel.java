package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group of the checklist list returned by getChecklistList. The list may be null or empty.
 */
public class ChecklistsModel {

    @SerializedName("Checklists")
    private List<ChecklistModel> checklistModelList;

    public List<ChecklistModel> getChecklistModelList() {
        return checklistModelList;
    }
}
