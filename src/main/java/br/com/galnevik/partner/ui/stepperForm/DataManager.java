/*
 * Contract for saving a string and reading a string back.
 */
package br.com.galnevik.partner.ui.stepperForm;

public interface DataManager {

    void saveData(String data);
    String getData();
}
