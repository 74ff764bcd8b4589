/*
 * Renders one animated reaction by passing the uri and modifier to a reaction component tagged
 * "single_animated_reaction"; the session is stored but not passed to it.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class AnimatedReactionComponent extends BaseComponent {
    public final FbUserSession session;
    public final ComponentBox modifier;
    public final Uri uri;

    public AnimatedReactionComponent(Uri uri, FbUserSession fbUserSession, ComponentBox modifier) {
        // The session and modifier are checked when the component is constructed; the uri is not
        // checked.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.requireNonNull(modifier);
        this.session = fbUserSession;
        this.modifier = modifier;
        this.uri = uri;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireNonNullAt(componentContext, 0);
        return new ReactionComponentImpl(null, null, this.uri, this.modifier, null, null, null, null, "single_animated_reaction", "single_animated_reaction", 1.0f, -1, true, false);
    }
}
