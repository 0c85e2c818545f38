// Stand-in (stubs/): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the name s.c_2.
package s;

public interface c_2 extends e_2, f_2 {
}
