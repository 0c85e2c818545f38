// Stand-in (stubs/): the holder of the view for the lazy BaseInputConnection (DispatchTask kind 6) under the name G.x_2.
package G;

public class x_2 {
    public android.view.View a_3;

    public x_2(android.view.View view) {
        this.a_3 = view;
    }
}
