/*
 * Declares an empty class, with no fields, constructors or methods.
 */
package br.com.galnevik.partner.ui.chat.messages.features.holder;

public class tst {
}
