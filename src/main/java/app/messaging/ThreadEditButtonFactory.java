/*
 * Decides whether a message gets an in-thread edit button, and builds that button. isValid checks
 * editability, archive state, capability 252 and a shared config flag. validate logs the
 * impression when sampled and returns a pencil ButtonComponent5 whose click callback carries the
 * session, a looked-up service and a flag derived from the message.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class ThreadEditButtonFactory implements Validator2 {
    /**
     * Colour scheme handed to each button from validate; it stays null until it is set on the
     * instance.
     */
    public MigColorScheme colorScheme;
    public EmojiTarget threadData;

    @Override
    public boolean isValid(FbUserSession fbUserSession, ItemKey itemKey) {
        // Computed before the other checks, so the final result also requires both session and key
        // to be non-null.
        boolean bothPresent = BooleanUtils2.bothNotNull(fbUserSession, itemKey);

        MessageHolder messageHolder = (MessageHolder) itemKey;
        Capabilities capabilities = messageHolder.thread.getCapabilities();
        SendContext message = messageHolder.message;

        // An archived message qualifies only if allowsHiddenEdit accepts it; every check must pass
        // before the config flag is read, and any failed check returns false.
        if (SurveyMessageFilter.isEditable(message)
                && (!message.isArchived() || SurveyMessageFilter.allowsHiddenEdit(message))
                && capabilities.has(252)) {
            try {
                ServiceLocator3.ensure(82480);
            } catch (Throwable th) {
                throw th;
            }
            if (CoroutineErrors.getConfigBoolean(MobileConfigProvider.getSharedConfig(), 72340486356277285L)) {
                return bothPresent;
            }
        }

        return false;
    }

    @Override
    public Component validate(
            FbUserSession fbUserSession,
            Component component,
            ComponentContext7 componentContext,
            ActionParams actionParams,
            ItemKey itemKey,
            List list,
            int i) {
        Preconditions2.checkFirstArgNotNull(fbUserSession);
        InternalHelpers.checkIndexedArg(1, componentContext, actionParams, component);
        Preconditions2.checkNotNullValue(itemKey);
        Preconditions2.checkNotNullArgument(list);

        Object RtcStartLaunchInfo = ServiceLocator2.get(83694);
        FBUserSessionLoggingExtension ucLoggingExt = ViewHelpers.getUserSessionStore(fbUserSession);
        if (LoggerChecks.isSampled(ucLoggingExt)) {
            UiFactory.logEvent(ucLoggingExt, "in_thread_editing_button_shown");
        }

        SendContext sendContext = ((MessageHolder) itemKey).message;
        boolean archivedAndEditable;
        // True only for a message that is not archived and that allowsHiddenEdit rejects; archived
        // messages always give false.
        if (!sendContext.isArchived()) {
            archivedAndEditable = !SurveyMessageFilter.allowsHiddenEdit(sendContext);
        } else {
            archivedAndEditable = false;
        }

        // The same string is set as the content description and is passed to the button again.
        String editButtonDesc = componentContext.androidContext.getString(2132026276);
        ContactSelectCallback buttonListener = new ContactSelectCallback(4, fbUserSession, RtcStartLaunchInfo, this, archivedAndEditable);
        ButtonActionSpec click = new ButtonActionSpec(null, null, buttonListener);
        Modifier buttonModifier = Modifier.Companion;
        Modifier drawableColor = DrawableFactory.toModifier(BoundsReader.withSemantics(BoundsWrapper.withContentDescription(buttonModifier, editButtonDesc), null, null, GraphQlUtil.buttonRole(), null));
        return new ButtonComponent5(
            ActionIcon.PENCIL, IconSize.SIZE_36, click, null,
            drawableColor, AlignmentDefaults.BLACK, null,
            ButtonState.PRIMARY_BUTTON_ON_MEDIA, AlignmentDefaults.PRIMARY,
            HeaderFlag.DEFAULT, null, colorScheme, editButtonDesc, true);
    }
}
