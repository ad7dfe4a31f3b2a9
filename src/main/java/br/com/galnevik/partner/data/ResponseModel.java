/*
 * Carries the API's plain answer, a success flag and a message that Gson fills from the shared key
 * names in BaseResponseModel.RESPONSE and that callers only read.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Plain Success/Message answer of the API, e.g. from saveValueServices.
 */
public class ResponseModel {

    @SerializedName(BaseResponseModel.RESPONSE.SUCCESS)
    private boolean success;

    @SerializedName(BaseResponseModel.RESPONSE.MESSAGE)
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
