// Stand-in (stubs/): kotlinx.coroutines.channels.Channel under the name channels.MessageChannel (offer). v3.i_2 holds the code.
package channels;

public interface MessageChannel {
    boolean offer(Object element);
}
