/*
 * Supplies the ADD_AI_LABEL entry of the message action drawer. createMenuItem logs the action for
 * the thread and message, then returns an item with an info icon and a label resource.
 * isEnabledFor decides whether the entry applies. It requires a broadcast channel and one of three
 * message types, and the AI label must not already be present. Both an eligibility check and a
 * mobile config flag must also pass.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import dalvik.annotation.optimization.NeverInline;

public final class AddAiLabelAction implements ComposerMenuProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ServiceLocator7 viewerSet;
    public final ActionSourceType sourceType;
    public final ActionListener listener;

    @NeverInline
    public AddAiLabelAction(FbUserSession session, ThreadKey key) {
        Preconditions2.checkFirstParameter(session);
        Preconditions2.checkSecondParameter(key);
        this.userSession = session;
        this.threadKey = key;
        this.viewerSet = ThreadViewHelper.getMessagingProvider();
        this.sourceType = ActionSourceType.ADD_AI_LABEL;
        this.listener = new ActionListener(this, 0);
    }

    @Override
    public ActionDrawerItem createMenuItem(ComponentContextRef item) {
        Preconditions2.checkParameter(item, 0);
        // The message id comes from casting item to FilterItemInput, so callers must pass that
        // type.
        ThreadActionLogger.log(this.userSession, this.threadKey, ((FilterItemInput) item).target.getId(), 2, 420);
        ActionListener actionListener = this.listener;
        if (actionListener == null) {
            ArgChecks.throwUninitializedProperty(actionListener, "listener");
            throw ExceptionFactory.createAndThrow();
        }
        ActionSourceType source = this.sourceType;
        int iconRes = ((IconProvider2) MessagingHelpers2.resolveLazyService(this.viewerSet)).getIconResId(IconType.INFO_OUTLINE);
        // An empty label string makes the drawer take its text from the label resource. Badge,
        // tint and margin resources are all zero, so no badge background is drawn and the tint
        // falls back to the drawer's policy.
        return new ActionDrawerItem(actionListener, source, null, "", 0, 0, 0, iconRes, 2132018137, false);
    }

    @Override
    public ActionSourceType getSourceType() {
        return this.sourceType;
    }

    @Override
    public boolean isEnabledFor(Capabilities capabilities, MessageThreadInfo item) {
        Preconditions2.checkParameter(item, 0);
        ThreadKey key = this.threadKey;
        if (!key.isBroadcastChannel() || (!(item instanceof ReactionsAllowedMessage) && !(item instanceof ReactionsAllowedMessageAlt) && !(item instanceof DownloadCallback))) {
            return false;
        }
        if (ExcludedMessageCheck.matches(item) || HiddenMessageCheck.matches(item)) {
            return false;
        }
        AIGeneratedMetadata metadata = (AIGeneratedMetadata) item.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
        // Messages whose AI-generated metadata already lists this pooled label are excluded.
        if (metadata != null && metadata.labels.contains(StringPool.get(198))) {
            return false;
        }
        boolean booleanValue = false;
        boolean hasValue = false;
        Integer value = null;
        try {
            // A lookup failure is swallowed and leaves hasValue false, so the thread summary path
            // below decides instead.
            ValueHolder holder = (ValueHolder) item.findByKey(ValueHolderKey.KEY);
            if (holder != null) {
                value = holder.value;
                hasValue = true;
            }
        } catch (Exception e) {
        }
        if (hasValue) {
            Integer defaultValue = LazyMode.DEFAULT;
            // When the message carries a value, eligibility is only whether it matches
            // LazyMode.DEFAULT via CollectionFactory.sameValue; the thread summary is not
            // consulted.
            booleanValue = CollectionFactory.sameValue(value, defaultValue);
        } else {
            // Without a value on the message, fall back to the thread summary
            try {
                ThreadSummary summary = ((MessagesCache) ServiceLocator4.getForSession(this.userSession, 147546)).getThreadSummary(key);
                // A missing summary disables the entry outright. An exception from the cache or
                // the admin check leaves booleanValue false, with the same result.
                if (summary == null) {
                    return false;
                }
                booleanValue = ((BroadcastChannelAdminUtil) ServiceLocator5.get(115059)).isEligible(summary);
            } catch (Exception e) {
            }
        }
        if (booleanValue) {
            // Even eligible messages show the entry only when this mobile config boolean is on.
            return CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36321851228177600L);
        }
        return false;
    }
}
