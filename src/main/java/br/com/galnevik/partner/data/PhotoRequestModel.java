package br.com.galnevik.partner.data;

/**
 * Body of the image upload request, and the imageThumbnail of its response. Gson uses the field
 * names as keys. photo is the base64 image, set just before the upload and cleared after it; path
 * is the local image file.
 */
public class PhotoRequestModel {
    private String name;
    private int orderId;
    private int providerId;
    private int questionId;
    private int quizId;
    private String path;
    private String photo;

    public PhotoRequestModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
