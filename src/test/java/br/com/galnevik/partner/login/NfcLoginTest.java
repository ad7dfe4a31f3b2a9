/*
 * Simulates an NFC tag scan on the login screen: a text record holding a JSON e-mail and password
 * arrives as a new ACTION_NDEF_DISCOVERED intent on the resumed screen. The test then checks that
 * the home screen is started, that the session holds the tag's e-mail, and that the remember box
 * ends unchecked.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.widget.CheckBox;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tag carrying e-mail and password, held to the login screen, signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class NfcLoginTest {

    @Test
    public void tagWithCredentialsLogsIn() throws Exception {
        TestSupport.startServer(EmailLoginTest.SEED);
        LoginSupport.grantPermissions();
        // setup() brings the screen to resumed, and the controller is kept so newIntent can later
        // deliver the tag to this running activity.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);

        // The checkbox was ticked just before, so the final assertion shows that the tag login
        // clears it. The record's language code is pt, and its JSON carries the keys email and
        // senha.
        NdefMessage tag = new NdefMessage(NdefRecord.createTextRecord("pt",
                "{\"email\":\"tres@parceiro.test\",\"senha\":\"segredo\"}"));
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{tag}));

        // nextStarted gives the intent the login screen launched, and its component must be
        // MainActivity.
        assertEquals(MainActivity.class.getName(), LoginSupport.nextStarted(login).getComponent().getClassName());
        assertEquals("tres@parceiro.test", HelperSession.getInstance(login).getUserEmail());
        // A tag login does not remember the e-mail.
        assertEquals(false, ((CheckBox) login.findViewById(R.id.cb_remember)).isChecked());
    }
}
