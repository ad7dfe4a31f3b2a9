/*
 * Launches the signed-in home screen and opens its drawer through the toolbar's home menu item. It
 * checks that the drawer header shows "Oficina Modelo" and the signed-in email. Each drawer item
 * is run through performIdentifierAction, and the intent it started is taken from the activity's
 * queue. Quit must carry FLAG_ACTIVITY_CLEAR_TASK. Logout must finish home, start the login
 * screen, and leave both the stored company identifier and the application's user null.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.QuitApplicationActivity;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.history.HistoryActivity;
import br.com.galnevik.partner.ui.help.HelpCenterActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.ui.notification.NotificationActivity;
import br.com.galnevik.partner.ui.sync.SyncActivity;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer, opened from the toolbar, starts the screens nothing else starts, logout and quit. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void drawerOpensItsScreensQuitsAndLogsOut() throws Exception {
        HomeSupport.signIn();
        MainActivity home = HomeSupport.launch(null).get();
        // nav_view holds both the header view and the menu the items are run from.
        NavigationView navigation = home.findViewById(R.id.nav_view);

        // The toolbar's menu button (home) opens the drawer. (Robolectric does not run its slide.)
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem returns true only when the activity handled android.R.id.home.
        assertTrue(shadowOf(home).clickMenuItem(android.R.id.home));
        // texts gathers the text shown in the first header view, which must include the company
        // name and the email.
        assertTrue(TestSupport.texts(navigation.getHeaderView(0)).containsAll(Arrays.asList("Oficina Modelo", HomeSupport.EMAIL)));

        Menu menu = navigation.getMenu();
        // Each select call removes the intent it read, so every assertion sees only its own item's
        // intent.
        assertEquals(SyncActivity.class.getName(), select(home, menu, R.id.nav_sync).getComponent().getClassName());
        assertEquals(NotificationActivity.class.getName(), select(home, menu, R.id.nav_notifications).getComponent().getClassName());
        assertEquals(HelpCenterActivity.class.getName(), select(home, menu, R.id.nav_help_center).getComponent().getClassName());
        assertEquals(HistoryActivity.class.getName(), select(home, menu, R.id.nav_history).getComponent().getClassName());
        assertEquals(NewUpdateCarActivity.class.getName(), select(home, menu, R.id.nav_new_car).getComponent().getClassName());

        Intent quit = select(home, menu, R.id.nav_quit);
        assertEquals(QuitApplicationActivity.class.getName(), quit.getComponent().getClassName());
        // The flag is tested with a bitwise AND, because the quit intent may carry other flags as
        // well.
        assertTrue((quit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Logout clears the stored session and opens the login screen.
        HelperSession session = HelperSession.getInstance(ClubApplication.getContext());
        menu.performIdentifierAction(R.id.nav_logout, 0);
        // Main looper time is advanced by 600 ms so delayed logout work can run. waitFor then
        // polls until home is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // After logout, both the session's company identifier and the application's user read as
        // null.
        assertNull(session.getCompanyIdentifySP());
        assertNull(ClubApplication.getContext().getUser_2());
    }

    /**
     * Runs the menu item by id and returns the next intent started by home, removing it from the
     * queue. The result is null if the item started nothing.
     */
    private static Intent select(MainActivity home, Menu menu, int item) {
        menu.performIdentifierAction(item, 0);
        return shadowOf(home).getNextStartedActivity();
    }
}
