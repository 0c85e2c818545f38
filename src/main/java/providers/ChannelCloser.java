/*
 * Pairs a data source with a signal channel created at construction. close() signals by offering
 * Unit to that channel, and the source stays readable through the field.
 */
package providers;

import kotlin.Unit;

import channels.SignalChannel;

import interaction.CloseableSession;

import com.google.android.gms.internal.auth.m_2;

public final class ChannelCloser implements CloseableSession {
    public final SignalChannel channel;
    public final DataSource source;

    public ChannelCloser(DataSource source) {
        this.source = source;
        this.channel = m_2.b(0,7, null);
    }

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
