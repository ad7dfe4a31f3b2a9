package br.com.galnevik.partner.data;

import java.util.ArrayList;

/**
 * Wrapper that lets HelperSession keep the ids of the orders being synchronized as one JSON
 * object in SharedPreferences.
 */
public class ListOrders {

    private ArrayList<Integer> orders;

    public ArrayList<Integer> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<Integer> orders) {
        this.orders = orders;
    }
}
