package br.com.galnevik.partner.camera;

import static org.junit.Assert.assertEquals;

import br.com.galnevik.partner.ml.ocr.OcrClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plate rule the confirmation and the readers apply (OcrClass.validatePlate). */
@RunWith(RobolectricTestRunner.class)
public class PlateRulesTest {

    @Test
    public void oldAndMercosulPlatesKeptOthersRefused() {
        // Old form AAA9999 and Mercosul form AAA9A99, cleaned of case, spaces and signs.
        assertEquals("ABC1234", OcrClass.validatePlate("abc-1234"));
        assertEquals("BRA2E19", OcrClass.validatePlate(" BRA 2E19 "));
        assertEquals("BRA2E19", OcrClass.validatePlate("bra2e19"));
        // A plate inside what a reader saw around it.
        assertEquals("ABC1234", OcrClass.validatePlate("BR ABC1234"));

        assertEquals("", OcrClass.validatePlate("AB12345"));
        assertEquals("", OcrClass.validatePlate("ABC12E4"));
        assertEquals("", OcrClass.validatePlate("1BC1234"));
        assertEquals("", OcrClass.validatePlate("ABC123"));
        assertEquals("", OcrClass.validatePlate(""));
        assertEquals("", OcrClass.validatePlate(null));
    }
}
