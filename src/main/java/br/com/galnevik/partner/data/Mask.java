package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Photo mask of a photo question (Mascara). A mask with an id above 0 is passed to the camera
 * together with its orientation.
 */
public class Mask {
    @SerializedName("Id")
    private int id;

    @SerializedName("Orientacao")
    private int orientation;

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }
}
