package br.com.galnevik.partner.data;

/**
 * Gson model for one item of the list returned by getRecordParent. The app reads none of its
 * members; the type only gives the call its element type.
 */
public class RecordParent {
}
