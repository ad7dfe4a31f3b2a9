package br.com.galnevik.partner.data;

/**
 * One entry of a service distribution's CamposCustomizados list. It is only carried: Gson reads it
 * from the API and the ServiceDistribution table stores it as JSON, and no code reads any of its
 * values, so it declares none.
 */
public class SDCustomInputs {
}
