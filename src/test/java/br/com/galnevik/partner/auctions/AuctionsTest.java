/*
 * Drives the auction flow against a ReplacementServer. The order-service list loads two auctions
 * and a search narrows it to one. That auction is accepted, and the stepper form the acceptance
 * starts is answered. The answers uploaded by the sync are then checked on the server, and the
 * list's in-definition filter must show the auction. The second test serves one photo from a local
 * HttpServer and writes the other straight to the auction photo path, then waits for the slider's
 * counter. The two tests meet through the HelperSession singleton, where the photo button stores
 * the gallery list that the slider reads.
 */
package br.com.galnevik.partner.auctions;

import static br.com.galnevik.partner.auctions.AuctionsFixture.confirm;
import static br.com.galnevik.partner.auctions.AuctionsFixture.row;
import static br.com.galnevik.partner.auctions.AuctionsFixture.step;
import static br.com.galnevik.partner.TestSupport.text;
import static br.com.galnevik.partner.auctions.AuctionsFixture.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.orderService.OrderServiceActivity;
import br.com.galnevik.partner.ui.plugins.Slider.SliderImagensActivity;
import br.com.galnevik.partner.ui.stepperForm.StepperActivity;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Auctions: listed from the server, filtered, one accepted and its evaluation answered and sent. */
@RunWith(RobolectricTestRunner.class)
public class AuctionsTest {

    @Test
    public void auctionIsListedFilteredAcceptedAnsweredAndSent() throws Exception {
        ReplacementServer server = AuctionsFixture.signedIn();
        // The expected row count of 2 matches the "2 serviços" result text checked next.
        RecyclerView list = AuctionsFixture.openAndUpdate(OrderServiceActivity.class, 2);
        // The fixture returns only the RecyclerView, so the screen is taken from the list's
        // context.
        Activity screen = (Activity) list.getContext();
        assertEquals("2 serviços", text(screen.getWindow().getDecorView(), R.id.tv_order_service_result));

        // Searching by the auction number leaves one of the two rows, and the result text switches
        // to its singular form.
        AuctionsFixture.search(screen, "5001", list, 1);
        assertEquals("1 serviço disponível", text(screen.getWindow().getDecorView(), R.id.tv_order_service_result));
        assertEquals("OS-5001", text(row(list, 0), R.id.tv_auction_id));

        // The auction's photos open in the slider.
        row(list, 0).findViewById(R.id.btn_view_photos).performClick();
        // Reading the started intent consumes it, so the read after accepting sees the form's
        // intent rather than the slider's.
        assertEquals(SliderImagensActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The photo URLs reach the slider through the session singleton, not through the intent.
        assertEquals(Arrays.asList("http://fotos.test/1.jpg", "http://fotos.test/2.jpg"),
                HelperSession.getInstance(ClubApplication.getContext()).getGalleryList());

        row(list, 0).findViewById(R.id.btn_accept).performClick();
        // Accepting asks for confirmation first, and confirm() answers that dialog before the form
        // can start.
        confirm();
        Intent form = shadowOf(screen).getNextStartedActivity();
        // Content type 3 with entity 101 tells the stepper to load this auction's evaluation,
        // while the distributed-service test uses type 4.
        assertEquals(3, form.getIntExtra(StepperActivity.STEP_CONTENT_TYPE, 0));
        assertEquals(101, form.getIntExtra(StepperActivity.STEP_ENTITY_ID, 0));

        Activity stepper = AuctionsFixture.launch(StepperActivity.class, form);
        waitForStep(stepper, 1);
        // A required question left empty keeps the stepper on it.
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        // Idling the main looper lets the refusal dialog show before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Responda a pergunta para continuar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        waitForStep(stepper, 1);

        ((EditText) step(stepper, 0).findViewById(R.id.item_question_input)).setText("350");
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        waitForStep(stepper, 2);
        // No next button is pressed here: choosing yes is followed directly by the wait for step
        // 3.
        step(stepper, 1).findViewById(R.id.item_question_radio_yes).performClick();
        waitForStep(stepper, 3);
        stepper.findViewById(R.id.ms_stepCompleteButton).performClick();
        confirm();
        TestSupport.waitFor(stepper::isFinishing);

        // The upload is checked only after runStartedSync, and the collection size is polled
        // because the answer may arrive later.
        AuctionsFixture.runStartedSync();
        TestSupport.waitFor(() -> server.collection("auctionAnswers").size() == 1);
        JsonObject sent = server.collection("auctionAnswers").get(0).getAsJsonObject();
        // Id carries the auction (101) and IdPrestador the signed-in partner (10). The answers
        // keep question order, so index 0 is the typed "350" and index 1 is the yes choice, sent
        // as "Sim".
        assertEquals(101, sent.get("Id").getAsInt());
        assertEquals(10, sent.get("IdPrestador").getAsInt());
        JsonArray answers = sent.getAsJsonArray("AvaliacaoChecklist");
        assertEquals("350", answers.get(0).getAsJsonObject().get("Resposta").getAsString());
        assertEquals("Sim", answers.get(1).getAsJsonObject().get("Resposta").getAsString());

        // Answered, it waits for the company's definition under "in definition".
        shadowOf(screen).clickMenuItem(R.id.action_in_definition);
        // The wait covers both the reloaded count and the new status text, since either may lag
        // behind the filter switch.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1
                && "Aguardando definição".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("OS-5001", text(row(list, 0), R.id.tv_auction_id));
    }

    @Test
    public void sliderShowsEveryPhotoOnceAllHaveArrived() throws Exception {
        // Only the providers start here, with no ReplacementServer, because the slider gets its
        // photos from a URL and from disk.
        TestSupport.startProviders();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40x30 bitmap compressed to JPEG gives a small, decodable image, and the same bytes are
        // both served and written to disk.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Port 0 lets the system pick a free loopback port, which is read back when the first URL
        // is built.
        HttpServer photos = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        photos.createContext("/", exchange -> {
            // The declared length equals the byte count, so the client reads exactly one JPEG
            // body.
            exchange.sendResponseHeaders(200, jpeg.size());
            exchange.getResponseBody().write(jpeg.toByteArray());
            exchange.close();
        });
        photos.start();
        // The first photo is downloaded, the last one is already on disk.
        Files.write(ActivityUtils.getPathFileAuction(ClubApplication.getContext(), "2.jpg").toPath(), jpeg.toByteArray());
        HelperSession.getInstance(ClubApplication.getContext()).setGalleryList(new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:" + photos.getAddress().getPort() + "/1.jpg", "http://fotos.test/2.jpg")));

        Activity slider = Robolectric.buildActivity(SliderImagensActivity.class).setup().get();
        // The "1/2" position label is what the test waits for as its sign that both photos are
        // ready.
        TestSupport.waitFor(() -> TestSupport.texts(slider.getWindow().getDecorView()).contains("1/2"));
        // The server stops with no delay only after the wait, so the download is not cut short.
        photos.stop(0);
    }
}
