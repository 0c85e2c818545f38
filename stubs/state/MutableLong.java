// Stand-in (stubs/): Compose MutableLongState under the name state.MutableLong (setLong); the long-state names form one chain.
package state;

public interface MutableLong {
    long getLong();

    void setLong(long value);
}
