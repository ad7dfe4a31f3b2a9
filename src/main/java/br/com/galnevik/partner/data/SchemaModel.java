/*
 * Plain mutable holder grouping schema, email, pass, serviceId, board and finish values, with one
 * getter and setter per field and no other logic.
 */
package br.com.galnevik.partner.data;

public class SchemaModel {

    private String schema;
    private String email;
    private String pass;
    private int serviceId;

    private String board;
    /**
     * A boxed Boolean, so getFinish returns null until setFinish is called, while the primitive
     * serviceId reads 0 instead.
     */
    private Boolean finish;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

}
