package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.firebase.CompanyFB;
import br.com.galnevik.partner.ui.firebase.FlavorFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;
import br.com.galnevik.partner.ui.firebase.Models.FlavorModelFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DeviceUUID;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app reads and writes in Firebase around the sync: the company's switches (CompanyFB) that
 * start the car plates sync or log out, the device status (ProviderFB, copied by DebugFB), and the
 * newer version of the app offered (FlavorFB).
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseSwitchesTest {

    private static final String CAR_PLATES = "br.com.galnevik.partner.service.action.SYNC_CAR_PLATES";

    @Test
    public void companySwitchesDeviceStatusAndNewVersions() throws Exception {
        SyncFixtures.signedIn("");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatabaseReference company = FirebaseDatabase.getInstance().getReference("company").child("empresa-5");
        AtomicBoolean logout = new AtomicBoolean();
        company.setValue(Collections.singletonMap("SincronizaCarros", "1"));
        new CompanyFB(activity, FirebaseDatabase.getInstance(), new CompanyFB.CompanyFbinterface() {
            @Override
            public void onchange() {
                logout.set(true);
            }

            @Override
            public void updateSharedPlates() {
            }
        }).getEntitiesByCompany();
        assertEquals(CAR_PLATES, nextStartedService());
        company.child("Logout").setValue(true);
        TestSupport.waitFor(logout::get);
        assertNull(shadowOf(ClubApplication.getContext()).getNextStartedService());
        company.child("SincronizaCarros").setValue("2");
        assertEquals(CAR_PLATES, nextStartedService());

        new ProviderFB(ClubApplication.getContext()).setProvider();
        TestSupport.waitFor(() -> SyncFixtures.firebase("debug/prestador-10/devices/" + DeviceUUID.getUniqueID() + "/ramFree") != null);
        Map<?, ?> status = (Map<?, ?>) SyncFixtures.firebase("provider/prestador-10");
        assertEquals("Oficina Modelo", status.get("name"));
        assertEquals(5, ((Number) status.get("company")).intValue());
        assertTrue(((String) status.get("externalStorage")).matches("[0-9.]+ (B|KB|MB|GB|TB)"));
        assertTrue(((String) status.get("ramFree")).matches("\\d+ Mb"));

        int installed = ActivityUtils.getAppVersionCode(ClubApplication.getContext());
        DatabaseReference flavor = FirebaseDatabase.getInstance().getReference("flavors").child("rabbot");
        flavor.setValue(Collections.singletonMap("version", installed + 1));
        AtomicReference<Object> offered = new AtomicReference<>();
        new FlavorFB(ClubApplication.getContext(), FirebaseDatabase.getInstance()).checkNewVersions(new FlavorFB.NewVersionInteractor() {
            @Override
            public void onResult(FlavorModelFB flavorModelFB) {
                offered.set(flavorModelFB.getVersion());
            }

            @Override
            public void onEmpty() {
                offered.set("none");
            }
        });
        TestSupport.waitFor(() -> Integer.valueOf(installed + 1).equals(offered.get()));
        flavor.child("version").setValue(installed);
        TestSupport.waitFor(() -> "none".equals(offered.get()));
    }

    private static String nextStartedService() {
        TestSupport.waitFor(() -> shadowOf(ClubApplication.getContext()).peekNextStartedService() != null);
        return shadowOf(ClubApplication.getContext()).getNextStartedService().getAction();
    }
}
