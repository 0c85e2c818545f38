// Stand-in (stubs/): androidx.work.Data, the key-value input and output of a work; S1.i_2 is its other name.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Data {
    public static final Data EMPTY = new S1.i_2(Collections.emptyMap());

    public final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(values));
    }

    public final String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static class Builder {
        protected final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public final Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        // Every Data is made as S1.i_2, so a cast to S1.i_2 always holds.
        public S1.i_2 build() {
            // No size limit is checked here, unlike the library's Data.Builder.build, which throws
            // when the serialized data is too large.
            return new S1.i_2(values);
        }
    }
}
