package app.messaging;

import com.facebook.common.callercontext.CallerContext;

/**
 * The montage composer's handler that the holders keep, with the caller context its image and
 * media loads are tagged with. Its state and actions (session, fragment, onComposerDefaultSettled,
 * settle, finishSending...) wait for MontageComposerFragment and the composer's other missing
 * classes.
 */
public final class ComposerSettledHandler {
    public static final CallerContext callerContext = CallerContext.fromClass(ComposerSettledHandler.class);
}
