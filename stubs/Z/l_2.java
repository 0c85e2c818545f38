// Stand-in (stubs/): a Compose snapshot type under the name Z.l_2 (only cast to).
package Z;

public class l_2 {
}
