/*
 * Holds one error message fixed at construction and returned by its getter; it extends no
 * Throwable type.
 */
package br.com.galnevik.partner.ui.checklist;

public class ChecklistStepperException {

    private final String mErrorMessage;

    public ChecklistStepperException(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
