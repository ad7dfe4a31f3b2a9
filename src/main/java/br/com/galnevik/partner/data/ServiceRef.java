package br.com.galnevik.partner.data;

/**
 * Element type of the service list stored by ServicesConverter. The app reads none of its
 * members.
 */
public class ServiceRef {
}
