// The start: the app's host. Starts the Drive and sign-in stand-ins, launches CameraApp and MainActivity
// under Robolectric and plays a person's actions, one a line from standard input (see README).
package com.bravatro.cloudcamera.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.TextureView;

import composestub.Composition;
import composestub.Node;
import devicestub.CameraDeviceStandIn;
import drivestub.DriveServer;
import encoderstub.EncoderStandIn;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import signinstub.SignInService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/** Not a test: main() runs the one method, session(), in Robolectric's sandbox. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {CameraDeviceStandIn.Manager.class, CameraDeviceStandIn.Device.class, CameraDeviceStandIn.Session.class,
        CameraDeviceStandIn.SurfaceImage.class, CameraDeviceStandIn.Texture.class, EncoderStandIn.Codec.class, EncoderStandIn.Mic.class})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    // The class is loaded by name in session(), so a build without it still runs and reports that
    // there is no screen.
    private static final String MAIN_ACTIVITY = "com.bravatro.cloudcamera.ui.MainActivity";
    // Both main and kill() open DriveServer on this folder, so the listing after a kill reads the
    // same files the running server kept.
    private static final File DRIVE_FOLDER = new File("target/drive").getAbsoluteFile();
    /** The app's data directory (files, shared_prefs, databases), kept between runs as a phone keeps it. */
    private static final File APP_DATA = new File("target/appdata").getAbsoluteFile();

    // Null when MainActivity could not be loaded; launch() builds from it at start and on restart.
    private Class<? extends Activity> mainClass;
    // Null until launch() succeeds; activity(), composition(), surfaces() and screen() all check
    // it, and restart replaces it.
    private ActivityController<? extends Activity> controller;
    // The permission request now being answered, kept so that answers given on separate grant and
    // deny lines add up for one request.
    private ShadowActivity.PermissionsRequest pending;
    // Permissions already answered for pending; cleared whenever a different request appears.
    private final Set<String> answered = new HashSet<>();
    // The last request announced on the output, so each new request is printed only once.
    private Object lastAsked;
    // Running services keyed by class name; one is created on its first start intent and removed
    // when it stops.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    // Increases with every start command, so each onStartCommand gets a new startId.
    private int startId;

    // Starts DriveServer on DRIVE_FOLDER and puts its base URL in the drive.baseUrl system
    // property before the JUnit run, so the app inside the sandbox can read it. Afterwards it
    // stops the server, prints what it holds, and exits with 0 only if session() finished without
    // failure.
    public static void main(String[] args) throws Exception {
        File folder = DRIVE_FOLDER;
        DriveServer drive = new DriveServer(folder);
        System.setProperty("drive.baseUrl", drive.start());
        System.out.println("Drive stand-in at " + drive.baseUrl() + ", keeping files in " + folder);
        System.out.println("Sign-in stand-in: account " + SignInService.deviceAccount());
        // JUnitCore runs session() under RobolectricTestRunner, which gives the app its sandboxed
        // Android environment with the @Config shadows.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("the app stopped: " + failure.getTrace());
        }
        drive.stop();
        list(drive, folder);
        // System.exit ends the JVM even while threads the app started are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void session() throws Exception {
        // The first getApplication call creates the application, so it follows the @Before restore
        // and precedes installing the camera and encoder shadows into it.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName());
        // Installed before launch(), so the camera device and encoder are in place when
        // MainActivity starts.
        CameraDeviceStandIn.install(app);
        EncoderStandIn.install();
        try {
            mainClass = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
            launch();
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not in the build yet: no screen.");
        }
        // Gives startup work 200 ms before the first screen is printed.
        settle(200);
        screen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The session lasts until standard input ends; each remaining line is one action.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                act(line);
                settle(200);
            } catch (Exception e) {
                // IllegalArgumentException and IllegalStateException are what act() and its
                // helpers throw for bad input, so only their message is printed; other exceptions
                // also print a stack trace. Either way the screen is not printed, and the next
                // line is read.
                boolean ours = e instanceof IllegalArgumentException || e instanceof IllegalStateException;
                System.out.println("error: " + (ours && e.getMessage() != null ? e.getMessage() : e.toString()));
                if (!ours) {
                    e.printStackTrace();
                }
                continue;
            }
            screen();
        }
        // A last settle lets work started by the final action run before @After saves the data
        // directory.
        settle(200);
    }

    private void launch() {
        controller = Robolectric.buildActivity(mainClass).setup();
    }

    private void act(String line) throws Exception {
        // The line is split into the action word and everything after it, so text arguments may
        // contain spaces.
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "tap":
                composition().click(rest);
                break;
            case "toggle":
                composition().toggle(rest);
                break;
            case "slide":
                // The number is taken after the last space, so the label may contain spaces: "Zoom
                // level 2.5" gives the label "Zoom level" and the value 2.5.
                int space = rest.lastIndexOf(' ');
                if (space < 0) {
                    throw new IllegalArgumentException("slide TEXT VALUE");
                }
                composition().slide(rest.substring(0, space).trim(), Float.parseFloat(rest.substring(space + 1)));
                break;
            case "type":
                type(rest);
                break;
            case "press":
                String[] at = rest.split("\\s+");
                if (at.length != 2) {
                    throw new IllegalArgumentException("press X Y");
                }
                composition().press(Float.parseFloat(at[0]), Float.parseFloat(at[1]));
                break;
            case "swipe":
                if (!rest.equals("left") && !rest.equals("right")) {
                    throw new IllegalArgumentException("swipe left|right");
                }
                composition().swipe(rest.equals("left"));
                break;
            case "pinch":
                // A bad number makes parseFloat throw NumberFormatException, which is an
                // IllegalArgumentException, so session() prints only its message.
                composition().pinch(Float.parseFloat(rest));
                break;
            case "drag":
                int gap = rest.lastIndexOf(' ');
                if (gap < 0) {
                    throw new IllegalArgumentException("drag TEXT DX");
                }
                composition().drag(rest.substring(0, gap).trim(), Float.parseFloat(rest.substring(gap + 1)));
                break;
            case "key":
                if (!rest.equals("volume")) {
                    throw new IllegalArgumentException("unknown key: " + rest);
                }
                // A down event followed by an up event makes one complete press, delivered through
                // the activity's dispatchKeyEvent.
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
                break;
            case "grant":
            case "deny":
                permission(words[0].equals("grant"), rest);
                break;
            case "wait":
                settle((long) (Double.parseDouble(rest) * 1000));
                break;
            case "restart":
                // Called only for its check: with no controller it throws IllegalStateException
                // before the calls below.
                activity();
                // The old activity goes through pause, stop and destroy before a new one is built
                // and set up.
                controller.pause().stop().destroy();
                launch();
                break;
            // Does nothing itself: every action that succeeds is followed by a printout of the
            // screen.
            case "screen":
                break;
            case "network":
                network(rest);
                break;
            case "kill":
                kill();
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + words[0]);
        }
    }

    /** The phone's network: offline, mobile (metered) or wifi, and its uplink in KB/s if given; the callbacks the app registered hear of it. */
    private void network(String rest) {
        // Accepts exactly one kind word with an optional whole number, such as "mobile 250".
        if (!rest.matches("(offline|mobile|wifi)( \\d+)?")) {
            throw new IllegalArgumentException("network offline|mobile|wifi [KB/s]");
        }
        String[] words = rest.split(" ");
        String kind = words[0];
        // The KB/s figure is multiplied by 1000 as text, so "250" becomes "250000", and no figure
        // gives "0".
        System.setProperty("drive.uplink", words.length > 1 ? words[1] + "000" : "0");
        boolean on = !kind.equals("offline");
        ShadowConnectivityManager cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // Offline still installs a NetworkInfo, but marks it DISCONNECTED and not connected,
        // instead of clearing it.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                kind.equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, on,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        cm.setDefaultNetworkActive(on);
    }

    /** The phone ends the app's process at once: its data directory stays as it is, nothing is closed. */
    private static void kill() throws IOException {
        // The data directory is saved first because halt skips @After, so keepAppData never runs
        // after a kill.
        saveAppData();
        System.out.println("(the app's process is killed)");
        // A new DriveServer on the same folder is used only to list its files; the running server
        // is never stopped before halt.
        list(new DriveServer(DRIVE_FOLDER), DRIVE_FOLDER);
        System.out.flush();
        RuntimeEnvironment.getTempDirectory().destroy(); // the host's copy, which halt would leave behind
        // halt ends the JVM at once, without shutdown hooks, as a killed process gets no chance to
        // clean up.
        Runtime.getRuntime().halt(0);
    }

    /** Puts the kept data directory back before CameraApp is created (the application is created lazily). */
    @Before
    public void restoreAppData() throws IOException {
        // On a first run nothing is kept, and the app starts with an empty data directory.
        if (APP_DATA.isDirectory()) {
            copy(APP_DATA.toPath(), dataDir());
            System.out.println("App data restored from " + APP_DATA + " (delete it for a fresh install)");
        }
    }

    @After
    public void keepAppData() throws IOException {
        saveAppData();
    }

    private static void saveAppData() throws IOException {
        // The old copy is deleted first, in reverse path order so children go before their
        // folders, so files the app has removed do not linger in the kept copy.
        if (APP_DATA.exists()) {
            try (Stream<Path> old = Files.walk(APP_DATA.toPath())) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        copy(dataDir(), APP_DATA.toPath());
    }

    private static Path dataDir() {
        // Both restore and save go through this directory in Robolectric's temporary area, which
        // is created on first use.
        return RuntimeEnvironment.getTempDirectory().createIfNotExists("com.bravatro.cloudcamera-dataDir");
    }

    /** Copies a directory tree; a file the app removes meanwhile (a killed app's uploads go on) is left out. */
    private static void copy(Path from, Path to) throws IOException {
        Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                // Each folder is recreated under the same relative path in the target before its
                // files are visited.
                Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                try {
                    // REPLACE_EXISTING lets a restore overwrite files the sandbox has already
                    // created.
                    Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
                } catch (NoSuchFileException e) {
                    // removed meanwhile
                }
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFileFailed(Path file, IOException e) throws IOException {
                // A file that is gone before it can be read is skipped in the same way; any other
                // error stops the copy.
                if (e instanceof NoSuchFileException) {
                    return FileVisitResult.CONTINUE;
                }
                throw e;
            }
        });
    }

    private Activity activity() {
        if (controller == null) {
            // Every action that needs a screen fails with this message when MainActivity could not
            // be loaded.
            throw new IllegalStateException("no screen: MainActivity is not in the build yet");
        }
        return controller.get();
    }

    private Composition composition() {
        Composition c = Composition.of(activity());
        if (c == null) {
            throw new IllegalStateException("the activity shows no content");
        }
        return c;
    }

    /** Types into the first text field on the screen. */
    @SuppressWarnings("unchecked")
    private void type(String text) {
        // The search is depth first and takes the first match; the whole text then goes to that
        // node's onValueChange in one call.
        Node field = textField(composition().root());
        if (field == null) {
            throw new IllegalArgumentException("no text field on the screen");
        }
        ((Function1<Object, Object>) field.onValueChange).invoke(text);
    }

    private static Node textField(Node node) {
        // A node counts as a text field when it is enabled, takes value changes, and has neither a
        // value nor a checked state, which sets it apart from nodes that carry one of those.
        if (node.onValueChange instanceof Function1 && node.value == null && node.checked == null && node.enabled) {
            return node;
        }
        for (Node child : node.children) {
            Node hit = textField(child);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The person's answer: the app's permission state, and the pending request once every permission in it is answered. */
    private void permission(boolean grant, String what) {
        String permission = what.equals("camera") ? Manifest.permission.CAMERA
                : what.equals("microphone") ? Manifest.permission.RECORD_AUDIO : null;
        if (permission == null) {
            throw new IllegalArgumentException("unknown permission: " + what + " (camera or microphone)");
        }
        Application app = RuntimeEnvironment.getApplication();
        // The app's permission state changes even when no request is waiting, as when a person
        // changes it in system settings.
        if (grant) {
            shadowOf(app).grantPermissions(permission);
        } else {
            shadowOf(app).denyPermissions(permission);
        }
        if (controller == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        // With no request, or one that does not ask for this permission, nothing is delivered to
        // the activity.
        if (request == null || !Arrays.asList(request.requestedPermissions).contains(permission)) {
            return;
        }
        // A different request object starts a new round of answers.
        if (request != pending) {
            pending = request;
            answered.clear();
        }
        answered.add(permission);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = request.requestedPermissions[i];
            // Each result is the app's current state, so a permission granted earlier counts even
            // without an answer in this round.
            results[i] = app.checkSelfPermission(p);
            // For example, a request for CAMERA and RECORD_AUDIO answered by "grant camera" stops
            // here and waits for the microphone. A later "deny microphone" then completes it with
            // GRANTED and DENIED.
            if (results[i] != PackageManager.PERMISSION_GRANTED && !answered.contains(p)) {
                System.out.println("(the request still asks for " + p + ")");
                return;
            }
        }
        // Cleared before delivery, so a further answer to the same request object starts a new
        // round.
        pending = null;
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main looper while real time passes, so posted work, coroutines and uploads go on. */
    private void settle(long millis) throws InterruptedException {
        // Runs at least one step even for 0 ms, which gives a single 1 ms step. For example, 120
        // ms runs steps of 50, 50 and 20.
        for (long done = 0; done < millis || done == 0; ) {
            long step = Math.max(1, Math.min(50, millis - done));
            // Sleeping gives real time to background threads; the looper then advances its clock
            // by the same amount.
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            // After each step, services are started or stopped first, then sign-in screens are
            // answered, and last, preview surfaces are attached or released.
            runServices();
            answerOtherScreens();
            surfaces();
            done += step;
        }
    }

    /** Starts the services the app asks for, hands them each start intent, and ends those that stop. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records each startService call; all of them are taken in order here.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    // A service is created once per class; later intents for it go straight to
                    // startCommand.
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("no service " + name);
                }
                services.put(name, service);
            }
            System.out.println("(service " + intent.getComponent().getShortClassName() + " " + intent.getAction() + ")");
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        // A service that stopped itself is destroyed and dropped, so its next start creates it
        // again.
        services.values().removeIf(service -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                return true;
            }
            return false;
        });
    }

    /** The sign-in stand-in's screens (sign-in, account picker, consent) answer yes; other started activities are named. */
    private void answerOtherScreens() {
        if (controller == null) {
            return;
        }
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            lastAsked = asked;
            System.out.println("(the app asks for " + String.join(", ", asked.requestedPermissions) + ": grant or deny)");
        }
        // Every sign-in screen gets the same result intent, carrying the device account.
        Intent signedIn = new Intent().putExtra(SignInService.EXTRA_ACCOUNT, SignInService.deviceAccount());
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
            // A consent PendingIntent sent for a result arrives here too (Robolectric starts its Intent).
            if (r.requestCode >= 0 && isSignIn(r.intent)) {
                String screen = SignInService.CONSENT_ACTION.equals(r.intent.getAction()) ? "consent"
                        : SignInService.SIGN_IN_ACTION.equals(r.intent.getAction()) ? "sign-in" : "account picker";
                System.out.println("(sign-in stand-in: " + screen + " answered yes for " + SignInService.deviceAccount() + ")");
                // RESULT_OK reaches the activity at once, in place of a person acting on that
                // screen.
                shadow.callOnActivityResult(r.requestCode, Activity.RESULT_OK, signedIn);
            }
        }
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            // Sign-in intents and the platform's permission dialog intent are not printed, as both
            // are handled above.
            if (!isSignIn(started) && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                System.out.println("(opened " + started + (started.getDataString() != null ? " " + started.getDataString() : "") + ")");
            }
        }
    }

    private static boolean isSignIn(Intent intent) {
        String action = intent.getAction();
        // ChooseTypeAndAccountActivity is the platform's account picker; matching the end of the
        // class name is enough to recognise it.
        return SignInService.SIGN_IN_ACTION.equals(action) || SignInService.CONSENT_ACTION.equals(action)
                || (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("ChooseTypeAndAccountActivity"));
    }

    // Surfaces handed out by surfaces(), one for each TextureView that the screen shows and that
    // has a listener.
    private final Map<TextureView, SurfaceTexture> surfaces = new HashMap<>();

    /** The window's part for each TextureView: its surface when it shows on the screen, and the surface's end when it goes. */
    private void surfaces() {
        Set<TextureView> shown = new HashSet<>();
        // Collects the TextureViews now in the composition, to compare with those that already
        // have a surface.
        Composition c = controller == null ? null : Composition.of(controller.get());
        if (c != null) {
            textureViews(c.root(), shown);
        }
        for (Iterator<Map.Entry<TextureView, SurfaceTexture>> it = surfaces.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<TextureView, SurfaceTexture> e = it.next();
            TextureView.SurfaceTextureListener listener = e.getKey().getSurfaceTextureListener();
            // Views no longer in the tree lose their entry first, then their listener decides
            // whether the texture is released.
            if (!shown.contains(e.getKey())) {
                it.remove();
                // As on a phone, the texture is released once the listener says so.
                if (listener == null || listener.onSurfaceTextureDestroyed(e.getValue())) {
                    e.getValue().release();
                }
            }
        }
        for (TextureView view : shown) {
            // A view without a listener is skipped and tried again on the next settle step, so a
            // listener set later still gets its surface.
            if (!surfaces.containsKey(view) && view.getSurfaceTextureListener() != null) {
                SurfaceTexture texture = new SurfaceTexture(0);
                surfaces.put(view, texture);
                DisplayMetrics screen = view.getResources().getDisplayMetrics();
                // The surface is sized to the whole display, widthPixels by heightPixels.
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, screen.widthPixels, screen.heightPixels);
            }
        }
    }

    private static void textureViews(Node node, Set<TextureView> found) {
        if (node.view instanceof TextureView) {
            found.add((TextureView) node.view);
        }
        for (Node child : node.children) {
            textureViews(child, found);
        }
    }

    private void screen() {
        Composition c = controller == null ? null : Composition.of(controller.get());
        System.out.print(c == null ? "(no screen)\n" : c.print());
        // The -- line ends each printout of the screen.
        System.out.println("--");
    }

    /** What the Drive stand-in holds: each file and folder by its folder path, with size and type. */
    private static void list(DriveServer drive, File folder) {
        // Indexed by id so that path() can walk from a file up through its parents.
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonObject f : drive.allFiles()) {
            byId.put(str(f, "id"), f);
        }
        // A TreeSet sorts the lines by path and drops identical ones.
        Set<String> lines = new TreeSet<>();
        for (JsonObject f : byId.values()) {
            boolean isFolder = DriveServer.FOLDER_MIME.equals(str(f, "mimeType"));
            lines.add("  " + path(byId, f) + (isFolder ? "/" : "  " + str(f, "size") + " bytes  " + str(f, "mimeType"))
                    + ("true".equals(str(f, "trashed")) ? "  (trashed)" : "") + "  [" + str(f, "owner") + "]");
        }
        System.out.println("Drive stand-in holds " + lines.size() + " item(s), kept in " + folder + ":");
        lines.forEach(System.out::println);
    }

    private static String path(Map<String, JsonObject> byId, JsonObject f) {
        String path = str(f, "name");
        // Follows only the first parent, for at most 32 levels, so a cycle of parents still ends.
        // The walk stops at a parent id missing from byId, such as root. For example, clip.mp4 in
        // folder Camera under root gives My Drive/Camera/clip.mp4.
        for (int depth = 0; depth < 32; depth++) {
            JsonElement parents = f.get("parents");
            String parent = parents instanceof JsonArray && !((JsonArray) parents).isEmpty()
                    ? ((JsonPrimitive) ((JsonArray) parents).get(0)).getContent() : "root";
            f = byId.get(parent);
            if (f == null) {
                break;
            }
            path = str(f, "name") + "/" + path;
        }
        return "My Drive/" + path;
    }

    private static String str(JsonObject o, String key) {
        // A missing key or a value that is not a primitive gives an empty string.
        return o.get(key) instanceof JsonPrimitive ? ((JsonPrimitive) o.get(key)).getContent() : "";
    }
}
