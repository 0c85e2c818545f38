// Stand-in (stubs/): kotlinx.serialization.internal.GeneratedSerializer under the name G3.w_2.
package G3;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer<Object> {
}
