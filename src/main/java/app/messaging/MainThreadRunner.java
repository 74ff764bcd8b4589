/*
 * Runs a callback on the main thread: directly when already there, otherwise posted to the main
 * handler inside a MainThreadTask. It also holds a shared ID counter, a messaging player origin
 * and a mute controller made at class load.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public abstract class MainThreadRunner {

    public static final AtomicLong NEXT_ID = new AtomicLong();

    public static final PlayerOrigin MESSAGING_ORIGIN = new PlayerOrigin(OriginSurface.MESSAGING, "muse_fab");

    public static final MuteController MUTE_CONTROLLER;

    @NeverInline
    public static final void runOnMainThread(Function0 function0) {
        // On the main thread the callback finishes before this returns. From other threads it runs
        // later, so callers can't assume it has run.
        if (TraceUtils.isMainThread()) {
            function0.invoke();
        } else {
            CollectionUtils2.getMainHandler().post(new MainThreadTask(function0));
        }
    }

    static {
        AutoplayUnknownMuteController autoplayUnknownMuteController = new AutoplayUnknownMuteController();
        MUTE_CONTROLLER = autoplayUnknownMuteController;
    }
}
