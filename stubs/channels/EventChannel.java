// Stand-in (stubs/): kotlinx.coroutines.channels.Channel under the name channels.EventChannel (trySend). v3.i_2 holds the code.
package channels;

public interface EventChannel {
    Object trySend(Object element);
}
