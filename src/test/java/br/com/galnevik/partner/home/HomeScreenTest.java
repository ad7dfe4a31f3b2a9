/*
 * Checks the home screen after a sign-in: it writes the company's menu switches into Firebase,
 * stores one open chat in the local database, then launches the home activity and waits until the
 * chat count shows among the tiles. It then asserts the greeting and e-mail found anywhere in the
 * window, the first nine texts of the tile list, and the adapter's item count. The sign-in must
 * come first, since HomeSupport.signIn waits until the session holds a company identifier.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.ui.home.MainActivity;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen greets the provider and shows the company's menu tiles with their counts. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void showsTheProviderAndTheCompanyMenuTilesWithTheirCounts() throws Exception {
        HomeSupport.signIn();
        // The company's menu in Firebase: auctions on with its own title, QR tag reading off.
        Map<String, Object> menu = new HashMap<>();
        menu.put("Auction", true);
        menu.put("AuctionTitle", "Leilões abertos");
        menu.put("ReadTag", false);
        // The menu sits at configurations/empresa-5/menu. Two of the asserted tiles follow from
        // it: Auction set to true with its own AuctionTitle gives the "Leilões abertos" tile.
        FirebaseDatabase.getInstance().getReference("configurations").child("empresa-5").child("menu").setValue(menu);
        // One open chat of the company.
        ChatModel chat = new ChatModel();
        chat.setId(1);
        chat.setCompanyId(5);
        chat.setStatus(1);
        chat.setCar(new Car());
        // The insert goes through TestSupport.offMain rather than running directly on the test
        // thread. With companyId 5 and status 1, this is the chat behind the "1" of the Chat tile.
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).chatDao()
                ._insertAll(Collections.singletonList(chat)));

        MainActivity home = HomeSupport.launch(null).get();
        RecyclerView tiles = home.findViewById(R.id.recyclerview);
        // Tile counts load asynchronously, so the assertions wait until some tile text reads "1",
        // the chat count. Asserting earlier could see only zeros.
        TestSupport.waitFor(() -> TestSupport.texts(tiles).contains("1"));

        List<String> shown = TestSupport.texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Olá Oficina Modelo", HomeSupport.EMAIL)));
        // After the first tile, which shows only its title, the texts alternate title and count.
        // subList(0, 9) ignores the texts of the remaining tiles, and the line below checks the
        // whole list as 7 adapter items.
        assertEquals(Arrays.asList("Checklists realizados", "Agenda", "0", "Distribuição de serviços", "0",
                "Leilões abertos", "0", "Chat", "1"), TestSupport.texts(tiles).subList(0, 9));
        assertEquals(7, tiles.getAdapter().getItemCount());
    }
}
