/*
 * Receives either a Throwable or a kotlinx ChannelResult through two separate callbacks.
 */
package app.messaging;
import kotlinx.coroutines.channels.ChannelResult;

public interface ChannelResultListener {
    void onError(Throwable th);

    void onResult(ChannelResult channelResult);
}
