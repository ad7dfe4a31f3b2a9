package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Provider of an order, stored as JSON text by PrestadorConverter. Its services and address may
 * hold the full objects that other orders of the same list only reference.
 */
public class Prestador {

    @SerializedName("Servicos")
    private List<CarService> services;

    @SerializedName("Endereco")
    private Address address;

    public List<CarService> getServices() {
        return services;
    }

    public Address getAddress() {
        return address;
    }
}
