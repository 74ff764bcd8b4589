/*
 * Routes the outcome of one of several asynchronous requests to its consumer, where kind picks the
 * request and fixes what owner and payload hold. Kinds 0 to 8 each have their own success branch.
 * Any other kind, including 9, reaches the default branch, which schedules the zero-balance
 * prefetch refresh, as kind 9 also does on failure and cancellation. Failures and cancellations
 * are handled only for the kinds named in those two switches and are dropped for the rest. Owner,
 * payload and the result object are cast inside each branch, so a callback built with a kind that
 * does not match their runtime types fails at the cast when that branch runs.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.businessintegrity.gdpr.consents.GDPRConsentsActivity;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.orders.threadsettings.model.BusinessInboxPlacedOrder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.zero.zerobalance.ZeroBalanceResultForPreFetchRecommendationsController;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TaskResultCallback extends ResultCallback9 {
    /**
     * Chooses the branch in all three callbacks, so it must agree with the runtime types of owner
     * and payload, which each branch casts differently.
     */
    public final int kind;
    /**
     * Holds a different type per kind, for example a GdprScreen for kind 1, a Context for kind 5,
     * a WarningConfig for kind 7 and an OptionSink for kind 8.
     */
    public final Object owner;
    /**
     * Holds a different type per kind, for example a ValidationCallback for kind 0 that may be
     * null, a Function1 consumer for kind 3 and a PreFetchState for kind 9.
     */
    public final Object payload;

    /**
     * The argument order is owner, payload, then kind, unlike ConsentResultCallback, which takes
     * kind first.
     */
    public TaskResultCallback(Object owner, Object payload, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onFailure(Throwable e) {
        // Kinds 4, 5 and 6 have no failure branch and fall to the default, so a failed request for
        // them is ignored and their consumers hear nothing.
        switch (kind) {
            case 0: {
                // The throwable itself is not passed to the logger; the warning carries only a
                // fixed tag and message.
                Preconditions2.checkNotNull(e);
                ServiceLocator7.getLogger(((AppValidationHolder) owner).loggerProvider)
                        .logWarning("FBExtensionValidateAppController", "FBExtension validate app GQL query fails");
                ValidationCallback callback = (ValidationCallback) payload;
                // A null callback means nobody is waiting for the result, so only the warning is
                // emitted.
                if (callback != null) {
                    callback.notifyFailure();
                }
                return;
            }
            case 1: {
                // The reporter comes from the GdprState payload's provider, while the failure is
                // shown through the GdprScreen owner, the same pair used when a success carries no
                // consents.
                ErrorReporter9 reporter = (ErrorReporter9) ((GdprState) payload).loggerProvider.get();
                reporter.softReport("Loading GDPR CONSENTS", e);
                ((GdprScreen) owner).onLoadFailed();
                return;
            }
            case 2: {
                // A failed account-link query falls back to linking directly through
                // AccountLinker, the same fallback the success branch uses when it finds no usable
                // URL.
                AccountLinkBundle bundle = (AccountLinkBundle) payload;
                AccountLinkCTAHandler ctaHandler = bundle.handler;
                AccountLinker linker = (AccountLinker) ServiceLocator7.resolveService(ctaHandler.linkerProvider);
                Context ctx = ctaHandler.context;
                linker.link(bundle.session, ctx);
                ((QuickPerformanceLogger) ServiceLocator7.getQuickLogger(((ProviderTriplet3) owner).secondaryProvider)).markerEnd(508626044, (short) 3);
                return;
            }
            case 3: {
                Preconditions2.checkNotNull(e);
                // Order history failures are only logged; the Function1 consumer that success
                // would invoke is never called here.
                Logger4.logError("ConsumerThreadSettingsOrderHistoryGraphqlHandler", "Could not fetch thread settings order history items", e);
                return;
            }
            case 7: {
                Preconditions2.checkNotNullAt(e, 0);
                ProactiveWarningController controller = (ProactiveWarningController) payload;
                WarningConfig info = (WarningConfig) owner;
                e.getMessage();
                StackTraceElement[] stackTrace = e.getStackTrace();
                Preconditions2.requireNonNullValue(stackTrace);

                String className;
                for (StackTraceElement element : stackTrace) {
                    className = element.getClassName();
                    Preconditions2.requireNonNullValue(className);
                    if (StringUtils.contains(className, "ProactiveWarningLoader", false)) {
                        element.toString();
                        break;
                    }
                }

                // Analytics are sent only when the helper's config check passes; whether or not it
                // passes, the controller is reset and given a failed load result afterwards.
                ThreadLogHelper loggerHelper = (ThreadLogHelper) ServiceLocator7.resolveService(controller.helperProvider);
                FbUserSession session = controller.session;
                ThreadSummary thread = info.summary;
                Preconditions2.checkNotNullAt(session, 0);
                if (CoroutineUtils.isEnabled(ServiceLocator7.getConfigValue(loggerHelper.configProvider), 36315000754807723L)) {
                    ThreadKey key = CoroutineUtils.threadKeyOf(thread);
                    String str = null;
                    // The other user's id is known only for one-to-one threads; for any other
                    // thread str stays null and the two other-user fields are left off the event.
                    if (ThreadKey.isOneToOneKey(key)) {
                        String keyName = RuntimeHelpers.keyToString(key);
                        str = keyName;
                    }

                    // The event is created from the controller's session, so each logged failure
                    // is tied to the session that ran the warning query.
                    AnalyticsLogger loggerApi = AnalyticsLoggerProvider.forSession(session);
                    AnalyticsEvent2 event = loggerApi.newEvent(StringTable11.getString(1751));
                    // Fields are filled and the event logged only when it is sampled, so an
                    // unsampled failure leaves no analytics event.
                    if (event.isSampled()) {
                        Boolean enabled = ThreadLogHelper.checkerFor(loggerHelper).isEnabledFor(session, key.getCanonicalIdString());
                        event.putBoolean(StringTable2.lookupString(81), enabled);
                        AnimationUtils2.logThreadKey(event, key);
                        // The thread type string is derived from the session, helper and thread
                        // summary together, not from the thread key alone.
                        String typeName = ThreadLogHelper.threadTypeOf(session, loggerHelper, thread);
                        event.putString("thread_type", typeName);
                        if (str != null) {
                            event.putString("other_user_id", str);
                            Boolean enabled2 = ThreadLogHelper.checkerFor(loggerHelper).isEnabledFor(session, str);
                            event.putBoolean(StringTable.lookupString(992), enabled2);
                        }

                        event.log();
                    }
                }

                // Reset followed by a load result of -1 with false is the same outcome that
                // cancellation and a null success value produce for kind 7.
                ProactiveWarningController.resetState(controller, info);
                ProactiveWarningController.setLoadResult(controller, -1, false);
                return;
            }
            case 8: {
                ((OptionSink) owner).clear();
                return;
            }
            case 9: {
                // The retry uses 3600, the same floor the default success branch applies to the
                // refresh value the response reports.
                ZeroBalanceResultForPreFetchRecommendationsController.scheduleRefresh(((PreFetchState) payload).controller, 3600);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCancellation(CancellationException e) {
        // Only kinds 7 and 9 react to cancellation, each exactly as it reacts to a failure; every
        // other kind ignores it.
        switch (kind) {
            case 7: {
                ProactiveWarningController controller = (ProactiveWarningController) payload;
                ProactiveWarningController.resetState(controller, (WarningConfig) owner);
                ProactiveWarningController.setLoadResult(controller, -1, false);
                return;
            }
            case 9: {
                ZeroBalanceResultForPreFetchRecommendationsController.scheduleRefresh(((PreFetchState) payload).controller, 3600);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Most kinds read obj as an ArchiveGridResult; kind 4 expects an ItemList12 and kind 7 a
        // ProactiveWarningInfo.
        switch (kind) {
            case 0: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                Preconditions2.checkNotNull(result);
                ValidationCallback cb = (ValidationCallback) payload;
                // The value is passed on as it is, so a result whose value is null reaches
                // notifySuccess as a null ValidateResult.
                if (cb != null) {
                    cb.notifySuccess((ValidateResult) result.getValue());
                }

                return;
            }
            case 1: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                // A missing link anywhere in the chain, or an empty consent list, counts as a load
                // failure: it logs a warning and shows the same failure screen as onFailure,
                // without storing anything on the state.
                if (result == null || result.getValue() == null || ((ItemsContainerHolder) result.getValue()).getItemsContainer() == null || ((ItemsContainerHolder) result.getValue()).getItemsContainer().getConsentSection() == null || ((ItemsContainerHolder) result.getValue()).getItemsContainer().getConsentSection().getConsentList().isEmpty()) {
                    ErrorReporter9 reporter = (ErrorReporter9) ((GdprState) payload).loggerProvider.get();
                    reporter.logWarning("Loading GDPR CONSENTS", "The GDPR consents flow is null or empty.");
                    GdprScreen screen = (GdprScreen) owner;
                    screen.onLoadFailed();
                    return;
                }

                GdprState state = (GdprState) payload;
                // Only a non-empty consent list reaches this point, and it is kept on the
                // GdprState payload before the activity logs data_loaded.
                state.consents = ((ItemsContainerHolder) result.getValue()).getItemsContainer().getConsentSection().getConsentList();
                GDPRConsentsActivity activity = ((GdprScreen) owner).activity;
                ImmutableList consentTypes = GDPRConsentsActivity.CONSENT_TYPES;
                activity.lazyProvider.get();
                FbUserSession session = activity.session;
                ConsentLogger.logEvent(session, activity.flowName, "data_loaded");
                // With no pending consents the flow finishes right after loading, so in that case
                // both data_loaded and empty_loaded are logged.
                if (!GDPRConsentsActivity.hasPendingConsents(activity, activity.consentState)) {
                    activity.lazyProvider.get();
                    FbUserSession session2 = activity.session;
                    ConsentLogger.logEvent(session2, activity.flowName, "empty_loaded");
                    GDPRConsentsActivity.finishFlow(activity);
                }

                return;
            }
            case 2: {
                // The marker is ended with 3 when there is no raw value and with 2 on every other
                // return path, both after opening the browser and after falling back to the
                // linker.
                Object raw = ThreadSettingsHelpers.getRawValue((ArchiveGridResult) obj);
                QuickPerformanceLogger logger;
                int rc;
                if (raw == null) {
                    // No raw value at all means the query gave nothing to open, so the account is
                    // linked directly through AccountLinker.
                    AccountLinkCTAHandler ctaHandler = ((AccountLinkBundle) payload).handler;
                    AccountLinker linker = (AccountLinker) ServiceLocator7.resolveService(ctaHandler.linkerProvider);
                    Context ctx = ctaHandler.context;
                    linker.link(((AccountLinkBundle) payload).session, ctx);
                    logger = ServiceLocator7.getQuickLogger(((ProviderTriplet3) owner).secondaryProvider);
                    rc = 3;
                    logger.markerEnd(508626044, (short) rc);
                    return;
                } else {
                    GraphQlTree node = CoroutineUtils.getTreeNodeOf((GraphQlTree) raw, ThreadNodeType.class, -1324803046, 1897714347);
                    if (node == null) {
                        // A raw value without the expected thread node throws the exception built
                        // by CollectionFactory, and on that path the performance marker is not
                        // ended.
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    String accountUrl = node.getCachedNullableString(-1780147386);
                    // A missing or empty URL, or one UriParser cannot parse, falls back to linking
                    // through AccountLinker instead of opening the browser.
                    if (accountUrl != null && accountUrl.length() != 0) {
                        Uri parsed = null;
                        // Security and unsupported-operation errors from parsing are swallowed and
                        // leave parsed null, which routes to the linker fallback below.
                        try {
                            parsed = UriParser.parse(accountUrl);
                        } catch (SecurityException ignored) {
                        } catch (UnsupportedOperationException ignored2) {
                        }
                        if (parsed != null) {
                            // A parsed URL opens in the in-app browser using the handler's context
                            // and the bundle's session, with BrowserDefaults.DEFAULT options.
                            AccountLinkCTAHandler h2 = ((AccountLinkBundle) payload).handler;
                            MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) ServiceLocator7.resolveService(h2.browserLauncherProvider);
                            FbUserSession session = ((AccountLinkBundle) payload).session;
                            Context ctx2 = h2.context;
                            MessengerBrowserLauncher.openInAppBrowser(ctx2, parsed, session, launcher, BrowserDefaults.DEFAULT);
                            ServiceLocator7.ensureOpen(h2.openProvider);
                            String pageId = ((AccountLinkBundle) payload).first;
                            String ctaId = ((AccountLinkBundle) payload).second;
                            String eventName = "ls_account_linking_complete";
                            FbUserSession s3 = ((AccountLinkBundle) payload).session;
                            AnalyticsLogger loggerApi = AnalyticsLoggerProvider.forSession(s3);
                            AnalyticsEvent2 event = loggerApi.newEvent(eventName);
                            // The completion event is filled and logged only when sampled; its
                            // page and cta params carry the bundle's first and second strings as
                            // their ids.
                            if (event.isSampled()) {
                                LogParams2 pageParams = new PageLogParams(0);
                                pageParams.put("id", pageId);
                                event.putParams(pageParams, "page");
                                LogParams2 ctaParams = new CtaLogParams(0);
                                ctaParams.put("id", ctaId);
                                event.putParams(ctaParams, "cta");
                                event.log();
                            }
                        } else {
                            AccountLinkCTAHandler ctaHandler2 = ((AccountLinkBundle) payload).handler;
                            AccountLinker linker2 = (AccountLinker) ServiceLocator7.resolveService(ctaHandler2.linkerProvider);
                            Context ctx2 = ctaHandler2.context;
                            linker2.link(((AccountLinkBundle) payload).session, ctx2);
                        }

                        logger = ServiceLocator7.getQuickLogger(((ProviderTriplet3) owner).secondaryProvider);
                        rc = 2;
                        logger.markerEnd(508626044, (short) rc);
                        return;
                    } else {
                        AccountLinkCTAHandler ctaHandler3 = ((AccountLinkBundle) payload).handler;
                        AccountLinker linker3 = (AccountLinker) ServiceLocator7.resolveService(ctaHandler3.linkerProvider);
                        Context ctx2 = ctaHandler3.context;
                        linker3.link(((AccountLinkBundle) payload).session, ctx2);
                        logger = ServiceLocator7.getQuickLogger(((ProviderTriplet3) owner).secondaryProvider);
                        rc = 2;
                        logger.markerEnd(508626044, (short) rc);
                        return;
                    }
                }
            }
            case 3: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                // Any missing level stops the branch quietly, and the Function1 consumer is then
                // not called at all, just as on failure.
                if (result == null || result.getValue() == null || ((PaginatedContainer) result.getValue()).getPaginatedList() == null || ((PaginatedContainer) result.getValue()).getPaginatedList().getPaginableList() == null || ((PaginatedContainer) result.getValue()).getPaginatedList().getPaginableList().list == null) {
                    return;
                }

                // Orders that PlacedOrderMapper maps to null are dropped, so the consumer may get
                // a shorter list than the page held, or an empty one.
                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                AbstractCollection list = ((PaginatedContainer) result.getValue()).getPaginatedList().getPaginableList().list;
                ServiceLocator7 owner2 = (ServiceLocator7) owner;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PriceHolder orderNode = (PriceHolder) it.next();
                    ServiceLocator7.ensureOpen(owner2);
                    BusinessInboxPlacedOrder order = PlacedOrderMapper.toPlacedOrder(orderNode.getPriceInfo());
                    if (order != null) {
                        builder.add(order);
                    }
                }

                ImmutableList orders = ListBuilderUtil.build(builder);
                ((Function1) payload).invoke(orders);
                return;
            }
            case 4: {
                ItemList12 itemList = (ItemList12) obj;
                AbstractCollection itemCodes = CollectionFactory.newList();
                if (itemList != null && itemList.getItems() != null) {
                    AbstractCollection inner = itemList.getItems();
                    Iterator inIt = inner.iterator();
                    while (inIt.hasNext()) {
                        ItemHolder itemHolder = (ItemHolder) inIt.next();
                        Preconditions2.requireNonNull(itemHolder);
                        ItemDetail itemDetail = itemHolder.getItemDetail();
                        if (itemDetail != null && itemDetail.getItemInfo() != null) {
                            ItemInfo itemInfo = itemDetail.getItemInfo();
                            ItemRef itemRef = itemInfo.getItemRef();
                            if (itemRef != null) {
                                ItemWrapper wrapper = new ItemWrapper();
                                wrapper.ref = itemRef;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                itemCodes.add(wrapper);
                            }
                        }
                    }
                }

                return;
            }
            case 5: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                // A null result or value ends the branch without submitting any payment data.
                if (result == null || result.getValue() == null) {
                    return;
                }

                // The cart builder stays empty when the payment or options section is missing, so
                // PaymentData then carries an empty item list.
                ImmutableList.Builder cartBuilder = ImmutableList.builder();
                PaymentResponse paymentResponse = (PaymentResponse) result.getValue();
                PaymentSection paymentSection = paymentResponse.getPaymentSection();
                String merchantName;
                // Options are mapped through CtaTransformer into CtaNode values and each of those
                // through CallToActionMapper; nodes that map to null are left out of the cart.
                if (paymentSection != null && paymentSection.getOptionsSection() != null) {
                    PaymentSection section = paymentResponse.getPaymentSection();
                    Preconditions2.requireNonNull(section);
                    OptionsSection options = section.getOptionsSection();
                    Preconditions2.requireNonNull(options);
                    ImmutableList items = options.getOptionList();
                    Function1 transform = CtaTransformer.INSTANCE;
                    ImmutableList copy = ImmutableList.copyOf(IterableUtil.transform(transform, items));
                    Iterator listIt = copy.iterator();
                    while (listIt.hasNext()) {
                        CtaNode ctaNode = (CtaNode) listIt.next();
                        CallToAction action = CallToActionMapper.toCallToAction(ctaNode);
                        if (action != null) {
                            cartBuilder.add(action);
                        }
                    }
                }

                PaymentSection section2 = paymentResponse.getPaymentSection();
                SummarySection summarySection = section2 != null ? section2.getSummarySection() : null;
                if (summarySection != null) {
                    PaymentSection sec = paymentResponse.getPaymentSection();
                    Preconditions2.requireNonNull(sec);
                    SummarySection summary = sec.getSummarySection();
                    Preconditions2.requireNonNull(summary);
                    // A missing summary section or a null title both give an empty merchant name,
                    // so name is never null.
                    merchantName = summary.getTitle();
                    if (merchantName == null) {
                        merchantName = "";
                    }
                } else {
                    merchantName = "";
                }

                PaymentSection section3 = paymentResponse.getPaymentSection();
                if (section3 != null) {
                    section3.refresh();
                }

                String address;
                PaymentSection section4 = paymentResponse.getPaymentSection();
                if (section4 != null && section4.getAddressSection().getAddress() != null) {
                    PaymentSection sec3 = paymentResponse.getPaymentSection();
                    Preconditions2.requireNonNull(sec3);
                    ShippingAddress shippingAddress = sec3.getAddressSection().getAddress();
                    Preconditions2.requireNonNull(shippingAddress);
                    AddressFormatter formatter = AddressFormatter.from(shippingAddress);
                    Context ctx3 = (Context) owner;
                    // The address is formatted with the owner as its Context; with no section or
                    // no address it stays the empty string.
                    address = AddressFormatUtil.format(ctx3, formatter);
                } else {
                    address = "";
                }

                String notes = "";
                PaymentSection section5 = paymentResponse.getPaymentSection();
                // Notes default to the empty string and are replaced only by a non-null note.
                if (section5 != null && section5.getNote() != null) {
                    PaymentSection sec4 = paymentResponse.getPaymentSection();
                    Preconditions2.requireNonNull(sec4);
                    notes = sec4.getNote();
                    Preconditions2.requireNonNull(notes);
                }

                // Kind 5 delivers through the payload repository's paymentDataSource, which kind 6
                // also uses for its media list.
                PaymentRepository repo = (PaymentRepository) payload;
                ImmutableList cart = ListBuilderUtil.build(cartBuilder);
                Preconditions2.requireNonNullString(address);
                ThreadPaymentDataSource paymentDataSource = repo.store.paymentDataSource;
                // Name, address, note and cart are all non-null here, with empty strings or an
                // empty list wherever a section was missing.
                PaymentData createPlan = new PaymentData();
                createPlan.name = merchantName;
                createPlan.address = address;
                createPlan.note = notes;
                createPlan.items = cart;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                paymentDataSource.submit(createPlan, null);
                return;
            }
            case 6: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                // A missing result, value or media block ends the branch without submitting
                // anything.
                if (result == null || result.getValue() == null || ((MediaSection) result.getValue()).getMediaBlock() == null) {
                    return;
                }

                RecommendationsRepo repo = (RecommendationsRepo) ServiceLocator7.resolveService(((ListProviderHolder) owner).provider);
                MediaSection mediaSection = (MediaSection) result.getValue();
                MediaBlock mediaBlock = mediaSection.getMediaBlock();
                if (mediaBlock == null) {
                    return;
                }

                UriOptions options = new UriOptions(0);
                MediaGroup mediaGroup = mediaBlock.getGroup();
                AbstractCollection mediaItems;
                AbstractCollection collected;
                // Each media item needs a label, title text, a first image with a URI, a creation
                // time and two buildable URIs; the first item that lacks any of these makes the
                // whole branch return without submitting.
                if (mediaGroup != null && (mediaItems = mediaGroup.getMediaItems()) != null) {
                    ArrayList mediaList = ListCopier2.copyOf(mediaItems);
                    Iterator it = mediaItems.iterator();
                    while (it.hasNext()) {
                        MediaItem mediaItem = (MediaItem) it.next();
                        MediaValue media = mediaItem.getMedia();
                        String link = media != null ? media.getLabel() : null;
                        if (link != null) {
                            MediaValue media2 = mediaItem.getMedia();
                            MediaTitle title = media2 != null ? media2.getTitleInfo() : null;
                            if (title != null && title.getText() != null) {
                                MediaValue media3 = mediaItem.getMedia();
                                ImmutableList images = media3 != null ? media3.getImageList() : null;
                                if (images != null) {
                                    MediaImage mediaImage = (MediaImage) ListUtils.firstOrNull(images);
                                    if (mediaImage != null) {
                                        MediaImageUri image = mediaImage.getImage();
                                        if (image != null) {
                                            String imageUrl = image.getUri();
                                            if (imageUrl != null) {
                                                MediaValue media4 = mediaItem.getMedia();
                                                if (media4 != null) {
                                                    long timestamp = media4.getCreationTime();
                                                    Uri linkUri = UriParser.buildUri(options, link);
                                                    if (linkUri != null) {
                                                        // Both the label and the image URL go through the
                                                        // same UriOptions, and a null from either build
                                                        // counts as an unusable item.
                                                        Uri imageUri = UriParser.buildUri(options, imageUrl);
                                                        if (imageUri != null) {
                                                            DateFormatProvider fp = (DateFormatProvider) ServiceLocator7.resolveService(repo.formatterProvider);
                                                            Preconditions2.requireNonNull(fp.getFormatter().format(BrowserHelpers.epochSecondsToDate(timestamp)));
                                                            UriPairHolder pair = new UriPairHolder();
                                                            pair.second = linkUri;
                                                            pair.first = imageUri;
                                                            int releaseState3 = 0;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = releaseState3;
                                                            mediaList.add(pair);
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }

                    // The collected list is filled from mediaList by repeated addNext calls on one
                    // iterator, in the order mediaList holds.
                    collected = CollectionFactory.newList();
                    Iterator listIt = mediaList.iterator();
                    while (listIt.hasNext()) {
                        ProviderFactory.addNext(collected, listIt);
                    }
                } else {
                    // With no media group, or a group without items, an empty list is submitted
                    // rather than nothing.
                    collected = ImmutableList.of();
                }

                Iterable iterable = (Iterable) collected;
                ImmutableList items2 = MessagingHelpers.buildImmutableList(ThreadViewHelper.newListBuilder(), iterable);
                ResultListHolder resultListHolder = new ResultListHolder();
                resultListHolder.items = items2;
                int releaseState4 = 0;
                $StoreFenceHelper.DUMMY_VOLATILE = releaseState4;
                // The media list goes out through the same paymentDataSource as kind 5, wrapped in
                // a ResultListHolder instead of PaymentData.
                ThreadPaymentDataSource paymentDataSource = ((PaymentRepository) payload).store.paymentDataSource;
                paymentDataSource.submit(resultListHolder, null);
                return;
            }
            case 7: {
                ProactiveWarningInfo warningInfo = (ProactiveWarningInfo) obj;
                ProactiveWarningController controller = (ProactiveWarningController) payload;
                WarningConfig info = (WarningConfig) owner;
                // A null warning resets the controller with load result -1 and false, then, under
                // the controller lock, cancels any active block query marker and releases the
                // block.
                if (warningInfo == null) {
                    ProactiveWarningController.resetState(controller, info);
                    ProactiveWarningController.setLoadResult(controller, -1, false);
                    // Locks are taken controller first and then block state, the same order the
                    // non-BLOCKING step logging below uses.
                    synchronized (controller) {
                        ComposerBlockState blockState = controller.blockState;
                        if (blockState != null) {
                            synchronized (blockState) {
                                // An inactive block state returns at once, so its marker is
                                // neither cancelled nor cleared and the block is not released.
                                if (!ComposerBlockState.isActive(blockState)) {
                                    return;
                                }
                                ComposerBlockQuery query = blockState.query;
                                MarkerLogger logger = query.marker;
                                if (logger != null) {
                                    logger.cancel();
                                }

                                // Clearing the marker lets later step logging find no marker and
                                // skip its start and end calls.
                                query.marker = null;
                            }

                            BlockReleaser.release(blockState.releaser, blockState.releaseKey);
                        }

                        return;
                    }
                }

                int type = warningInfo.type;
                // Types 1 and 3 arriving for an INLINE request are not shown; the request is
                // restarted as BLOCKING with the same source and summary, and no load result is
                // set on this path.
                if ((type == 1 || type == 3) && info.action == ActionTarget.INLINE) {
                    ProactiveWarningController.resetState(controller, info);
                    ActionSource actionSource = info.source;
                    ThreadSummary summary = info.summary;
                    WarningConfig config = new WarningConfig(actionSource, summary, ActionTarget.BLOCKING);
                    ProactiveWarningController.updateThread(controller, config, false);
                    return;
                }

                synchronized (controller) {
                    // For non-BLOCKING requests an active block state that is not done records the
                    // COMPOSER_BLOCK_QUERY step, starting it when the step type ordinal is 0 and
                    // ending it otherwise.
                    if (info.action != ActionTarget.BLOCKING) {
                        ComposerBlockState blockState2 = controller.blockState;
                        if (blockState2 != null) {
                            synchronized (blockState2) {
                                if (ComposerBlockState.isActive(blockState2)) {
                                    boolean terminal2 = blockState2.done;
                                    if (!terminal2) {
                                        ComposerBlockQuery query = blockState2.query;
                                        int ordinal = ComposerStep.COMPOSER_BLOCK_QUERY.stepType.ordinal();
                                        MarkerLogger logger = query.marker;
                                        if (ordinal == 0) {
                                            if (logger != null) {
                                                logger.startStep("COMPOSER_BLOCK_QUERY");
                                            }
                                        } else if (logger != null) {
                                            logger.endStep("COMPOSER_BLOCK_QUERY");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                ThreadKey threadKey = CoroutineUtils.threadKeyOf(info.summary);
                FbUserSession session2 = controller.session;
                WarningQueryRunner queryRunner = (WarningQueryRunner) ServiceLocator7.resolveService(controller.warningQueryProvider);
                String message = warningInfo.message;
                // The warning query runs only for a non-empty message, and its list pairs the
                // wrapped text with a key built from the thread's first user id.
                if (message != null && message.length() != 0) {
                    ImmutableList uris = ImmutableList.of(ProviderFactory.wrapText(message), MessagingHelpers2.userKeyOf(threadKey.firstUserId));
                    queryRunner.runQuery(session2, null, uris, 30277637);
                }

                ProactiveWarningController.resetState(controller, info);
                // The cart launcher receives the warning together with the key of the thread it
                // belongs to.
                AiAgentCartLauncher cartHandler = (AiAgentCartLauncher) ServiceLocator7.resolveService(controller.cartLauncherProvider);
                ProactiveWarningItem item = new ProactiveWarningItem();
                item.warningInfo = warningInfo;
                item.threadKey = threadKey;
                int releaseStateEnd = 0;
                $StoreFenceHelper.DUMMY_VOLATILE = releaseStateEnd;
                cartHandler.launchWarning(item);
                // Success records the warning's type with true, in contrast to -1 with false on
                // every failed, cancelled or empty path.
                ProactiveWarningController.setLoadResult(controller, type, true);
                return;
            }
            case 8: {
                Object holder = obj;
                OptionSink optionSink = (OptionSink) owner;
                // A null obj gives null options, and a result whose value is null also passes null
                // to the sink.
                OptionContainer2 optionsObj = holder != null ? (OptionContainer2) ((ArchiveGridResult) holder).getValue() : null;
                optionSink.setOptions(optionsObj);
                return;
            }
            default: {
                ArchiveGridResult result = (ArchiveGridResult) obj;
                // This branch serves kind 9 and any kind without a case of its own; a missing or
                // ineligible result retries at 3600.
                if (result == null || result.getValue() == null || !((PreFetchResult) result.getValue()).isEligible()) {
                    ZeroBalanceResultForPreFetchRecommendationsController.scheduleRefresh(((PreFetchState) payload).controller, 3600);
                    return;
                }

                PreFetchResult pf = (PreFetchResult) result.getValue();
                // The refresh delay is floored at 3600: a reported 600 becomes 3600, while 7200
                // stays 7200.
                int refreshDelay = Math.max(pf.getRefreshSeconds(), 3600);
                ZeroBalanceResultForPreFetchRecommendationsController.scheduleRefresh(((PreFetchState) payload).controller, refreshDelay);
                return;
            }
        }
    }
}
