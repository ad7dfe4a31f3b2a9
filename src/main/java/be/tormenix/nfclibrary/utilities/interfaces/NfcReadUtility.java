package be.tormenix.nfclibrary.utilities.interfaces;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;

/**
 * Helper-class for reading NdefMessages.
 */
public interface NfcReadUtility
{
    /**
     * Parse the first Record inside the NdefMessage and return it
     *
     * @param ndefMessage The NdefMessage for parsing
     *
     * @return If it succeeds, this will return the String
     */
    String retrieveMessage(NdefMessage ndefMessage);

    /**
     * Retrieve the types of the records inside the NdefMessage
     *
     * @param ndefMessage The NdefMessage for parsing
     *
     * @return If it succeeds, this will return an iterator over the types
     */
    Iterator<Byte> retrieveMessageTypes(NdefMessage ndefMessage);

    /**
     * Inspect the passed tag and return it
     *
     * @param msg The message that was retrieved
     *
     * @return If it succeeds, this will return the String
     */
    String readFromTagWithString(Intent msg);

    /**
     * Inspect the passed tag and return it
     *
     * @param msg The message that was retrieved
     *
     * @return If it succeeds, this will return the Map
     */
    Map<Byte, String> readFromTagWithMap(Intent msg);

    /**
     * Inspect the passed tag and return it
     *
     * @param msg The message that was retrieved
     *
     * @return If it succeeds, this will return the SparseArray
     */
    SparseArray<String> readFromTagWithSparseArray(Intent msg);
}
