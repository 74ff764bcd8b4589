/*
 * Handles montage actions from the friends tab by working through the fragment it wraps: opening
 * the montage composer, showing the My Day interstitial in front of a My Day action, and showing a
 * four-item context menu for another user's montage. Each method reads the fragment's user
 * session, logger, lazily held stores and helpers at call time instead of caching them, and most
 * paths throw "Required value was null." when the session is null. Without a context, openComposer
 * stops before doing anything, showMyDayInterstitial stops after its logging, and the context menu
 * throws.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.contactstab.intf.FriendsSubTabTag;
import com.facebook.messaging.dialog.MenuDialogFragment;
import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.montagemetadata.MontageActorInfo;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.HashMap;

public final class FriendsTabActions implements MontageActionHandler2 {
    public final FriendsTabFragment fragment;

    @Override
    public final void onBucketPreviewChanged(MontageBucketPreview montageBucketPreview) {
    }

    public FriendsTabActions(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }

    /**
     * Refreshes and then reloads the thread store, and launches MontageComposerActivity with
     * params built from the context, session, resolved composer args, tab spec and media limits.
     * Task 111 is logged only for MODE_ALL and only when a logger is present.
     */
    @Override
    public final void openComposer(Integer num) {
        FriendsTabFragment friendsTabFragment = this.fragment;
        Context context = friendsTabFragment.getContext();
        if (context == null) {
            return;
        }
        // Logging runs under the logger's monitor; a missing session here throws before any store
        // is refreshed.
        if (num == LazyMode.MODE_ALL && friendsTabFragment.logger != null) {
            ActivityLogger activityLogger = friendsTabFragment.logger;
            FbUserSession fbUserSession = friendsTabFragment.userSession;
            if (fbUserSession == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            synchronized (activityLogger) {
                ActivityLogger.log(fbUserSession, ActivityLoggerTasks.create(activityLogger, 111), 0);
            }
        }
        String str = "Required value was null.";
        LazyValue storeLazy = friendsTabFragment.storeHolder.lazy;
        ThreadStore threadStore = (ThreadStore) storeLazy.get();
        FbUserSession refreshSession = friendsTabFragment.userSession;
        if (refreshSession == null) {
            throw CollectionFactory.newException(str);
        }
        // The refresh comes before the load below. Both calls use the fragment's session, which is
        // read again and checked again before each use.
        threadStore.refresh(refreshSession, true, true);
        ServiceLocator7.ensureOpen(friendsTabFragment.loader);
        MediaLimits mediaLimits = MediaLimits.CONTACTS_TAB;
        // The tab spec is computed from CONTACTS_TAB before mediaLimits may switch. On the
        // highlights sub-tab the two therefore differ: the spec comes from the contacts tab and
        // the limits from the highlights tab.
        TabSpec forTab = TabSpecs.forTab(mediaLimits);
        if (friendsTabFragment.subTab == FriendsSubTabTag.HIGHLIGHTS) {
            mediaLimits = MediaLimits.HIGHLIGHTS_TAB;
        } else if (friendsTabFragment.userSession == null) {
            throw CollectionFactory.newException(str);
        }
        ThreadStore loadStore = (ThreadStore) storeLazy.get();
        FbUserSession loadSession = friendsTabFragment.userSession;
        if (loadSession == null) {
            throw CollectionFactory.newException(str);
        }
        loadStore.load(loadSession, null, mediaLimits, true, true);
        FbUserSession composerSession = friendsTabFragment.userSession;
        if (composerSession == null) {
            throw CollectionFactory.newException(str);
        }
        MontageComposerFragmentParams create = ThreadSettingsCameraParams.create(context, composerSession, (ComposerArgs) ServiceLocator7.resolve(friendsTabFragment.composerArgs), forTab, mediaLimits);
        ServiceLocator5.prefetch(147631);
        if (friendsTabFragment.userSession == null) {
            throw CollectionFactory.newException(str);
        }
        ActivityLauncher.launch(context, MontageComposerActivity.createIntent(context, create, NavigationTrigger.create("messenger_montage_contacts_tab_composer")));
    }

    /**
     * Shows an interstitial in front of a My Day action on myDayItem. The MyDayTarget built from
     * the fragment, the item and j is handed to the interstitial helper or the presenter; when
     * neither path applies, the target is dismissed at once.
     */
    @Override
    public final void showMyDayInterstitial(MyDayItem myDayItem, Integer num, HashMap hashMap, long j) {
        // Logging happens before the context check, so it is recorded even when the method then
        // returns because there is no context.
        if (num == LazyMode.MODE_ALL) {
            FriendsTabFragment friendsTabFragment = this.fragment;
            if (friendsTabFragment.logger != null) {
                ActivityLogger activityLogger = friendsTabFragment.logger;
                FbUserSession fbUserSession = friendsTabFragment.userSession;
                if (fbUserSession != null) {
                    synchronized (activityLogger) {
                        ActivityLogger.log(fbUserSession, MyDayLoggerTasks.create(myDayItem, hashMap, activityLogger, 28), 0);
                    }
                } else {
                    throw CollectionFactory.newException("Required value was null.");
                }
            }
        }
        FriendsTabFragment friendsTabFragment2 = this.fragment;
        MyDayTarget myDayTarget = new MyDayTarget(friendsTabFragment2, myDayItem, j);
        Context context = friendsTabFragment2.getContext();
        if (context == null) {
            return;
        }
        LazyValue featureLazy = friendsTabFragment2.featureHolder.lazy;
        // With this flag off, the interstitial helper is configured with the target, the route
        // string and two resource strings. It is then shown through the fragment manager under the
        // same route tag.
        if (!((FeatureFlags8) featureLazy.get()).isEnabled(StringTable11.getString(103))) {
            LazyValue dialogLazy = friendsTabFragment2.dialogHolder.lazy;
            InterstitialHelper interstitialHelper = (InterstitialHelper) dialogLazy.get();
            Context context2 = friendsTabFragment2.getContext();
            if (context2 != null) {
                String string = context2.getString(2132023893);
                Context context3 = friendsTabFragment2.getContext();
                Preconditions2.requireNonNull(context3);
                interstitialHelper.configure(myDayTarget, "free_messenger_my_day_interstitial", string, context3.getString(2132023892));
                ((InterstitialHelper) dialogLazy.get()).show(friendsTabFragment2.getFragmentManager(), null, "free_messenger_my_day_interstitial");
                return;
            }
            // Reached only when the context is gone between the earlier check and this read.
            throw CollectionFactory.newException("Required value was null.");
        } else if (((FeatureFlags8) featureLazy.get()).isEnabledForRoute("free_messenger_my_day_interstitial")) {
            ((MyDayPresenter) ServiceLocator7.resolve(friendsTabFragment2.presenterHolder)).show(context, myDayTarget, null, "free_messenger_my_day_interstitial");
        } else {
            // With neither flag on, no interstitial is shown and the target is dismissed directly
            // with a null argument.
            myDayTarget.dismiss(null);
        }
    }

    /**
     * Shows a menu of four actions for another user's montage, with titles that include that
     * user's name when one can be found. It does nothing in MODE_NONE and throws when the context
     * is missing or j is not positive. The userKey and j are handed to ContextMenuClickListener
     * together with a ContextMenuCallback on the fragment.
     */
    @Override
    public final void showOtherUserContextMenu(UserKey userKey, long j) {
        Preconditions2.checkNotNullAt(userKey, 0);
        FriendsTabFragment friendsTabFragment = this.fragment;
        if (friendsTabFragment.tabMode == LazyMode.MODE_NONE) {
            return;
        }
        userKey.checkValid();
        ServiceLocator7.ensureOpen(friendsTabFragment.mapLoader);
        Context context = friendsTabFragment.getContext();
        if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        Resources resources = context.getResources();
        Preconditions2.checkNotNullAt(resources, 0);
        FbUserSession fbUserSession = friendsTabFragment.userSession;
        Preconditions2.requireNonNull(fbUserSession);
        ContextMenuCallback contextMenuCallback = new ContextMenuCallback(friendsTabFragment);
        SupportFragmentManager fragmentManager = friendsTabFragment.getFragmentManager();
        friendsTabFragment.getContext();
        // j must be positive; zero or a negative value fails the requirement before any name
        // lookup.
        if (j <= 0L) {
            throw CollectionFactory.failedRequirement();
        }
        User user = ArgChecker.getUserStore(fbUserSession).getUser(userKey);
        // Prefer the contact's resolved name, then the name shown on the user's montage card.
        String name = null;
        if (user != null) {
            name = ((ContactNameResolver) ServiceLocator6.getService(16676)).resolveName(user);
        }
        // The fallback lookup runs under the montage store's lock. On success the lock is closed
        // after the try; on any throwable it is closed through ResourceCloser.closeFinally and the
        // error is rethrown.
        if (name == null) {
            MontageStore montageStore = (MontageStore) ServiceLocator4.getService(fbUserSession, 147611);
            StoreLock lock = MontageStore.getHelper(montageStore).acquire();
            try {
                MontageBucketPreview preview = montageStore.getMontageBucketPreview(userKey);
                if (preview != null) {
                    MontageCard card = preview.card;
                    MontageMetadata metadata = card.metadata;
                    MontageActorInfo actorInfo;
                    // An actor name that is missing or empty gives way to the card owner's display
                    // name. For example, metadata whose name is "" leaves name as the owner's
                    // displayName, or null when the card has no owner.
                    if (metadata == null || (actorInfo = metadata.actorInfo) == null || (name = actorInfo.name) == null
                            || name.length() == 0) {
                        MontageUser montageUser = card.owner;
                        name = montageUser != null ? montageUser.displayName : null;
                    }
                }
            } catch (Throwable e) {
                ResourceCloser.closeFinally(lock, e);
                throw e;
            }
            if (lock != null) {
                lock.close();
            }
        }
        String firstItemTitle;
        String secondItemTitle;
        String thirdItemTitle;
        String fourthItemTitle;
        // An empty name is treated the same as no name, so the generic titles are used instead of
        // titles formatted with an empty string.
        if (name != null && name.length() != 0) {
            firstItemTitle = ResourceStrings.getFormattedString(resources, name, 2132030278);
            secondItemTitle = ResourceStrings.getFormattedString(resources, name, 2132030280);
            thirdItemTitle = ResourceStrings.getFormattedString(resources, name, 2132030276);
            fourthItemTitle = TextResources.getFormattedString(resources, name, 2132030274);
        } else {
            firstItemTitle = ResourceText.getString(resources, 2132030277);
            secondItemTitle = ResourceText.getString(resources, 2132030279);
            thirdItemTitle = ResourceText.getString(resources, 2132030275);
            fourthItemTitle = resources.getString(2132030273);
        }
        // Only the fourth title is checked for null, and the check runs even when no dialog is
        // shown.
        Preconditions2.checkValueNotNull(fourthItemTitle);
        // Without a fragment manager no menu appears, but every lookup above has already run.
        if (fragmentManager != null) {
            MenuDialogParamsBuilder paramsBuilder = new MenuDialogParamsBuilder();
            paramsBuilder.title = "";
            // Ids 0 to 3 follow the title order. The first two get their id through withId, and
            // the last two through the id field.
            MenuItemBuilder firstItem = MenuItemBuilder.withId(0);
            firstItem.title = firstItemTitle;
            MenuDialogParamsBuilder.addItem(firstItem, paramsBuilder);
            MenuItemBuilder secondItem = MenuItemBuilder.withId(1);
            secondItem.title = secondItemTitle;
            MenuDialogParamsBuilder.addItem(secondItem, paramsBuilder);
            MenuItemBuilder thirdItem = MenuItemBuilder.create();
            thirdItem.id = 2;
            thirdItem.title = thirdItemTitle;
            MenuDialogParamsBuilder.addItem(thirdItem, paramsBuilder);
            MenuItemBuilder fourthItem = MenuItemBuilder.create();
            fourthItem.id = 3;
            fourthItem.title = fourthItemTitle;
            MenuDialogParamsBuilder.addItem(fourthItem, paramsBuilder);
            paramsBuilder.cancelable = true;
            MenuDialogFragment menuDialogFragment = MenuDialogFragment.newInstance(new MenuDialogParams(paramsBuilder));
            menuDialogFragment.listener = new ContextMenuClickListener(contextMenuCallback, userKey, j);
            // The dialog has an empty title, can be cancelled, and is shown under the tag
            // other_user_montage_context_menu.
            menuDialogFragment.showDialog(fragmentManager, "other_user_montage_context_menu");
        }
    }
}
