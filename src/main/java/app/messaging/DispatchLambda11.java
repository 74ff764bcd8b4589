/*
 * Packs several unrelated Function0 bodies into one class. caseIndex picks which body invoke runs,
 * and the five Object slots are cast to whatever that case needs. The cases cover autofill of a
 * form field, failure handling for token or card fetches, launching coroutine flows, tearing down
 * thread-list subscriptions, handling an in-app notification click, building a card list item, and
 * restoring a text field's key listener. Most cases return Unit, but case 7 returns the component
 * it builds, so callers of that case must use the return value.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl$SyncGroupHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda11 extends LambdaBase implements Function0 {
    /**
     * This selects the switch branch. The values 1 and 3, and any index not listed, all run the
     * default branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final Object input;
    public final Object owner;

    /**
     * The argument order differs from the field order: o goes to owner, o2 to primary, o3 to
     * extra, o4 to secondary and o5 to input. Call sites must follow this mapping.
     */
    public DispatchLambda11(int i, Object o, Object o2, Object o3, Object o4, Object o5) {
        this.caseIndex = i;
        this.primary = o2;
        this.secondary = o4;
        this.extra = o3;
        this.input = o5;
        this.owner = o;
        super(0);
    }

    @Override
    public Object invoke() {
        // Each case is a separate lambda body, selected by caseIndex.
        switch (this.caseIndex) {
            case 0:
                AutofillService2 service = (AutofillService2) this.owner;
                BrowserController controller = (BrowserController) this.secondary;
                FormField field = (FormField) this.primary;
                FormField otherField = (FormField) this.input;
                Set<FormField> fields = (Set<FormField>) this.extra;
                FormField newField = new FormField();
                // If the fresh FormField has children, the target is looked up by hints within the
                // given field set. Otherwise the value is copied directly from field to
                // otherField.
                if (!Collections.unmodifiableList(newField.children).isEmpty()) {
                    FormField match = AutofillValues.findFieldForHints(service.structure, newField, fields);
                    if (match == null) {
                        // When no field in the structure matches the hints, the service reports
                        // FIELD_NOT_FOUND and nothing is filled.
                        AutofillFailureHandler.handle(service, LazyMode.FIELD_NOT_FOUND);
                    } else {
                        AutofillFiller.setValue(service, newField, match, controller);
                    }
                } else {
                    AutofillFiller.setValue(service, field, otherField, controller);
                }
                break;
            default:
                // The Function0 in input reports whether the user dismissed the loading UI. A
                // dismissal is only logged, and the request, presenter and UI are left as they
                // are.
                boolean tokenLoadingDismissed = RuntimeHelpers.invokeBoolean((Function0) this.input);
                AutofillService2 tokenService = (AutofillService2) this.owner;
                if (tokenLoadingDismissed) {
                    LoadingReporter.reportTokenFailure(tokenService, "USER_DISMISSED_LOADING");
                } else {
                    LoadingReporter.reportTokenFailure(tokenService, "FETCH_FALLBACK_TOKEN_FAILED");
                    ((PendingRequestHolder) this.primary).request = null;
                    ResultPresenter.dismiss((ResultPresenter) this.extra);
                    tokenService.presenter = null;
                    SrcCardHelper.showFailureAndRecord((BindingContext) this.secondary, tokenService, "FETCH_FALLBACK_TOKEN_FAILED");
                }
                break;
            case 2:
                // This mirrors the default branch for card fetches. It uses the card-failure
                // reporter and the FETCH_CARD_FAILED reason in place of the token ones.
                boolean cardLoadingDismissed = RuntimeHelpers.invokeBoolean((Function0) this.input);
                AutofillService2 cardService = (AutofillService2) this.owner;
                if (cardLoadingDismissed) {
                    LoadingReporter.reportCardFailure(cardService, "USER_DISMISSED_LOADING");
                } else {
                    LoadingReporter.reportCardFailure(cardService, "FETCH_CARD_FAILED");
                    ((PendingRequestHolder) this.primary).request = null;
                    ResultPresenter.dismiss((ResultPresenter) this.extra);
                    cardService.presenter = null;
                    SrcCardHelper.showFailureAndRecord((BindingContext) this.secondary, cardService, "FETCH_CARD_FAILED");
                }
                break;
            case 4:
                ThreadEligibility eligibility = (ThreadEligibility) this.primary;
                // The flow captured in owner is launched only when the thread id and config key
                // pass the eligibility check. The flow in input is launched every time.
                if (eligibility.isEligible(RuntimeHelpers.threadIdOf((ThreadKey) this.secondary), ((ThreadConfig) this.extra).key)) {
                    CoroutineLauncher2.launch(CoroutineScopes.appScope(), new FlowLauncher(this.owner, null, 7), CoroutineScopes.defaultContext());
                }
                CoroutineLauncher2.launch(CoroutineScopes.appScope(), new FlowLauncher(this.input, null, 6), CoroutineScopes.defaultContext());
                break;
            case 5:
                Object obj = this.owner;
                // A null owner skips the pending-item removal but still unsubscribes everything
                // below.
                if (obj != null) {
                    ((MailboxItemMutator) this.secondary).pendingItems.remove(this.input, obj);
                }
                // Teardown for each subscription: cancel queued tasks, cancel and null the updates
                // and sync jobs, detach the three listeners, then purge the per-thread sync state
                // this subscription's handlers created.
                Iterator subscriptions = ResultWrapper.valuesIterator(this.primary);
                while (subscriptions.hasNext()) {
                    ThreadFolderState subscription = (ThreadFolderState) (ListSubscription) subscriptions.next();
                    DebugLogger2.logSubscription(subscription.logger, "`unsubscribe` called for thread list subscription for ", subscription.listKey, subscription.folder);
                    subscription.pendingTasks.cancelAll();
                    Job job = subscription.updatesJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    subscription.updatesJob = null;
                    Job job2 = subscription.syncJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    subscription.syncJob = null;
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = subscription.store;
                    StoreListener storeListener = subscription.storeListener;
                    MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl = (MDCoreAuthoritativeStoreImpl) mDCoreAuthoritativeStore;
                    // Each listener is checked for null before removal, so a subscription whose
                    // listeners were never set throws here.
                    Preconditions2.checkNotNull(storeListener);
                    mDCoreAuthoritativeStoreImpl.storeListeners.remove(storeListener);
                    ThreadChangeListener threadListener = subscription.threadListener;
                    MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl2 = (MDCoreAuthoritativeStoreImpl) mDCoreAuthoritativeStore;
                    Preconditions2.checkNotNull(threadListener);
                    mDCoreAuthoritativeStoreImpl2.threadListeners.remove(threadListener);
                    SubscriptionConfig syncConfig = subscription.syncConfig;
                    SyncListener syncListener = subscription.syncListener;
                    Preconditions2.checkNotNull(syncListener);
                    syncConfig.listeners.remove(syncListener);
                    Iterator handlers = CollectionFactory.iteratorOf(subscription.syncGroupHandlers);
                    while (handlers.hasNext()) {
                        MDCoreThreadListSubscriptionImpl$SyncGroupHandler mDCoreThreadListSubscriptionImpl$SyncGroupHandler = (MDCoreThreadListSubscriptionImpl$SyncGroupHandler) handlers.next();
                        ThreadFolderState handlerState = mDCoreThreadListSubscriptionImpl$SyncGroupHandler.subscription;
                        SubscriptionConfig handlerConfig = handlerState.syncConfig;
                        int syncGroup = mDCoreThreadListSubscriptionImpl$SyncGroupHandler.syncGroup;
                        String str2 = handlerState.listKey;
                        String str3 = handlerState.folder;
                        // The handler's sync config is locked so that collecting and removing its
                        // thread entries appears atomic to other users of that config.
                        synchronized (handlerConfig) {
                            Preconditions2.checkNotNull(str2);
                            Preconditions2.checkArgNotNull(str3);
                            Map byKey = CoroutineUtils.getMap(str2, handlerConfig.messagesByThread);
                            if (byKey != null) {
                                Set<Map.Entry> entries = byKey.entrySet();
                                ArrayList matches = CollectionFactory.newArrayList();
                                for (Object entry : entries) {
                                    DeltaPayload deltaPayload = (DeltaPayload) ((Map.Entry) entry).getValue();
                                    Preconditions2.checkNotNull(deltaPayload);
                                    // An entry matches when its sync group equals the handler's
                                    // and either the handler folder is "all" or the entry's folder
                                    // matches it. For example, folder "all" with sync group 3
                                    // matches every group-3 entry.
                                    if (ContextUtil.toBoolean(deltaPayload.syncGroup == syncGroup && ("all".equals(str3) || StringMatcher.matches(deltaPayload.folder, str3)))) {
                                        matches.add(entry);
                                    }
                                }
                                // Matches are gathered first and removed afterwards, because
                                // removing while iterating the map's entry set would break the
                                // iteration.
                                Iterator it2 = matches.iterator();
                                while (it2.hasNext()) {
                                    String str4 = (String) CollectionFactory.nextString(it2);
                                    byKey.remove(str4);
                                    SubscriptionConfig.clearThreadState(handlerConfig, str4);
                                }
                            }
                        }
                    }
                }
                // After every subscription is torn down, the mutator is finished with the
                // UNSUBSCRIBED reason and the shared AtomicBoolean flag.
                MailboxItemMutator.finish((MailboxItemMutator) this.secondary, null, LazyMode.UNSUBSCRIBED, (AtomicBoolean) this.extra);
                break;
            case 6:
                ((NotificationClickListener) this.owner).onClick();
                InAppNotificationState notificationState = (InAppNotificationState) this.secondary;
                ViewManager viewManager = (ViewManager) ServiceLocator7.resolve(this.primary);
                View view = (View) this.input;
                try {
                    viewManager.removeView(view);
                } catch (IllegalArgumentException e) {
                    Logger4.logError("InAppNotificationController", "[In-app] encountered exception when trying to remove notification view from WindowManager.", e);
                }
                // The state is cleared even when removal failed, so it never keeps a reference to
                // the view.
                notificationState.view = null;
                notificationState.layoutParams = null;
                ((Function1) this.extra).invoke(NotificationEvent.NOTIF_CLICKED);
                break;
            case 7:
                ActionLabels labels = (ActionLabels) this.extra;
                // With no labels, the result is a plain icon image using center-crop scaling at
                // the default icon size.
                if (labels == null) {
                    Drawable drawable = StringResolver.getDrawable((ComponentContext3) this.primary, ((CardItemProps) this.secondary).icon.resId);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                    MessagingHelpers2.checkImageArgs(drawable, DefaultSizes.ICON, scaleType);
                    return new ImageComponent2(drawable, scaleType, DefaultSizes.ICON, false);
                }
                CardItemProps props = (CardItemProps) this.secondary;
                String title;
                String subtitle;
                // A compact item shows only the name as its title. A full item uses the category
                // as title and the name as subtitle.
                if (props.compact) {
                    title = labels.name.text;
                    subtitle = null;
                } else {
                    title = labels.category.text;
                    subtitle = labels.name.text;
                }
                int maxLines = props.maxLines;
                // maxLines is raised to at least 1. For example, a configured 0 or -2 becomes 1,
                // so the text is never hidden entirely.
                if (maxLines < 1) {
                    maxLines = 1;
                }
                // This returns the built list item instead of Unit, and the click handler and the
                // second callback capture owner, input and the labels.
                return ListItemFactory.create(null, ((ComponentContext3) this.primary).resourceResolver, props.colorScheme, LazyMode.LIST_ITEM_STYLE, props.icon.resId, title, subtitle, null, new MultiTaskFunction3(17, this.owner, labels, props), MultiTaskLambda2.create(this.input, labels, 43), maxLines, props.enabled, true);
            case 8:
                // Only when the flag is set is the stored key listener put back on the text view.
                // If the settings are missing at that point, an IllegalStateException is thrown.
                if (((BooleanHolder) this.input).element) {
                    TextFieldSettings settings = ((EmptyPlaceholder2) this.owner).settings;
                    if (settings == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ((TextView) this.secondary).setKeyListener(settings.keyListener);
                }
                Object pendingElement = ((ObjectHolder) this.primary).value;
                // The pending element is removed from the focus-change listeners only when both it
                // and the listener holder exist.
                if (pendingElement != null) {
                    FocusChangeListener2 focusChangeListener2 = (FocusChangeListener2) this.extra;
                    if (focusChangeListener2 != null) {
                        focusChangeListener2.listeners.remove(pendingElement);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
