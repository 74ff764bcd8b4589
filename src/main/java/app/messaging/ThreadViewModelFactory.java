/*
 * Builds ThreadListComponent instances from dependencies captured at construction. It also exposes
 * the single Component2 it was given as the first or the second component, depending on that
 * component's type. create combines the stored session, bottom sheet config, action source, touch
 * handler and mentions provider with the per-call event poster, media state, row specs and flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadViewModelFactory implements FactoryProvider {
    public final RenderContext renderContext;
    public final BottomSheetConfig2 bottomSheetConfig;
    public final ActionSource actionSource;
    public final TouchInteractionHandler touchHandler;
    public final MentionsProvider mentionsProvider;
    public final FbUserSession userSession;
    public final Component2 component;

    public ThreadViewModelFactory(FbUserSession fbUserSession, Component2 component2, RenderContext renderContext, ActionSource actionSource, TouchInteractionHandler touchInteractionHandler, MentionsProvider mentionsProvider, BottomSheetConfig2 bottomSheetConfig2) {
        this.renderContext = renderContext;
        this.bottomSheetConfig = bottomSheetConfig2;
        this.actionSource = actionSource;
        this.touchHandler = touchInteractionHandler;
        this.mentionsProvider = mentionsProvider;
        this.userSession = fbUserSession;
        this.component = component2;
    }

    /**
     * Returns the component only when it is a PrimaryComponent, and null otherwise. A component
     * that is also a SecondaryComponent is returned by both getters.
     */
    @Override
    public final Component2 getFirst() {
        Component2 component2 = this.component;
        if (component2 instanceof PrimaryComponent) {
            return component2;
        }
        return null;
    }

    @Override
    public final Component2 getSecond() {
        Component2 component2 = this.component;
        if (component2 instanceof SecondaryComponent) {
            return component2;
        }
        return null;
    }

    @Override
    public final Component2 create(EventPoster eventPoster, MediaState2 mediaState2, RowSpec[] rowSpecArr, boolean[] zArr, boolean z, boolean z2) {
        // Only the media state is checked for null here. The other call arguments go straight into
        // the component, together with the default messages provider, the default box style and
        // four fixed trailing flags.
        Preconditions2.checkNotNullAt(mediaState2, 0);
        BottomSheetConfig2 bottomSheetConfig2 = this.bottomSheetConfig;
        ActionSource source = this.actionSource;
        TouchInteractionHandler touchInteractionHandler = this.touchHandler;
        MentionsProvider mentions = this.mentionsProvider;
        FbUserSession fbUserSession = this.userSession;
        MessagesProvider messagesProvider = ThreadListComponent.DEFAULT_MESSAGES_PROVIDER;
        BoxStyle style = ComponentBox.DEFAULT_STYLE;
        return new ThreadListComponent(fbUserSession, style, source, touchInteractionHandler, mentions, eventPoster, mediaState2, messagesProvider, bottomSheetConfig2, rowSpecArr, zArr, z, z2, false, true, false, false);
    }
}
