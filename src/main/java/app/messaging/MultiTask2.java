/*
 * Packs thirteen unrelated deferred actions into one Function0, chosen by kind in invoke. The
 * constructor captures two objects and a string. Each branch casts this$0 and $onFinish$inlined to
 * the types it needs and uses $operationId as its key, id or tag, so a kind that does not match
 * the captured objects throws a ClassCastException at the first cast that fails. Most branches
 * log, notify or unsubscribe and return Unit, while kinds 1 and 6 and the default return a built
 * value: a Section, a prediction or a list.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import android.content.Context;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.XmaPayload;
import com.fbpay.w3c.CardDetails;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MultiTask2 extends LambdaBase implements Function0 {

    public final int kind;
    public final Object $onFinish$inlined;
    public final String $operationId;
    public final Object this$0;

    @NeverInline
    public MultiTask2(Object obj, Object obj2, String str, int i) {
        super(0);
        this.kind = i;
        this.$onFinish$inlined = obj2;
        this.$operationId = str;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Kinds 0 through 11 have explicit cases, and any other value, including a negative one,
        // reaches default.
        switch (this.kind) {
            case 0:
                // The outcome is reported before the callback is dispatched, and it is reported
                // even when no callback is present.
                ResultReporter.report("success", this.$operationId);
                SuccessCallback successCallback = (SuccessCallback) this.$onFinish$inlined;
                if (successCallback != null) {
                    GarvoriaStateHandler.dispatch((BkGarvoriaEnvironment) this.this$0, successCallback);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // Builds a payment summary Section: a column holding a payment row and then either
                // a badge or an icon, followed, under three conditions, by a divider and a contact
                // row.
                Dimension2 dimensionValueCreateDefault = SpacingFactory.createDefault();
                SummaryInput summaryInput = (SummaryInput) this.$onFinish$inlined;
                String str = this.$operationId;
                ComponentContext3 componentContext3 = (ComponentContext3) this.this$0;
                BackgroundType backgroundType = ComponentBox.defaultStyle;
                ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
                Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
                ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
                AutofillService2 autofillService2 = summaryInput.checkoutContext;
                CardDetails cardDetails = summaryInput.cardDetails;
                Boolean bool = summaryInput.optionalFlag;
                boolean z = summaryInput.enabled;
                // Both checks run before any component is built, so a failing check stops the
                // build before any row exists.
                Preconditions2.requireNonNull(autofillService2);
                Preconditions2.requireCardDetails(cardDetails);
                PaymentRow paymentRow = new PaymentRow();
                paymentRow.checkoutContext = autofillService2;
                paymentRow.cardDetails = cardDetails;
                paymentRow.optionalFlag = bool;
                // The payment row always hides its label and hint, and only the enabled flag and
                // the optional flag come from the input.
                paymentRow.showLabel = false;
                paymentRow.showHint = false;
                paymentRow.enabled = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayListNewArrayList2.add(paymentRow);
                Component2 badgeComponentCreate;
                // Calling equals on the literal sends a null $operationId down the icon path
                // instead of throwing.
                if ("badge".equals(str)) {
                    Preconditions2.requireValid(autofillService2, 0);
                    BadgeComponent badgeComponent = new BadgeComponent();
                    badgeComponentCreate = badgeComponent;
                    badgeComponent.checkoutContext = autofillService2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // The same clock reading is passed twice to the icon factory.
                    long now = Clock4.now();
                    badgeComponentCreate = IconComponentFactory.create(autofillService2, componentContext3.componentContext, ThemeColorSet.colorFor(autofillService2.themeColors, ColorRole.SECONDARY_ICON), 2132476556, now, now);
                }
                arrayListNewArrayList2.add(badgeComponentCreate);
                // The column is the section's first child, so the optional divider and contact row
                // always come after it.
                arrayListNewArrayList.add(new ColumnComponent(backgroundType, null, null, null, null, null, alignment2, null, null, arrayListNewArrayList2, false));
                ContactEntryModel contactEntryModel = summaryInput.contact;
                // The contact block is added only when a contact exists, the card is not eligible
                // under CheckoutRules and the footer flag check returns false. If any of the three
                // fails, the section holds the column alone.
                if (contactEntryModel != null && !CheckoutRules.isEligible(autofillService2, cardDetails) && !AutofillFlags.isEnabled((AutofillFlags) autofillService2.flags, FeatureFlag2.FLAG_SHOW_FOOTER, true)) {
                    DividerComponent dividerComponent = new DividerComponent();
                    dividerComponent.checkoutContext = autofillService2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayListNewArrayList.add(dividerComponent);
                    boolean showHelp = summaryInput.showHelp;
                    Function0 onAction = summaryInput.onAction;
                    boolean showFooter = summaryInput.showFooter;
                    Preconditions2.requireCallback(onAction);
                    ContactSummaryRow contactSummaryRow = new ContactSummaryRow();
                    contactSummaryRow.checkoutContext = autofillService2;
                    contactSummaryRow.contact = contactEntryModel;
                    contactSummaryRow.showHelp = showHelp;
                    contactSummaryRow.onAction = onAction;
                    contactSummaryRow.showFooter = showFooter;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayListNewArrayList.add(contactSummaryRow);
                }
                return new Section(backgroundType, dimensionValueCreateDefault, null, null, null, null, null, null, arrayListNewArrayList, false);
            case 2:
                // This is the success path of a mailbox dispatch: it logs under $operationId and
                // then unregisters this$0.
                MsysLogService logService = MessengerHelpers.getLogService(((DispatchContext) this.$onFinish$inlined).userSession);
                String str2 = this.$operationId;
                logService.logMailboxDispatch(str2, "mailbox_sdk_dispatch");
                ResultWrapper.unregister(this.this$0);
                unit = Unit.INSTANCE;
                break;
            case 3:
                // This is the failure path of the same dispatch. It stores $operationId on the
                // thread settings when they are present, reports the error, and unregisters this$0
                // as kind 2 does.
                DispatchContext dispatchContext = (DispatchContext) this.$onFinish$inlined;
                ThreadSettingsHolder threadSettingsHolderOrNull = (ThreadSettingsHolder) dispatchContext.threadSettings.orNull();
                if (threadSettingsHolderOrNull != null) {
                    threadSettingsHolderOrNull.setKey(this.$operationId);
                }
                MessengerHelpers.reportDcError(MessengerHelpers.getLogService(dispatchContext.userSession), this.$operationId, "mailbox_sdk_dispatch", null);
                ResultWrapper.unregister(this.this$0);
                unit = Unit.INSTANCE;
                break;
            case 4:
                // Kinds 4 and 5 share this body and differ only in whether $onFinish$inlined is a
                // remote or a local subscription.
                Logger7.instance.d("ThreadSubscriptionManager", Strings2.concatStrings("Unsubscribing from thread: ", this.$operationId));
                // Any trace section still held by the shared reference is cancelled first, and
                // unsubscribe runs whether or not one was held.
                TraceSection2 traceSection2 = (TraceSection2) ResultWrapper.takeAndClear((AtomicReference) this.this$0);
                if (traceSection2 != null) {
                    traceSection2.cancel();
                }
                ((RemoteSubscription) this.$onFinish$inlined).unsubscribe();
                unit = Unit.INSTANCE;
                break;
            case 5:
                Logger7.instance.d("ThreadSubscriptionManager", Strings2.concatStrings("Unsubscribing from thread: ", this.$operationId));
                TraceSection2 traceSection22 = (TraceSection2) ResultWrapper.takeAndClear((AtomicReference) this.this$0);
                if (traceSection22 != null) {
                    traceSection22.cancel();
                }
                ((LocalSubscription) this.$onFinish$inlined).unsubscribe();
                unit = Unit.INSTANCE;
                break;
            case 6:
                OdmlPredictor odmlPredictor = (OdmlPredictor) this.$onFinish$inlined;
                String str4 = this.$operationId;
                // Returns the prediction itself instead of Unit.
                return OdmlPredictor.predict((PredictionInput) this.this$0, odmlPredictor, str4);
            case 7:
                ShareContext shareContext = (ShareContext) this.$onFinish$inlined;
                UssLogger ussLogger = shareContext.logger;
                String str5 = this.$operationId;
                Function0 function0 = (Function0) this.this$0;
                // When the logger is disabled, the captured function is never called and the
                // promise is neither resolved nor rejected.
                if (!ussLogger.disabled) {
                    try {
                        // The promise is resolved with $operationId only when the captured
                        // function returns true, and a false result leaves it untouched.
                        if (RuntimeHelpers.invokeBoolean(function0)) {
                            PromiseResolver.resolve(shareContext.promise, str5);
                        }
                    } catch (Throwable th) {
                        // The formatted message is used only if rejecting the promise also fails.
                        String strFormatMessage = UssLogger.formatMessage(ussLogger, "Async callback 'share_uss.onComplete' threw: ", th.getMessage(), th);
                        // A null $operationId skips rejection, so the thrown error ends here with
                        // no rejection and no report.
                        if (str5 != null) {
                            try {
                                PromiseResolver.reject(ussLogger.owner, str5, "Internal error in share_uss.onComplete");
                            } catch (Throwable th2) {
                                ussLogger.report(strFormatMessage, "Failed to reject promise after 'share_uss.onComplete' error", th2);
                                unit = Unit.INSTANCE;
                                break;
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                EmojiReactionSender emojiReactionSender = (EmojiReactionSender) this.$onFinish$inlined;
                // When no thread settings are present, only the toast is shown, and when they are,
                // the key is stored before the toast.
                ThreadSettingsHolder threadSettingsHolderOrNull2 = (ThreadSettingsHolder) emojiReactionSender.threadStatusRef.orNull();
                if (threadSettingsHolderOrNull2 != null) {
                    threadSettingsHolderOrNull2.setKey(this.$operationId);
                }
                ((ToastRenderer) ServiceLocator7.get(emojiReactionSender.loggerProvider)).show(LayoutHelpers.applicationContextOrThrow((Context) this.this$0), 2132021984);
                unit = Unit.INSTANCE;
                break;
            case 9:
                LoggerProvider logger = ((SendTextContext) this.$onFinish$inlined).service.loggerProvider;
                ((Logger4) logger.get()).logPayload(this.$operationId, ((XmaPayload) this.this$0).body);
                ((Logger4) logger.get()).logBoolean(this.$operationId, StringTable12.lookupString(1733), CollectionFactory.isNotEmpty(((XmaPayload) this.this$0).flags));
                unit = Unit.INSTANCE;
                break;
            case 10:
                QpLoggerWrapper qpLoggerWrapper = Logger7.instance;
                String str6 = this.$operationId;
                String str7 = ((MutationItem) this.this$0).mutationId;
                // Logs the pin, records the dispatch under the mutation id rather than under
                // $operationId, and then acknowledges that same mutation.
                qpLoggerWrapper.d("PinThreadProcessor", Strings2.concatFourStrings("[Msys] ", str6, "-thread applied optimistically, mutation=", str7));
                PinThreadInput pinThreadInput = (PinThreadInput) this.$onFinish$inlined;
                MessengerHelpers.getLogService(pinThreadInput.session).logMailboxDispatch(str7, "mailbox_sdk_dispatch");
                ((MutationAckTracker) ServiceLocator7.get(pinThreadInput.tracker)).acknowledge(str7);
                unit = Unit.INSTANCE;
                break;
            case 11:
                ThreadSubscriptionErrorHandler threadSubscriptionErrorHandler = (ThreadSubscriptionErrorHandler) this.$onFinish$inlined;
                RequestState requestState = threadSubscriptionErrorHandler.state;
                String str8 = this.$operationId;
                Object obj = this.this$0;
                List list = threadSubscriptionErrorHandler.messages;
                // This value is computed before the request id is registered and before the view
                // key is read, and it becomes the last argument of dispatch.
                boolean zCheckEqualsFalse = ComposeHelpers.checkEqualsFalse(str8, list);
                ThreadSubscriptionManager threadSubscriptionManager = requestState.handler;
                ((RequestIdIndex) ServiceLocator7.get(threadSubscriptionManager.indexProvider)).register(str8, threadSubscriptionManager.session);
                ThreadEntry4 threadEntry4 = (ThreadEntry4) obj;
                String str9 = requestState.name;
                Channel eventChannel = requestState.callback;
                ThreadView keyOrNull = SnapshotKeys.getKeyOrNull(threadEntry4);
                // The two checks are exclusive. A missing view key is reported on the event
                // channel and nothing is attached or dispatched, while a present key attaches the
                // result reference and dispatches the entries built from the messages.
                if (keyOrNull == null) {
                    ThreadSubscriptionManager.reportMissing(str9, StringUtils2.concatStrings("Received a non-viewer mailbox item for thread: ", str9), eventChannel);
                }
                if (keyOrNull != null) {
                    ThreadSubscriptionManager.attach(threadSubscriptionManager, requestState.resultRef);
                    ThreadSubscriptionManager.dispatch(ThreadSubscriptionManager.buildEntries(threadSubscriptionManager, keyOrNull, list), str8, eventChannel, zCheckEqualsFalse);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ListTransform listTransform = ((TransformHolder) this.$onFinish$inlined).transform;
                List list2 = (List) this.this$0;
                // With no transform, the captured list is used as is.
                if (listTransform != null) {
                    list2 = listTransform.apply(list2, this.$operationId);
                }
                ArrayList arrayListCopyOf = ListCopier2.copyOf(list2);
                for (Object item : list2) {
                    arrayListCopyOf.add(item);
                }
                return arrayListCopyOf;
        }
        return unit;
    }
}
