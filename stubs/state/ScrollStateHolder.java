// Stand-in (stubs/): Compose MutableIntState under the name state.ScrollStateHolder.
package state;

public interface ScrollStateHolder {
    int getIntValue();

    void setIntValue(int value);
}
