/*
 * Checks the help center screen over the seeded Firebase help tree for a signed-in partner. It
 * verifies the greeting built from the provider's name, the fixed suggestion category on top, and
 * the other categories each with a nested article list. It then drives the search, which folds
 * case and accents and hides both sections while a query is active. It also removes a category in
 * Firebase to check that the list follows live changes. Finally it expands a category and opens an
 * article, checking the intent's id and title.
 */
package br.com.galnevik.partner.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.help.HelpCenterActivity;
import br.com.galnevik.partner.ui.help.HelpCenterArticleDetailActivity;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's help center: categories and articles of Firebase's help_center (help.json seed). */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @Test
    public void categoriesAndArticlesFromFirebaseAreListedSearchedAndOpened() throws Exception {
        NotificationsSupport.signIn();
        NotificationsSupport.seedFirebase();

        HelpCenterActivity screen = NotificationsSupport.launch(HelpCenterActivity.class,
                new Intent(ClubApplication.getContext(), HelpCenterActivity.class));
        View root = screen.getWindow().getDecorView();
        RecyclerView suggested = screen.findViewById(R.id.rv_articles);
        RecyclerView categories = screen.findViewById(R.id.rv_list);
        // Both lists fill from Firebase callbacks, so one wait covers them together.
        TestSupport.waitFor(() -> suggested.getAdapter().getItemCount() == 2 && categories.getAdapter().getItemCount() == 2);
        // The greeting inserts the provider name of the signed-in partner.
        assertEquals("Olá, Oficina Modelo! Como podemos ajudar?", TestSupport.text(root, R.id.tv_help_center_intro));

        // The fixed category is the suggestion on top; the others are listed with their articles.
        assertEquals("Primeiros passos", TestSupport.text(root, R.id.tv_suggestions));
        assertEquals("Como entrar no aplicativo", TestSupport.text(TestSupport.row(suggested, 0), R.id.tv_article_title));
        // Row 0 is kept, and is used again at the end for its expansion panel and article list.
        View checklists = TestSupport.row(categories, 0);
        assertEquals("Checklists", TestSupport.text(checklists, R.id.tv_category_title));
        RecyclerView articles = checklists.findViewById(R.id.rv_articles);
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() == 2);
        assertEquals("Enviar checklists pendentes", TestSupport.text(TestSupport.row(articles, 1), R.id.tv_article_title));
        assertEquals("Leilões e serviços", TestSupport.text(TestSupport.row(categories, 1), R.id.tv_category_title));

        // A search ignores case and accents and hides the sections until it is cleared.
        SearchView search = screen.findViewById(R.id.sw_articles);
        RecyclerView found = screen.findViewById(R.id.rv_articles_filtered);
        // LEILAO in upper case and without the tilde matches "leilão", so both case and accents
        // are folded before comparing.
        search.setQuery("LEILAO", false);
        TestSupport.waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("Como responder a um leilão", TestSupport.text(TestSupport.row(found, 0), R.id.tv_article_title));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_suggestions).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_main_doubts).getVisibility());
        // A word with no match empties the filtered list rather than leaving the earlier result.
        search.setQuery("garantia", false);
        TestSupport.waitFor(() -> found.getAdapter().getItemCount() == 0);
        // Setting an empty query restores both sections by itself, before the close button is
        // pressed.
        search.setQuery("", false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_suggestions).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_main_doubts).getVisibility());
        // Closing the emptied search keeps them shown.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_suggestions).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_main_doubts).getVisibility());

        // A change in Firebase reaches the screen: a category taken out is no longer listed.
        FirebaseDatabase.getInstance().getReference("help_center/categories/2").setValue(null);
        TestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        assertFalse(NotificationsSupport.shows(root, "Leilões e serviços"));

        // The category's header opens its articles; a row opens its article.
        ExpansionLayout panel = checklists.findViewById(R.id.expansion_layout);
        ((View) checklists.findViewById(R.id.tv_category_title).getParent().getParent()).performClick();
        assertTrue(panel.isExpanded());
        TestSupport.row(articles, 0).findViewById(R.id.rl_select_article).performClick();
        // Only the intent is checked here; the detail screen is not launched.
        Intent article = NotificationsSupport.started();
        assertEquals(HelpCenterArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // 201 is the id HelpArticleTest finds audited for this same article. The default of 0
        // would make a missing extra fail.
        assertEquals(201, article.getIntExtra(HelpCenterArticleDetailActivity.ARTICLE_ID, 0));
        assertEquals("Como iniciar um novo checklist", article.getStringExtra(HelpCenterArticleDetailActivity.ARTICLE_TITLE));
    }
}
