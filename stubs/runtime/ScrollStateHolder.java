// Stand-in (stubs/): Compose MutableIntState under the name runtime.ScrollStateHolder.
package runtime;

public interface ScrollStateHolder {
    int getIntValue();

    void setIntValue(int value);
}
