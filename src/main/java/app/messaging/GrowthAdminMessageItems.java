/*
 * Holds the dependencies a thread view passes in, plus list items that are built only when a gate
 * allows them. The constructor only stores its arguments and takes the gate stores and trace
 * logger from shared singletons. The static isGenericAdminMessageEnabled method is the one place
 * that creates genericAdminMessageItem. It resolves the gate once, records the result in
 * cachedEnabledState and reuses it on later calls. Callers should treat that item as present only
 * after the method has returned true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.growth.plugins.adminmessages.genericgrowthadminmessage.GrowthGenericAdminMessageListItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.plugins.collapsingadminmessages.linedivider.LineDividerMessageListItem;
import com.facebook.messaging.threadview.plugins.loadmore.loadmoreoldmessages.LoadMoreOldMessagesListItem;
import com.facebook.messaging.threadview.plugins.loadmore.loadmorerecentmessages.LoadMoreRecentMessagesListItem;
import com.facebook.messaging.threadview.plugins.unreaditem.unreaddivider.UnreadDividerMessageListItem;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

public final class GrowthAdminMessageItems {

    /**
     * List item slots that stay null until built; the shown code fills only
     * genericAdminMessageItem, from isGenericAdminMessageEnabled.
     */
    public GrowthGenericAdminMessageListItem genericAdminMessageItem;
    public UnreadDividerMessageListItem unreadDividerItem;
    public LineDividerMessageListItem lineDividerItem;
    public LoadMoreRecentMessagesListItem loadMoreRecentMessagesItem;
    public LoadMoreOldMessagesListItem loadMoreOldMessagesItem;

    public final Context applicationContext;
    public final ResultHandler4 contentViewHolder;
    public final ThreadViewHost fragment;
    public final FbUserSession fbUserSession;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final ViewStateListener mutationCallback;
    public final BannerActionHandler messagePlatformAgent;
    public final UtilityService contentViewContext;
    public final TouchInteractionHandler inlineActionResultsHolder;
    public final PlayPauseListener composerAttachmentUploadItem;
    public final User meUser;
    public final Capabilities capabilities;
    public final ThreadViewHost aria;
    public final FieldProvider contextProvider;
    public final DependencyProvider contentCustomizationHelper;
    public final GatekeeperStore2 gatekeepers;
    public final PluginRegistry gatekeeperCache;
    public final TraceLogger3 loggingProvider;

    /**
     * Null means the gate is not resolved yet; after resolution it holds GateState.stateEnabled or
     * GateState.stateDisabled, and the static method then skips all gate lookups.
     */
    public Object cachedEnabledState;
    public Object cachedValue09;
    public Object cachedValue0A;
    public Object cachedValue0B;
    public Object cachedValue0C;
    public Object cachedValue0D;
    public Object cachedValue0E;
    public Object cachedValue0F;
    public Object cachedValue0G;
    public Object cachedValue0H;
    public Object cachedValue0I;
    public Object cachedValue0J;
    public Object cachedValue0K;
    public Object cachedValue0L;
    public Object cachedValue0M;
    public Object cachedValue05;
    public Object cachedValue06;
    public Object cachedValue07;
    public Object cachedValue08;

    public GrowthAdminMessageItems(Context applicationContext, ResultHandler4 contentViewHolder, ThreadViewHost fragment, ThreadViewHost aria, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, ViewStateListener mutationCallback, BannerActionHandler messagePlatformAgent, UtilityService contentViewContext, TouchInteractionHandler inlineActionResultsHolder, PlayPauseListener composerAttachmentUploadItem, FieldProvider contextProvider, DependencyProvider contentCustomizationHelper, User meUser, Capabilities capabilities) {
        // These three are not constructor arguments but fixed singletons, so every instance reads
        // the same gate stores and logger.
        this.gatekeepers = GatekeeperDefaults1.INSTANCE;
        this.gatekeeperCache = PluginRegistry.INSTANCE;
        this.loggingProvider = TraceLogger3.INSTANCE;
        this.applicationContext = applicationContext;
        this.threadKey = threadKey;
        this.fbUserSession = fbUserSession;
        this.threadSummary = threadSummary;
        this.meUser = meUser;
        // fragment and aria share the type ThreadViewHost but come from separate parameters, so
        // they can be different objects.
        this.fragment = fragment;
        this.aria = aria;
        this.composerAttachmentUploadItem = composerAttachmentUploadItem;
        this.contentViewContext = contentViewContext;
        this.contextProvider = contextProvider;
        this.messagePlatformAgent = messagePlatformAgent;
        this.inlineActionResultsHolder = inlineActionResultsHolder;
        this.contentCustomizationHelper = contentCustomizationHelper;
        this.mutationCallback = mutationCallback;
        this.capabilities = capabilities;
        this.contentViewHolder = contentViewHolder;
    }

    // Lazily resolves (and caches) whether the generic growth admin message item is enabled,
    // creating the item when it is.
    public static boolean isGenericAdminMessageEnabled(GrowthAdminMessageItems builder) {
        if (builder.cachedEnabledState == null) {
            // The fresh counter is used only when resolveKillSwitch has to be called.
            AtomicInteger counter = CoroutineErrors.newCounter();
            TraceLogger3 logger = builder.loggingProvider;
            logger.beginTrace("messaging.growth.adminmessages.genericgrowthadminmessage.GrowthGenericAdminMessageListItem");
            // Starting from disabled means any path that does not explicitly enable the item
            // caches disabled.
            Object state = GateState.stateDisabled;
            try {
                // A non-null answer from the registry decides the result alone: true builds the
                // item, and false caches disabled without consulting the kill switch.
                Boolean cached = builder.gatekeeperCache.lookupBoolean("com.facebook.messaging.growth.plugins.adminmessages.genericgrowthadminmessage.GrowthGenericAdminMessageListItem");
                if (cached != null) {
                    if (cached) {
                        GrowthGenericAdminMessageListItem item = new GrowthGenericAdminMessageListItem();
                        item.messageSupplierProvider = ServiceLocator4.get(148134);
                        builder.genericAdminMessageItem = item;
                        state = GateState.stateEnabled;
                    }
                    builder.cachedEnabledState = state;
                } else {
                    // Reached only when the registry has no answer for the list item's name.
                    Boolean killSwitch = builder.gatekeepers.getKillSwitch("com.facebook.messaging.growth.plugins.adminmessages.GrowthAdminmessagesKillSwitch");
                    boolean enabled;
                    // With no stored kill switch value, a value from ColdStartCache is used only
                    // if its cachedKey equals GateState.stateCode and the value is non-null; for
                    // example, a mismatched key or a null value both fall through to
                    // resolveKillSwitch.
                    if (killSwitch == null) {
                        int code = GateState.stateCode;
                        if (ColdStartCache.cachedKey == code) {
                            Boolean providerValue = ColdStartCache.cachedValue;
                            if (providerValue != null) {
                                enabled = providerValue;
                            } else {
                                enabled = ColdStartCache.resolveKillSwitch(logger, counter, code);
                            }
                        } else {
                            enabled = ColdStartCache.resolveKillSwitch(logger, counter, code);
                        }
                    } else {
                        // Here a stored true enables the item, so the value is used directly as
                        // the enabled flag rather than inverted.
                        enabled = killSwitch;
                    }

                    if (enabled) {
                        // Same construction as the registry branch, so the item is built
                        // identically whichever source enabled it.
                        GrowthGenericAdminMessageListItem item = new GrowthGenericAdminMessageListItem();
                        item.messageSupplierProvider = ServiceLocator4.get(148134);
                        builder.genericAdminMessageItem = item;
                        state = GateState.stateEnabled;
                    }
                    builder.cachedEnabledState = state;
                }
            } catch (Exception ex) {
                // Caching disabled before rethrowing means later calls return false at once
                // instead of retrying the lookup that failed.
                builder.cachedEnabledState = GateState.stateDisabled;
                throw ex;
            } finally {
                // Runs on every exit, including the rethrow, pairing with the beginTrace call made
                // before the try.
                TraceUtils.beginSystraceSection();
                Logger4.logDepth(2);
            }
        }
        // Reference comparison against the disabled marker: stateEnabled gives true, and
        // stateDisabled gives false.
        return builder.cachedEnabledState != GateState.stateDisabled;
    }
}
