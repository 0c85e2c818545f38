// Stand-in (stubs/): androidx.compose.foundation.layout.Arrangement.Horizontal under the name s.e_2.
package s;

public interface e_2 {
}
