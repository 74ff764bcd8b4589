/*
 * Shows the avatar of a thread on a send-approval screen. Render creates a state holder keyed on
 * the user session and the thread id, then starts an effect with the same keys that is bound to
 * that holder. It then reads the holder to choose an icon. When no thread summary is available
 * yet, the default icon from the session's thread key provider is shown, so the avatar can render
 * before any summary arrives.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ApprovalSendComponent extends BaseComponent {
    public FbUserSession userSession;
    public ThreadRef threadRef;
    public MigColorScheme colorScheme;

    public ApprovalSendComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ThreadSummary threadSummary;

        // Each entered scope is exited in its catch block before the exception is rethrown, so a
        // failure while creating state does not leave the scope open.
        c.enterScope(1624643513, 0);
        FbUserSession userSession;
        Long id;
        MutableStateHolder2 summaryState;
        try {
            Object[] keysEqual = new Object[2];
            userSession = this.userSession;

            keysEqual[0] = userSession;
            id = threadRef.id;
            keysEqual[1] = id;
            summaryState = StateHolderFactory.create(c, keysEqual, 4);
        } catch (Throwable e) {
            c.exitScope();
            throw e;
        }
        c.enterScope(1624643514, 0);
        try {
            // Uses the same two keys as the state holder, so a change of session or thread id
            // affects both together.
            Object[] effectKeys = {userSession, id};
            EffectRunner.run(
                    c,
                    BoundLambda.of(summaryState, this, 4),
                    effectKeys);
        } catch (Throwable e) {
            c.exitScope();
            throw e;
        }
        c.exitScope();

        ThreadKeyProvider3 threadKeyProvider = ArgChecker.getThreadKeyProvider(userSession);
        ImageModel draweeImageModel = null;

        ThreadSummaryHolder threadSummaryHolder = (ThreadSummaryHolder) summaryState.getValue();
        // Falls back to the default icon when the holder or its summary is null, and also when
        // getThreadIcon itself returns null.
        if (!(threadSummaryHolder == null || (threadSummary = threadSummaryHolder.threadSummary) == null)) {
            draweeImageModel = threadKeyProvider.getThreadIcon(threadSummary);
        }

        if (draweeImageModel == null) {
            draweeImageModel = threadKeyProvider.getDefaultIcon();
        }

        AvatarSpec avatarSpec = ImageDefaults.DEFAULT_AVATAR;
        MigColorScheme colorScheme = this.colorScheme;
        ComponentBox builder = BoxUtils.createBox(BoxBuilder.of(ComponentBox.DEFAULT),
                ViewHelpers2Kt.getLargeDimension());
        ImageScaleType scaleType = ImageScaleType.NONE;

        return new ApprovalAvatar(
                userSession, null, builder, avatarSpec, ImageShape.CIRCULAR,
                ImageShape.CIRCULAR, scaleType, colorScheme, draweeImageModel, null,
                null, null, "MobiClawMessengerSendApproval", false);
    }
}
