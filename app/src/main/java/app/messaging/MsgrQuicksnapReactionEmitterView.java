/*
 * The view of a quicksnap viewer that reaction emoji are emitted over; it is redrawn when it is
 * attached to its window (MsgrQuicksnapReactionInvalidateRunnable).
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class MsgrQuicksnapReactionEmitterView extends View {
    public MsgrQuicksnapReactionEmitterView(Context context) {
        super(context);
    }
}
