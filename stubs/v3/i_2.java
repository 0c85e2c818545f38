// Stand-in (stubs/): kotlinx.coroutines.channels.BufferedChannel under the name v3.i_2 (m = tryReceive). It holds a real
// Channel: a Java class cannot implement Channel (its trySend/tryReceive have mangled JVM names), so the channel names
// are interfaces of this holder and `channel` is the real thing for anything that needs it.
package v3;

import kotlinx.coroutines.channels.Channel;

public class i_2 implements channels.MessageChannel, channels.SignalChannel, channels.EventChannel {
    public final Channel<Object> channel;

    public i_2(Channel<Object> channel) {
        this.channel = channel;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean offer(Object element) {
        return channel.offer(element);
    }

    /** trySend; the result is true when the element was taken (the ChannelResult reduced to success). */
    @Override
    public Object trySend(Object element) {
        try {
            return offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** tryReceive, giving the element itself or null (l_2.a then reads it as getOrNull). */
    @SuppressWarnings("deprecation")
    public Object m() {
        try {
            return channel.poll();
        } catch (Throwable closed) {
            return null;
        }
    }
}
