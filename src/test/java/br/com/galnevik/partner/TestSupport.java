package br.com.galnevik.partner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.galnevik.partners.Injection;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;

/** What the tests share: the replacement server the app is pointed at, and waiting on the app. */
public final class TestSupport {

    /** A seed's users: the partner of provider 10 (prestador-10) of company 5 (empresa-5). */
    public static final String USERS = "\"users\":[{\"userId\":1,\"providerId\":10,\"companyId\":5,"
            + "\"identifyId\":\"prestador-10\",\"companyIdentify\":\"empresa-5\",\"providerName\":\"Oficina Modelo\","
            + "\"userEmail\":\"parceiro@oficina.test\",\"password\":\"parceiro123\"}]";

    private TestSupport() {
    }

    /**
     * Creates the manifest's content providers, as a device does when the process starts (Robolectric
     * doesn't): FirebaseInitProvider initialises FirebaseApp and Crashlytics, PicassoProvider gives
     * Picasso its context.
     */
    public static void startProviders() {
        Context app = ClubApplication.getContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                ContentProviderClient started = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (started == null) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                } else {
                    started.close();
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the content providers and the replacement server with the seed, and points the app's custom API URL
     * at the server.
     */
    public static ReplacementServer startServer(String seedJson) throws IOException {
        startProviders();
        ReplacementServer server = ReplacementServer.start(0, json(seedJson));
        HelperSession.getInstance(ClubApplication.getContext()).setCustomApiUrl(server.baseUrl());
        return server;
    }

    /**
     * Signs the user in through AuthRepository, as the login screen does, and waits until the session holds the
     * server's token (the user reaches the application before the token is stored).
     */
    public static User signIn(String email, String password) {
        Object[] outcome = {null};
        Injection.provideAuthRepository(ClubApplication.getContext()).login(new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                outcome[0] = user;
            }

            @Override
            public void onFailure(String message) {
                outcome[0] = message;
            }
        }, email, password);
        waitFor(() -> outcome[0] != null);
        if (!(outcome[0] instanceof User)) {
            throw new AssertionError(outcome[0]);
        }
        waitFor(() -> !HelperSession.getInstance(ClubApplication.getContext()).getTokenSP().isEmpty());
        return (User) outcome[0];
    }

    /** Stores the signed-in user in the session and the application, as HelperLogin does after a login. */
    public static HelperSession keepSession(User user, String email) {
        HelperSession session = HelperSession.getInstance(ClubApplication.getContext());
        session.setUser(String.valueOf(user.getUserId()));
        session.setUserEmail(email);
        ClubApplication.getContext().setUser(user);
        return session;
    }

    /** Grants the location and gives the GPS a fix, as a user's device does (the screens ask for it). */
    public static void giveLocation() {
        ClubApplication app = ClubApplication.getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.55);
        fix.setLongitude(-46.63);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The JSON object in the file, a path from the project's root (such as a seed in stubs/). */
    public static JsonObject jsonFile(String path) throws IOException {
        return json(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /**
     * Runs database work on a worker thread (Room refuses the main thread), waits for it and gives its
     * result; its failure fails the test.
     */
    public static <T> T offMain(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    public static void offMain(Runnable work) {
        offMain(Executors.callable(work));
    }

    /** The value at the path of the Firebase stand-in (maps of children, strings, numbers, booleans), or null. */
    public static Object firebase(String path) {
        AtomicReference<Object[]> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(new Object[]{snapshot.getValue()});
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> value.get() != null);
        return value.get()[0];
    }

    /** Clicks the home screen's dashboard tile with this title. */
    public static void clickTile(Activity home, String title) {
        RecyclerView tiles = home.findViewById(R.id.recyclerview);
        waitFor(() -> tiles.getAdapter().getItemCount() > 0);
        for (int position = 0; position < tiles.getAdapter().getItemCount(); position++) {
            tiles.scrollToPosition(position);
            waitFor(() -> true);
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
            if (texts(holder.itemView).contains(title)) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** The text of the text view with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts the view shows, in layout order (visible views only). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row view at the position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A changed list is laid out again on the next frame.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
