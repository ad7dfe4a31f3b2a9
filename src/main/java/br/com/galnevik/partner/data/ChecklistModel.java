/*
 * Gson fills id and title from the keys Id and Titulo; with no setters, the values come only from
 * JSON.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One checklist offered as a report filter.
 */
public class ChecklistModel {

    @SerializedName("Id")
    private int id;

    @SerializedName("Titulo")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
