package br.com.galnevik.partner.data;

/**
 * Gson model for one item of the cancel-reason list returned by getReasonsCancelOrder. The app
 * reads none of its members; the type only gives the call its element type.
 */
public class ReasonCancel {
}
