// Stand-in for the NFC library renamed be.tormenix.nfclibrary (not served by any registry): only
// what this app calls.
package be.tormenix.nfclibrary.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that receives NFC tags while it is in the foreground: tag intents arrive through
 * onNewIntent. Subclasses read them with an NfcReadUtility. It is an AppCompatActivity because
 * the app's activities need the support action bar, fragments and view models.
 */
public abstract class NfcActivity extends AppCompatActivity {

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE);
    }

    /** Sends every tag to this activity while it is resumed. */
    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /** The device's NFC adapter, or null when it has none. */
    public NfcAdapter getNfcAdapter() {
        return nfcAdapter;
    }

    /** The values of the array in key order. */
    protected List<String> transformSparseArrayToArrayList(SparseArray<String> arrayToTransform) {
        List<String> list = new ArrayList<>(arrayToTransform.size());
        for (int i = 0; i < arrayToTransform.size(); i++) {
            list.add(arrayToTransform.valueAt(i));
        }
        return list;
    }
}
