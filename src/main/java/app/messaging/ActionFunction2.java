/*
 * Bundles many small zero-argument actions into one Function0. The constructor stores a target
 * object and an integer type. invoke() switches on the type, casts the target to the class that
 * branch expects and runs that branch. Most branches do a side effect, such as showing a bottom
 * sheet, navigating to a fragment, registering a listener or launching coroutine work, and then
 * return Unit.INSTANCE. A few return a value instead: a new container view, a Boolean, a Float or
 * a list of layout items, and unknown types return the target's simple class name. The type must
 * match the target's runtime class, or the cast throws ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.facebook.litho.ComponentTree;
import com.facebook.messaging.friending.bottomsheet.SuggestedConnectionsExplainerBottomSheetFragment;
import com.facebook.messaging.friending.plugins.friendrequestinboxviewbinders.headerviewbinder.FriendRequestHeaderViewBinderImplementation;
import com.facebook.messaging.friending.plugins.friendrequestinboxviewbinders.hscrollitemviewbinder.FriendRequestHScrollItemViewBinderImplementation;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.vlistheaderviewbinder.GrowthPromotionVListHeaderViewBinderImplementation;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.headerviewbinder.PeopleYouMayKnowHeaderViewBinderImplementation;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.hscrollitemviewbinder.PeopleYouMayKnowHscrollViewBinderImplementation;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.threadlistendheaderviewbinder.PYMKThreadListEndHeaderViewBinderImplementation;
import com.facebook.messaging.friending.seemore.bottomsheet.PeopleYouMayKnowOptionsBottomSheetFragment;
import com.facebook.messaging.modularsync.contacts.darktest.MDCoreContactInboxTrayDarkTestCoordinator;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.KotlinVersion.Companion;
import com.google.common.primitives.Booleans;

/**
 * Instances never change after construction, and one target class can serve several types: cases
 * 20 to 22 all take a ContactTrayController.
 */
public final class ActionFunction2 extends LambdaBase implements Function0 {
    /**
     * Branch selector read once per invoke(); values 0 to 22 have branches, and any other value
     * reaches the default.
     */
    public final int type;
    /**
     * Receiver for the chosen branch, held as Object and cast inside each case, so its runtime
     * class must be the one that case expects.
     */
    public final Object target;
    
    @NeverInline
    public ActionFunction2(final Object target, final int type) {
        super(0);
        this.type = type;
        this.target = target;
    }
    
