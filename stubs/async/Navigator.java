// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name async.Navigator.
package async;

public interface Navigator extends t3.s_2 {
}
