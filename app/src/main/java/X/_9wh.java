/*
 * Reports a bitrate estimate as a long, returns a VideoPlayer from getTransferListener, and adds
 * or removes bandwidth event listeners, taking a Handler when adding one.
 */
package X;

import android.os.Handler;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

import app.messaging.VideoPlayer;

public interface _9wh {
    public void addEventListener(Handler handler, BandwidthMeter.EventListener listener);

    public long getBitrateEstimate();

    public VideoPlayer getTransferListener();

    public void removeEventListener(BandwidthMeter.EventListener listener) ;
}
