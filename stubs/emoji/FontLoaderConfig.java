// Stand-in (stubs/): emoji2's BackgroundDefaultLoader under the name emoji.FontLoaderConfig (context).
package emoji;

import android.content.Context;

public final class FontLoaderConfig {
    public final Context context;

    public FontLoaderConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
