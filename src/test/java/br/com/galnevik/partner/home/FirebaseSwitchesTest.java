/*
 * Before home is launched, the test writes the SincronizaCarros switch for company 5 and a flavor
 * version one above the installed version code. It then checks three effects: a started service
 * with the SYNC_CAR_PLATES action, a SweetAlertDialog shown, and the provider/prestador-10 node
 * holding the provider's name and free RAM. Writing Logout under the company node afterwards must
 * start the login screen.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.util.ActivityUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * As the home screen hosts it, the company's switches (CompanyFB) start the car
 * plates sync and log out, the device status goes to Firebase (ProviderFB), and a newer version of
 * the app is offered (FlavorFB).
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseSwitchesTest {

    @Test
    public void companySwitchesDeviceStatusAndNewVersion() throws Exception {
        HomeSupport.signIn();
        FirebaseDatabase firebase = FirebaseDatabase.getInstance();
        DatabaseReference company = firebase.getReference("company").child("empresa-5");
        // setValue replaces the whole company node with this single key.
        company.setValue(Collections.singletonMap("SincronizaCarros", "1"));
        int installed = ActivityUtils.getAppVersionCode(ClubApplication.getContext());
        // The installed version code plus one puts Firebase's version above the installed one,
        // which is what the dialog check below waits on.
        firebase.getReference("flavors").child("rabbot").setValue(Collections.singletonMap("version", installed + 1));

        MainActivity home = HomeSupport.launch(null).get();
        boolean carPlates = false;
        // Drains the started-service queue. The |= keeps the flag true once the action has been
        // seen, whatever order the services were started in.
        for (Intent service; (service = shadowOf(ClubApplication.getContext()).getNextStartedService()) != null; ) {
            carPlates |= "br.com.galnevik.partner.service.action.SYNC_CAR_PLATES".equals(service.getAction());
        }
        assertTrue(carPlates);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The device status is read back from Firebase as a map.
        Map<?, ?> status = (Map<?, ?>) TestSupport.firebase("provider/prestador-10");
        assertEquals("Oficina Modelo", status.get("name"));
        // ramFree must be a string of digits followed by " Mb", for example "512 Mb".
        assertTrue(((String) status.get("ramFree")).matches("\\d+ Mb"));

        company.child("Logout").setValue(true);
        // The logout reaches the server half a second later.
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 500 ms so the delayed logout can run, then
            // checks whether home started an activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
