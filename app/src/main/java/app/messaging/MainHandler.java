/*
 * Pairs a Looper-bound LooperHelper with a LooperState, and also shares one static Handler made by
 * CollectionFactory.createHandler.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends LooperHelper {
    public static final Handler handler = CollectionFactory.createHandler();

    public final LooperState state;

    /**
     * Hands looper to the LooperHelper constructor, then keeps state.
     */
    public MainHandler(Looper looper, LooperState state) {
        super(looper);
        this.state = state;
    }
}
