/*
 * Reports a bitrate estimate as a long, returns a VideoPlayer from getTransferListener, and adds
 * or removes BandwidthListener instances, taking a Handler when adding one.
 */
package X;

import android.os.Handler;

import app.messaging.BandwidthListener;
import app.messaging.VideoPlayer;

public interface _9wh {
    public void addEventListener(Handler handler, BandwidthListener listener);

    public long getBitrateEstimate();

    public VideoPlayer getTransferListener();

    public void removeEventListener(BandwidthListener listener) ;
}
