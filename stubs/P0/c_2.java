// Stand-in (stubs/): Compose ui.text.input.CursorAnchorInfoController under the name P0.c_2.
package P0;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public class c_2 {
    public final Object b;
    public final b2.m_2 host;
    public final Object c = new Object();
    // monitorEnabled
    public boolean d;
    // hasPendingImmediateRequest
    public boolean e;
    public u_2 j;
    public K0.N_2 k;
    public o_2 l;
    public t0.z_2 m = b_2.g;
    public h0.c_2 n;
    public h0.c_2 o;

    public c_2(Object rootPositionCalculator, b2.m_2 host) {
        this.b = rootPositionCalculator;
        this.host = host;
    }

    // updateCursorAnchorInfo: no layout is kept by the stand-in, so only the selection is reported.
    public void a() {
        InputMethodManager imm = (InputMethodManager) ((kotlin.Lazy) host.f).getValue();
        View view = (View) host.e;
        if (j == null || !imm.isActive(view)) {
            return;
        }
        int start = (int) (j.b >> 32);
        int end = (int) j.b;
        // Sends an identity matrix; Compose passes the text field's transform to screen
        // coordinates.
        CursorAnchorInfo info = new CursorAnchorInfo.Builder()
                .setSelectionRange(Math.min(start, end), Math.max(start, end))
                .setMatrix(new Matrix())
                .build();
        imm.updateCursorAnchorInfo(view, info);
        e = false;
    }
}
