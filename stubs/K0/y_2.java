// Stand-in (stubs/): a Compose text value the text Savers restore from a boolean under the name K0.y_2.
package K0;

public final class y_2 {
    public final boolean a;

    public y_2(boolean a) {
        this.a = a;
    }
}
