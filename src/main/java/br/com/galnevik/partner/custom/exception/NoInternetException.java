/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package br.com.galnevik.partner.custom.exception;

public class NoInternetException extends RuntimeException {
    public NoInternetException(String message) {
        super(message);
    }
}
