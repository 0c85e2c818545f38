// Stand-in (stubs/): androidx.work.Data under the name S1.i_2 (b = getString).
package S1;

import java.util.Map;

public final class i_2 extends androidx.work.Data {
    public i_2(Map<String, ?> values) {
        super(values);
    }

    public final String b(String key) {
        return getString(key);
    }
}
