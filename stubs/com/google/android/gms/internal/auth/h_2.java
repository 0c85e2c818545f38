// Stand-in (stubs/): an R8-merged class under the name com.google.android.gms.internal.auth.h_2 (not Play services):
// OkHttp's CertificateChainCleaner (j = clean(hostname, chain)) and the app's encoder check J (MediaCodecList).
package com.google.android.gms.internal.auth;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class h_2 extends CertificateChainCleaner {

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
}
