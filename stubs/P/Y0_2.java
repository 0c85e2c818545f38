// Stand-in (stubs/): Compose State under the name P.Y0_2; the state names form one chain so each converts to the ones callers pass it to.
package P;

public interface Y0_2<T> extends runtime.StateValue<T> {
}
