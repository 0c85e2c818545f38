// Stand-in (stubs/): Compose ui.text.input PositionCalculator under the name A0.E_2.
package A0;

public interface E_2 {
}
