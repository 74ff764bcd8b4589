/*
 * Packs thirteen no-argument actions into one Kotlin Function0, chosen by type and run against a
 * receiver and an argument fixed at construction. The actions run a counted runnable, install a
 * delegate into a slot read from a state holder, look up a store, attach a tab controller, refresh
 * a fragment, show one of two bottom sheets, chain two functions, resolve a user session or show a
 * snackbar. Types 1 to 4 return null, 5 the lookup result and 11 a session or null; the rest
 * return Unit.
 */
package app.messaging;

import kotlin.Function;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation;
import com.facebook.messaging.inboxsubtabs.marketplace.subfilter.MarketplaceSubfilterBottomSheetDialogFragment;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.marketplacesubfilter.InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation;
import com.facebook.messaging.marketplace.folder.messagefilter.bottomsheet.MarketplaceInboxMessageFilterBottomSheetFragment;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.sectionheaderviewbinder.MarketplaceInboxSectionHeaderViewBinderImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class ActionRunner7 extends LambdaBase implements Function0 {
    public final int type;
    /**
     * The object each case acts on; the class it must have depends on type.
     */
    public final Object receiver;
    /**
     * The extra value for the case; for type 11 and the default case it is a Reference that may
     * already be cleared.
     */
    public final Object argument;

    /**
     * The argument comes before the receiver in the parameter list, the reverse of the field
     * order, so callers must pass them in this order.
     */
    @NeverInline
    public ActionRunner7(Object pArgument, Object pReceiver, int pType) {
        super(0);
        this.type = pType;
        this.receiver = pReceiver;
        this.argument = pArgument;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            // Type 0 bumps the thread's run counter before running the runnable, so a run that
            // throws is still counted.
            case 0:
                ((NamedHandlerThread)this.receiver).runCount++;
                ((Runnable)this.argument).run();
                break;
            // Types 1 to 4 differ in the holder class they cast to and the null check they use;
            // each reads the holder's current value and replaces its slot's delegate with the
            // argument.
            case 1: {
                DelegateSlot slot = ((DelegateSlotHolder)((MutableStateHolder2)this.receiver).getValue()).slot;
                Function delegate = (Function) this.argument;
                Preconditions.checkNotNullParameter(delegate, 0);
                slot.delegate = delegate;
                return null;
            }
            case 2: {
                DelegateSlot slot = ((DelegateSlotContainer)((MutableStateHolder2)this.receiver).getValue()).slot;
                Function delegate = (Function) this.argument;
                Preconditions.checkNotNull(delegate);
                slot.delegate = delegate;
                return null;
            }
            case 3: {
                DelegateSlot slot = ((DelegateSlotOwner)((MutableStateHolder2)this.receiver).getValue()).slot;
                Function delegate = (Function) this.argument;
                Preconditions.checkNotNull(delegate);
                slot.delegate = delegate;
                return null;
            }
            case 4: {
                DelegateSlot slot = ((DelegateSlotHost)((MutableStateHolder2)this.receiver).getValue()).slot;
                Function delegate = (Function) this.argument;
                Preconditions.checkNotNull(delegate);
                slot.delegate = delegate;
                return null;
            }
            // Type 5 looks up the argument's key in the receiver's store and returns the result
            // rather than Unit.
            case 5:
                return ((ScrollCoordinator)this.receiver).store.lookup(((ComponentContext3)this.argument).key);
            // Type 6 attaches the tab controller to the given fragment manager.
            case 6:
                ((MetaAiTabContentImplementation)this.receiver).tabController.attach((FragmentManager)this.argument);
                break;
            case 7:
                MessagingFragment messagingFragment = (MessagingFragment)this.receiver;
                // The refresh runs only while the fragment is added and the argument is non-null;
                // otherwise nothing happens.
                if (messagingFragment.isAdded() && this.argument != null) {
                    MessagingFragment.refresh(messagingFragment);
                    break;
                }
                break;
            case 8:
                InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation inboxSubtabsMarketplaceSubfilterItemViewBinderImplementation = (InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation)this.receiver;
                FilterType filterType = (FilterType)this.argument;
                FragmentManager fragmentManager = inboxSubtabsMarketplaceSubfilterItemViewBinderImplementation.lifecycleScope;
                // The sheet is skipped once state is saved, when showing a dialog fragment would
                // throw, and when a fragment with the same tag already exists, so this path shows
                // at most one at a time.
                if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("marketplace_subfilter_bottom_sheet") == null) {
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    Preconditions.checkNotNull(filterType);
                    MarketplaceSubfilterBottomSheetDialogFragment marketplaceSubfilterBottomSheetDialogFragment = new MarketplaceSubfilterBottomSheetDialogFragment(0);
                    Bundle bundle = CollectionFactory.newBundle();
                    // The selected filter travels to the sheet as its enum constant name under
                    // this key.
                    bundle.putString("marketplace_subfilter_selected_filter", filterType.name());
                    marketplaceSubfilterBottomSheetDialogFragment.setArguments(bundle);
                    marketplaceSubfilterBottomSheetDialogFragment.setCancelable(true);
                    marketplaceSubfilterBottomSheetDialogFragment.show(fragmentManager, "marketplace_subfilter_bottom_sheet");
                    break;
                }
                break;
            case 9:
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                MarketplaceInboxSectionHeaderViewBinderImplementation marketplaceInboxSectionHeaderViewBinderImplementation = (MarketplaceInboxSectionHeaderViewBinderImplementation)this.receiver;
                FragmentManager fragmentManager2 = marketplaceInboxSectionHeaderViewBinderImplementation.fragmentManager;
                MigColorScheme migColorScheme = (MigColorScheme)this.argument;
                SplitDisplayMode displayMode = marketplaceInboxSectionHeaderViewBinderImplementation.displayModeHolder.displayMode;
                // A SwitchLambda3 over the binder, built with selector 164, becomes the sheet's
                // filter-changed callback.
                SwitchLambda3 callback = new SwitchLambda3(marketplaceInboxSectionHeaderViewBinderImplementation, 164);
                Preconditions.checkNotNull(fragmentManager2);
                Preconditions.checkArgumentNotNull(migColorScheme);
                // The sheet is configured by direct field assignment before show, and only when no
                // fragment with this tag is present.
                if (fragmentManager2.findFragmentByTag("MarketplaceInboxMessageFilterBottomSheetFragment") == null) {
                    MarketplaceInboxMessageFilterBottomSheetFragment marketplaceInboxMessageFilterBottomSheetFragment = new MarketplaceInboxMessageFilterBottomSheetFragment();
                    marketplaceInboxMessageFilterBottomSheetFragment.displayMode = displayMode;
                    marketplaceInboxMessageFilterBottomSheetFragment.onFilterChanged = callback;
                    marketplaceInboxMessageFilterBottomSheetFragment.overrideColorScheme = migColorScheme;
                    marketplaceInboxMessageFilterBottomSheetFragment.show(fragmentManager2, "MarketplaceInboxMessageFilterBottomSheetFragment");
                    break;
                }
                break;
            // Type 10 runs the receiver and then the argument; if the first throws, the second
            // never runs.
            case 10:
                ((Function0)this.receiver).invoke();
                ((Function0)this.argument).invoke();
                break;
            case 11:
                // Type 11 returns the fragment's session only when it is the same instance as the
                // current session; a cleared reference or a different session gives null.
                Fragment fragment = (Fragment)((Reference)this.argument).get();
                if (fragment != null) {
                    UserSessionProvider2 sessionProvider = (UserSessionProvider2)this.receiver;
                    FbUserSession session = sessionProvider.getSessionFor(fragment);
                    if (session == sessionProvider.getCurrentSession()) {
                        return session;
                    }
                }
                return null;
            default:
                // The default case shows a snackbar on the referenced view using the fragment's
                // color scheme, and does nothing if either reference has been cleared.
                StubTabFragment stubTabFragment = (StubTabFragment)((Reference)this.argument).get();
                View view = (View)((Reference)this.receiver).get();
                if (stubTabFragment != null && view != null) {
                    SnackbarPresenter snackbarPresenter = (SnackbarPresenter)ServiceLocator5.getInstance(82819);
                    MigColorScheme colorScheme = (MigColorScheme) CoroutineErrors.resolve(stubTabFragment.colorSchemeProvider);
                    // The text is a string resource read through the fragment, which needs the
                    // fragment to still be attached.
                    String string = stubTabFragment.getString(2132024426);
                    Preconditions.checkExpressionNotNull(string);
                    snackbarPresenter.show(view, colorScheme, string);
                    break;
                }
                break;
        }
        // Cases that break rather than return end here with Unit.
        return Unit.INSTANCE;
    }
}
