/*
 * Menu session whose close offers Unit.INSTANCE into its public channel, signalling the close to
 * whoever reads that channel.
 */
package app.core;

import kotlin.Unit;
import channels.MessageChannel;
import textmenu.MenuSession;

public final class ChannelHolder implements MenuSession {
    public final MessageChannel channel = com.google.android.gms.internal.auth.m_2.b(0, 7, null);

    @Override
    public final void close() {
        channel.offer(Unit.INSTANCE);
    }
}
