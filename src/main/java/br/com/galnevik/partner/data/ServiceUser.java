package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * User (customer account) of an order, stored as JSON text by ServiceUserConverter.
 */
public class ServiceUser {

    @SerializedName("Cliente")
    private Client client;

    /**
     * Last access time. PedidosRemoteDataSource blanks it before hashing an order list, so it
     * does not count as a change.
     */
    @SerializedName("DataAcesso")
    private String dateAccess;

    public Client getClient() {
        return client;
    }

    public void setDateAccess(String dateAccess) {
        this.dateAccess = dateAccess;
    }

    /**
     * Customer data of the user: the name, or the social name when no name is given.
     */
    public static class Client {

        @SerializedName("Nome")
        private String name;

        @SerializedName("NomeSocial")
        private String socialName;

        public String getName() {
            return name;
        }

        public String getSocialName() {
            return socialName;
        }
    }
}
