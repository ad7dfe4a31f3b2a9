package br.com.galnevik.partner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.login.LoginSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import localserver.AwsServer;
import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric, its host here (see README): the replacement servers from
 * stubs/ with their seeds, the Application from the manifest, then the manifest's launcher activity
 * and every activity and service it goes on to start. Prints what each screen shows and saves the last one
 * as a PNG. Settings (system properties): start.seed (server data: a JSON file or
 * a folder of them, default stubs/localserver/seed), start.user and start.password (a user signed in before the start
 * as the app signs in, so a session is stored), start.link (a URI handed to the launcher as a VIEW intent),
 * start.seconds (how long the app runs, default 5), start.screenshot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ReplacementServer server = ReplacementServer.start(0,
                new File(System.getProperty("start.seed", "stubs/localserver/seed")));
        ClubApplication app = (ClubApplication) RuntimeEnvironment.getApplication();
        TestSupport.startProviders();
        HelperSession.getInstance(app).setCustomApiUrl(server.baseUrl());
        System.out.println("Replacement server at " + server.baseUrl());
        AwsServer.start(new File("stubs/localserver/s3"));
        System.out.println("Application started: " + app.getClass().getName());

        String email = System.getProperty("start.user");
        if (email != null) {
            // As the deep link does (HelperLogin): session, stored user, then the user details.
            try {
                User user = LoginSupport.signIn(email, System.getProperty("start.password", ""));
                System.out.println("Signed in as " + user.getProviderName());
            } catch (AssertionError refused) {
                System.out.println(refused.getMessage());
            }
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String link = System.getProperty("start.link");
        if (link != null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
            List<ResolveInfo> targets = app.getPackageManager().queryIntentActivities(launch, 0);
            launch.setClassName(app, targets.get(0).activityInfo.name);
        }

        Activity current = launch(launch);
        // Counted from the launcher's start: the first screen of a run takes seconds to load.
        long end = System.currentTimeMillis() + 1000L * Integer.parseInt(System.getProperty("start.seconds", "5"));
        ShadowActivity.PermissionsRequest answered = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Permissions the app asks for are granted, as a user would.
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                current = launch(next);
            }
            // Services the app starts run, as on a device.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null
                    && service.getComponent().getPackageName().equals(app.getPackageName())) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                System.out.println("Starting " + type.getSimpleName() + " " + service.getAction());
                Robolectric.buildService(type, service).create().startCommand(0, 1);
            }
            Thread.sleep(20);
        }
        print(current);
        screenshot(current, new File(System.getProperty("start.screenshot", "target/screen.png")));
        server.stop();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " (" + activity.getTitle() + ")" : ""));
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty() || view instanceof EditText) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
