// Stand-in (stubs/): kotlinx.coroutines.flow combine's array factory under the name util.CombineLambdaN.
// factories.CombineLambda holds the code.
package util;

public class CombineLambdaN extends factories.CombineLambda {
    public CombineLambdaN(int kind, Object[] flows) {
        super(kind, flows);
    }
}
