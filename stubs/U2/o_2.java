// Stand-in (stubs/): kotlin.Lazy under the name U2.o_2; Holder hands every Lazy name on to a real kotlin Lazy.
package U2;

import kotlin.Lazy;

public interface o_2 extends g_2 {

    final class Holder implements o_2, lang.LazyValue {
        private final Lazy<?> lazy;

        public Holder(Lazy<?> lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
