// Stand-in (stubs/): kotlinx.coroutines.flow combine's array factory ({ arrayOfNulls(flows.size) }) under the name
// factories.CombineLambda.
package factories;

public class CombineLambda implements kotlin.jvm.functions.Function0<Object[]> {
    public final int kind;
    public final Object[] flows;

    public CombineLambda(int kind, Object[] flows) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public Object[] invoke() {
        return new Object[flows.length];
    }
}
