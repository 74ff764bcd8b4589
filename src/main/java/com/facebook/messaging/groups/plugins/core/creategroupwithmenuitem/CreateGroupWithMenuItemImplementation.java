/*
 * Adds a "create group with" menu item for a user. canCreateGroupWith decides whether the item is
 * allowed, using one config flag for advanced-crypto one-to-one threads and a capability bit for
 * all others. buildMenuItem makes the item, with a title that names the user when a name is
 * available. Its click handler holds this instance. onMenuItemClicked picks omnipicker params by
 * thread key type, builds an intent with the user preselected, logs the group-creation event and
 * starts the activity. The two lazy fields are resolved only when an item is clicked.
 */
package com.facebook.messaging.groups.plugins.core.creategroupwithmenuitem;

import X.ActionAccessory;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import X.GroupEventLogger;
import app.messaging.IconType;
import app.messaging.IteratorUtil;
import X.LongPressSource;
import X.MenuItemBuilder;
import app.messaging.MenuItemModel;
import app.messaging.MessagingHelpers;
import app.messaging.MessengerUtils;
import app.messaging.MobileConfigProvider;
import X.OmnipickerAction;
import X.OmnipickerEntryPoint;
import X.OmnipickerIntentFactory;
import X.OmnipickerParamsProvider;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import X.ThreadSummaryUtils;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

public final class CreateGroupWithMenuItemImplementation {
    /**
     * Resolved on each click to supply either group or direct omnipicker params.
     */
    public final ServiceLocator7 omnipickerParamsLazy = ServiceLocator8.lazy(115107);
    /**
     * Resolved on each click to turn the chosen params and user into an intent.
     */
    public final ServiceLocator7 intentFactoryLazy = ServiceLocator8.lazy(148231);

    public static final boolean canCreateGroupWith(FbUserSession userSession, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        IteratorUtil.requireLeading(capabilities, threadSummary, userSession);
        // A null user or an excluded thread returns false before the key or capabilities are read.
        if (user != null && !ThreadSummaryUtils.isExcluded(threadSummary)) {
            ThreadKey key = threadSummary.threadKey;
            // Advanced-crypto one-to-one threads ignore the capability vector, and only the config
            // flag decides.
            if (key.isAdvancedCryptoOneToOneType()) {
                ProviderFactory2.prefetch(232037);
                return CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 72340104101892892L);
            }
            // For all other threads the answer is capability 35 alone.
            return capabilities.has(35);
        }
        return false;
    }

    public final MenuItemModel buildMenuItem(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, User user) {
        // Null checks on the arguments come first, so a bad call fails before any string work.
        IteratorUtil.requireAsymmetric(context, threadSummary, fbUserSession);
        if (user == null) {
            // The user is required even though canCreateGroupWith allows null. A null user here
            // throws instead of returning an item.
            throw CollectionFactory.throwNullIllegalState();
        }

        // Uses the display name when one is set and the first name otherwise.
        String displayName = user.isDisplayNameSet() ? user.name.displayName : user.name.firstName;
        // A null or empty name falls back to a fixed generic string. For example, a first name of
        // "" gives the generic text, while a non-empty name is formatted into the other resource.
        String message = (displayName == null || displayName.length() == 0) ? context.getString(2132038509) : RuntimeHelpers.getStringFormat(context, displayName, 2132038510);

        MenuItemBuilder builder = MenuItemBuilder.create();
        builder.itemType = 38;
        // The icon depends on the config flag: generic friends when it is on, group when it is
        // off.
        builder.setIcon(CoroutineUtils.isEnabled(MessengerUtils.getMobileConfigContext(), 36315782441281335L) ? IconType.FRIENDS_GENERIC : IconType.GROUP);
        builder.setTitle(message);
        // The subtitle is the same text as the title.
        builder.subtitle = message;
        builder.analyticsTag = "create_group_with";
        // The handler gets this instance, so a click can reach onMenuItemClicked with the same
        // session and thread.
        builder.clickHandler = new ActionAccessory(fbUserSession, this, threadSummary);
        return new MenuItemModel(builder);
    }

    public final void onMenuItemClicked(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, User user) {
        IteratorUtil.requireAsymmetric(context, threadSummary, fbUserSession);
        if (user == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ThreadKey key = threadSummary.threadKey;

        OmnipickerParam param;
        // Advanced-crypto one-to-one threads get group params, and every other thread gets direct
        // params.
        if (key.isAdvancedCryptoOneToOneType()) {
            param = ((OmnipickerParamsProvider) ServiceLocator7.resolve(omnipickerParamsLazy)).groupParams();
        } else {
            param = ((OmnipickerParamsProvider) ServiceLocator7.resolve(omnipickerParamsLazy)).directParams();
        }

        OmnipickerParam omnipickerParam = param;
        // The picker starts with exactly one user, the one the menu was opened for.
        Intent intent = ((OmnipickerIntentFactory) ServiceLocator7.resolve(intentFactoryLazy)).createIntent(context, omnipickerParam, ImmutableList.of(user));

        GroupEventLogger logger = (GroupEventLogger) ServiceLocator4.getService(fbUserSession, 82383);
        OmnipickerAction action = OmnipickerAction.START_GROUP_CREATION;
        LongPressSource source = LongPressSource.INBOX_LONG_PRESS_MENU;
        OmnipickerEntryPoint entryPoint = omnipickerParam.entryPoint;
        // The entry point of the chosen params must be non-null before it is mapped for logging.
        Preconditions2.requireNonNullValue(entryPoint);
        logger.logEvent(GroupEventLogger.toLoggingEntryPoint(entryPoint), source, action, key);

        // The activity starts only after logging, so a failure anywhere above means no screen
        // opens.
        MessagingHelpers.startActivityWithIntent(context, intent);
    }
}
