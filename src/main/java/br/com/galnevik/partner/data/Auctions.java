/*
 * Adds nothing to BaseResponseModel, so Gson parses only the shared success flag and message.
 */
package br.com.galnevik.partner.data;

public class Auctions extends BaseResponseModel {
}
