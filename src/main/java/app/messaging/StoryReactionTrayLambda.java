/*
 * Opens a story reaction tray anchored on a view. It first reports a view/dismiss flag through
 * onInteractingChanged. It then shows a dialog whose dismiss path and reaction handler share one
 * cleanup callback. If showing the dialog throws an Exception, that cleanup runs at once and the
 * error is logged rather than rethrown.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryReactionTrayLambda extends LambdaBase implements SuspendFunction2 {
    public final Function1 onInteractingChanged;
    public final MigColorScheme colorScheme;
    public final CharSequence reactingLabel;
    public final boolean useLikeAsDefaultReaction;
    public final SuspendFunction2 onStoryReactionChanged;
    public final String encodedStoryId;
    public final ReactionSender reactionSender;
    public final FbUserSession fbUserSession;
    public final String storyCardId;
    public final ReactionSource surfaceAttribution;
    public final Function0 onStoryEngaged;

    public StoryReactionTrayLambda(FbUserSession fbUserSession, ReactionSender reactionSender, ReactionSource surfaceAttribution, MigColorScheme colorScheme, CharSequence reactingLabel, String encodedStoryId, String storyCardId, Function0 onStoryEngaged, Function1 onInteractingChanged, SuspendFunction2 onStoryReactionChanged, boolean useLikeAsDefaultReaction) {
        super(2);
        this.onInteractingChanged = onInteractingChanged;
        this.colorScheme = colorScheme;
        this.reactingLabel = reactingLabel;
        this.useLikeAsDefaultReaction = useLikeAsDefaultReaction;
        this.onStoryReactionChanged = onStoryReactionChanged;
        this.encodedStoryId = encodedStoryId;
        this.reactionSender = reactionSender;
        this.fbUserSession = fbUserSession;
        this.storyCardId = storyCardId;
        this.surfaceAttribution = surfaceAttribution;
        this.onStoryEngaged = onStoryEngaged;
    }

    @Override
    public final Object invoke(Object viewObj, Object onDismissObj) {
        View view = (View) viewObj;
        Function0 onDismiss = (Function0) onDismissObj;
        // The flag is kept as 1 or 0. It is sent to onInteractingChanged and also handed to the
        // reaction handler.
        int attached = BooleanUtils2.checkViewFunction(view, onDismiss) ? 1 : 0;

        ProviderFactory.invokeWithFlag(attached != 0, onInteractingChanged);

        // Fresh state is created for each invocation and held by the cleanup callback, so separate
        // tray openings never share it.
        FlagHolder successRef = LayoutHelpers.newZeroState();

        // Cleanup is built before the try so the catch block can reach it. The same instance goes
        // to both the dismiss wrapper and the reaction handler.
        ActionCallbacks cleanup = ActionCallbacks.create(onInteractingChanged, successRef, 0x8E);
        try {
            ActionCallbacks callbackWrapper = new ActionCallbacks(onDismiss, cleanup, 0x8D);

            DialogHelper.show(
                 view,
                 colorScheme,
                 reactingLabel,
                 callbackWrapper,
                 new ReactionTrayHandler(fbUserSession, onStoryEngaged, surfaceAttribution, cleanup,
                         reactionSender, onStoryReactionChanged, storyCardId, encodedStoryId, attached),
                 useLikeAsDefaultReaction
            );
        } catch (Exception e) {
            // Runs the same cleanup the dismiss path would have run, since the dialog never
            // appeared to trigger it.
            cleanup.invoke();
            Logger4.logError("CloseFriendsStoriesCardComponent", e, "Failed to show story reaction tray");
        }
        // Any Exception is swallowed and Unit is returned; Errors still propagate.
        return Unit.INSTANCE;
    }
}
