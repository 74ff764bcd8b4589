/*
 * Creates an array of Track from a Handler and a LoadPolicy.
 */
package app.messaging;

import android.os.Handler;

public interface TrackFactory {
    Track[] create(Handler handler, LoadPolicy loadControl);
}
