// Stand-in (stubs/): emoji2's DefaultEmojiCompatConfig.create under the name fonts.FontProviders.findProvider: the config of the
// system's downloadable emoji font provider, or null when there is none.
package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class FontProviders {
    private FontProviders() {
    }

    public static emojifont.ProviderResult findProvider(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Only the authority is kept, and no package, query or signing certificates are
                // taken for a FontRequest as in emoji2.
                return new emojifont.ProviderResult(new emojifont.FontLoader(context, provider.authority));
            }
        }
        return null;
    }
}
