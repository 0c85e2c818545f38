// Stand-in (stubs/): Compose ui.text.input.RecordingInputConnection under the name P0.q_2.
package P0;

public class q_2 {
    public u_2 d;
    // extracted text monitor token
    public int e;
    // extracted text monitor mode
    public boolean f;
    // isActive
    public boolean h = true;
}
