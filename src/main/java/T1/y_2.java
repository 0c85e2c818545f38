/*
 * Keeps the objects handed to the constructor as final fields. For the context it stores the
 * application context taken from the argument, not the argument itself.
 */
package T1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import b2.i_2;
import b2.p_2;

public final class y_2 {
    public final Context g;
    public final S1.a_2 a;
    public final i_2 b;
    public final e_2 c;
    public final WorkDatabase d;
    public final p_2 e;
    public final ArrayList f;

    public y_2(Context context, S1.a_2 configuration, i_2 workLauncher,
               e_2 scheduler, WorkDatabase database, p_2 settings, ArrayList listeners) {
        i3.k_2.e(context, "context");
        this.a = configuration;
        this.b = workLauncher;
        this.c = scheduler;
        this.d = database;
        this.e = settings;
        this.f = listeners;
        // Keeping the application context rather than the caller's context means the field does
        // not hold on to a shorter-lived context such as an activity.
        final Context applicationContext = context.getApplicationContext();
        i3.k_2.d(applicationContext, "context.applicationContext");
        this.g = applicationContext;
        new S1.k_2();
    }
}
