package br.com.galnevik.partner;

import static org.junit.Assert.assertEquals;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.PedidosRepository;

import com.galnevik.partners.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A Record saved and read back through the Room layer. */
@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Test
    public void recordIsSavedAndReadBack() {
        PedidosRepository repository = Injection.providePedidosRepository(ClubApplication.getContext());
        Record record = new Record();
        record.setId(41);
        record.setStatusId(2);
        Car car = new Car();
        car.setBoard("ABC1D23");
        record.setCar(car);
        repository.addRecord(record);

        AtomicReference<Record> read = new AtomicReference<>();
        // The disk executor runs one task at a time, so the read comes after the insert.
        repository.getRecordRaw(41, read::set);
        TestSupport.waitFor(() -> read.get() != null);
        assertEquals(2, read.get().getStatusId());
        assertEquals("ABC1D23", read.get().getCar().getBoard());
    }
}
