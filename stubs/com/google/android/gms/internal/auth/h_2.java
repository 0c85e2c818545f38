// Stand-in (stubs/): a class under the name com.google.android.gms.internal.auth.h_2 (not Play services):
// OkHttp's CertificateChainCleaner (j = clean(hostname, chain)), the app's encoder check J (MediaCodecList) and
// Compose's VelocityTracker.addPointerInputChange (g); d = the Settings icon cache, s = the cached FlashAuto icon.
package com.google.android.gms.internal.auth;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class h_2 extends CertificateChainCleaner {
    public static n0.f_2 d;
    private static n0.f_2 flashAuto;

    public static n0.f_2 s() {
        if (flashAuto == null) {
            flashAuto = new n0.f_2("FlashAuto", java.util.Collections.emptyList());
        }
        return flashAuto;
    }


    public abstract List j(String hostname, List chain);

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return j(hostname, chain);
    }

    /** True when an encoder of mime can take width x height at fps. */
    public static boolean J(int width, int height, int fps, String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mime)) {
                    continue;
                }
                try {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (video != null && video.areSizeAndRateSupported(width, height, fps)) {
                        return true;
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return false;
    }

    /** VelocityTracker.addPointerInputChange(change, offset): the stand-in tracks no velocity. */
    public static void g(velocity.VelocityTracker tracker, pointer.PointerChange change, long offset) {
    }
}
