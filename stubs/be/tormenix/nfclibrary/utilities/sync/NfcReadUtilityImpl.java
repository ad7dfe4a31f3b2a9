// Stand-in for the NFC library renamed be.tormenix.nfclibrary (not served by any registry): only
// what this app calls. The NFC device is not rebuilt: it reads the NDEF messages a tag intent
// carries (NfcAdapter.EXTRA_NDEF_MESSAGES).
package be.tormenix.nfclibrary.utilities.sync;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import be.tormenix.nfclibrary.utilities.interfaces.NfcReadUtility;

/**
 * Reads NDEF records as text: a well-known Text record gives its text (without the language
 * code), a well-known URI record its URI, any other record its payload as UTF-8.
 */
public class NfcReadUtilityImpl implements NfcReadUtility {

    @Override
    public String retrieveMessage(NdefMessage ndefMessage) {
        NdefRecord[] records = ndefMessage.getRecords();
        return records.length == 0 ? null : recordText(records[0]);
    }

    /** The first byte of each record's type, e.g. 'T' for Text and 'U' for URI records. */
    @Override
    public Iterator<Byte> retrieveMessageTypes(NdefMessage ndefMessage) {
        List<Byte> types = new ArrayList<>();
        for (NdefRecord record : ndefMessage.getRecords()) {
            if (record.getType().length > 0) {
                types.add(record.getType()[0]);
            }
        }
        return types.iterator();
    }

    /** The text of the first record of the tag; null when the intent carries none. */
    @Override
    public String readFromTagWithString(Intent msg) {
        List<NdefRecord> records = records(msg);
        return records.isEmpty() ? null : recordText(records.get(0));
    }

    /** The records' texts keyed by the first byte of their type; a later record of the same type wins. */
    @Override
    public Map<Byte, String> readFromTagWithMap(Intent msg) {
        Map<Byte, String> result = new LinkedHashMap<>();
        for (NdefRecord record : records(msg)) {
            if (record.getType().length > 0) {
                result.put(record.getType()[0], recordText(record));
            }
        }
        return result;
    }

    /** The records' texts keyed by their position on the tag (0, 1, ...). */
    @Override
    public SparseArray<String> readFromTagWithSparseArray(Intent msg) {
        SparseArray<String> result = new SparseArray<>();
        List<NdefRecord> records = records(msg);
        for (int i = 0; i < records.size(); i++) {
            result.put(i, recordText(records.get(i)));
        }
        return result;
    }

    /** All records of all NDEF messages in the intent, in order. */
    private static List<NdefRecord> records(Intent msg) {
        List<NdefRecord> records = new ArrayList<>();
        Parcelable[] messages = msg.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages != null) {
            for (Parcelable message : messages) {
                records.addAll(Arrays.asList(((NdefMessage) message).getRecords()));
            }
        }
        return records;
    }

    private static String recordText(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
            // Status byte: bit 7 set = UTF-16, bits 0-5 = length of the language code that follows.
            int languageLength = payload[0] & 0x3F;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength,
                    (payload[0] & 0x80) != 0 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8);
        }
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_URI)
                || record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI) {
            return String.valueOf(record.toUri());
        }
        return new String(payload, StandardCharsets.UTF_8);
    }
}
