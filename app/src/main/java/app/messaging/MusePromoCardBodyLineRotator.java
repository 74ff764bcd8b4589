package app.messaging;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Rotates the body lines of a promo card: its tick runnable calls onTick, when set, on the main
 * thread's handler.
 */
public final class MusePromoCardBodyLineRotator {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Function0 onTick;
}
