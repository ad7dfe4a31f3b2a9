/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.galnevik.partner.custom;

public class SwipeRefreshLayoutDataBinding {
}
