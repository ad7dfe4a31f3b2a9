package br.com.galnevik.partner.data;

/**
 * Payment form stored as JSON by FormaPagamentoConverter. The app reads none of its members;
 * orders carry their payment form as PaymentForm.
 */
public class FormaPagamento {
}
