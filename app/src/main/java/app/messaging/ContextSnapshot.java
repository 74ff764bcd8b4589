/*
 * Immutable bundle of a user, three viewer contexts and an enabled flag, all set once in the
 * constructor. The constructor takes the contexts first and the user fourth, unlike the field
 * order.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.User;

public final class ContextSnapshot {
    public final User user;
    public final ViewerContext primaryContext;
    public final ViewerContext secondaryContext;
    public final ViewerContext tertiaryContext;
    public final boolean enabled;

    public ContextSnapshot(ViewerContext viewerContext, ViewerContext viewerContext2, ViewerContext viewerContext3, User user, boolean enabled) {
        this.user = user;
        this.primaryContext = viewerContext;
        this.secondaryContext = viewerContext2;
        this.tertiaryContext = viewerContext3;
        this.enabled = enabled;
    }
}
