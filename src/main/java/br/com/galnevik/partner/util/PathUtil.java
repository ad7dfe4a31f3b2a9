/*
 * Declares an empty class with no members.
 */
package br.com.galnevik.partner.util;

public class PathUtil {
}
