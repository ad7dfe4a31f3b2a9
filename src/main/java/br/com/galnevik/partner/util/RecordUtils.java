/*
 * Builds display strings from a Record for the UI. Most methods fall back to an empty string, or
 * "-" for the address, when data is missing. Several treat a nested object whose id is 0 as
 * absent.
 */
package br.com.galnevik.partner.util;

import android.text.TextUtils;

import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.Record;

import java.util.Locale;

public class RecordUtils {

    /**
     * Joins the titles of services with a non-zero id, separated by ", ", and only when the record
     * has a service status. For example, ids 0, 3 and 5 with titles "X", "Wash" and "Wax" give
     * "Wash, Wax".
     */
    public static String getServiceName(Record record){
        String servicePrice = "";
        if(record.getServiceStatus() != null && record.getServices() != null){
            for(CarService carService : record.getServices()){
                if(carService.getId() != 0){
                    if(!TextUtils.isEmpty(servicePrice)){
                        servicePrice += ", ";
                    }
                    servicePrice += carService.getTitle();
                }
            }
        }
        return servicePrice.trim();
    }

    public static String getStatusDetail(Record record){

        return record.getServiceStatus() != null && record.getServiceStatus().getId() != 0 ?
                record.getServiceStatus().getDescription() : "";
    }

    /**
     * Produces "model - board", such as "Gol - ABC1234". With showBoard false it returns "Gol - "
     * with the separator kept, and with no model it returns only the board.
     */
    public static String getCarName(Record record, boolean showBoard){
        String model = "";
        if(record.getCar() != null && record.getCar().getId() != 0) {

            if (!TextUtils.isEmpty(record.getCar().getModel()))
                model = record.getCar().getModel() + " - ";

            if (showBoard && !TextUtils.isEmpty(record.getCar().getBoard())) {

                model += record.getCar().getBoard();
            }
        }
        return model;
    }

    public static String getCarBoard(Record record){
        // Strips the characters - + . ^ : and , so "ABC-1234" becomes "ABC1234".
        return record.getCar() != null && record.getCar().getBoard() != null
                    && !TextUtils.isEmpty(record.getCar().getBoard())?
                record.getCar().getBoard().replaceAll("[-+.^:,]","") : "";
    }

    public static String getPaymentForm(Record record){

        String paymentForm = record.getPaymentForm() != null && record.getPaymentForm().getId() != 0 ? record.getPaymentForm().getTitle() : "";

        return paymentForm;
    }

    public static String getPrice(Record record){

        String price = "";

        if(record.getTotalPrice() > 0) {
            // The pt-BR locale uses a comma as the decimal separator, so 49.9 becomes "R$ 49,90".
            // A total of zero or below yields an empty string.
            price = "R$ " + String.format(new Locale("pt", "br"), "%.2f", record.getTotalPrice());
        }

        return price;
    }

    public static String getAddress(Record record){
        String address;
        if(record.getAddress() != null && !record.getAddress().getLocalisedAddress().isEmpty()){
            address = record.getAddress().getLocalisedAddress();
        } else {
            address = "-";
        }

        return address;
    }

    public static String getClientName(Record record) {
        if(record.getUser() != null && record.getUser().getClient() != null) {
            // Prefers the name and falls back to the social name, treating whitespace-only values
            // as missing. The value returned is not trimmed.
            if(record.getUser().getClient().getName() != null && !record.getUser().getClient().getName().trim().isEmpty()) {
                return record.getUser().getClient().getName();
            } else if(record.getUser().getClient().getSocialName() != null && !record.getUser().getClient().getSocialName().trim().isEmpty()) {
                return record.getUser().getClient().getSocialName();
            }
        }

        return "";
    }
}
