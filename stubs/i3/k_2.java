// Stand-in (stubs/): kotlin.jvm.internal.Intrinsics under the name i3.k_2 (calls the real one).
package i3;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }


    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }


    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }


    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }


    /** The array iterator the compiler emits for a for-loop over an Object array. */
    public static java.util.Iterator<Object> i(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

}
