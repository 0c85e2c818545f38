package com.bravatro.cloudcamera;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import devicestub.CameraDeviceStandIn;
import drivestub.DriveServer;
import encoderstub.EncoderStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import signinstub.SignInService;

/** The app under Robolectric with the Drive, sign-in, camera and encoder stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {CameraDeviceStandIn.Manager.class, CameraDeviceStandIn.Session.class,
        CameraDeviceStandIn.SurfaceImage.class, EncoderStandIn.Codec.class, EncoderStandIn.Mic.class})
public abstract class AppTestBase {
    protected static DriveServer drive;
    protected static File driveFolder;

    @BeforeClass
    public static void startDrive() throws IOException {
        driveFolder = Files.createTempDirectory("drive").toFile();
        drive = new DriveServer(driveFolder);
        // DriveClient reads its base URL once, when CameraApp.onCreate creates it.
        System.setProperty("drive.baseUrl", drive.start());
        System.setProperty("work.backoffMillis", "300");
        System.setProperty("work.constraintPollMillis", "100");
    }

    @AfterClass
    public static void stopDrive() {
        drive.stop();
    }

    @Before
    public void installDevices() {
        SignInService.askConsent = false;
        CameraDeviceStandIn.install(app());
        EncoderStandIn.install();
    }

    protected static CameraApp app() {
        return (CameraApp) RuntimeEnvironment.getApplication();
    }

    protected static String signIn() {
        return app().auth.completeSignIn(new GoogleSignInAccount(SignInService.deviceAccount()));
    }

    /** Runs the main looper for ms of fake time while letting background threads work. */
    protected static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Idles until the condition holds or about timeoutMs of real time has passed. */
    protected static boolean waitFor(long timeoutMs, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(50);
        }
        return true;
    }
}
