// Stand-in (stubs/): Compose ui.text.input.OffsetMapping under the name P0.o_2.
package P0;

public interface o_2 {
}
