/*
 * Unchecked exception that pairs a message with an integer code. The code can still be read and
 * changed after construction.
 */
package br.com.galnevik.partner.custom.exception;

public class RemoteCustomException extends RuntimeException {

    private int mCode;

    public RemoteCustomException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }
}
