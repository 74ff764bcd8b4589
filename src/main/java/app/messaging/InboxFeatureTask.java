/*
 * Zero-argument task for the inbox and thread screens whose behaviour is chosen by the type given
 * at construction; the context is cast to a different class in each case, so the type must match
 * the object passed in. Cases check feature gates and config params, fetch or create
 * session-scoped objects, run row click and friend request actions, open a thread or the note
 * composer, navigate marketplace surfaces, build feature settings from config, and create a
 * selection state. Action cases return Unit; checks and builders return their value, and any
 * unmatched type refreshes the tray presence loader.
 */
package app.messaging;

import android.content.Context;
import android.content.IntentFilter;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.communitymessaging.communitycontainers.model.SingleUnreadCommunityChannelMetadata;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation;
import com.facebook.messaging.encryptedbackups.plugins.inboxrestoringbanner.InboxRestoringBanner;
import com.facebook.messaging.friending.plugins.friendrequestinboxviewbinders.hscrollitemviewbinder.FriendRequestHScrollItemViewBinderImplementation;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemviewbinder.HatchInboxRowItemViewBinderImplementation;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.buyingnullstateviewbinder.MarketplaceInboxBuyingNullStateViewBinderImplementation;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.sellingnullstateviewbinder.MarketplaceInboxSellingNullStateViewBinderImplementation;
import com.facebook.messaging.tray.plugins.loader.presence.TrayPresenceLoaderImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class InboxFeatureTask extends LambdaBase implements Function0 {
    public final Object $context;
    public final int $type;

    @NeverInline
    public InboxFeatureTask(Object obj, int i) {
        super(0);
        this.$type = i;
        this.$context = obj;
    }

    @Override
    public final Object invoke() {
        MsgrNoteEntryPoint msgrNoteEntryPoint;
        FbUserSession fbUserSession;
        switch (this.$type) {
            case 0:
                // Opens the scope's injector before resolving the experiment params from the
                // locator; the boolean check is returned boxed.
                ServiceLocator7.ensureOpen(((InboxScope) this.$context).injector);
                return CoroutineUtils.isEnabled((ExperimentParams) ServiceLocator7.get(ServiceLocator.getInstance(131170)), 72344828565799640L);
            case 1:
                // Delegates to the tracker's thread list provider and returns whatever it fetches.
                return ServiceLocator7.fetch(((ThreadListTracker) this.$context).threadListProvider);
            case 2:
                // Creates a logger bound to the holder's session on each call.
                return UserSessionLogger.create(((SessionHolder) this.$context).session);
            case 3:
                InboxCommunityRowClickHandlerImplementation inboxCommunityRowClickHandlerImplementation = (InboxCommunityRowClickHandlerImplementation) this.$context;
                // The thread's extras may lack the unread channel metadata; in that case
                // openThread gets a null thread key.
                SingleUnreadCommunityChannelMetadata singleUnreadCommunityChannelMetadata = (SingleUnreadCommunityChannelMetadata) inboxCommunityRowClickHandlerImplementation.rowModel.thread.getExtras().get(SingleUnreadCommunityChannelMetadata.KEY);
                InboxCommunityRowClickHandlerImplementation.openThread(inboxCommunityRowClickHandlerImplementation, singleUnreadCommunityChannelMetadata != null ? singleUnreadCommunityChannelMetadata.threadKey : null, LazyMode.CLICK_SURFACE, LazyMode.CLICK_ACTION);
                return Unit.INSTANCE;
            case 4: {
                ServiceLocator2.ensureLoaded(231272);
                FbUserSession session = ((InboxRestoringBanner) this.$context).fbUserSession;
                // The banner's session must be non-null; it is also used to resolve the two
                // user-scoped dependencies.
                Preconditions2.checkArgNotNull(session, 0);
                // Fields are filled before the model is returned, and onAction is built with the
                // model itself so the action can refer back to it; visibility starts as an
                // observable holding false.
                RestoreBannerModel model = new RestoreBannerModel();
                model.userSession = session;
                model.appDependency = ServiceLocator.getInstance(82410);
                model.userDependency = ServiceLocator8.getInstance(session, 114792);
                model.secondUserDependency = ServiceLocator8.getInstance(session, 65575);
                model.secondAppDependency = ServiceLocator.getInstance(82396);
                model.onAction = new ModelAction(model, 10);
                Boolean initialVisibility = false;
                model.visibility = new ObservableValue(initialVisibility);
                // store fence so the fields are published before the object escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            case 5:
                ((FriendRequestActions) ServiceLocator7.get(((FriendRequestHScrollItemViewBinderImplementation) this.$context).actionsProvider)).primaryAction();
                break;
            case 6:
                ((FriendRequestActions) ServiceLocator7.get(((FriendRequestHScrollItemViewBinderImplementation) this.$context).actionsProvider)).secondaryAction();
                break;
            case 7:
                ThreadViewFragment threadViewFragment = (ThreadViewFragment) this.$context;
                Context context2 = threadViewFragment.getContext();
                // On a device with a notch, the note composer opens from the inbox tray entry
                // point; otherwise the fragment's navigator opens the thread with its session and
                // params.
                if (!NotchDetector.hasNotch(context2)) {
                    ThreadViewFragment.getNavigator(threadViewFragment).open(threadViewFragment.userSession, threadViewFragment.params, null);
                    break;
                } else {
                    msgrNoteEntryPoint = MsgrNoteEntryPoint.AN_TRAY;
                    NoteComposerLauncher.launch(context2, null, EntryOrigin.INBOX_TRAY, msgrNoteEntryPoint);
                    break;
                }
            case 8:
                // Same behaviour as case 7.
                ThreadViewFragment threadViewFragment2 = (ThreadViewFragment) this.$context;
                Context context3 = threadViewFragment2.getContext();
                if (!NotchDetector.hasNotch(context3)) {
                    ThreadViewFragment.getNavigator(threadViewFragment2).open(threadViewFragment2.userSession, threadViewFragment2.params, null);
                    break;
                } else {
                    msgrNoteEntryPoint = MsgrNoteEntryPoint.AN_TRAY;
                    NoteComposerLauncher.launch(context3, null, EntryOrigin.INBOX_TRAY, msgrNoteEntryPoint);
                    break;
                }
            case 9:
                // Reads a global feature gate, independent of the context.
                return Boolean.valueOf(FeatureGate3.isEnabled());
            case 10:
                return CoroutineUtils.isEnabled(CoroutineUtils.configOf(((HatchInboxRowItemViewBinderImplementation) this.$context).configProvider), 36322422459156122L);
            case 11:
                IntentFilter intentFilter = BroadcastFilters.FILTER;
                return CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36322366626350672L);
            case 12:
                MessagingFragment messagingFragment = (MessagingFragment) this.$context;
                CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                ThreadListView threadListView = messagingFragment.threadListView;
                // True only when the list view exists and its adapter holds at least one item; a
                // missing view gives false.
                return threadListView != null && ((ContainerView) threadListView).adapter.itemCount > 0;
            case 13:
                MessagingFragment messagingFragment2 = (MessagingFragment) this.$context;
                CallerContext callerContext2 = MessagingFragment.CALLER_CONTEXT;
                // May return null when no list view has been set.
                return messagingFragment2.threadListView;
            case 14:
                MessagingFragment messagingFragment3 = (MessagingFragment) this.$context;
                CallerContext callerContext3 = MessagingFragment.CALLER_CONTEXT;
                OverlayController overlayController = messagingFragment3.overlayController;
                // Dismisses the overlay only when one is present.
                if (overlayController != null) {
                    overlayController.dismiss();
                    break;
                }
                break;
            case 15:
                ((ContextProvider2) this.$context).closeable.close();
                return Unit.INSTANCE;
            case 16:
                return ((ContextProvider2) this.$context).getContentState();
            case 17:
                ContextProvider2 contextProvider22 = (ContextProvider2) this.$context;
                // State is reset before reloading, and the reload takes the provider's required
                // context.
                ContextProvider2.reset(contextProvider22);
                ContextProvider2.reload(contextProvider22.requireContext(), contextProvider22);
                return Unit.INSTANCE;
            case 18:
                // Navigates with a constant looked up from the string table and a fixed web
                // fallback address.
                MarketplaceInboxBuyingNullStateViewBinderImplementation marketplaceInboxBuyingNullStateViewBinderImplementation = (MarketplaceInboxBuyingNullStateViewBinderImplementation) this.$context;
                ((MarketplaceNavigator) ServiceLocator7.get(marketplaceInboxBuyingNullStateViewBinderImplementation.navigatorProvider)).navigate(marketplaceInboxBuyingNullStateViewBinderImplementation.fbUserSession, StringTable8.getConstant(173), "https://facebook.com/marketplace");
                break;
            case 19:
                MarketplaceInboxSellingNullStateViewBinderImplementation marketplaceInboxSellingNullStateViewBinderImplementation = (MarketplaceInboxSellingNullStateViewBinderImplementation) this.$context;
                MarketplaceNavigator marketplaceNavigator = (MarketplaceNavigator) ServiceLocator7.get(marketplaceInboxSellingNullStateViewBinderImplementation.navigatorProvider);
                fbUserSession = marketplaceInboxSellingNullStateViewBinderImplementation.fbUserSession;
                // The deep-link template is joined and its %s is filled with the fixed referral
                // value using locale-safe formatting; the result must be non-null before
                // navigating with the selling-page web fallback.
                String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(Strings2.concatStrings("fb://", "marketplace_seller_hub/?referralSurface=%s"), "messenger_marketplace_inbox");
                Preconditions2.checkStringNotNull(formatStrLocaleSafe);
                marketplaceNavigator.navigate(fbUserSession, formatStrLocaleSafe, "https://facebook.com/marketplace/you/selling");
                break;
            case 20: {
                FeatureSettingsLoader loader = (FeatureSettingsLoader) this.$context;
                ServiceLocator7.ensureOpen(loader.configProvider);
                ExperimentConfig experimentConfig = ProviderFactory.getConfig(loader.session, 0);
                MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
                // The first value comes from the session-scoped config and the second from the app
                // config; both longs are cast to int, so values beyond the int range lose their
                // high bits.
                int primaryValue = (int) CoroutineUtils.getConfigLong(mobileConfigOptions, experimentConfig, 72626333607398028L);
                int secondaryValue = (int) CoroutineUtils.getConfigLong(mobileConfigOptions, ServiceLocator7.getMobileConfig(loader.configProvider), 72626333607463565L);
                String optionNames = ((MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(loader.configProvider)).getStringParam(mobileConfigOptions, 72907808584237848L);
                Preconditions2.checkStringNotNull(optionNames);
                // Option names are one comma-separated config string, upper-cased with Locale.ROOT
                // so matching does not depend on the device locale, then turned into a set, so
                // repeats collapse.
                List parts = StringUtils.split(optionNames, new char[]{','}, 0);
                AbstractCollection upperCased = ListCopier2.newCollectionFor(parts);
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    upperCased.add(LongListParser.nextString(it).toUpperCase(Locale.ROOT));
                }
                Set enabledNames = ListUtils.toSet(upperCased);
                List options = FeatureOption.ENTRIES;
                LinkedHashSet selected = CoroutineUtils.newLinkedHashSet();
                // Options are kept in FeatureOption.ENTRIES order, not config order, and names
                // that match no entry are ignored; e.g. beta,alpha,zeta with entries ALPHA and
                // BETA selects ALPHA then BETA.
                for (Object option : options) {
                    if (enabledNames.contains(((FeatureOption) option).name())) {
                        selected.add(option);
                    }
                }
                FeatureSettings settings = new FeatureSettings(selected, primaryValue, secondaryValue, false);
                // An invalid combination is replaced by the shared default instead of being
                // returned.
                if (!settings.isValid()) {
                    return FeatureSettings.DEFAULT;
                }
                return settings;
            }
            case 21:
                SelectionMode selectionMode = SelectionMode.INSTANCE;
                LazyValue4 lazyValue4 = ((SelectionHost) this.$context).selectedItems;
                // The selected items come from the lazy value and must be non-null; the state also
                // gets a new list from CollectionFactory for its extras.
                Set set = (Set) lazyValue4.getValue();
                Preconditions2.checkValueNotNull(set);
                SelectionState selectionState = new SelectionState();
                selectionState.mode = selectionMode;
                selectionState.items = set;
                selectionState.extras = CollectionFactory.newList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // With any items selected, a follow-up task is posted to the main handler holding
                // only a weak reference, so the pending post does not keep the state alive; the
                // same state is returned either way.
                if (!((Set) lazyValue4.getValue()).isEmpty()) {
                    WeakReference weakReference = CoroutineUtils.newWeakReference(selectionState);
                    CollectionFactory.mainHandler().post(new RunnableAdapter(new WeakRefTask(weakReference, 3)));
                    return selectionState;
                }
                return selectionState;
            default:
                // Every type above 21 refreshes the tray presence loader.
                TrayPresenceLoaderImpl.refresh((TrayPresenceLoaderImpl) this.$context);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
