// Stand-in (stubs/): androidx.startup.Initializer under the name P1.b_2 (a = dependencies, b = create).
package P1;

import android.content.Context;

import java.util.List;

public interface b_2 {
    List a();

    Object b(Context context);
}
