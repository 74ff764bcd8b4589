/*
 * Four Wearable Channel callbacks, for open, close, input and output; the interface is marked
 * Deprecated.
 */
package app.messaging;

import com.google.android.gms.wearable.Channel;

@Deprecated
public interface WearChannelListener {
    void onChannelClosed(Channel channel);

    void onChannelInput(Channel channel);

    void onChannelOpened(Channel channel);

    void onChannelOutput(Channel channel);
}
