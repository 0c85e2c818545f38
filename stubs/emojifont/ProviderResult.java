// Stand-in (stubs/): emoji2's FontRequestEmojiCompatConfig under the name emojifont.ProviderResult (loader = its metadata loader).
package emojifont;

public final class ProviderResult {
    public final FontLoader loader;

    public ProviderResult(FontLoader loader) {
        this.loader = loader;
    }
}
