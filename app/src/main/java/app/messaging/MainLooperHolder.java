package app.messaging;

import android.os.Looper;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Builds one shared main-looper holder at class load. Its looper state wraps
 * Looper.getMainLooper() together with a MainHandler bound to that state and an empty item list,
 * and the holder also carries an empty listener list.
 */
public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE;
    public LooperState looperState;
    public ArrayList listeners;

    static {
        // The main looper is checked by requireNonNull before anything uses it.
        Looper mainLooper = Looper.getMainLooper();
        Preconditions2.requireNonNull(mainLooper);
        MainLooperHolder holder = new MainLooperHolder();
        LooperState looperState = new LooperState();
        looperState.looper = mainLooper;
        looperState.helper = new MainHandler(mainLooper, looperState);
        looperState.items = CollectionFactory.newArrayList();
        // This volatile write orders the looperState field stores before the state is attached to
        // the holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.looperState = looperState;
        holder.listeners = CollectionFactory.newArrayList();
        // A second volatile write orders the holder's field stores before INSTANCE is published,
        // so readers see a fully filled holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = holder;
    }

    public MainLooperHolder() {
    }
}
