/*
 * Holds a user session and four lazily computed values for a call's audio, screen-share, video and
 * enabled state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class CallStateHolder {
    public FbUserSession userSession;
    public LazyValue4 audioState;
    public LazyValue4 screenShareState;
    public LazyValue4 videoState;
    public LazyValue4 enabledFlow;

    @NeverInline
    public final boolean isEnabled() {
        // Unboxes the enabled value, so that value must be a non-null Boolean or this call throws.
        return ((Boolean) this.enabledFlow.getValue()).booleanValue();
    }
}
