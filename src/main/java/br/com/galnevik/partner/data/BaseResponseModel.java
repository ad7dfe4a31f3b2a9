/*
 * Common base for response models: Gson fills a success flag and a message from each reply, and
 * subclasses add their own fields.
 */
package br.com.galnevik.partner.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {

    /**
     * Equal to the field names. The entity migrations use them as the SQL column names for these
     * two inherited fields.
     */
    public static final String KEY_ApiSuccess = "apiSuccess";
    public static final String KEY_ApiMessage = "apiMessage";

    /**
     * Starts true. A reply without a success key therefore counts as success when Gson builds the
     * object through its no-argument constructor.
     */
    @SerializedName("success")
    boolean apiSuccess = true;

    /**
     * Read from Message, or from the alternate key msgRetorno.
     */
    @SerializedName(value = "Message", alternate = "msgRetorno")
    String apiMessage;

    public interface RESPONSE {
        String SUCCESS = "Success";
        String RESULT = "Result";
        String CODE = "StatusCode";

        String MESSAGE = "Message";
    }

    public boolean isApiSuccess() {
        return apiSuccess;
    }

    public void setApiSuccess(boolean apiSuccess) {
        this.apiSuccess = apiSuccess;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }

    interface IRequestCallBack {
        void onSuccess();

        void onFailure(@NonNull String message);
    }
}
