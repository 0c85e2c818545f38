// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name tasks.Navigator.
package tasks;

public interface Navigator extends t3.s_2 {
}
