/*
 * Coordinates a delayed soft-keyboard check on the main thread through two caller-owned
 * MutableRefs: counter holds the latest token and pending holds the posted Runnable.
 * postDelayedCheck posts at most one check at a time, and cancelPending removes it. clearIfMatches
 * clears pending only for the current token, so a check carrying an older token leaves the newer
 * state alone.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class KeyboardDelayHelper {
    public static final KeyboardDelayHelper instance = new KeyboardDelayHelper(0);
    /**
     * The handler is bound to the main Looper, so every posted check runs on the UI thread
     * whatever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public KeyboardDelayHelper() {
    }

    /**
     * Returns whether a check was pending; clearing pending afterwards lets the next
     * postDelayedCheck post again.
     */
    public static final boolean cancelPending(MutableRef pending) {
        Runnable runnable = (Runnable) pending.value;
        if (runnable == null) {
            return false;
        }
        mainHandler.removeCallbacks(runnable);
        pending.value = null;
        return true;
    }

    // Posts a check one second later unless one is already pending; each post gets a new token.
    public final void postDelayedCheck(ComposerContext2 composerContext, MutableRef counter, MutableRef pending, Function1 function1) {
        if (pending.value == null) {
            // For example, a counter of 4 becomes 5, and the new runnable carries 5.
            long token = Numbers.longValue((Number) counter.value) + 1L;
            counter.value = token;
            DelayedCheckRunnable runnable = new DelayedCheckRunnable(composerContext, function1, token);
            pending.value = runnable;
            mainHandler.postDelayed(runnable, 1000L);
        }
    }

    // True when a hardware keyboard is in use and the soft keyboard is not set to show alongside it.
    public final boolean shouldHideSoftKeyboard(ComposerContext2 composerContext) {
        Context context = composerContext.context;
        // A value of 1 is Configuration.HARDKEYBOARDHIDDEN_NO, meaning a hardware keyboard is
        // exposed; a missing setting reads as 0.
        if (ContextHelpers.getConfiguration(context).hardKeyboardHidden == 1) {
            try {
                if (Settings.Secure.getInt(context.getContentResolver(), "show_ime_with_hard_keyboard", 0) == 1) {
                    return false;
                }
            } catch (SecurityException e) {
                // The setting could not be read; treat it as off.
            }
            return true;
        }
        return false;
    }

    @NeverInline
    public final boolean clearIfMatches(MutableRef counter, MutableRef pending, long j) {
        // For example, with counter 5, j = 4 returns false and keeps pending, while j = 5 clears
        // it and returns true.
        if (pending.value != null) {
            Number number = (Number) counter.value;
            if (number != null && number.longValue() == j) {
                pending.value = null;
                return true;
            }
        }
        return false;
    }

    public KeyboardDelayHelper(int i) {
    }
}
