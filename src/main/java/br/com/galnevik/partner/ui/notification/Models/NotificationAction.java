/*
 * A mutable holder for one notification action, with ten String properties and a getter and setter
 * for each. Nothing is checked or converted, so every property is null until its setter runs, and
 * a setter stores whatever it is given, null included.
 */
package br.com.galnevik.partner.ui.notification.Models;

public class NotificationAction {

    private String Action;
    private String Placa;
    private String NotificationId;
    private String Title;
    private String Body;
    private String Url;
    /**
     * The time is kept as plain text, and nothing in this class parses or formats it.
     */
    private String CurrentTime;
    /**
     * The service and order ids are Strings here, while NovoPedidoForm keeps its service id as an
     * int, so a caller moving a value between them must convert it.
     */
    private String IdServico;
    private String IdPedido;
    private String Group;



    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getIdServico() {
        return IdServico;
    }

    public void setIdServico(String idServico) {
        IdServico = idServico;
    }

    public String getIdPedido() {
        return IdPedido;
    }

    public void setIdPedido(String idPedido) {
        IdPedido = idPedido;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }

}
