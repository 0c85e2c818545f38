// Stand-in (stubs/): Compose MutableState under the name P.n0_2; the state names form one chain so each converts to the ones callers pass it to.
package P;

public interface n0_2<T> extends P.e0_2<T> {
}
