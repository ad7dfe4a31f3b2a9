package br.com.galnevik.partner.data;

/**
 * An official of the provider, listed in {@link User#getOfficials()}. No caller reads its fields yet.
 */
public class Officials {
}
