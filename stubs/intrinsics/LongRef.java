// Stand-in (stubs/): kotlin.jvm.internal.Ref.LongRef under the name intrinsics.LongRef.
package intrinsics;

public final class LongRef {
    public long element;
}
