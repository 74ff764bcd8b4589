/*
 * Immutable bundle for a modal action: the context, fragment, router, navigator, listener and four
 * identifying strings.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class ModalActionParams {
    public final Context context;
    public final BkGarvoriaEnvironment navigator;
    public final Fragment fragment;
    public final CommunityActionRouter scanner;
    public final CallbackFunction1 listener;
    public final String userId;
    public final String sourceTag;
    public final String threadId;
    public final String reason;

    /**
     * threadId, sourceTag, userId and reason are four adjacent String arguments, so a positional
     * mix-up compiles without error. Callers must keep this exact order. Nothing is checked for
     * null.
     */
    public ModalActionParams(Context context, Fragment fragment, CommunityActionRouter scanner, BkGarvoriaEnvironment navigator, CallbackFunction1 listener, String threadId, String sourceTag, String userId, String reason) {
        this.context = context;
        this.scanner = scanner;
        this.navigator = navigator;
        this.fragment = fragment;
        this.threadId = threadId;
        this.sourceTag = sourceTag;
        this.userId = userId;
        this.reason = reason;
        this.listener = listener;
    }
}
