/*
 * Response model that adds to BaseResponseModel a thumbnail read from the "imageThumbnail" key as
 * a PhotoRequestModel.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

public class PhotoResponseModel extends BaseResponseModel{

    @SerializedName("imageThumbnail")
    PhotoRequestModel thumbnail;

    public PhotoResponseModel(){}

    public PhotoRequestModel getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(PhotoRequestModel thumbnail) {
        this.thumbnail = thumbnail;
    }
}
