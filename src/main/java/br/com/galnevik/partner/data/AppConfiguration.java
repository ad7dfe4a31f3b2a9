package br.com.galnevik.partner.data;

/**
 * App configuration returned by getConfigurations and kept as JSON in HelperSession. The app
 * reads none of its members.
 */
public class AppConfiguration {
}
