/*
 * Opens a help article from the first category and checks the detail screen. The Firebase tree is
 * seeded, and the article's body is overwritten with HTML holding bold text and an image, so the
 * rendered text and the image span's source can be checked. It then checks the related-articles
 * list and the audit posted for the partner. It also checks the link opened in the web view
 * through a PDF viewer URL, an article with neither link nor related articles, and a launch with
 * no article id, which finishes without a new audit.
 */
package br.com.galnevik.partner.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.help.HelpAcenterWebViewActivity;
import br.com.galnevik.partner.ui.help.HelpCenterActivity;
import br.com.galnevik.partner.ui.help.HelpCenterArticleDetailActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article opened from the help center: its HTML body, the audit sent to the server, its link. */
@RunWith(RobolectricTestRunner.class)
public class HelpArticleTest {

    @Test
    public void anArticleShowsItsBodyIsAuditedAndOpensItsLink() throws Exception {
        ReplacementServer server = NotificationsSupport.signIn();
        NotificationsSupport.seedFirebase();
        // Writing only the body child after seedFirebase keeps the rest of the seeded article.
        FirebaseDatabase.getInstance().getReference("help_center/articles/2/body")
                .setValue("<p>No painel, toque em <b>Novo checklist</b>.</p><img src=\"https://ajuda.parceiro.test/painel.png\">");
        HelpCenterActivity helpCenter = NotificationsSupport.launch(HelpCenterActivity.class,
                new Intent(ClubApplication.getContext(), HelpCenterActivity.class));
        RecyclerView categories = helpCenter.findViewById(R.id.rv_list);
        // Categories load asynchronously from Firebase, and each category's nested article list
        // loads on its own, so each list is waited on before a row is taken from it.
        TestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 2);
        RecyclerView articles = TestSupport.row(categories, 0).findViewById(R.id.rv_articles);
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() == 2);
        TestSupport.row(articles, 0).findViewById(R.id.rl_select_article).performClick();

        Activity article = NotificationsSupport.follow();
        View root = article.getWindow().getDecorView();
        TestSupport.waitFor(() -> NotificationsSupport.shows(root, "Como iniciar um novo checklist"));
        TextView body = article.findViewById(R.id.html_text);
        // The HTML renders as spanned text, so tags drop out and the paragraph's words come first.
        // The image becomes a span rather than words.
        assertTrue(body.getText().toString().startsWith("No painel, toque em Novo checklist."));
        ImageSpan[] images = ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class);
        // The single img tag yields the first ImageSpan, whose source is the src unchanged.
        assertEquals("https://ajuda.parceiro.test/painel.png", images[0].getSource());
        // Related articles are listed under their header.
        RecyclerView related = article.findViewById(R.id.rv_articles);
        TestSupport.waitFor(() -> related.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, article.findViewById(R.id.tv_dependent_articles).getVisibility());
        assertEquals("Enviar checklists pendentes", TestSupport.text(TestSupport.row(related, 0), R.id.tv_article_title));

        // Opening it was audited on the server for the partner.
        TestSupport.waitFor(() -> server.collection("helpCenterAudits").size() == 1);
        // The audit carries id 201 although the body was written under key 2, so the id sent comes
        // from the article's data, not its node key.
        JsonObject audit = server.collection("helpCenterAudits").get(0).getAsJsonObject();
        assertEquals(201, audit.get("idArticle").getAsInt());
        assertEquals(10, audit.get("idPrestador").getAsInt());
        assertEquals(5, audit.get("idEmpresa").getAsInt());

        // Its link opens in the web view (a PDF through Google's viewer).
        article.findViewById(R.id.tv_url).performClick();
        Activity web = NotificationsSupport.follow();
        assertEquals(HelpAcenterWebViewActivity.class, web.getClass());
        WebView webView = web.findViewById(R.id.wv_article);
        // The PDF link is wrapped in the gview URL with embedded=true, and the file URL is
        // appended as the url parameter unencoded.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://ajuda.parceiro.test/manual-checklist.pdf",
                shadowOf(webView).getLastLoadedUrl());

        // An article without a link or related articles shows neither.
        TestSupport.row(related, 0).findViewById(R.id.rl_select_article).performClick();
        Activity pending = NotificationsSupport.follow();
        TestSupport.waitFor(() -> NotificationsSupport.shows(pending.getWindow().getDecorView(), "Enviar checklists pendentes"));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_url).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.tv_dependent_articles).getVisibility());
        // Opening the second article adds a second audit.
        TestSupport.waitFor(() -> server.collection("helpCenterAudits").size() == 2);

        // Without an article id the screen closes and audits nothing.
        Activity none = NotificationsSupport.launch(HelpCenterArticleDetailActivity.class,
                new Intent(ClubApplication.getContext(), HelpCenterArticleDetailActivity.class));
        // Without ARTICLE_ID the screen finishes during setup, and the unchanged count of two
        // shows that no audit was posted.
        assertTrue(none.isFinishing());
        assertEquals(2, server.collection("helpCenterAudits").size());
    }
}
