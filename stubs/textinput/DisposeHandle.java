// Stand-in (stubs/): the DisposableEffectResult returned by Compose's legacy text-field input effect, under the name textinput.DisposeHandle.
package textinput;

public final class DisposeHandle implements composestub.Disposable {
    /**
     * Does nothing here; the library's result ends the text-input session.
     */
    @Override
    public void dispose() {
    }
}
