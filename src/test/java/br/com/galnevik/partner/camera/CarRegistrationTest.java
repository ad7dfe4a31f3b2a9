/*
 * Registers a car through NewUpdateCarActivity against a ReplacementServer and finds it again by
 * plate. It also checks the plate field's refusals: a wrong format, an empty plate and an unknown
 * plate, under a company that registers no new cars. The company rule sits in the HelperSession
 * singleton, so the @After method resets it. The helpers focus a field before setting its text,
 * which is why moving focus elsewhere later counts as leaving that field.
 */
package br.com.galnevik.partner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.firebase.Models.CompanyModelFB;

import com.google.gson.JsonObject;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A car registered on the replacement server and found again; a missing plate refused. */
@RunWith(RobolectricTestRunner.class)
public class CarRegistrationTest {

    /** The session is a singleton that outlives a test: the company's rule goes back to its default. */
    @After
    public void allowNewCars() {
        HelperSession.getInstance(ClubApplication.getContext()).setCompanyFB(new CompanyModelFB());
    }

    @Test
    public void carRegisteredAndFoundAgain() throws Exception {
        // An empty string seeds only the users, so no car exists yet.
        ReplacementServer server = CameraSupport.signIn("");
        // From the drawer's "new car".
        NewUpdateCarActivity form = open(null);
        // The plate is typed in lower case, but the server is searched for NEW1C22, so the plate
        // is stored upper-cased.
        type(form, R.id.etPlaca, "new1c22");
        type(form, R.id.etFabricator, "Fiat");
        type(form, R.id.etModel, "Uno");
        type(form, R.id.etColor, "Azul");
        type(form, R.id.etYear, "2020");
        form.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> server.find("cars", "Placa", "NEW1C22") != null);
        TestSupport.waitFor(() -> server.find("cars", "Placa", "NEW1C22") != null);
        JsonObject car = server.find("cars", "Placa", "NEW1C22");
        // Fabricator and model are joined as "Fiat - Uno". IdEmpresa 5 is the session company that
        // signIn waits for, and IdPrestador 10 is the partner.
        assertEquals("Fiat - Uno", car.get("Modelo").getAsString());
        assertEquals("Azul", car.get("Cor").getAsString());
        assertEquals(5, car.get("IdEmpresa").getAsInt());
        assertEquals(10, car.get("IdPrestador").getAsInt());
        TestSupport.waitFor(() -> "Veículo salvo com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        // Running the looper for 500 ms lets the screen's delayed finish take place.
        CameraSupport.idle(500);
        assertTrue(form.isFinishing());

        // Typing its plate again fills the form from the server when the plate field is left.
        NewUpdateCarActivity again = open(null);
        type(again, R.id.etPlaca, "NEW1C22");
        // The plate field was focused by type(), so focusing another field is what leaves it.
        again.findViewById(R.id.etOther).requestFocus();
        TestSupport.waitFor(() -> "Fiat".equals(text(again, R.id.etFabricator)));
        assertEquals("Uno", text(again, R.id.etModel));
        assertEquals("Azul", text(again, R.id.etColor));
    }

    @Test
    public void missingOrUnknownPlateRefused() throws Exception {
        // The seed holds one car, QRX1A23 of company 5, which the QR tag later picks up.
        ReplacementServer server = CameraSupport.signIn("\"cars\":[{\"Id\":7,\"IdEmpresa\":5,\"Placa\":\"QRX1A23\","
                + "\"Modelo\":\"Fiat - Uno\",\"Cor\":\"Azul\",\"Ano\":\"2020\",\"TipoDeVeiculo\":1}]");
        NewUpdateCarActivity form = open(null);
        type(form, R.id.etFabricator, "Fiat");
        type(form, R.id.etModel, "Uno");
        // With the default rule an empty plate fails the format check, whose message gives 6 to 8
        // characters or a 17-character chassis.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Placa inválida: informe de 6 a 8 caracteres ou o chassi com 17",
                String.valueOf(((EditText) form.findViewById(R.id.etPlaca)).getError()));

        // A company that registers no new cars (TravaCarro) takes only a plate the server knows.
        CompanyModelFB company = new CompanyModelFB();
        company.setTravaCarro(true);
        HelperSession.getInstance(ClubApplication.getContext()).setCompanyFB(company);
        form.findViewById(R.id.btnSubmit).performClick();
        // The same empty plate now gets "Informe a placa", so the company rule changes which check
        // answers first.
        assertEquals("Informe a placa", String.valueOf(((EditText) form.findViewById(R.id.etPlaca)).getError()));
        // "ZZZ9Z99" has 7 characters and passes the format check, but the server has no such car,
        // so the refusal comes only after the lookup and is waited for.
        type(form, R.id.etPlaca, "ZZZ9Z99");
        form.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> String.valueOf(((EditText) form.findViewById(R.id.etPlaca)).getError())
                .equals("Veículo não cadastrado. O cadastro de novos veículos não está liberado."));
        CameraSupport.idle(100);
        // Idling first, then finding nothing, shows that no car was created for the refused plate.
        assertNull(server.find("cars", "Placa", "ZZZ9Z99"));

        // A QR tag read from the dashboard fills the plate and is kept with the known car.
        Intent tag = new Intent();
        // The "code_qr" extra is what the form reads as the QR tag.
        tag.putExtra("code_qr", "QRX1A23");
        NewUpdateCarActivity withTag = open(tag);
        assertEquals("QRX1A23", text(withTag, R.id.etPlaca));
        type(withTag, R.id.etFabricator, "Fiat");
        type(withTag, R.id.etModel, "Mobi");
        withTag.findViewById(R.id.btnSubmit).performClick();
        // Modelo changing from "Fiat - Uno" to "Fiat - Mobi" on the seeded plate, with one car
        // still in the collection, shows that the known record was updated rather than a new one
        // added.
        TestSupport.waitFor(() -> "Fiat - Mobi".equals(server.find("cars", "Placa", "QRX1A23").get("Modelo").getAsString()));
        assertEquals("QRX1A23", server.find("cars", "Placa", "QRX1A23").get("QrCode").getAsString());
        assertEquals(1, server.collection("cars").size());
    }

    /**
     * Copies any extras into an explicit intent for the form before it is launched.
     */
    private static NewUpdateCarActivity open(Intent extras) {
        Intent intent = new Intent(ClubApplication.getContext(), NewUpdateCarActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return CameraSupport.launch(NewUpdateCarActivity.class, intent);
    }

    private static void type(NewUpdateCarActivity form, int id, String text) {
        EditText field = form.findViewById(id);
        // Focusing before setting the text makes a later focus change count as leaving this field.
        field.requestFocus();
        field.setText(text);
    }

    private static String text(NewUpdateCarActivity form, int id) {
        // Reads the field's current text as a String.
        return ((EditText) form.findViewById(id)).getText().toString();
    }
}
