/*
 * Callbacks for a step to toggle the next and complete buttons, show progress, and proceed by
 * sequence.
 */
package br.com.galnevik.partner.ui.stepperForm;

public interface OnProceedListener {
    void nextButtonEnabled(Boolean enable);
    void completedButtonEnabled(Boolean enable);
    void showProgressStepper(Boolean show, String transactionInfo);
    void onProceed(int sequence);
}
