// Stand-in (stubs/): androidx.compose.foundation.layout.Arrangement.Vertical under the name s.f_2.
package s;

public interface f_2 {
}
