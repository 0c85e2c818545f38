// Stand-in (stubs/): kotlinx.coroutines.channels.Channel under the name channels.SignalChannel (offer). v3.i_2 holds the code.
package channels;

public interface SignalChannel {
    boolean offer(Object element);
}
