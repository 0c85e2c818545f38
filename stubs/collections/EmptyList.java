// Stand-in (stubs/): kotlin.collections.EmptyList under the name collections.EmptyList (INSTANCE is V2.u_2.e).
package collections;

public final class EmptyList {
    public static final V2.u_2 INSTANCE = V2.u_2.e;

    private EmptyList() {
    }
}