    @Override
    public Object invoke() {
        final int type = this.type;
        // The labeled blocks route the result. Breaking out of returnUnit returns Unit.INSTANCE,
        // and breaking out of returnDefault returns the class name at the end. A plain break from
        // the switch falls to the break at the bottom and also yields Unit.
        returnUnit: {
            returnDefault: {
                switch (type) {
                    // Undoes the registration made by type 21 by removing the controller's
                    // listener from its registry; with no registry there is nothing to remove, and
                    // Unit is still returned.
                    case 22: {
                        final ContactTrayController controller = (ContactTrayController)this.target;
                        final ListenerRegistry registry = controller.listenerRegistry;
                        if (registry != null) {
                            registry.listeners.remove(controller.listener);
                            break;
                        }
                        break returnUnit;
                    }
                    // Registers the controller's listener when a registry exists. Then, only if
                    // the coordinator exists and its enabled state reads true, it launches a
                    // timing task on the coordinator's scope, stamped with the current elapsed
                    // realtime.
                    case 21: {
                        final ContactTrayController controller = (ContactTrayController)this.target;
                        final ListenerRegistry registry = controller.listenerRegistry;
                        if (registry != null) {
                            final ModelHolder6 listener = controller.listener;
                            registry.listeners.add(listener);
                        }
                        final MDCoreContactInboxTrayDarkTestCoordinator coordinator = controller.coordinator;
                        if (coordinator != null && Booleans.booleanValueOf(coordinator.enabledState)) {
                            // elapsedRealtime counts from boot and keeps counting through deep
                            // sleep, unlike uptime.
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            final CoordinatorScope scope = coordinator.scope;
                            CoroutineLauncher2.launch(new ElapsedTimeTask(coordinator, null, 6, elapsedRealtime), scope);
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Launches coordinator work only when the coordinator is eligible. Any
                    // exception from the eligibility check or the launch is caught and handed to
                    // the failure reporter with the coordinator's scope, so invoke() still returns
                    // Unit.
                    case 20: {
                        final MDCoreContactInboxTrayDarkTestCoordinator coordinator = ((ContactTrayController)this.target).coordinator;
                        if (coordinator != null) {
                            try {
                                if (MDCoreContactInboxTrayDarkTestCoordinator.isEligible(coordinator)) {
                                    CoordinatorTasks.launch(coordinator, coordinator.scope, 43);
                                }
                            }
                            catch (Exception ex) {
                                MultiSiteCoroutine.reportFailure(coordinator, ex, coordinator.scope, 25);
                            }
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Returns a newly built container view rather than Unit.
                    case 19: {
                        final Context context = (Context)this.target;
                        final ContainerLayout container = new ContainerLayout(context);
                        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip
                        // the container itself while its children are still considered on their
                        // own.
                        container.setImportantForAccessibility(2);
                        // Lets child views draw outside the container's bounds instead of being
                        // clipped to them.
                        container.setClipChildren(false);
                        return container;
                    }
                    // Passes null as the memories to the helper for the thread view's memories
                    // adapter, with the flag set to true.
                    case 18: {
                        MemoriesHelper.setMemories(null, ((ThreadView)this.target).memoriesController.memoriesAdapter, true);
                        break returnUnit;
                    }
                    // Returns a Boolean that is false only when the thread key resolves to null
                    // and the view state's enabled flag is false. For example, a resolved key
                    // gives true whatever the flag, and a null key with the flag set also gives
                    // true.
                    case 17: {
                        final ThreadView threadView = (ThreadView)this.target;
                        boolean b = true;
                        if (ThreadKeyResolver.resolve(threadView.threadKey) == null && !Booleans.toBoolean(threadView.viewState.enabledFlag)) {
                            b = false;
                        }
                        return b;
                    }
                    // Returns the boxed Float 50.0f; any exception thrown while reading the
                    // threshold is caught and swallowed.
                    case 16: {
                        readThreshold: {
                            try {
                                ((Number)((InboxTrayScrollListener)this.target).fullScaleThreshold.getValue()).floatValue();
                                break readThreshold;
                            }
                            catch (Exception ex) {}
                        }
                        return 50.0f;
                    }
                    case 15: {
                        // Shows the options sheet for the inbox-tab surface. A fresh fragment gets
                        // the binder's header binder and a bundle carrying the surface under
                        // "surface_key". It is then shown on the binder's fragment manager with a
                        // tag taken from the string resources.
                        final PYMKThreadListEndHeaderViewBinderImplementation pymkThreadListEndHeaderViewBinderImplementation = (PYMKThreadListEndHeaderViewBinderImplementation)this.target;
                        final PymkHeaderBinder headerBinder = pymkThreadListEndHeaderViewBinderImplementation.headerBinder;
                        final PymkSurface surface = PymkSurface.INBOX_TAB;
                        final MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        final PeopleYouMayKnowOptionsBottomSheetFragment peopleYouMayKnowOptionsBottomSheetFragment = new PeopleYouMayKnowOptionsBottomSheetFragment(0);
                        peopleYouMayKnowOptionsBottomSheetFragment.headerBinder = headerBinder;
                        final Bundle bundle = CollectionFactory.newBundle();
                        bundle.putSerializable("surface_key", surface);
                        // Arguments are set before showDialog, because a fragment's arguments can
                        // no longer be set once it is added to a manager.
                        peopleYouMayKnowOptionsBottomSheetFragment.setArguments(bundle);
                        peopleYouMayKnowOptionsBottomSheetFragment.showDialog(pymkThreadListEndHeaderViewBinderImplementation.fragmentManager, StringResources.getString(489));
                        break returnUnit;
                    }
                    // Opens the see-more screen for the inbox-tab surface, but only when the host
                    // reports it can navigate; otherwise nothing happens.
                    case 14: {
                        final PYMKThreadListEndHeaderViewBinderImplementation pymkThreadListEndHeaderViewBinderImplementation2 = (PYMKThreadListEndHeaderViewBinderImplementation)this.target;
                        final FragmentManager actionsMenuConfig = pymkThreadListEndHeaderViewBinderImplementation2.fragmentHost;
                        if (actionsMenuConfig.canNavigate()) {
                            actionsMenuConfig.navigateTo(SeeMoreFragmentFactory.create(PymkSurface.INBOX_TAB), "PeopleYouMayKnowSeeMoreFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Same as type 14 but for the all-count surface; both use the same navigation
                    // tag, so only the surface argument tells the two apart.
                    case 13: {
                        final PeopleYouMayKnowHscrollViewBinderImplementation peopleYouMayKnowHscrollViewBinderImplementation = (PeopleYouMayKnowHscrollViewBinderImplementation)this.target;
                        final FragmentManager actionsMenuConfig2 = peopleYouMayKnowHscrollViewBinderImplementation.fragmentHost;
                        if (actionsMenuConfig2.canNavigate()) {
                            actionsMenuConfig2.navigateTo(SeeMoreFragmentFactory.create(PymkSurface.INBOX_ALL_COUNT), "PeopleYouMayKnowSeeMoreFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Ensures the binder's lazy provider is open, updates the badge for the user
                    // context, then shows the suggested-connections explainer sheet. Unlike types
                    // 10 and 11, this path doesn't check whether the host can navigate.
                    case 12: {
                        final PeopleYouMayKnowHeaderViewBinderImplementation peopleYouMayKnowHeaderViewBinderImplementation = (PeopleYouMayKnowHeaderViewBinderImplementation)this.target;
                        LazyProvider4.ensureOpen(peopleYouMayKnowHeaderViewBinderImplementation.lazyProvider);
                        BadgeUpdater.update(peopleYouMayKnowHeaderViewBinderImplementation.userContext);
                        new SuggestedConnectionsExplainerBottomSheetFragment().showDialog(peopleYouMayKnowHeaderViewBinderImplementation.fragmentManager, "SuggestedConnectionsExplainerBottomSheetFragment");
                        break returnUnit;
                    }
                    // Same explainer flow as type 12, but gated on the host allowing navigation,
                    // and it calls ensureReady on the promotion state's provider instead of
                    // ensureOpen.
                    case 11: {
                        final GrowthPromotionVListHeaderViewBinderImplementation growthPromotionVListHeaderViewBinderImplementation = (GrowthPromotionVListHeaderViewBinderImplementation)this.target;
                        if (growthPromotionVListHeaderViewBinderImplementation.fragmentHost.canNavigate()) {
                            final GrowthPromotionState promotionState = growthPromotionVListHeaderViewBinderImplementation.promotionState;
                            LazyProvider4.ensureReady(promotionState.lazyProvider);
                            BadgeUpdater.update(promotionState.userContext);
                            new SuggestedConnectionsExplainerBottomSheetFragment().showDialog(growthPromotionVListHeaderViewBinderImplementation.fragmentManager, "SuggestedConnectionsExplainerBottomSheetFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Like type 11, except the promotion state is reached through the binder's
                    // unit state.
                    case 10: {
                        final GrowthPromotionHscrollViewBinderImplementation growthPromotionHscrollViewBinderImplementation = (GrowthPromotionHscrollViewBinderImplementation)this.target;
                        if (growthPromotionHscrollViewBinderImplementation.fragmentHost.canNavigate()) {
                            final GrowthPromotionState promotionState = growthPromotionHscrollViewBinderImplementation.unitState.promotionState;
                            LazyProvider4.ensureReady(promotionState.lazyProvider);
                            BadgeUpdater.update(promotionState.userContext);
                            new SuggestedConnectionsExplainerBottomSheetFragment().showDialog(growthPromotionHscrollViewBinderImplementation.fragmentManager, "SuggestedConnectionsExplainerBottomSheetFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Opens the friend-request see-all screen when navigation is allowed. A config
                    // flag picks between two fragment classes, and both get the same surface
                    // bundle and are pushed under the same tag.
                    case 9: {
                        final FriendRequestHScrollItemViewBinderImplementation friendRequestHScrollItemViewBinderImplementation = (FriendRequestHScrollItemViewBinderImplementation)this.target;
                        final FragmentManager actionsMenuConfig3 = friendRequestHScrollItemViewBinderImplementation.fragmentHost;
                        if (actionsMenuConfig3.canNavigate()) {
                            LazyProvider4.ensureOpen(friendRequestHScrollItemViewBinderImplementation.lazyProvider);
                            // The long literal is the config key read here; its value only chooses
                            // the fragment class below.
                            final boolean configEnabled = CoroutineUtils.readBoolean(ContextUtil.getConfig(friendRequestHScrollItemViewBinderImplementation.userContext), 72343462766196106L);
                            final ImpressionSurface triggerType = ImpressionSurface.INBOX_TAB;
                            Object fragment;
                            if (configEnabled) {
                                fragment = new FriendRequestsNavigator();
                                ((Fragment)fragment).setArguments(UiHelpers3.createSurfaceBundle(triggerType, null, "PYMK_MESSENGER_INBOX_ALL_COUNT"));
                            }
                            else {
                                fragment = new FriendRequestsSeeAllListFragment();
                                ((Fragment)fragment).setArguments(UiHelpers3.createSurfaceBundle(triggerType, null, "PYMK_MESSENGER_INBOX_ALL_COUNT"));
                            }
                            actionsMenuConfig3.navigateTo((Fragment)fragment, "FriendRequestsSeeAllFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Opens the friend-request home when navigation is allowed. One config flag
                    // chooses together the fragment class, the string-table index used as the
                    // argument key and the navigation tag. For example, true gives index 180 and
                    // the left-nav folder tag, and false gives 181 and the home compose tag.
                    case 8: {
                        final FriendRequestHScrollItemViewBinderImplementation friendRequestHScrollItemViewBinderImplementation2 = (FriendRequestHScrollItemViewBinderImplementation)this.target;
                        final FragmentManager actionsMenuConfig4 = friendRequestHScrollItemViewBinderImplementation2.fragmentHost;
                        if (actionsMenuConfig4.canNavigate()) {
                            LazyProvider4.ensureOpen(friendRequestHScrollItemViewBinderImplementation2.lazyProvider);
                            final boolean configEnabled2 = CoroutineUtils.readBoolean(ContextUtil.getConfig(friendRequestHScrollItemViewBinderImplementation2.userContext), 72343462766261643L);
                            Object fragment2;
                            Bundle bundle2;
                            int keyIndex;
                            if (configEnabled2) {
                                fragment2 = new LearnMoreHandler();
                                bundle2 = CollectionFactory.newBundle();
                                keyIndex = 180;
                            }
                            else {
                                fragment2 = new MenuNavigationHandler();
                                bundle2 = CollectionFactory.newBundle();
                                keyIndex = 181;
                            }
                            // Both branches store the same "INBOX_SHORTCUT" value; only the key
                            // differs.
                            bundle2.putString(StringTable3.lookupString(keyIndex), "INBOX_SHORTCUT");
                            ((Fragment)fragment2).setArguments(bundle2);
                            actionsMenuConfig4.navigateTo((Fragment)fragment2, configEnabled2 ? "FriendRequestLeftNavFolderFragment" : "FriendRequestsHomeComposeFragment");
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Hides using the header binder's user context and returns Unit.
                    case 7: {
                        ViewHider.hide(((FriendRequestHeaderViewBinderImplementation)this.target).userContext);
                        break returnUnit;
                    }
                    // Same explainer flow as type 12 for the friend-request header binder, also
                    // without a navigation check.
                    case 6: {
                        final FriendRequestHeaderViewBinderImplementation friendRequestHeaderViewBinderImplementation = (FriendRequestHeaderViewBinderImplementation)this.target;
                        LazyProvider4.ensureOpen(friendRequestHeaderViewBinderImplementation.lazyProvider);
                        BadgeUpdater.update(friendRequestHeaderViewBinderImplementation.userContext);
                        new SuggestedConnectionsExplainerBottomSheetFragment().showDialog(friendRequestHeaderViewBinderImplementation.fragmentManager, "SuggestedConnectionsExplainerBottomSheetFragment");
                        break returnUnit;
                    }
                    // Attaches the logger's observer to its lifecycle when one is set. The
                    // observer then receives lifecycle events, starting with those that bring it
                    // up to the current state.
                    case 5: {
                        final AppBackgroundLogger appBackgroundLogger = (AppBackgroundLogger)this.target;
                        final Lifecycle lifecycle = appBackgroundLogger.lifecycle;
                        if (lifecycle != null) {
                            lifecycle.addObserver(appBackgroundLogger.observer);
                            break returnUnit;
                        }
                        break returnUnit;
                    }
                    // Does nothing and returns Unit.
                    case 4: {
                        break returnUnit;
                    }
                    // Hands the pending value to the consumer, then clears the field so the holder
                    // no longer references it; a later invoke on the same holder passes null.
                    case 3: {
                        final PendingValueHolder holder = (PendingValueHolder)this.target;
                        holder.consumer.deliver(holder.pendingValue);
                        holder.pendingValue = null;
                        break returnUnit;
                    }
                    // Returns the component tree's layout items, or an empty list when neither
                    // snapshot field is set.
                    case 2: {
                        final ComponentTree componentTree = (ComponentTree)this.target;
                        MountSnapshot mountSnapshot;
                        // Both fields are read while holding the tree's monitor, with A05
                        // preferred and A06 as the fallback; the chosen snapshot is then used
                        // outside the lock.
                        synchronized (componentTree) {
                            mountSnapshot = componentTree.A05;
                            if (mountSnapshot == null) {
                                mountSnapshot = componentTree.A06;
                            }
                        }
                        if (mountSnapshot != null) {
                            return mountSnapshot.layout.items;
                        }
                        // Collections.emptyList() is a shared immutable list, so callers must not
                        // add to the result in this case.
                        final List emptyList = Collections.emptyList();
                        return emptyList;
                    }
                    // Invalidates the drawable. If that throws a NullPointerException or
                    // ArrayIndexOutOfBoundsException, the call is made once more, and an exception
                    // from the second call propagates.
                    case 1: {
                        try {
                            ((Drawable)this.target).invalidateSelf();
                            break returnUnit;
                        }
                        catch (NullPointerException ex) {}
                        catch (ArrayIndexOutOfBoundsException ex) {}
                        ((Drawable)this.target).invalidateSelf();
                        break returnUnit;
                    }
                    // Dismisses the dialog fragment; the plain break then leads to the Unit
                    // return.
                    case 0: {
                        ((DialogFragmentBase)this.target).dismissDialog();
                        break;
                    }
                    // Unknown types return the target's simple class name rather than Unit.
                    default: {
                        break returnDefault;
                    }
                }
                break returnUnit;
            }
            return ViewHelpers4.getSimpleClassName(this.target);
        }
        return Unit.INSTANCE;
    }
}
