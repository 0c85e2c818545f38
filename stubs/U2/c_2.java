// Stand-in (stubs/): the kotlin.Deprecated annotation under the name U2.c_2 (no arguments are used).
package U2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
