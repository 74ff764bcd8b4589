/*
 * Implements a single two-argument callback whose integer tag, fixed when it is built, selects one
 * of many unrelated branches. The branches cover card-scan results and payment autofill,
 * one-time-code and PIN flow logging, settings toggles, a batched text predictor, prediction
 * scheduling, text-field and web-view setup, game-player debug timelines, and encrypted message
 * mutation sends. invoke switches on the tag and casts the bound receiver and the two inputs to
 * the types that branch needs. It then either returns a value at once or fills shared locals and
 * breaks to a nested labeled block, whose tail code finishes the work and returns. A caller must
 * pair each tag with a receiver and inputs of the types its branch casts to, or invoke throws
 * ClassCastException. Some branches create further instances of this class, so one callback can
 * hand work to another tag.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function4;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.animation.Animator;
import android.app.Application;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aria.mdcore.MDCoreE2EEMessageSenderMCFBridgejniDispatcher;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.encryptedbackups.hsm.ui.activity.HsmPinSetupOrResetActivity;
import com.facebook.messaging.encryptedbackups.onetimecode.generateflow.EbOneTimeCodeGenerateFlowViewData;
import com.facebook.messaging.payments.p2m.qrscanner.QRScannerFragment;
import com.facebook.messenger.casper.integration.MsgrCasperPrewarmJobService;
import com.facebook.messenger.casper.integration.MsgrMetaCasper;
import com.facebook.messenger.casper.integration.MsgrMetaCasper$onAppStartTtrcEnded$1;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.orca.sheul.R;
import com.facebook.primitive.textinput.TextInputView;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.secure.securewebview.SecureWebView;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction$ActionMessageDelete;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;
import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.MessagingSendXmaMutationData;
import com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceEnd;
import com.fbpay.w3c.CardDetails;
import com.google.common.util.concurrent.MoreExecutors;
import com.meta.casper.Casper;
import com.meta.casper.model.Trigger;

import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.mft.cardscanner.camera.MFTCameraCardScannerActivity;

import org.pytorch.executorch.EValue;
import org.pytorch.executorch.Tensor;

import redex.$StoreFenceHelper;

/**
 * A callback whose tag chooses which branch of invoke runs. LambdaBase is given 2, matching the
 * two inputs that invoke takes, and callers reach it through the SuspendFunction2 interface.
 */
public final class BranchedLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke and never changes after construction. Tags 18 to 20, and any
     * value outside 0 to 64, have no case of their own and fall to the default branch.
     */
    public final int tag;
    /**
     * Object bound at construction that most branches cast to the type they need. Some branches
     * ignore it, and a receiver of the wrong type throws ClassCastException only when its branch
     * runs.
     */
    public final Object receiver;

    /**
     * Stores the tag and receiver as given. Nothing checks that they fit together until invoke
     * runs the matching branch.
     */
    public BranchedLambda(Object o, int i) {
        super(2);
        this.tag = i;
        this.receiver = o;
    }

    /**
     * Runs the Preconditions2 checks on both inputs and then returns the bound receiver. The
     * forwarding branches call it so that both inputs are checked before the receiver is cast and
     * called.
     */
    public static Object unwrapReceiver(Object input1, Object input2, BranchedLambda x) {
        Preconditions2.checkNotNull(input1);
        Preconditions2.checkNotNullArg(input2);
        return x.receiver;
    }

    /**
     * Factory that invoke uses to bind a follow-up callback; tag 4, for example, creates a tag 3
     * instance around the checkout for the saver to call later.
     */
    public static BranchedLambda create(Object o, int i) {
        return new BranchedLambda(o, i);
    }

    /**
     * Builds an instance for the tag and receiver and passes it, with the argument array, to the
     * runner's run method.
     */
    public static void submit(ActionRunner6 runner, Object o, Object[] os, int i) {
        runner.run(new BranchedLambda(o, i), os);
    }

    /**
     * Dispatches on tag. A branch either returns a value directly or breaks to a labeled block
     * whose trailing code completes the shared step, and every path with no value of its own
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object input1, Object input2) {
        Object result;
        // Outermost label. A branch that breaks here skips every tail block nested inside it and
        // goes straight to returning Unit.INSTANCE.
        done: {
            UserFlowLogger logger;
            long flowId;
            String logLabel;
            // Tags 10 and 24 fill logger, flowId and logLabel and break here, so one flowMarkPoint
            // call after this block serves both of them.
            logStep: {
                ThreadSummaryPoster poster;
                ScanResult scanResult;
                Boolean flag;
                // Tag 23 breaks here with poster, scanResult and flag set. The fallback tail also
                // runs into the end of this block, and the code after it posts the scan result to
                // the poster.
                finish: {
                    EbOneTimeCodeGenerateFlowViewData data;
                    // Tags 15 and 17 and the default branch store the receiver as data and break
                    // here. The tail then reads poster and result from data and posts them with
                    // CollectionFactory.defaultTrue() as the flag.
                    fallback: {
                        Function0 function;
                        // Each branch that yields a Function0 ends here. Tags 40 and 62 come
                        // directly, the others through the apply, apply2 and apply3 tails, and the
                        // function is returned wrapped in FlowWrapper2.
                        build: {
                            CountdownProgressBar progress;
                            int lazyTag;
                            // Tags 29 to 32 set progress and lazyTag and break here. The tail
                            // wraps the configured bar in LazyHolder.create(progress, lazyTag).
                            apply: {
                                Object dispatchFirst;
                                Object dispatchSecond;
                                int dispatchCode;
                                // Tags 38 and 42 break here with dispatchFirst, dispatchSecond and
                                // dispatchCode set. The tail packs these three values into a
                                // DispatchTask.
                                apply2: {
                                    int serializerCode;
                                    // Tags 39, 41 and 43 break here with serializerCode set, and
                                    // the tail turns it into a SerializerFactory. Tags 51 and 52
                                    // instead use a plain break out of the switch, which lands on
                                    // the debug-timeline code right after it.
                                    apply3: {
                                        BridgeDebugState debugState;
                                        String eventDetail;
                                        String eventTitle;
                                        AccountSession session;
                                        long requestId;
                                        MutationItem mutation;
                                        String encoded;
                                        byte[] bytes;
                                        // Each tag from 0 to 64 except 18, 19 and 20 has its own
                                        // case. Any other value takes the default branch, which
                                        // treats the receiver as one-time-code view data.
                                        switch (this.tag) {
                                            case 0:
                                                // Tag 0 hands the receiver and the first input to
                                                // BackupCallbackDispatcher and returns Unit. The
                                                // second input is ignored.
                                                BackupCallbackDispatcher.dispatch((BackupCallback) receiver, input1);
                                                break done;
                                            case 1:
                                                {
                                                    // Tag 1 handles a card-scanner activity result.
                                                    // input1 is the result code and input2 is the
                                                    // returned Intent, which may be null.
                                                    int resultCode = CollectionFactory.toInt(input1);
                                                    Intent intent = (Intent) input2;
                                                    // The pending flag is cleared before any branching,
                                                    // so it is reset on success, on cancel and on error
                                                    // alike.
                                                    CardScanState.pending = false;
                                                    handled: {
                                                        CardScanRequest scan;
                                                        String reason;
                                                        // Android defines RESULT_OK as -1 and
                                                        // RESULT_CANCELED as 0. This branch therefore takes
                                                        // cancels and every other non-success code, while
                                                        // the else branch takes success.
                                                        if (resultCode != -1) {
                                                            // A cancel logs a close event only when a session
                                                            // exists. It reports no error and goes straight to
                                                            // the shared cleanup.
                                                            if (resultCode == 0) {
                                                                CardScanRequest cancelled = CardScanState.session;
                                                                if (cancelled != null) {
                                                                    AutofillService2 checkout = cancelled.state.checkoutContext;
                                                                    PaymentLogger.logClose(PaymentSource.Camera, checkout);
                                                                }
                                                                break handled;
                                                            }
                                                            // Any other non-success code reports an error, but
                                                            // only while a scan session is still present; with
                                                            // no session, only the cleanup runs.
                                                            scan = CardScanState.session;
                                                            if (scan == null) {
                                                                break handled;
                                                            }
                                                            // Result code 3 takes its reason from the string
                                                            // pool. Every other code is reported with the reason
                                                            // "unknown".
                                                            reason = resultCode == 3 ? StringPool.lookupString(229) : "unknown";
                                                        } else {
                                                            // Success needs a non-null Intent that carries card
                                                            // number, expiry month and expiry year. If any of
                                                            // these three is null, control drops to the
                                                            // literal-reason error report below.
                                                            if (intent != null) {
                                                                String cardNumber = intent.getStringExtra(ScanExtraKeys.getString(344));
                                                                if (cardNumber != null) {
                                                                    String expMonth = intent.getStringExtra(ScanExtraKeys.getString(342));
                                                                    if (expMonth != null) {
                                                                        String expYear = intent.getStringExtra(ScanExtraKeys.getString(343));
                                                                        if (expYear != null) {
                                                                            // Cardholder name and brand are read but not
                                                                            // required. A null name only leaves cc-name out of
                                                                            // the field map.
                                                                            String cardName = intent.getStringExtra(ScanExtraKeys.getString(341));
                                                                            String cardBrand = intent.getStringExtra(ScanExtraKeys.getString(340));
                                                                            // When a brand is present, it is compared with eight
                                                                            // constant names, and an unlisted one is thrown
                                                                            // inside a try that catches
                                                                            // IllegalArgumentException. Either way the brand is
                                                                            // never put into the field map.
                                                                            if (cardBrand != null) {
                                                                                try {
                                                                                    if (!cardBrand.equals("UNKNOWN")
                                                                                            && !cardBrand.equals("VISA")
                                                                                            && !cardBrand.equals("MASTERCARD")
                                                                                            && !cardBrand.equals("AMEX")
                                                                                            && !cardBrand.equals("DISCOVER")
                                                                                            && !cardBrand.equals("JCB")
                                                                                            && !cardBrand.equals("DINERSCLUB")
                                                                                            && !cardBrand.equals("RUPAY")) {
                                                                                        throw CollectionFactory.illegalArgument(cardBrand);
                                                                                    }
                                                                                } catch (IllegalArgumentException e) {
                                                                                }
                                                                            } else {
                                                                                // Without a brand, the card number goes through
                                                                                // CardNumberValidator.validate before the fill. This
                                                                                // call sits outside any try, so an exception from it
                                                                                // leaves invoke before the cleanup below runs.
                                                                                CardNumberValidator.validate(cardNumber);
                                                                            }

                                                                            // The session is read again here. If it has become
                                                                            // null, the card data is dropped without any error
                                                                            // report, and cleanup still runs.
                                                                            CardScanRequest active = CardScanState.session;
                                                                            if (active != null) {
                                                                                // Example: month "07" with a two-character tail "27"
                                                                                // taken from the year gives cc-exp "07/27". The map
                                                                                // also keeps the separate month and the full year
                                                                                // entries.
                                                                                String yearTwoDigits = CharSequenceHelpers.lastChars(expYear, 2);
                                                                                FieldMap params = LayoutHelpers.newMap();
                                                                                params.put("cc-number", cardNumber);
                                                                                params.put("cc-exp-month", expMonth);
                                                                                params.put("cc-exp-year", expYear);
                                                                                params.put("cc-exp", Strings2.concatThreeStrings(expMonth, "/", yearTwoDigits));
                                                                                if (cardName != null) {
                                                                                    params.put("cc-name", cardName);
                                                                                }
                                                                                // The built map's key set is what the field log
                                                                                // records. It lists exactly the keys that were put:
                                                                                // four, or five when a name is present.
                                                                                FieldMap built = params.build();

                                                                                AutofillSession state = active.state;
                                                                                AutofillService2 checkout = state.checkoutContext;

                                                                                PaymentSource source = PaymentSource.Camera;
                                                                                // Fields are logged before the form is filled, and
                                                                                // the open event is logged only after fillFromMap
                                                                                // returns.
                                                                                PaymentLogger.logFields(source, checkout, built.keySet());
                                                                                PaymentFillHelper.fillFromMap(checkout, built);
                                                                                PaymentLogger.logOpen(source, checkout);

                                                                                // After a fill, the state's holder is reset and its
                                                                                // pending items are cleared, so no earlier pending
                                                                                // item carries into the next prompt.
                                                                                ExecutorHolder4.reset(state.holder);
                                                                                state.pendingItems.clear();
                                                                            }

                                                                            // Success leaves the handled block here. This skips
                                                                            // the error report but not the cleanup.
                                                                            break handled;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached only on a success code whose Intent is
                                                            // null or lacks one of the three required extras.
                                                            scan = CardScanState.session;
                                                            if (scan == null) {
                                                                break handled;
                                                            }
                                                            reason = "missing_card_data";
                                                        }
                                                        // Shared error report for failures other than
                                                        // cancel. It logs the reason, shows a localized
                                                        // message through the checkout's error sink, and
                                                        // sends a status report with constant codes.
                                                        AutofillService2 checkout = scan.state.checkoutContext;
                                                        PaymentLogger.logError(PaymentSource.Camera, checkout, reason);
                                                        checkout.errorSink.report(checkout, scan.context.getString(R.string.string_0x7f140091));
                                                        StatusReporter.report(checkout, null, 5, 22, 0L);
                                                    }
                                                    // Both static fields are cleared on every path
                                                    // through tag 1 that does not throw, so a later scan
                                                    // cannot pick up this result or this session.
                                                    CardScanState.session = null;
                                                    MFTCameraCardScannerActivity.lastResult = null;
                                                    break done;
                                                }
                                            case 2:
                                                {
                                                    // Tag 2 ends the autofill state when the payment
                                                    // event carries no error. An event that carries an
                                                    // error leaves everything unchanged.
                                                    PaymentEvent event = (PaymentEvent) input1;
                                                    Preconditions2.checkNotNull(event);
                                                    if (event.error == null) {
                                                        AutofillService2 checkout = (AutofillService2) receiver;
                                                        AutofillStateHolder holder = checkout.autofillState;
                                                        // With no autofill state holder, the checkout is
                                                        // reset directly. Otherwise the holder's cancel does
                                                        // the work.
                                                        if (holder == null) {
                                                            AutofillReset.reset(checkout);
                                                        } else {
                                                            holder.cancel();
                                                        }
                                                    }
                                                    break done;
                                                }
                                            case 3:
                                                {
                                                    PaymentEvent event = (PaymentEvent) input1;
                                                    CardDetails details = (CardDetails) input2;
                                                    Preconditions2.checkNotNull(event);
                                                    Preconditions2.checkNotNullArg(details);
                                                    // Tag 3 copies the card details, using the event
                                                    // payload, cast to String, as the new token. A
                                                    // payload that is not a String throws
                                                    // ClassCastException here.
                                                    String token = (String) event.payload;
                                                    Json serializer = CardDetailsMapper.DEFAULT;
                                                    CardDetailsBuilder builder = new CardDetailsBuilder(details);
                                                    builder.token = token;
                                                    CardDetails updated = new CardDetails(builder);
                                                    AutofillService2 checkout = (AutofillService2) receiver;
                                                    Integer mode = LazyMode.NONE;
                                                    PromptCategory category = PromptCategory.Payment;
                                                    // The updated card goes to the save launcher with a
                                                    // payment prompt type. Its two mode slots and the
                                                    // trailing argument are all LazyMode.NONE.
                                                    PaymentSaveLauncher.launch(new PromptTypeModel(category, null, mode, mode), checkout, updated, mode);
                                                    break done;
                                                }
                                            case 4:
                                                {
                                                    CardDetails details = (CardDetails) input1;
                                                    AddressSelection selection = (AddressSelection) input2;
                                                    Preconditions2.checkNotNull(details);
                                                    // Tag 4 runs once a card form is confirmed. It logs
                                                    // which fields hold values, fills the checkout,
                                                    // saves the card and then refreshes the form holder.
                                                    AddressFormHolder holder = (AddressFormHolder) receiver;
                                                    AutofillService2 checkout = holder.checkout;
                                                    ScanFormRef formRef = ScanFormRefs.create(checkout);
                                                    // Two maps from CardDetailsMapper are merged into
                                                    // one insertion-ordered map. If both maps hold the
                                                    // same key, MapFactory2.mapOf decides which value is
                                                    // kept.
                                                    LinkedHashMap fieldMap = MapFactory2.mapOf(CardDetailsMapper.toFieldMap(checkout.billingConfig, details), CardDetailsMapper.toDetailMap(details));
                                                    AbstractMap changed = CoroutineUtils.newLinkedMap();
                                                    Iterator iterator = CollectionFactory.iterator(fieldMap);
                                                    while (iterator.hasNext()) {
                                                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                                        // Only entries with non-empty values count as
                                                        // edited. Each value must be a non-null
                                                        // CharSequence, or the cast or the length() call
                                                        // fails.
                                                        if (((CharSequence) entry.getValue()).length() > 0) {
                                                            MapHelpers.putEntry(changed, entry);
                                                        }
                                                    }
                                                    // editedList holds the edited keys in the merged
                                                    // map's order.
                                                    List editedList = ListUtils.copyOf(changed.keySet());
                                                    Preconditions2.checkNotNullArg(formRef);
                                                    Preconditions2.checkNotNullValue(editedList);
                                                    LogEventBuilder logEvent = EventBuilderFactory.buildBaseEvent(checkout, LazyMode.MODE_ONE, LazyMode.MODE_TWO);
                                                    SessionFieldPopulator.populate(formRef, checkout, logEvent);
                                                    CheckoutFieldPopulator.populate(formRef, checkout, logEvent, null);
                                                    FormFieldPopulator.populate(formRef, logEvent);
                                                    String listText = editedList.toString();
                                                    // An empty list is logged as null rather than "[]".
                                                    // Otherwise the field holds the list's toString, for
                                                    // example "[a, b]" for keys a and b.
                                                    logEvent.addField("edited_fields", editedList.isEmpty() ? null : listText);
                                                    // A null selection logs a null billing address.
                                                    logEvent.addField("selected_billing_address", selection != null ? selection.value : null);
                                                    AutofillService2.applyExtras(checkout, logEvent);
                                                    PaymentFillHelper.fillFromCard(checkout, details, null);
                                                    // The save call gets a new BranchedLambda with tag 3
                                                    // bound to the checkout. When the saver invokes it,
                                                    // the tag 3 branch rebuilds the card with the token
                                                    // it receives and opens the save prompt.
                                                    PaymentAutofillSaver.save(null, SaveAction.UpsertPrompt, null, checkout, details, create(checkout, 3));
                                                    // refresh is called as soon as save returns. Whether
                                                    // the tag 3 callback has already run by then depends
                                                    // on the saver.
                                                    holder.refresh();
                                                    break done;
                                                }
                                            case 5:
                                                {
                                                    // Tag 5 converts input1 to an int and forwards it,
                                                    // with input2, to the receiver's invoke. The
                                                    // receiver's result is dropped and Unit is returned.
                                                    int resultCode = CollectionFactory.toInt(input1);
                                                    ((SuspendFunction2) this.receiver).invoke(resultCode, input2);
                                                    break done;
                                                }
                                            case 6:
                                                // Tag 6 forwards both inputs to the receiver
                                                // unchanged and returns whatever the receiver
                                                // returns. unwrapReceiver checks both inputs first.
                                                return ((SuspendFunction2) unwrapReceiver(input1, input2, this)).invoke(input1, input2);
                                            // Tags 7 and 8 forward the inputs exactly as tag 6
                                            // does, but they discard the receiver's result and
                                            // return Unit.
                                            case 7:
                                                {
                                                    ((SuspendFunction2) unwrapReceiver(input1, input2, this)).invoke(input1, input2);
                                                    break done;
                                                }
                                            case 8:
                                                {
                                                    ((SuspendFunction2) unwrapReceiver(input1, input2, this)).invoke(input1, input2);
                                                    break done;
                                                }
                                            case 9:
                                                {
                                                    // Tag 9 adds or removes one participant in the
                                                    // repository's enabled app IDs and then republishes
                                                    // the settings state. input2 says whether to add.
                                                    ParticipantInfoList participant = (ParticipantInfoList) input1;
                                                    boolean add = CollectionFactory.toBoolean(input2);
                                                    Preconditions2.checkNotNull(participant);
                                                    SettingsHolder settingsHolder = Utils.getStateHolder(receiver);
                                                    StateValue stateValue = Utils.getStateValue(settingsHolder);
                                                    // Nothing changes unless the current state value is
                                                    // an AppsSettingsState. A toggle that arrives in any
                                                    // other state is ignored.
                                                    if (stateValue instanceof AppsSettingsState) {
                                                        ThirdPartyAppsSettingsRepository repository = settingsHolder.repository;
                                                        java.util.Set ids = repository.enabledAppIds;
                                                        // The repository set is changed in place. Under the
                                                        // Set contract, adding an ID that is already
                                                        // present, or removing one that is absent, leaves
                                                        // the set as it was, yet a new state is still
                                                        // offered.
                                                        if (add) {
                                                            if (ids == null) {
                                                                throw CollectionFactory.illegalState("Required value was null.");
                                                            }
                                                            ids.add(participant.participantId);
                                                        } else {
                                                            if (ids == null) {
                                                                throw CollectionFactory.illegalState("Required value was null.");
                                                            }
                                                            ids.remove(participant.participantId);
                                                        }
                                                        // The new state keeps the old apps list and the
                                                        // three flags. Only the ID set changes, built by
                                                        // ListUtils.newSetCopy from the updated repository
                                                        // set.
                                                        InvalidationObserver observer = settingsHolder.observer;
                                                        AppsSettingsState settings = (AppsSettingsState) stateValue;
                                                        java.util.Set currentIds = repository.enabledAppIds;
                                                        if (currentIds == null) {
                                                            throw CollectionFactory.illegalState("Required value was null.");
                                                        }
                                                        java.util.Set idsCopy = ListUtils.newSetCopy(currentIds);
                                                        List apps = settings.apps;
                                                        boolean folderEnabled = settings.folderEnabled;
                                                        boolean separated = settings.separated;
                                                        boolean hasNoApps = settings.hasNoApps;
                                                        Preconditions2.checkNotNull(apps);
                                                        Preconditions2.checkNotNullArg(idsCopy);
                                                        observer.offer(new AppsSettingsState(idsCopy, apps, folderEnabled, separated, hasNoApps));
                                                    }
                                                    break done;
                                                }
                                            case 10:
                                                {
                                                    FlowEvent event = (FlowEvent) input1;
                                                    Preconditions2.checkNotNull(event);
                                                    // Tag 10 marks the confirmation-dialog point on the
                                                    // flow, using the event's flow ID, through the
                                                    // shared logStep tail.
                                                    logger = AppointmentEventHelper.getFlowLogger(((EbOneTimeCodeGenerateFlowViewData) this.receiver).flowLogger);
                                                    flowId = event.flowId;
                                                    logLabel = "OTC_GENERATE_CONFIRMATION_DIALOG";
                                                    break logStep;
                                                }
                                            case 11:
                                                {
                                                    // Tag 11 handles a user cancel. It ends the flow as
                                                    // user_cancelled, cancels the view data's cancel
                                                    // token, then opens the login activities screen with
                                                    // a DispatchLambda10 callback built on the view
                                                    // data.
                                                    CancelEvent cancelEvent = (CancelEvent) input1;
                                                    Preconditions2.checkNotNull(cancelEvent);
                                                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                    AppointmentEventHelper.getFlowLogger(viewData.flowLogger).flowEndCancel(cancelEvent.flowId, "user_cancelled");
                                                    // The flow end is logged before the token is
                                                    // cancelled and the screen is launched, so the
                                                    // cancel is recorded even if a later step throws.
                                                    CoroutineUtils.cancel(viewData.cancelToken);
                                                    FbUserSession userSession = viewData.session;
                                                    Context context = viewData.context;
                                                    DispatchLambda10 callback = DispatchLambda10.newInstance(viewData, 143);
                                                    Preconditions2.checkNotNull(userSession);
                                                    Preconditions2.checkNotNullArg(context);
                                                    LoginActivityLauncher.launch(context, userSession, "login_activities", callback);
                                                    break done;
                                                }
                                            case 12:
                                                {
                                                    TimestampEvent event = (TimestampEvent) input1;
                                                    Preconditions2.checkNotNull(event);
                                                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                    // Tag 12 marks the loading-dialog point at the event
                                                    // timestamp. It then fetches by the view data's
                                                    // request ID and posts the outcome back to the view
                                                    // data with code 21.
                                                    long timestamp = event.timestamp;
                                                    AppointmentEventHelper.getFlowLogger(viewData.flowLogger).flowMarkPoint(timestamp, "OTC_GENERATE_LOADING_DIALOG");
                                                    ResultDispatcher3.post(((MailboxRequestFactory2) ServiceLocator7.resolve(viewData.service)).fetchByIdAndStrings(EbOneTimeCodeGenerateFlowViewData.requestSpec, CallModelFactory.wrapId(viewData.requestId), null), viewData, 21);
                                                    break done;
                                                }
                                            case 13:
                                                {
                                                    TimestampEvent event = (TimestampEvent) input1;
                                                    ScanInfo info = (ScanInfo) input2;
                                                    Preconditions2.checkNotNull(event);
                                                    Preconditions2.checkNotNullArg(info);
                                                    // Tag 13 combines the scan info's name and ID with
                                                    // the event timestamp into a FlowPayload. It returns
                                                    // this wrapped in a ValueWrapper instead of Unit.
                                                    String name = info.name;
                                                    long id = info.id;
                                                    long timestamp = event.timestamp;
                                                    FlowPayload payload = new FlowPayload(name, id, timestamp);
                                                    return new ValueWrapper(payload);
                                                }
                                            case 14:
                                                {
                                                    // Tag 14 checks input1 only and returns the shared
                                                    // EmptyEvent in a new ValueWrapper. Tags 21 and 22
                                                    // follow the same pattern with StartEvent and
                                                    // MarkerEvent.
                                                    Preconditions2.checkNotNull(input1);
                                                    EmptyEvent event = EmptyEvent.INSTANCE;
                                                    return new ValueWrapper(event);
                                                }
                                            case 15:
                                                {
                                                    CancelRequest request = (CancelRequest) input1;
                                                    Preconditions2.checkNotNull(request);
                                                    // Tag 15 ends the flow as a user cancel and then
                                                    // takes the fallback tail. That tail posts the view
                                                    // data's result with the default flag.
                                                    data = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                    AppointmentEventHelper.getFlowLogger(data.flowLogger).flowEndCancel(request.flowId, "user_cancelled");
                                                    break fallback;
                                                }
                                            case 16:
                                                {
                                                    // Tag 16 marks the code-dialog point at the
                                                    // payload's timestamp. It then sends a request
                                                    // carrying the payload's code, the wrapped request
                                                    // ID and the payload's attempt value, and posts the
                                                    // outcome to the view data with code 20.
                                                    FlowPayload payload = (FlowPayload) input1;
                                                    Preconditions2.checkNotNull(payload);
                                                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                    AppointmentEventHelper.getFlowLogger(viewData.flowLogger).flowMarkPoint(payload.timestamp, "OTC_GENERATE_CODE_DIALOG");
                                                    MailboxRequestFactory2 mailbox = (MailboxRequestFactory2) ServiceLocator7.resolve(viewData.service);
                                                    RequestSpec spec = EbOneTimeCodeGenerateFlowViewData.requestSpec;
                                                    long attempt = payload.attempt;
                                                    ResultDispatcher3.post(mailbox.sendLongRequest(spec, payload.code, CallModelFactory.wrapId(viewData.requestId), null, attempt), viewData, 20);
                                                    break done;
                                                }
                                            case 17:
                                                {
                                                    CompleteEvent event = (CompleteEvent) input1;
                                                    Preconditions2.checkNotNull(event);
                                                    // Tag 17 ends the flow as a success and then posts
                                                    // through the same fallback tail as tag 15.
                                                    data = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                    AppointmentEventHelper.getFlowLogger(data.flowLogger).flowEndSuccess(event.flowId);
                                                    break fallback;
                                                }
                                            case 21:
                                                {
                                                    Preconditions2.checkNotNull(input1);
                                                    StartEvent event = StartEvent.INSTANCE;
                                                    return new ValueWrapper(event);
                                                }
                                            case 22:
                                                {
                                                    Preconditions2.checkNotNull(input1);
                                                    MarkerEvent event = MarkerEvent.INSTANCE;
                                                    return new ValueWrapper(event);
                                                }
                                            case 23:
                                                {
                                                    // Tag 23 completes the PIN reset flow. It ends the
                                                    // flow as a success, opens the PIN setup or reset
                                                    // screen, and posts the state's result with the flag
                                                    // set to the literal true.
                                                    PinResetState pinState = (PinResetState) this.receiver;
                                                    Map defaults = PinResetState.DEFAULTS;
                                                    // The stored flow ID goes through
                                                    // RuntimeHelpers.toLong before use; tags 24 and 25
                                                    // convert it the same way.
                                                    AppointmentEventHelper.getFlowLogger(pinState.flowLogger).flowEndSuccess(RuntimeHelpers.toLong(pinState.flowId));
                                                    Context context = pinState.context;
                                                    // The Intent is started with the state's fragment
                                                    // tag. The entry point and the three boolean
                                                    // arguments are passed exactly as written.
                                                    MessengerUtils.launchIntent(context, HsmPinSetupOrResetActivity.createIntent(context, FlowEntryPoint.END_OF_ROAD_NUX, true, false, true), pinState.fragmentTag);
                                                    poster = ValueHelpers.posterOf(pinState.poster);
                                                    scanResult = pinState.result;
                                                    flag = true;
                                                    break finish;
                                                }
                                            case 24:
                                                {
                                                    PinResetState pinState = (PinResetState) this.receiver;
                                                    Map defaults = PinResetState.DEFAULTS;
                                                    // Tag 24 is the PIN-reset counterpart of tag 10. It
                                                    // marks the confirmation-dialog point through the
                                                    // logStep tail.
                                                    logger = AppointmentEventHelper.getFlowLogger(pinState.flowLogger);
                                                    flowId = RuntimeHelpers.toLong(pinState.flowId);
                                                    logLabel = "PIN_RESET_GENERATE_CONFIRMATION_DIALOG";
                                                    break logStep;
                                                }
                                            case 25:
                                                {
                                                    PinResetState pinState = (PinResetState) this.receiver;
                                                    Map defaults = PinResetState.DEFAULTS;
                                                    // Tag 25 mirrors tag 11 for the PIN reset state. It
                                                    // builds the DispatchLambda10 callback with code 145
                                                    // instead of 143.
                                                    AppointmentEventHelper.getFlowLogger(pinState.flowLogger).flowEndCancel(RuntimeHelpers.toLong(pinState.flowId), "user_cancelled");
                                                    CoroutineUtils.cancel(pinState.cancelToken);
                                                    FbUserSession userSession = pinState.session;
                                                    Context context = pinState.context;
                                                    DispatchLambda10 callback = DispatchLambda10.newInstance(pinState, 145);
                                                    Preconditions2.checkNotNull(userSession);
                                                    Preconditions2.checkNotNullArg(context);
                                                    LoginActivityLauncher.launch(context, userSession, "login_activities", callback);
                                                    break done;
                                                }
                                            case 26:
                                                {
                                                    AttachmentSnapshot previous = (AttachmentSnapshot) input1;
                                                    AttachmentSnapshot current = (AttachmentSnapshot) input2;
                                                    Preconditions2.checkNotNull(previous);
                                                    Preconditions2.checkNotNullArg(current);
                                                    // Tag 26 diffs the previous and current attachment
                                                    // snapshots and wraps each diff entry into a new
                                                    // list. It updates message states with the receiver
                                                    // as the set argument and returns that list.
                                                    AbstractCollection diff = AttachmentDiffUtil.diffAttachments(previous, current);
                                                    ArrayList items = ListCopier2.copyToArrayList(diff);
                                                    Iterator iterator = diff.iterator();
                                                    while (iterator.hasNext()) {
                                                        ChatHeadUtils.addWrappedItem(items, iterator);
                                                    }
                                                    // The list given to updateMessageStates is the same
                                                    // object that is returned, not a separate copy.
                                                    MessageStatusUpdater.updateMessageStates(previous.getKey(), current.getKey(), items, (java.util.Set) this.receiver);
                                                    return items;
                                                }
                                            case 27:
                                                {
                                                    QueryParams queryParams = (QueryParams) input1;
                                                    StickerWrapper wrapper = (StickerWrapper) input2;
                                                    // Tag 27 merges a query result into a sticker
                                                    // wrapper. result starts as the incoming wrapper,
                                                    // and it is replaced only when query parameters
                                                    // arrive together with a non-null state and entry.
                                                    result = wrapper;
                                                    if (result != null) {
                                                        ThemeState3 state = wrapper.sticker;
                                                        if (state != null) {
                                                            ThemeEntry entry = (ThemeEntry) state.entry;
                                                            if (entry != null) {
                                                                ThreadInfo2 threadInfo = entry.threadInfo;
                                                                // A count reaches the live holder only when thread
                                                                // info has at least one value, its last value is
                                                                // non-null, and the strategy is a StrategyImpl.
                                                                if (threadInfo != null && threadInfo.getCount() > 0) {
                                                                    Integer count = threadInfo.getLastValue();
                                                                    if (count != null) {
                                                                        StrategyBase strategy = ((ModelHolder) this.receiver).strategy;
                                                                        if (strategy instanceof StrategyImpl) {
                                                                            LiveHolder liveHolder = ((StrategyImpl) strategy).holder;
                                                                            liveHolder.lastCount = count;
                                                                            Gate gate = liveHolder.gate;
                                                                            // Inside the gate's lock, a closed gate drops the
                                                                            // push by setting count to null, while an open gate
                                                                            // stores count as pending.
                                                                            synchronized (gate.lock) {
                                                                                if (gate.closed) {
                                                                                    count = null;
                                                                                } else {
                                                                                    gate.pending = count;
                                                                                }
                                                                            }
                                                                            // publish runs after the synchronized block, so it
                                                                            // runs without holding gate.lock, and only when the
                                                                            // gate was open.
                                                                            if (count != null) {
                                                                                LiveHolder.publish(liveHolder, count);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // When query parameters are present, the data source
                                                                // is told the request ended for the holder's start
                                                                // and end range, and a combined-source end event is
                                                                // logged with the range start.
                                                                if (queryParams != null) {
                                                                    ModelHolder modelHolder = (ModelHolder) this.receiver;
                                                                    MailboxDataSourceHelper dataSource = modelHolder.dataSource;
                                                                    RangeInfo range = modelHolder.rangeInfo;
                                                                    int start = range.start;
                                                                    int end = range.end;
                                                                    IndexedItemList items = queryParams.items;
                                                                    StringListProvider listProvider = entry.listProvider;
                                                                    dataSource.onRequestDataEnd(items, start, end, CoroutineUtils.toInt((AbstractMessageSource) listProvider));
                                                                    AnalyticsLogger4.log(null, new CombinedSourceEnd(start, "combined_source"));
                                                                    boolean pending = modelHolder.isPending;
                                                                    RowConfig rowConfig = entry.rowConfig;
                                                                    SettingsWrapper settingsWrapper = entry.settingsWrapper;
                                                                    ThemeInfo2 themeInfo = entry.themeInfo;
                                                                    ThemeKey themeKey = entry.themeKey;
                                                                    Number timeA = entry.timeA;
                                                                    Number timeB = entry.timeB;
                                                                    Number timeC = entry.timeC;
                                                                    String label = entry.label;
                                                                    boolean entryFlag = entry.flag;
                                                                    RuntimeHelpers.checkNotNull3(threadInfo, listProvider, rowConfig);
                                                                    // The rebuilt entry copies the fields of the old
                                                                    // entry read just above. It takes queryParams from
                                                                    // the input and the pending flag from the model
                                                                    // holder.
                                                                    ThemeEntry updatedEntry = new ThemeEntry(settingsWrapper, rowConfig, listProvider, themeInfo, threadInfo, themeKey, queryParams, timeA, timeB, timeC, label, pending, entryFlag);
                                                                    Throwable error = queryParams.error;
                                                                    // An error on the new parameters replaces the
                                                                    // state's error. Without one, the previous error is
                                                                    // carried over, and the state index stays the same.
                                                                    Throwable cause = error == null ? state.error : error;
                                                                    int index = state.index;
                                                                    ThemeState3 updatedState = new ThemeState3(updatedEntry, cause, index);
                                                                    wrapper = new StickerWrapper(updatedState);
                                                                    result = wrapper;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // For a retained holder, the wrapper is stored as
                                                    // retainedValue only when its entry has query
                                                    // parameters with non-null items. Every branch
                                                    // returns result, which is that same wrapper.
                                                    ModelHolder modelHolder = (ModelHolder) this.receiver;
                                                    if (modelHolder.isRetained && result != null) {
                                                        ThemeState3 state = wrapper.sticker;
                                                        if (state != null) {
                                                            ThemeEntry entry = (ThemeEntry) state.entry;
                                                            if (entry != null) {
                                                                QueryParams entryParams = entry.queryParams;
                                                                if (entryParams != null && entryParams.items != null) {
                                                                    modelHolder.retainedValue = wrapper;
                                                                    return result;
                                                                }
                                                            }
                                                            return result;
                                                        }
                                                    }
                                                    return result;
                                                }
                                            case 28:
                                                {
                                                    String qrString = (String) input1;
                                                    ScanResult scan = (ScanResult) input2;
                                                    // Tag 28 handles a scanned QR string. matched, set
                                                    // to 1 or 0 from RuntimeHelpers.hasMatch, feeds both
                                                    // the poster call and the launch guard below.
                                                    int matched = RuntimeHelpers.hasMatch(qrString, scan) ? 1 : 0;
                                                    QRScannerFragment fragment = (QRScannerFragment) this.receiver;
                                                    FbUserSession userSession = fragment.session;
                                                    // A null session reports an unreachable state and
                                                    // throws, so nothing below runs without a session.
                                                    if (userSession == null) {
                                                        CoroutineUtils.reportUnreachable();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    Context context = fragment.requireContext();
                                                    Map paramsMap = fragment.params;
                                                    CallbackBinder binder = new CallbackBinder(fragment, 157);
                                                    ServiceLocator7 locator = ViewHelpers.getServiceLocator();
                                                    // All the work here happens only when the scan's
                                                    // value converts to false. A true value returns Unit
                                                    // without posting anything.
                                                    if (!CollectionFactory.toBoolean(scan.getValue())) {
                                                        Provider4 lazyPoster = locator.lazy;
                                                        ((ThreadSummaryPoster) lazyPoster.get()).post(scan, matched != 0);
                                                        // The string must start with 000201, end with 6304
                                                        // followed by four letters or digits, and contain
                                                        // both 5802VN and 5303704. For example,
                                                        // 000201…5802VN…5303704…6304AB12 passes, while the
                                                        // same text ending in 6304AB1 fails the end check.
                                                        LinkFilter startPattern = LayoutHelpers.newFromString("^(000201)");
                                                        LinkFilter checksumPattern = LayoutHelpers.newFromString("(6304[0-9A-Za-z]{4})$");
                                                        LinkFilter countryPattern = LayoutHelpers.newFromString("(5802VN)+");
                                                        LinkFilter currencyPattern = LayoutHelpers.newFromString("(5303704)+");
                                                        // The scanned payload must match all four patterns to start the payment flow.
                                                        if (startPattern.matches(qrString) && checksumPattern.matches(qrString) && countryPattern.matches(qrString) && currencyPattern.matches(qrString)) {
                                                            // A string that passes all four checks but has no
                                                            // params map, or no page_id entry in it, reaches the
                                                            // throw after this block instead of the mismatch
                                                            // post.
                                                            if (paramsMap != null) {
                                                                String pageId = CollectionFactory.getStringFromMap("page_id", paramsMap);
                                                                if (pageId != null) {
                                                                    // page_id must parse as a decimal long. Any other
                                                                    // text throws NumberFormatException out of invoke.
                                                                    long providerId = Long.parseLong(pageId);
                                                                    Pair2 qrPair = Pair2.of("qr_string", qrString);
                                                                    Map logParams = AnimationUtils2.buildParams("provider_id", String.valueOf(providerId), qrPair);
                                                                    LazyValueFactory2 lazyValue = LazyValueFactory2.createInstance(161);
                                                                    LambdaDispatcher9 dispatcher = LambdaDispatcher9.create(98);
                                                                    // PaymentScanFlag.launched is a static guard. When
                                                                    // it is already true, the launch is skipped, but the
                                                                    // branch still returns Unit.
                                                                    if (!PaymentScanFlag.launched) {
                                                                        // The guard is set to whether matched is 1. A scan
                                                                        // with matched 0 still launches, but it leaves the
                                                                        // guard false, so a later scan can launch again.
                                                                        PaymentScanFlag.launched = matched != 0;
                                                                        FragmentManager host = PaymentContext.create(context, userSession);
                                                                        int theme = RuntimeHelpers.getDefaultConfig().getIntValue();
                                                                        // A progress dialog using the default config's theme
                                                                        // is shown before the submit. It is handed to the
                                                                        // ResultListener along with the lazy value and the
                                                                        // dispatcher.
                                                                        ProgressDialogBuilder dialog = new ProgressDialogBuilder(context, theme);
                                                                        dialog.setMessage(context.getString(2132024414));
                                                                        dialog.show();
                                                                        // A CallbackAdapter over the fragment's binder is
                                                                        // added to the host's callbacks before submit is
                                                                        // called.
                                                                        host.getCallbacks().add(new CallbackAdapter(binder, 3));
                                                                        PaymentBuilder builder = new PaymentBuilder();
                                                                        builder.setAction("app_switch_from_scan_to_pay");
                                                                        builder.setParams(logParams);
                                                                        builder.setPageId(providerId);
                                                                        builder.extras.put("entry_point", "qr_scan_icon");
                                                                        // The submitted builder carries the scan-to-pay
                                                                        // action, the provider and QR log params, the page
                                                                        // ID and a qr_scan_icon entry point.
                                                                        builder.submit(context, host, new ResultListener(dialog, lazyValue, dispatcher, matched));
                                                                    }
                                                                    // Once page_id has parsed, the branch returns Unit
                                                                    // whether or not the launch took place.
                                                                    break done;
                                                                }
                                                            }
                                                            throw ProviderFactory.newException();
                                                        }
                                                        ((ThreadSummaryPoster) lazyPoster.get()).post(scan, false);
                                                    }
                                                    break done;
                                                }
                                            case 29:
                                                {
                                                    progress = (CountdownProgressBar) input2;
                                                    // Tag 29 applies a ToggleComponent2 position to the
                                                    // countdown bar, reading minWidth as the position
                                                    // and minHeight as the total. It applies only a
                                                    // position in [0, total) with a positive total.
                                                    ToggleComponent2 toggle = (ToggleComponent2) unwrapReceiver(input1, progress, this);
                                                    int total = toggle.minHeight;
                                                    if (total > 0) {
                                                        int position = toggle.minWidth;
                                                        // Example: a total of 5 with position 2 calls
                                                        // setPosition(2, 5), while a position of 5 or -1
                                                        // leaves the bar untouched.
                                                        if (position >= 0 && position < total) {
                                                            progress.setPosition(position, total);
                                                        }
                                                    }
                                                    // Tags 29 to 32 each return a LazyHolder over the
                                                    // bar, with their own code from 95 to 98.
                                                    lazyTag = 95;
                                                    break apply;
                                                }
                                            case 30:
                                                {
                                                    progress = (CountdownProgressBar) input2;
                                                    long duration = ((ToggleComponent2) unwrapReceiver(input1, progress, this)).durationMs;
                                                    // Tag 30 stores the component's duration as the
                                                    // bar's total. A negative duration throws before
                                                    // anything is changed.
                                                    if (duration < 0) {
                                                        throw CollectionFactory.illegalArgument("Duration must be non-negative");
                                                    }
                                                    progress.totalDuration = duration;
                                                    lazyTag = 96;
                                                    break apply;
                                                }
                                            case 31:
                                                {
                                                    progress = (CountdownProgressBar) input2;
                                                    Function0 onToggle = ((ToggleComponent2) unwrapReceiver(input1, progress, this)).onToggle;
                                                    // Tag 31 sets the bar's update listener to the
                                                    // toggle callback wrapped in Function0Holder22. A
                                                    // null callback clears the listener.
                                                    progress.updateListener = onToggle != null ? new Function0Holder22(onToggle) : null;
                                                    lazyTag = 97;
                                                    break apply;
                                                }
                                            case 32:
                                                {
                                                    progress = (CountdownProgressBar) input2;
                                                    ToggleComponent2 toggle = (ToggleComponent2) unwrapReceiver(input1, progress, this);
                                                    // Tag 32 starts or stops the countdown according to
                                                    // the component's checked flag. The checked path
                                                    // reads totalDuration, so tag 30 must have stored a
                                                    // non-negative total first, or illegalState is
                                                    // thrown.
                                                    if (toggle.checked) {
                                                        float remainingFraction = 1.0F - progress.progress;
                                                        long totalDuration = progress.totalDuration;
                                                        // Remaining time is the unfinished share of the
                                                        // total: progress 0.25 with a total of 4000 ms gives
                                                        // 3000 ms.
                                                        long remainingMs = (long) (remainingFraction * totalDuration);
                                                        // A remaining time above zero and below the
                                                        // component's duration resumes from the bar's
                                                        // current point, capped at the total. Otherwise,
                                                        // including a finished bar at 0 ms, the countdown
                                                        // restarts from the full total.
                                                        if (remainingMs > 0 && remainingMs < toggle.durationMs) {
                                                            if (totalDuration >= 0) {
                                                                if (remainingMs < 0) {
                                                                    throw CollectionFactory.illegalArgument("Time remaining must be non-negative");
                                                                }
                                                                CountdownProgressBar.setRemainingTime(progress, remainingMs > totalDuration ? totalDuration : remainingMs);
                                                            } else {
                                                                throw CollectionFactory.illegalState("Must call setTotalDuration first");
                                                            }
                                                        } else {
                                                            if (totalDuration >= 0) {
                                                                CountdownProgressBar.setRemainingTime(progress, totalDuration);
                                                            } else {
                                                                throw CollectionFactory.illegalState("Must call setTotalDuration first");
                                                            }
                                                        }
                                                    } else {
                                                        // When unchecked, any running animator is cancelled
                                                        // and dropped, so Animator.cancel leaves the bar at
                                                        // its current point.
                                                        Animator animator = progress.animator;
                                                        if (animator != null) {
                                                            animator.cancel();
                                                        }
                                                        progress.animator = null;
                                                    }
                                                    lazyTag = 98;
                                                    break apply;
                                                }
                                            case 33:
                                                {
                                                    // Tag 33 requests a prediction for the
                                                    // app-backgrounded trigger after delayMs and
                                                    // delivers the answer through the callback. Without
                                                    // an engine instance or a model handle, the callback
                                                    // gets null at once.
                                                    long delayMs = CollectionFactory.toLong(input1);
                                                    Function1 callback = (Function1) input2;
                                                    Preconditions2.checkNotNullArg(callback);
                                                    MsgrMetaCasper casper = (MsgrMetaCasper) this.receiver;
                                                    Casper casperInstance = (Casper) casper.casperLazy.getValue();
                                                    if (casperInstance != null) {
                                                        ModelHandle modelHandle = (ModelHandle) ((ThresholdHolder) ServiceLocator7.resolve(casper.configHolder)).stateFlow.getValue();
                                                        if (modelHandle != null) {
                                                            modelHandle.stateFlow.getValue();
                                                            CoroutineScope bgScope = casper.backgroundScope;
                                                            MultiTaskLambda2 task = MultiTaskLambda2.create(callback, casper, 47);
                                                            Preconditions2.checkNotNullIndexed(bgScope, 0);
                                                            AtomicBoolean finished = CoroutineUtils.newAtomicBoolean(false);
                                                            // A continuation is launched on the default
                                                            // dispatcher in the background scope. It shares one
                                                            // finished flag, starting false, with onResult,
                                                            // which also holds the same task and the returned
                                                            // completer.
                                                            ConnectorSyncContinuation continuation = new ConnectorSyncContinuation(task, finished, null, 3, 3000L);
                                                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                                            Completer completer = CoroutineLauncher2.launchWith(dispatcher, continuation, bgScope);
                                                            ContinuationDispatcher onResult = new ContinuationDispatcher(24, task, finished, completer);
                                                            try {
                                                                Trigger trigger = Trigger.APP_BACKGROUNDED;
                                                                CoroutineScope scope = casperInstance.scope;
                                                                // The prediction task runs in the engine's own scope
                                                                // with the APP_BACKGROUNDED trigger, the onResult
                                                                // dispatcher and the requested delay.
                                                                CoroutineLauncher2.launchOnce(dispatcher, new PredictionTask(casperInstance, trigger, onResult, null, 1, delayMs), scope);
                                                                break done;
                                                            } catch (CancellationException e) {
                                                                // Coroutine cancellation is passed on: the completer
                                                                // is cancelled and the CancellationException is
                                                                // rethrown, so the caller's scope still sees the
                                                                // cancellation.
                                                                completer.cancel(null);
                                                                throw e;
                                                            } catch (Exception e) {
                                                                // Any other failure is logged, and onResult is
                                                                // invoked with null in place of a prediction.
                                                                Logger4.error("[MSGR_CASPER]", "Model S prediction failed", e);
                                                                onResult.invoke(null);
                                                                break done;
                                                            }
                                                        }
                                                    }
                                                    // Reached when the engine instance or its model
                                                    // handle is null.
                                                    callback.invoke(null);
                                                    break done;
                                                }
                                            case 34:
                                                {
                                                    long delayMs = CollectionFactory.toLong(input1);
                                                    String decision = (String) input2;
                                                    // Tag 34 schedules a persisted prewarm job that
                                                    // carries a decision ID. It returns null when the
                                                    // tracker is disabled, true when the scheduler
                                                    // accepts the job, and false otherwise.
                                                    Preconditions2.checkNotNullIndexed(decision, 1);
                                                    MsgrMetaCasper casper = (MsgrMetaCasper) this.receiver;
                                                    GenerationTracker lock;
                                                    GenerationTracker tracker = lock = casper.generationTracker;
                                                    Boolean scheduled;
                                                    // The disabled check and the schedule call both run
                                                    // inside the tracker's monitor, so other code
                                                    // synchronized on the tracker waits until scheduling
                                                    // is over.
                                                    synchronized (lock) {
                                                        if (tracker.disabled) {
                                                            scheduled = null;
                                                        } else {
                                                            Application application = AppContextProvider.get();
                                                            long nowMs = MessengerHelpers.getNowMillis(casper);
                                                            boolean success;
                                                            try {
                                                                // fire_at_ms is now plus the delay, so 1000 and 500
                                                                // give 1500. It becomes 0 when now is not positive,
                                                                // while scheduled_at_ms records now as it is.
                                                                PersistableBundle bundle = new PersistableBundle();
                                                                ((BaseBundle) bundle).putString("decision_id", decision);
                                                                ((BaseBundle) bundle).putLong("scheduled_at_ms", nowMs);
                                                                ((BaseBundle) bundle).putLong("fire_at_ms", nowMs > 0 ? nowMs + delayMs : 0);
                                                                ComponentName component = new ComponentName(application, MsgrCasperPrewarmJobService.class);
                                                                // The job runs the prewarm service no sooner than
                                                                // delayMs, needs any network (type 1 is
                                                                // JobInfo.NETWORK_TYPE_ANY), and is persisted across
                                                                // reboots. Because the job ID never changes,
                                                                // scheduling again replaces a pending job.
                                                                JobInfo info = new JobInfo.Builder(7300100, component).setMinimumLatency(delayMs).setRequiredNetworkType(1).setPersisted(true).setExtras(bundle).build();
                                                                int schedule = MessengerHelpers.getJobScheduler(application).schedule(info);
                                                                success = true;
                                                                // JobScheduler.schedule returns RESULT_SUCCESS,
                                                                // which is 1, when it accepts the job. Any other
                                                                // return counts as failure.
                                                                if (schedule != 1) {
                                                                    success = false;
                                                                }
                                                            } catch (Exception e) {
                                                                // An exception from building or scheduling the job
                                                                // is logged and turned into false instead of being
                                                                // thrown.
                                                                Logger4.error("[MSGR_CASPER][WAKE]", "wake schedule failed", e);
                                                                success = false;
                                                            }
                                                            scheduled = success;
                                                        }
                                                    }
                                                    // The Boolean, which may be null, passes through
                                                    // ArgChecker.toResult to become the return value.
                                                    return ArgChecker.toResult(scheduled);
                                                }
                                            case 35:
                                                {
                                                    long ttrcMs = CollectionFactory.toLong(input1);
                                                    boolean coldStart = CollectionFactory.toBoolean(input2);
                                                    MsgrMetaCasper casper = (MsgrMetaCasper) this.receiver;
                                                    GenerationTracker tracker = casper.generationTracker;
                                                    long nowMs = MessengerHelpers.getNowMillis(casper);
                                                    Number lastTime;
                                                    // Tag 35 handles the app-start TTRC end. It reads
                                                    // the tracker inside its monitor, and when the
                                                    // conditions hold it launches follow-up work with
                                                    // ttrcMs, the last recorded time and the cold-start
                                                    // flag.
                                                    synchronized (tracker) {
                                                        boolean disabled = tracker.disabled;
                                                        lastTime = null;
                                                        if (!disabled) {
                                                            long lastTimeMs = tracker.lastTimeMs;
                                                            if (lastTimeMs != 0) {
                                                                Number boxed = lastTimeMs;
                                                                // The last time qualifies only when the tracker is
                                                                // enabled, a non-zero time is recorded, and nowMs
                                                                // minus ttrcMs is at least minIntervalMs. For
                                                                // example, now 10000, ttrc 2000 and an interval of
                                                                // 5000 give 8000, which qualifies.
                                                                if (nowMs - ttrcMs >= tracker.minIntervalMs) {
                                                                    lastTime = boxed;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (lastTime != null) {
                                                        long longValue = lastTime.longValue();
                                                        // The launch runs outside the monitor and only while
                                                        // the session is active. Otherwise the qualifying
                                                        // time is dropped.
                                                        if (casper.isSessionActive()) {
                                                            CoroutineScope bgScope = casper.backgroundScope;
                                                            CoroutineLauncher2.launch(new MsgrMetaCasper$onAppStartTtrcEnded$1(casper, null, ttrcMs, longValue, coldStart), bgScope);
                                                        }
                                                    }
                                                    break done;
                                                }
                                            case 36:
                                                {
                                                    Context context = (Context) input1;
                                                    EventLogger10 attestor = (EventLogger10) input2;
                                                    Preconditions2.checkNotNullIndexed(context, 0);
                                                    // Tag 36 builds a SessionCredentialManager from the
                                                    // request's flags with ready set to false. It gives
                                                    // the manager a preference-backed store keyed by the
                                                    // session's user ID.
                                                    CredentialAuthRequest request = (CredentialAuthRequest) this.receiver;
                                                    FbUserSession userSession = request.userSession;
                                                    String label = request.label;
                                                    boolean shouldPrompt = request.shouldPrompt;
                                                    boolean requiresRestart = request.requiresRestart;
                                                    boolean allowFallback = request.allowFallback;
                                                    // The options take shouldPrompt, requiresRestart and
                                                    // allowFallback as prompt, restart and fallback, one
                                                    // to one.
                                                    PlatformOptions options = new PlatformOptions(0);
                                                    options.ready = false;
                                                    options.prompt = shouldPrompt;
                                                    options.restart = requiresRestart;
                                                    options.fallback = allowFallback;
                                                    Preconditions2.checkNotNullIndexed(userSession, 0);
                                                    Preconditions2.checkNotNullValue(label);
                                                    SessionCredentialManager manager = new SessionCredentialManager(context, attestor, userSession, options, label);
                                                    // The constructor already receives the session,
                                                    // context and attestor; the same values are also
                                                    // assigned to the fields right after.
                                                    manager.userSession = userSession;
                                                    manager.appContext = context;
                                                    manager.attestor = attestor;
                                                    PrefsCredentialStore store = new PrefsCredentialStore();
                                                    store.userSession = userSession;
                                                    // The session is cast to its implementation class to
                                                    // read the user ID and session token. A session of
                                                    // any other type throws ClassCastException here.
                                                    FbUserSessionImpl impl = (FbUserSessionImpl) userSession;
                                                    store.credentialValue = impl.userId;
                                                    store.credentialId = impl.sessionToken;
                                                    PrefsFactory prefsFactory = (PrefsFactory) ColorSchemeProvider2.getProvider(131146).get();
                                                    store.prefs = PrefsFactory.create(FeatureKeyThree.key, prefsFactory);
                                                    String userId = store.credentialValue;
                                                    // Both preference keys end in the user ID, so user
                                                    // 42 gets mfa_attested_credential_42 and
                                                    // mfa_attested_credential_flag_42, and each user's
                                                    // values stay apart.
                                                    store.credentialKey = Strings2.concatStrings("mfa_attested_credential_", userId);
                                                    store.flagKey = Strings2.concatStrings("mfa_attested_credential_flag_", userId);
                                                    manager.storage = store;
                                                    SessionDeviceInfoInitializer initializer = new SessionDeviceInfoInitializer();
                                                    initializer.session = userSession;
                                                    initializer.source = AppointmentEventHelper.createSource(userSession);
                                                    // The device-info initializer, holding the session
                                                    // and a source built from it, is set as the
                                                    // manager's completion hook.
                                                    manager.onComplete = initializer;
                                                    return manager;
                                                }
                                            case 37:
                                                {
                                                    PredictorInput predictorInput = (PredictorInput) input1;
                                                    DownloadLogger downloadLogger = (DownloadLogger) input2;
                                                    // Tag 37 runs a text predictor over a list of input
                                                    // strings and returns results indexed like the
                                                    // inputs. matched, 1 or 0, is later used as a shape
                                                    // index and as the success flag.
                                                    int matched = RuntimeHelpers.matches(predictorInput, downloadLogger) ? 1 : 0;
                                                    List inputs = (List) this.receiver;
                                                    Preconditions2.checkNotNullIndexed(inputs, 0);
                                                    TextPredictorModel predictor = predictorInput.predictor;
                                                    // Stage markers go to the download logger in order,
                                                    // and prediction_end is logged before each return.
                                                    downloadLogger.log("prediction_start");
                                                    ModelWarmup.warmUp(predictor.model, downloadLogger, "");
                                                    AbstractCollection indexed = ListCopier2.copyToArrayList(inputs);
                                                    int index = 0;
                                                    // Each input is paired with its position, so later
                                                    // stages can write a result back to that input's own
                                                    // index. The negative-index check trips only if the
                                                    // counter overflows.
                                                    for (Object item : inputs) {
                                                        int next = index + 1;
                                                        if (index < 0) {
                                                            IterationGuard.fail();
                                                            throw ExceptionFactory.createAndThrow();
                                                        }
                                                        ProviderFactory.addPair(index, item, indexed);
                                                        index = next;
                                                    }
                                                    AbstractCollection nonEmpty = CollectionFactory.newCollection();
                                                    // Pairs whose string is empty are dropped. Every
                                                    // item must be a String, because the second element
                                                    // is cast before length() is called.
                                                    for (Object item : indexed) {
                                                        Object pair;
                                                        Object kept = pair = item;
                                                        if (((String) ((Pair2) pair).second).length() > 0) {
                                                            nonEmpty.add(kept);
                                                        }
                                                    }
                                                    // One null is appended to results for each input,
                                                    // giving every input a slot. Only slots whose input
                                                    // reaches the model output are overwritten later.
                                                    ArrayList results = RuntimeHelpers.copyToArrayList(inputs);
                                                    int size = inputs.size();
                                                    for (int slot = 0; slot < size; slot++) {
                                                        results.add(null);
                                                    }
                                                    // When every input is empty, the method returns at
                                                    // once with a constant message and a false flag,
                                                    // before validation or the model run.
                                                    if (nonEmpty.isEmpty()) {
                                                        downloadLogger.log("prediction_end");
                                                        return Utils.createResultWithFlag(results, "all input strings are empty", false);
                                                    }
                                                    Exception error;
                                                    AbstractCollection tokenized;
                                                    AbstractCollection batches;
                                                    Iterator batchIterator;
                                                    // Validation and tokenization share one try. Any
                                                    // exception there logs prediction_end and the error
                                                    // under a constant label, then returns a failure
                                                    // result with an empty list.
                                                    try {
                                                        downloadLogger.log("validation_start");
                                                        AbstractCollection valid = CollectionFactory.newCollection();
                                                        validation:
                                                        for (Object item : nonEmpty) {
                                                            Object pair;
                                                            Object kept = pair = item;
                                                            String text = (String) ((Pair2) pair).second;
                                                            List validators = predictor.validators;
                                                            // A pair survives only if every validator accepts
                                                            // its text. The first rejection skips to the next
                                                            // pair, and an empty validator list accepts every
                                                            // pair.
                                                            if (!(validators instanceof Collection) || !validators.isEmpty()) {
                                                                for (Validator validator : (List<Validator>) validators) {
                                                                    if (!validator.validate(text).valid) {
                                                                        continue validation;
                                                                    }
                                                                }
                                                            }
                                                            valid.add(kept);
                                                        }
                                                        downloadLogger.log("validation_end");

                                                        downloadLogger.log("tokenization_start");
                                                        tokenized = CollectionFactory.newCollection();
                                                        Iterator validIterator = valid.iterator();
                                                        while (validIterator.hasNext()) {
                                                            Pair2 pair = CoroutineUtils.nextPair(validIterator);
                                                            int pairIndex = ValueHelpers.pairIndex(pair);
                                                            String text = (String) pair.second;
                                                            List tokens = predictor.tokenizer.tokenize(text);
                                                            // Text that tokenizes to an empty list gets a null
                                                            // result and is left out of the model run.
                                                            if (tokens.isEmpty()) {
                                                                results.set(pairIndex, null);
                                                                continue;
                                                            }
                                                            List transformed = TokenTransform.transform(predictor.tokenizerConfig, tokens);
                                                            ProviderFactory.addPair(pairIndex, transformed, tokenized);
                                                        }
                                                        downloadLogger.log("tokenization_end");

                                                        // If nothing survives tokenization, the method
                                                        // returns with a constant message and a false flag.
                                                        if (tokenized.isEmpty()) {
                                                            downloadLogger.log("prediction_end");
                                                            return Utils.createResultWithFlag(results, "all input strings are invalid", false);
                                                        }

                                                        batches = ListCopier2.copyToArrayList(tokenized);
                                                        batchIterator = tokenized.iterator();
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        downloadLogger.log("prediction_end");
                                                        predictor.errorLogger.logError("OdinTextPredictor.predictBatch", error);
                                                        return MessengerHelpers.failureResult(EmptyLists.EMPTY, error);
                                                    }
                                                    // The loop first turns each tokenized pair into a
                                                    // TokenBatch appended to batches. Once the iterator
                                                    // is exhausted, the block inside runs the model once
                                                    // for all batches and leaves through predictLoop.
                                                    while (true) {
                                                        predictLoop:
                                                        {
                                                            TokenBatch batch;
                                                            try {
                                                                if (!batchIterator.hasNext()) {
                                                                    ModelRunner runner = predictor.inputTransformer;
                                                                    List outputs;
                                                                    if (batches.isEmpty()) {
                                                                        outputs = EmptyLists.EMPTY;
                                                                    } else {
                                                                        downloadLogger.log("input_transform_start");
                                                                        ListUtils.joinToString(", ", "", "", batches, null, -1);
                                                                        EValue[] values;
                                                                        if (!batches.isEmpty()) {
                                                                            ArrayList converted = ListCopier2.copyToArrayList(batches);
                                                                            for (TokenBatch item : (AbstractCollection<TokenBatch>) batches) {
                                                                                converted.add(runner.runtime.getConverter().convert(item));
                                                                            }
                                                                            // Each batch converts to a list of tensors. The
                                                                            // first batch fixes the tensor count and each
                                                                            // tensor's shape, so every batch must convert to at
                                                                            // least that many tensors.
                                                                            List firstTensors = (List) converted.get(0);
                                                                            int tensorCount = firstTensors.size();
                                                                            int batchSize = batches.size();
                                                                            AbstractCollection stacked = CollectionFactory.newCollection();
                                                                            for (int tensorIndex = 0; tensorIndex < tensorCount; tensorIndex++) {
                                                                                long[] shape = ((Tensor) firstTensors.get(tensorIndex)).shape;
                                                                                long[] shapeCopy = Arrays.copyOf(shape, shape.length);
                                                                                Preconditions2.checkNotNullArray(shapeCopy);
                                                                                // With matched equal to 1, width is the second
                                                                                // dimension of the first batch's tensor. The rows
                                                                                // are then laid out in batch order in one array of
                                                                                // batchSize times width longs.
                                                                                long width = shapeCopy[matched];
                                                                                int widthInt = (int) width;
                                                                                // Example: 3 batches of width 4 give 12 slots, and
                                                                                // row 1 starts at offset 4. A row of 6 values keeps
                                                                                // its first 4, and a row of 2 values leaves its last
                                                                                // two slots at Java's default of 0.
                                                                                long[] merged = new long[batchSize * widthInt];
                                                                                Iterator convertedIterator = converted.iterator();
                                                                                int row = 0;
                                                                                while (convertedIterator.hasNext()) {
                                                                                    Object rowItem = convertedIterator.next();
                                                                                    int nextRow = row + 1;
                                                                                    if (row < 0) {
                                                                                        IterationGuard.fail();
                                                                                        throw ExceptionFactory.createAndThrow();
                                                                                    }
                                                                                    long[] dataAsLongArray = ((Tensor) ((List) rowItem).get(tensorIndex)).getDataAsLongArray();
                                                                                    int offset = row * widthInt;
                                                                                    int length = dataAsLongArray.length;
                                                                                    if (length > widthInt) {
                                                                                        length = widthInt;
                                                                                    }
                                                                                    System.arraycopy(dataAsLongArray, 0, merged, offset, length);
                                                                                    row = nextRow;
                                                                                }
                                                                                TensorCompanion companion = Tensor.Companion;
                                                                                long[] mergedShape = new long[2];
                                                                                mergedShape[0] = batchSize;
                                                                                mergedShape[matched] = width;
                                                                                // The stacked tensor's first dimension is the batch
                                                                                // count, so the whole batch goes through the model
                                                                                // in one call.
                                                                                stacked.add(companion.fromLongArray(merged, mergedShape));
                                                                            }
                                                                            ArrayList evalues = ListCopier2.copyToArrayList(stacked);
                                                                            for (Tensor tensor : (AbstractCollection<Tensor>) stacked) {
                                                                                evalues.add(EValue.Companion.from(tensor));
                                                                            }
                                                                            values = (EValue[]) evalues.toArray(new EValue[0]);
                                                                        } else {
                                                                            values = new EValue[0];
                                                                        }

                                                                        // A single forward pass covers every batch. The
                                                                        // float arrays read right after it are not kept.
                                                                        EValue[] modelOutputs = ModelRunner.runModel(downloadLogger, runner, values);
                                                                        downloadLogger.log("model_forward_end");
                                                                        int outputCount = modelOutputs.length;
                                                                        for (int outIndex = 0; outIndex < outputCount; outIndex++) {
                                                                            modelOutputs[outIndex].toTensor().getDataAsFloatArray();
                                                                        }

                                                                        downloadLogger.log("result_reformat_start");
                                                                        // Outputs are reformatted into one built value per
                                                                        // batch, in batch order.
                                                                        ArrayList reformatted = AppointmentEventHelper.newSizedList(batches);
                                                                        outputs = reformatted;
                                                                        Iterator batchIter = batches.iterator();
                                                                        int batchIndex = 0;
                                                                        while (batchIter.hasNext()) {
                                                                            int nextBatch = batchIndex + 1;
                                                                            batchIter.next();
                                                                            AbstractCollection slices = CollectionFactory.newCollection();
                                                                            for (int outIndex = 0; outIndex < outputCount; outIndex++) {
                                                                                Tensor tensor = modelOutputs[outIndex].toTensor();
                                                                                TensorCompanion companion = Tensor.Companion;
                                                                                long[] shape = tensor.shape;
                                                                                Preconditions2.checkNotNullIndexed(shape, 0);
                                                                                TensorCompanion.checkShape(shape);
                                                                                int rank = shape.length;
                                                                                long elementCount = 1L;
                                                                                for (int dim = 0; dim < rank; dim++) {
                                                                                    elementCount *= shape[dim];
                                                                                }
                                                                                // Each output is split evenly by batch count. A [3,
                                                                                // 2] output has 6 elements, so with 3 batches each
                                                                                // slice holds 2, and batch 1 takes elements 2 and 3.
                                                                                int sliceSize = (int) (elementCount / batches.size());
                                                                                int sliceStart = batchIndex * sliceSize;
                                                                                int sliceEnd = sliceSize + sliceStart;
                                                                                float[] dataAsFloatArray = tensor.getDataAsFloatArray();
                                                                                int dataLength = dataAsFloatArray.length;
                                                                                // The slice end is clipped to the data length, so a
                                                                                // short array yields a shorter or empty slice
                                                                                // instead of an index error.
                                                                                if (sliceEnd > dataLength) {
                                                                                    sliceEnd = dataLength;
                                                                                }
                                                                                IndexSpan span = MathUtils.rangeOf(sliceStart, sliceEnd);
                                                                                float[] slice;
                                                                                if (span.isEmpty()) {
                                                                                    slice = new float[0];
                                                                                } else {
                                                                                    int from = span.first;
                                                                                    int to = span.last + 1;
                                                                                    Preconditions.checkIndex(to, dataLength);
                                                                                    slice = Arrays.copyOfRange(dataAsFloatArray, from, to);
                                                                                    Preconditions2.checkNotNullArray(slice);
                                                                                }
                                                                                long sliceLength = slice.length;
                                                                                long[] sliceShape = new long[matched];
                                                                                sliceShape[0] = sliceLength;
                                                                                FloatTensor sliceTensor = companion.fromFloatArray(slice, sliceShape);
                                                                                slices.add(EValue.Companion.from(sliceTensor));
                                                                            }
                                                                            // The runtime's builder combines one batch's slices,
                                                                            // one per model output, into that batch's result.
                                                                            reformatted.add(runner.runtime.getBuilder().build(slices.toArray(new EValue[0])));
                                                                            batchIndex = nextBatch;
                                                                        }
                                                                        downloadLogger.log("result_reformat_end");
                                                                    }

                                                                    // Outputs are matched to tokenized pairs by
                                                                    // position, and each one goes to the input index
                                                                    // stored in its pair. Positions past the end of
                                                                    // outputs leave their slots unchanged.
                                                                    Iterator tokenizedIterator = tokenized.iterator();
                                                                    int position = 0;
                                                                    while (true) {
                                                                        if (tokenizedIterator.hasNext()) {
                                                                            Object entry = tokenizedIterator.next();
                                                                            int nextPosition = position + 1;
                                                                            if (position >= 0) {
                                                                                int targetIndex = ValueHelpers.pairIndex((Pair2) entry);
                                                                                if (position < outputs.size()) {
                                                                                    results.set(targetIndex, outputs.get(position));
                                                                                }
                                                                                position = nextPosition;
                                                                                continue;
                                                                            }
                                                                            break;
                                                                        }
                                                                        break predictLoop;
                                                                    }
                                                                    IterationGuard.fail();
                                                                    throw ExceptionFactory.createAndThrow();
                                                                }
                                                                // Each tokenized pair's second element, the
                                                                // transformed token list, becomes one TokenBatch.
                                                                List tokens = (List) CoroutineUtils.nextPair(batchIterator).second;
                                                                Preconditions2.checkNotNullIndexed(tokens, 0);
                                                                batch = new TokenBatch();
                                                                batch.tokens = tokens;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break;
                                                            }
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            try {
                                                                batches.add(batch);
                                                                continue;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break;
                                                            }
                                                        }
                                                        // Success returns the filled results with no
                                                        // message, and with a flag that is true when matched
                                                        // is 1.
                                                        downloadLogger.log("prediction_end");
                                                        return Utils.createResultWithFlag(results, null, matched != 0);
                                                    }
                                                    // Failure during batching or the model run is logged
                                                    // under the same label as the earlier stages, and an
                                                    // empty failure result is returned.
                                                    downloadLogger.log("prediction_end");
                                                    predictor.errorLogger.logError("OdinTextPredictor.predictBatch", error);
                                                    return MessengerHelpers.failureResult(EmptyLists.EMPTY, error);
                                                }
                                            case 38:
                                                {
                                                    View view = (View) input2;
                                                    Preconditions2.checkNotNull(input1);
                                                    Preconditions2.checkNotNullArg(view);
                                                    // Tag 38 attaches a text watcher to the view's focus
                                                    // listener, but only when that listener is a
                                                    // FocusChangeListener2 and the props carry hint or
                                                    // helper text.
                                                    View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
                                                    FocusChangeListener2 focusListener;
                                                    if (onFocusChangeListener instanceof FocusChangeListener2) {
                                                        focusListener = (FocusChangeListener2) onFocusChangeListener;
                                                        dispatchFirst = focusListener;
                                                    } else {
                                                        focusListener = null;
                                                        dispatchFirst = null;
                                                    }
                                                    // The watcher is kept in an ElementHolder so the
                                                    // returned DispatchTask can reach it. The holder
                                                    // stays empty when no watcher is added.
                                                    ElementHolder watcherRef = new ElementHolder(0);
                                                    dispatchSecond = watcherRef;
                                                    if (dispatchFirst != null) {
                                                        TextFieldProps props = (TextFieldProps) receiver;
                                                        if (props.hintText != null || props.helperText != null) {
                                                            TextWatcherAdapter watcher = (TextWatcherAdapter) (watcherRef.element = new TextWatcherAdapter(props, 6));
                                                            focusListener.listeners.add(watcher);
                                                        }
                                                    }
                                                    // The DispatchTask receives the focus listener, or
                                                    // null, together with the holder, under code 89.
                                                    dispatchCode = 89;
                                                    break apply2;
                                                }
                                            case 39:
                                                {
                                                    TextView view = (TextView) input2;
                                                    Preconditions2.checkNotNull(input1);
                                                    Preconditions2.checkNotNullArg(view);
                                                    TextFieldProps props = (TextFieldProps) receiver;
                                                    // Tag 39 installs an editor action listener: an
                                                    // adapter over the props when they have an action
                                                    // listener, otherwise the shared no-op listener.
                                                    // Either way, any listener set earlier is replaced.
                                                    view.setOnEditorActionListener((TextView.OnEditorActionListener) (props.onActionListener != null ? new ActionListenerAdapter(props, 7) : NoOpEditorActionListener.INSTANCE));
                                                    serializerCode = 25;
                                                    break apply3;
                                                }
                                            case 40:
                                                Preconditions2.checkNotNull(input1);
                                                Preconditions2.checkNotNullArg(input2);
                                                // Tag 40 wraps the second input in SwitchedThunk2
                                                // with code 59 and returns it inside FlowWrapper2.
                                                function = new SwitchedThunk2(input2, 59);
                                                break build;
                                            case 41:
                                                {
                                                    TextView view = (TextView) input2;
                                                    Preconditions2.checkNotNull(input1);
                                                    Preconditions2.checkNotNullArg(view);
                                                    EmptyPlaceholder2 placeholder = (EmptyPlaceholder2) receiver;
                                                    CharSequence sequence = placeholder.pendingText;
                                                    // Tag 41 applies pending text once and then clears
                                                    // it, so later runs with the same placeholder leave
                                                    // the view's text as it is.
                                                    if (sequence != null) {
                                                        view.setText(sequence);
                                                        placeholder.pendingText = null;
                                                    }
                                                    serializerCode = 29;
                                                    break apply3;
                                                }
                                            case 42:
                                                {
                                                    TextInputView view = (TextInputView) input2;
                                                    dispatchFirst = view;
                                                    Preconditions2.checkNotNull(input1);
                                                    Preconditions2.checkNotNullArg(dispatchFirst);
                                                    EmptyPlaceholder2 placeholder = (EmptyPlaceholder2) receiver;
                                                    dispatchSecond = placeholder;
                                                    // Tag 42 saves the view's key listener on the
                                                    // placeholder, then restores the saved selection or
                                                    // places the cursor at the end of the text.
                                                    placeholder.keyListener = view.getKeyListener();
                                                    Pair2 selection = placeholder.selection;
                                                    CharSequence text = view.getText();
                                                    if (selection != null) {
                                                        if (text != null) {
                                                            // A saved selection is clipped to the text. For
                                                            // example, pairIndex 2 and pairLength 10 against 6
                                                            // characters select 2 to 6, and a start past the end
                                                            // collapses onto the clipped end.
                                                            int min = Math.min(ValueHelpers.pairLength(selection), text.length());
                                                            view.setSelection(Math.min(ValueHelpers.pairIndex(selection), min), min);
                                                        }
                                                    } else if (text != null) {
                                                        view.setSelection(text.length());
                                                    }
                                                    // An unfocused view that is both editable and
                                                    // focusable gets END truncation through
                                                    // FeatureGate3.
                                                    if (!view.isFocused() && FeatureGate3.isEditable(view) && FeatureGate3.isFocusable(view)) {
                                                        FeatureGate3.apply(TextUtils.TruncateAt.END, placeholder, view);
                                                    }
                                                    dispatchCode = 92;
                                                    break apply2;
                                                }
                                            case 43:
                                                {
                                                    TextView view = (TextView) input2;
                                                    Preconditions2.checkNotNull(input1);
                                                    Preconditions2.checkNotNullArg(view);
                                                    // Tag 43 sets a shadow layer from the shadow's
                                                    // radius, offsets and color when one is present.
                                                    // Without a shadow, any shadow already on the view
                                                    // is left as it was.
                                                    ShadowSpec shadow = ((TextFieldProps) receiver).shadow;
                                                    if (shadow != null) {
                                                        view.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
                                                    }
                                                    serializerCode = 34;
                                                    break apply3;
                                                }
                                            case 44:
                                                {
                                                    FbUserSession userSession = (FbUserSession) input1;
                                                    Function1 callback = (Function1) input2;
                                                    InstantGamePlayerActivity activity = (InstantGamePlayerActivity) unwrapReceiver(userSession, callback, this);
                                                    // Tag 44 launches the game consent flow when the
                                                    // activity has a tracker. Without a tracker nothing
                                                    // runs, and the callback is never called.
                                                    if (activity.getTracker() != null) {
                                                        LaunchState launchState = activity.bridge;
                                                        ConsentRequest consent = launchState.consentRequest;
                                                        // The consent URL is null when no consent request is
                                                        // stored.
                                                        String url = consent != null ? consent.url : null;
                                                        String appId = launchState.appId;
                                                        Preconditions2.checkNotNull(activity);
                                                        try {
                                                            GameLauncher launcher = (GameLauncher) ComponentLocator2.getComponent(activity, 197161);
                                                            launcher.launch(userSession, new GameCallback(launcher, callback), url, appId, null);
                                                        } catch (Exception e) {
                                                            // If the launcher lookup or the launch throws, the
                                                            // callback is called with null instead of the
                                                            // exception propagating.
                                                            callback.invoke(null);
                                                        }
                                                    }
                                                    break done;
                                                }
                                            case 45:
                                                {
                                                    FbUserSession userSession = (FbUserSession) input1;
                                                    Function4 onUpdate = (Function4) input2;
                                                    InstantGamePlayerActivity activity = (InstantGamePlayerActivity) unwrapReceiver(userSession, onUpdate, this);
                                                    // Tag 45 binds a player controller with the update
                                                    // callback wrapped in a ListenerAdapter. Exceptions
                                                    // are ignored, and Unit is returned either way.
                                                    if (activity.getTracker() != null) {
                                                        Preconditions2.checkNotNull(activity);
                                                        try {
                                                            PlayerController controller = (PlayerController) ComponentLocator2.getComponent(activity, 149055);
                                                            controller.listener = new ListenerAdapter(onUpdate);
                                                            controller.bind(userSession);
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            case 46:
                                                {
                                                    FbUserSession userSession = (FbUserSession) input1;
                                                    Function1 callback = (Function1) input2;
                                                    InstantGamePlayerActivity activity = (InstantGamePlayerActivity) unwrapReceiver(userSession, callback, this);
                                                    // Tag 46 subscribes the callback to gaming update
                                                    // events when a tracker exists.
                                                    GameTracker tracker = activity.getTracker();
                                                    if (tracker != null) {
                                                        Preconditions2.checkNotNull(activity);
                                                        try {
                                                            ((GameEventSubscriber) ComponentLocator2.getComponent(activity, 115935)).subscribe(userSession, callback);
                                                        } catch (Exception e) {
                                                            // An exception during subscribe is logged on the
                                                            // tracker as non-fatal and is not rethrown.
                                                            GameTracker.logError(tracker, "Non-fatal error in subscribeGamingUpdateEvents", e);
                                                        }
                                                    }
                                                    break done;
                                                }
                                            case 47:
                                                {
                                                    String outcome = (String) input1;
                                                    String detail = (String) input2;
                                                    Preconditions2.checkNotNull(outcome);
                                                    // Tag 47 records the context fetch outcome on the
                                                    // activity's bridge debug state and adds a timeline
                                                    // event. Nothing happens when no debug state is set.
                                                    BridgeDebugState state = ((InstantGamePlayerActivity) receiver).bridgeState;
                                                    if (state != null) {
                                                        state.contextFetchOutcome = outcome;
                                                        state.addTimelineEvent(Strings2.concatStrings("Context fetch: ", outcome), detail);
                                                    }
                                                    break done;
                                                }
                                            case 48:
                                                {
                                                    InstantGamePlayerActivity activity = (InstantGamePlayerActivity) receiver;
                                                    // Tag 48 hands an ActivityRunnable to runOnUiThread.
                                                    // Android runs it at once when called on the UI
                                                    // thread and posts it otherwise.
                                                    activity.runOnUiThread(new ActivityRunnable(activity));
                                                    break done;
                                                }
                                            case 49:
                                                {
                                                    // Tag 49 builds a camera deep link with input1's
                                                    // query value as the effect ID, plus constant
                                                    // UI-mode and device-position parameters.
                                                    String link = Strings2.concatFourStrings("fb://", "inspirationscamera?effectID=", ResultWrapper.toQueryValue(input1), "&cameraUIMode=exclusive&devicePosition=front");
                                                    NotifyIntent viewIntent = new NotifyIntent("android.intent.action.VIEW");
                                                    ActionHandler4 handler = new SecureViewAction(viewIntent);
                                                    Uri uri = UriParser.parse(link);
                                                    // The link is opened through a SecureViewAction that
                                                    // wraps a VIEW intent, using the receiver as the
                                                    // Context.
                                                    handler.handle((Context) this.receiver, uri);
                                                    break done;
                                                }
                                            case 50:
                                                {
                                                    View view = (View) input1;
                                                    String position = (String) input2;
                                                    // Tag 50 places an overlay view at the top or bottom
                                                    // of the controller's root view. The position is
                                                    // compared ignoring case, and a null position throws
                                                    // NullPointerException at that comparison.
                                                    boolean matched = RuntimeHelpers.matches(view, position);
                                                    GamePlayerController controller = (GamePlayerController) this.receiver;
                                                    controller.ensureView();
                                                    View root = controller.mView;
                                                    // ensureView is called before the root is read.
                                                    // Nothing is placed unless the root is a ViewGroup.
                                                    if (root instanceof ViewGroup) {
                                                        ViewGroup group = (ViewGroup) root;
                                                        if (group != null) {
                                                            controller.overlayView = view;
                                                            // In Android layout params, width -1 is MATCH_PARENT
                                                            // and height -2 is WRAP_CONTENT.
                                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                                                            // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP, and -1
                                                            // is RelativeLayout.TRUE.
                                                            if (position.equalsIgnoreCase("top")) {
                                                                params.addRule(10, -1);
                                                            } else {
                                                                // Any position other than top uses rule 12,
                                                                // ALIGN_PARENT_BOTTOM. When the anchor is a View, it
                                                                // also posts a PostRunnable carrying matched to the
                                                                // anchor.
                                                                params.addRule(12, -1);
                                                                Anchor anchor = controller.anchor;
                                                                if (anchor instanceof View) {
                                                                    View anchorView = (View) anchor;
                                                                    if (anchorView != null) {
                                                                        anchorView.post(new PostRunnable(anchorView, matched));
                                                                    }
                                                                }
                                                            }
                                                            // The view is first detached from any current
                                                            // parent, because Android throws
                                                            // IllegalStateException when adding a view that
                                                            // already has a parent.
                                                            UiHelpers3.removeFromParent(view);
                                                            group.addView(view, params);
                                                        }
                                                    }
                                                    break done;
                                                }
                                            case 51:
                                                {
                                                    eventDetail = (String) input1;
                                                    // Tag 51 records a WebView HTTP error, with the
                                                    // status taken from ValueHelpers.extractStatus, on
                                                    // the controller's bridge debug state.
                                                    int status = ValueHelpers.extractStatus(input2, eventDetail);
                                                    debugState = ((GamePlayerController) this.receiver).bridge;
                                                    if (debugState != null) {
                                                        // A detail longer than 60 characters keeps its first
                                                        // 60 characters plus three dots, so a 75-character
                                                        // detail becomes 63 characters.
                                                        if (eventDetail.length() > 60) {
                                                            eventDetail = Strings2.concatStrings(CharSequenceHelpers.firstChars(eventDetail, 60), "...");
                                                        }
                                                        eventTitle = Strings2.concatStringInt("WebView HTTP ", status);
                                                        // This break leaves only the switch and lands on the
                                                        // shared timeline code that follows it. With no
                                                        // debug state, the branch returns Unit instead.
                                                        break;
                                                    }
                                                    break done;
                                                }
                                            case 52:
                                                {
                                                    String reason = (String) input1;
                                                    eventDetail = (String) input2;
                                                    // Tag 52 logs a rejected bridge call, stamped with
                                                    // the milliseconds elapsed since the debug state's
                                                    // start time.
                                                    debugState = ((GamePlayerController) unwrapReceiver(reason, eventDetail, this)).bridge;
                                                    if (debugState != null) {
                                                        long elapsed = SystemClock.elapsedRealtime() - debugState.startTimeMs;
                                                        // The entry begins with the elapsed time and the
                                                        // reason, such as 1234ms: origin.
                                                        // TraceUtils.appendPair then adds the dash separator
                                                        // and the detail.
                                                        String entry = TraceUtils.appendPair(" \u2014 ", eventDetail, CollectionFactory.newStringBuilder().append(elapsed).append("ms: ").append(reason));
                                                        // Rejections are kept in a CopyOnWriteArrayList,
                                                        // where each add and each remove copies the whole
                                                        // backing array.
                                                        CopyOnWriteArrayList rejections = debugState.bridgeRejections;
                                                        rejections.add(entry);
                                                        // Keep only the most recent 100 entries.
                                                        while (rejections.size() > 100) {
                                                            rejections.remove(0);
                                                        }
                                                        eventTitle = Strings2.concatStrings("JS bridge REJECTED: ", reason);
                                                        // As in tag 51, a plain break to the shared timeline
                                                        // code.
                                                        break;
                                                    }
                                                    break done;
                                                }
                                            case 53:
                                                {
                                                    int code = CollectionFactory.toInt(input1);
                                                    Preconditions2.checkNotNullArg(input2);
                                                    // Tag 53 looks up a feature value on the receiver,
                                                    // calls its callback with the int and the second
                                                    // input, and returns the callback's result.
                                                    return ((CallbackPair2) MessagingUtils.getFeatureValue(receiver, 196921)).callback.invoke(code, input2);
                                                }
                                            case 54:
                                                {
                                                    int retryCount = CollectionFactory.toInt(input1);
                                                    Preconditions2.checkNotNullIndexed(input2, 1);
                                                    // Tag 54 builds a GraphQL query request with a zero
                                                    // timeout and the given retry count. It returns
                                                    // whatever the executor's execute returns.
                                                    GraphQlExecutor executor = (GraphQlExecutor) MessagingUtils.getFeatureValue(receiver, 65630);
                                                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                                                    Class<FreemiumAccessQuery> queryClass = FreemiumAccessQuery.class;
                                                    DefaultMapper mapper = DefaultMapper.INSTANCE;
                                                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet, new GraphQlRequestFactory(queryClass, "SuperReactionFreemiumAccessQuery", null, "fbandroid", mapper, 119866992, 0, 794484228L, 794484228L, false, true));
                                                    request.setTimeoutMs(0L);
                                                    request.retryCount = retryCount;
                                                    ResultHandler3 resultHandler = new ResultHandler3(input2, 12);
                                                    // The success and failure handlers both wrap input2,
                                                    // and DirectExecutor.INSTANCE is the executor passed
                                                    // for them.
                                                    return executor.execute(new ResultFailureDispatcher(input2, 24), resultHandler, request, DirectExecutor.INSTANCE);
                                                }
                                            case 55:
                                                {
                                                    ThreadSyncState threadState = (ThreadSyncState) input1;
                                                    Number number = (Number) input2;
                                                    Preconditions2.checkNotNull(threadState);
                                                    ApprovalMode mode;
                                                    // Tag 55 maps a numeric approval mode: 0 is OPEN, 1
                                                    // is APPROVALS, any other number is
                                                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and null stays
                                                    // null. The result is written into the thread root's
                                                    // field builder.
                                                    if (number == null) {
                                                        mode = null;
                                                    } else {
                                                        int intValue = number.intValue();
                                                        mode = intValue == 0 ? ApprovalMode.OPEN : intValue == 1 ? ApprovalMode.APPROVALS : ApprovalMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                    }
                                                    GraphQlFieldWriter writer = ((PollVoteBuilder) ThreadSyncState.loadThreadRoot(threadState)).fieldBuilder;
                                                    // The same string-table key is passed as both name
                                                    // arguments of writeField.
                                                    String key = StringTable13.getStringByIndex(89);
                                                    writer.writeField(mode, key, key);
                                                    break done;
                                                }
                                            case 56:
                                                {
                                                    ThreadSyncState threadState = (ThreadSyncState) input1;
                                                    Number number = (Number) input2;
                                                    Preconditions2.checkNotNull(threadState);
                                                    TakedownState takedown;
                                                    // Tag 56 maps 1, 2 and 3 to TAKEN_DOWN, RESTORED and
                                                    // GEO_BLOCKED, any other number to the unrecognized
                                                    // value, and null to null.
                                                    if (number == null) {
                                                        takedown = null;
                                                    } else {
                                                        int intValue = number.intValue();
                                                        takedown = intValue == 1 ? TakedownState.TAKEN_DOWN : intValue == 2 ? TakedownState.RESTORED : intValue == 3 ? TakedownState.GEO_BLOCKED : TakedownState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                    }
                                                    // The dispatch passes the config's enabled flag as 1
                                                    // or 0, together with the takedown state and the
                                                    // thread state.
                                                    ResultCallback5.dispatch(79, threadState.config.enabled ? 1 : 0, takedown, threadState);
                                                    break done;
                                                }
                                            case 57:
                                                {
                                                    AccountSession userSession = (AccountSession) input1;
                                                    long messageRequestId = CollectionFactory.toLong(input2);
                                                    Preconditions2.checkNotNullIndexed(userSession, 0);
                                                    // Tag 57 sends a delete-message mutation as one
                                                    // encrypted individual message. The payload is a
                                                    // revoke message when the delete is optimistic, and
                                                    // a metadata sync delete action otherwise.
                                                    MutationItem mutationItem = (MutationItem) this.receiver;
                                                    MessagingDeleteMessageMutationData deleteData = (MessagingDeleteMessageMutationData) mutationItem.mutationData;
                                                    byte[] payloadBytes;
                                                    if (deleteData.isOptimistic) {
                                                        String messageId = deleteData.messageId;
                                                        boolean silent = deleteData.isSilent;
                                                        // Base64 flag 2 is Base64.NO_WRAP. The revoke
                                                        // builder gets the ephemeral setting, the message ID
                                                        // and the silent flag.
                                                        payloadBytes = Base64.decode(RevokeMessageBuilder.buildRevokeMessage(EphemeralSettingReader.readEphemeralSetting(deleteData), messageId, silent), 2);
                                                    } else {
                                                        long jidValue = 0;
                                                        // The extras JSON is optional. Without it, or
                                                        // without a key ID that parses as base 10, the
                                                        // message key is built without a remote JID.
                                                        String extrasJson = CollectionFactory.getStringFromMap("e2eeMutationExtras", deleteData.variables);
                                                        E2EEMutationExtras extras = (E2EEMutationExtras) (extrasJson != null ? ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, extrasJson, Json.Default) : null);
                                                        int hasJid;
                                                        String keyIdText;
                                                        Number parsed;
                                                        if (extras != null && (keyIdText = extras.keyId) != null && (parsed = LongParser.parseRadix(keyIdText, 10)) != null) {
                                                            jidValue = parsed.longValue();
                                                            hasJid = 1;
                                                        } else {
                                                            hasJid = 0;
                                                        }
                                                        AbstractMessageBuilder2 metadataBuilder = ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction.newBuilder();
                                                        AbstractMessageBuilder2 syncBuilder = ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction.newBuilder();
                                                        String messageId = deleteData.messageId;
                                                        boolean fromMe = deleteData.isSilent;
                                                        SecureRandom random = SubProtocolEncoder.RANDOM;
                                                        Preconditions2.checkNotNullIndexed(messageId, 0);
                                                        MessageKeyBuilder keyBuilder = Common$MessageKey.newBuilder();
                                                        keyBuilder.setId(messageId);
                                                        if (hasJid != 0) {
                                                            // A parsed key ID of 12345 gives the remote JID
                                                            // 12345@msgr.
                                                            keyBuilder.setRemoteJid(Strings2.concatLongString(jidValue, "@msgr"));
                                                        }
                                                        keyBuilder.setFromMe(fromMe);
                                                        Common$MessageKey key = (Common$MessageKey) keyBuilder.build();
                                                        // Each generated message is taken mutable from its
                                                        // builder and written field by field. OR-ing 1 into
                                                        // bitField0_ marks the key field as set.
                                                        ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction action = (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction) AbstractMessageBuilder2.getMutableInstance(syncBuilder);
                                                        action.key_ = key;
                                                        action.bitField0_ |= 1;
                                                        ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction$ActionMessageDelete delete = ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction$ActionMessageDelete.DEFAULT_INSTANCE;
                                                        ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction deleteAction = (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction$SyncMessageAction) AbstractMessageBuilder2.getMutableInstance(syncBuilder);
                                                        delete.getClass();
                                                        deleteAction.action_ = delete;
                                                        // Each oneof is filled by setting its value and its
                                                        // case number together: action_ with 101 and
                                                        // actionType_ with 102, then below applicationData_
                                                        // with 1, payload_ with 2 and the sub-protocol with
                                                        // 7.
                                                        deleteAction.actionCase_ = 101;
                                                        ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction metadataAction = (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncAction) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
                                                        metadataAction.actionType_ = syncBuilder.build();
                                                        metadataAction.actionTypeCase_ = 102;
                                                        ProtoParser2 syncAction = metadataBuilder.build();
                                                        Placeholder noPlaceholder = Placeholder.NO_PLACEHOLDER;
                                                        AbstractMessageBuilder2 armadilloBuilder = ArmadilloApplication$Armadillo.newBuilder();
                                                        AbstractMessageBuilder2 payloadBuilder = ArmadilloApplication$Armadillo$Payload.newBuilder();
                                                        AbstractMessageBuilder2 appDataBuilder = ArmadilloApplication$Armadillo$ApplicationData.newBuilder();
                                                        AbstractMessageBuilder2 notificationBuilder = ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification.newBuilder();
                                                        ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification notification = (ArmadilloApplication$Armadillo$ApplicationData$MetadataSyncNotification) AbstractMessageBuilder2.getMutableInstance(notificationBuilder);
                                                        ProtoList actions_ = notification.actions_;
                                                        // The notification's action list is replaced with a
                                                        // mutable copy before the add whenever it is not
                                                        // already mutable.
                                                        if (!((AbstractProtoList) actions_).isMutable) {
                                                            actions_ = ProtoParser2.mutableCopy(actions_);
                                                            notification.actions_ = actions_;
                                                        }
                                                        actions_.add(syncAction);
                                                        ArmadilloApplication$Armadillo$ApplicationData appData = (ArmadilloApplication$Armadillo$ApplicationData) AbstractMessageBuilder2.getMutableInstance(appDataBuilder);
                                                        appData.applicationData_ = notificationBuilder.build();
                                                        appData.applicationDataCase_ = 1;
                                                        ArmadilloApplication$Armadillo$Payload payload = (ArmadilloApplication$Armadillo$Payload) AbstractMessageBuilder2.getMutableInstance(payloadBuilder);
                                                        payload.payload_ = appDataBuilder.build();
                                                        payload.payloadCase_ = 2;
                                                        ArmadilloApplication$Armadillo armadillo = (ArmadilloApplication$Armadillo) AbstractMessageBuilder2.getMutableInstance(armadilloBuilder);
                                                        armadillo.payload_ = (ArmadilloApplication$Armadillo$Payload) payloadBuilder.build();
                                                        armadillo.bitField0_ |= 1;
                                                        ArmadilloApplication$Armadillo builtArmadillo = (ArmadilloApplication$Armadillo) armadilloBuilder.build();
                                                        AbstractMessageBuilder2 subProtocolBuilder = MsgApplication$MessageApplication$SubProtocolPayload.newBuilder();
                                                        SubProtocolEncoder.buildSubProtocol(noPlaceholder, builtArmadillo, subProtocolBuilder).subProtocolCase_ = 7;
                                                        // The encoded sub-protocol payload passes through
                                                        // Utils.encodeBase64 and then Base64.decode, both
                                                        // with flag 2, before it is sent.
                                                        payloadBytes = Base64.decode(Utils.encodeBase64(SubProtocolEncoder.encode(null, (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.build()), 2), 2);
                                                    }
                                                    // The bytes go to the native sender with the
                                                    // session, the request ID and the mutation's
                                                    // recipient. The native call's return value becomes
                                                    // the result of invoke.
                                                    return MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(userSession, messageRequestId, false, null, mutationItem.recipientId, payloadBytes, null);
                                                }
                                            case 58:
                                                // Tags 58 to 61 share one shape. A type-specific
                                                // builder turns the mutation data into a Base64
                                                // string, which is decoded with NO_WRAP and sent to
                                                // the mutation's recipient.
                                                session = (AccountSession) input1;
                                                requestId = CollectionFactory.toLong(input2);
                                                Preconditions2.checkNotNullIndexed(session, 0);
                                                mutation = (MutationItem) this.receiver;
                                                Preconditions2.checkNotNullField(mutation);
                                                encoded = EditMessageBuilder.buildEditMessage((MessagingEditMessageMutationData) mutation.mutationData, mutation.extras);
                                                bytes = Base64.decode(encoded, 2);
                                                return MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(session, requestId, false, null, mutation.recipientId, bytes, null);
                                            case 59:
                                                // Tag 59 uses RavenViewBuilder with the mutation's
                                                // extras.
                                                session = (AccountSession) input1;
                                                requestId = CollectionFactory.toLong(input2);
                                                Preconditions2.checkNotNullIndexed(session, 0);
                                                mutation = (MutationItem) this.receiver;
                                                Preconditions2.checkNotNullField(mutation);
                                                encoded = RavenViewBuilder.buildRavenView((MessagingRavenViewMutationData) mutation.mutationData, mutation.extras);
                                                bytes = Base64.decode(encoded, 2);
                                                return MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(session, requestId, false, null, mutation.recipientId, bytes, null);
                                            case 60:
                                                // Tag 60 uses the reaction builder with the
                                                // mutation's extras.
                                                session = (AccountSession) input1;
                                                requestId = CollectionFactory.toLong(input2);
                                                Preconditions2.checkNotNullIndexed(session, 0);
                                                mutation = (MutationItem) this.receiver;
                                                Preconditions2.checkNotNullField(mutation);
                                                encoded = ReactionBuilderHolder.INSTANCE.build((MessagingReactionMutationData) mutation.mutationData, mutation.extras);
                                                bytes = Base64.decode(encoded, 2);
                                                return MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(session, requestId, false, null, mutation.recipientId, bytes, null);
                                            case 61:
                                                session = (AccountSession) input1;
                                                requestId = CollectionFactory.toLong(input2);
                                                Preconditions2.checkNotNullIndexed(session, 0);
                                                mutation = (MutationItem) this.receiver;
                                                Preconditions2.checkNotNullField(mutation);
                                                // Tag 61 builds from the mutation data alone; the
                                                // extras are not passed.
                                                encoded = SendXmaBuilderHolder.INSTANCE.build((MessagingSendXmaMutationData) mutation.mutationData);
                                                bytes = Base64.decode(encoded, 2);
                                                return MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(session, requestId, false, null, mutation.recipientId, bytes, null);
                                            case 62:
                                                {
                                                    ViewContext2 viewContext = (ViewContext2) input1;
                                                    View view = (View) input2;
                                                    Preconditions2.checkNotNull(viewContext);
                                                    Preconditions2.checkNotNullArg(view);
                                                    SecureWebView webView;
                                                    // Tag 62 wires a SecureWebView into the component's
                                                    // player controller. Any other view type skips the
                                                    // setup.
                                                    if (view instanceof SecureWebView) {
                                                        webView = (SecureWebView) view;
                                                    } else {
                                                        webView = null;
                                                    }
                                                    if (webView != null) {
                                                        SettingsRowComponent2 component = (SettingsRowComponent2) this.receiver;
                                                        webView.setBackgroundColor(component.colorScheme.getBackground());
                                                        FbUserSession userSession = component.session;
                                                        ListenerCallback listener = component.listener;
                                                        Preconditions2.checkNotNull(userSession);
                                                        Preconditions2.checkNotNullValue(listener);
                                                        YoutubeWebviewBridge bridge = new YoutubeWebviewBridge();
                                                        bridge.session = userSession;
                                                        bridge.webView = webView;
                                                        bridge.callback = listener;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        // The bridge is exposed to the page's JavaScript
                                                        // under a constant interface name, and it holds the
                                                        // session, the web view and the listener callback.
                                                        webView.addJavascriptInterface(bridge, "GenericXmaYoutubePlayerWebviewJSBridge");
                                                        YoutubePlayerController controller = component.viewModel;
                                                        controller.webView = webView;
                                                        Context context = viewContext.getContext();
                                                        String title = component.title;
                                                        boolean enabled = component.enabled;
                                                        int index = component.index;
                                                        Preconditions2.checkNotNullValue(title);
                                                        // The shared scheduled executor is wrapped with
                                                        // MoreExecutors.listeningDecorator so that its
                                                        // futures accept listeners.
                                                        ScheduledTaskExecutor executor = MoreExecutors.listeningDecorator((ScheduledExecutorService) ServiceLocator6.getService(16433));
                                                        Preconditions2.checkNotNullArray(executor);
                                                        // prepare runs before the delayed task is scheduled
                                                        // with a 0 ms delay. The task's future is stored on
                                                        // the controller, and a FutureListener on the same
                                                        // executor follows its completion.
                                                        YoutubePlayerController.prepare(controller);
                                                        (controller.pendingFuture = executor.scheduleDelayedRunnable(new DelayedTask(context, controller, title, index, enabled), TimeUnit.MILLISECONDS, 0L)).addListener(new FutureListener(controller), executor);
                                                    }
                                                    // The DispatchTask holds the receiver and the web
                                                    // view, which is null when the view was not a
                                                    // SecureWebView.
                                                    function = DispatchTask.create(receiver, webView, 124);
                                                    break build;
                                                }
                                            case 63:
                                                {
                                                    PredictionResponse response = (PredictionResponse) input1;
                                                    long timestamp = CollectionFactory.toLong(input2);
                                                    Preconditions2.checkNotNullIndexed(response, 0);
                                                    // Tag 63 returns true only when the response asks
                                                    // for prediction and the engine clock is less than
                                                    // 30000 ms past the timestamp. For example, now
                                                    // 100000 with timestamp 80000 gives true, and with
                                                    // 60000 gives false.
                                                    boolean shouldPredict = response.shouldPredict;
                                                    boolean stale = false;
                                                    if (shouldPredict) {
                                                        // Fresh only within 30 seconds of the given timestamp.
                                                        return ((Casper) this.receiver).clock.now() - timestamp < 30000 ? true : stale;
                                                    }
                                                    // A response that does not ask for prediction
                                                    // returns false whatever the timestamp.
                                                    return false;
                                                }
                                            case 64:
                                                {
                                                    Context context = (Context) input1;
                                                    Preconditions2.checkNotNullIndexed(context, 0);
                                                    // Tag 64 builds a LocalCredentialManager from the
                                                    // gate config with no attestor. It maps
                                                    // biometricsAllowed, retryOnFailure, fastPathEnabled
                                                    // and passkeyFallback onto ready, prompt, restart
                                                    // and fallback.
                                                    AuthGateConfig config = (AuthGateConfig) this.receiver;
                                                    boolean biometricsAllowed = config.biometricsAllowed;
                                                    boolean retryOnFailure = config.retryOnFailure;
                                                    boolean fastPathEnabled = config.fastPathEnabled;
                                                    boolean passkeyFallback = config.passkeyFallback;
                                                    PlatformOptions options = new PlatformOptions(0);
                                                    options.ready = biometricsAllowed;
                                                    options.prompt = retryOnFailure;
                                                    options.restart = fastPathEnabled;
                                                    options.fallback = passkeyFallback;
                                                    FbUserSession userSession = config.userSession;
                                                    String configValue = config.configValue;
                                                    Preconditions2.checkNotNullIndexed(userSession, 0);
                                                    Preconditions2.checkNotNullValue(configValue);
                                                    LocalCredentialManager manager = new LocalCredentialManager(context, null, userSession, options, configValue);
                                                    // The web-view store's flag comes from a mobile
                                                    // config boolean that defaults to false.
                                                    boolean webviewEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getBoolean(36320764601712853L, false);
                                                    manager.storage = new GarvoriaWebviewCredentialStore(userSession, webviewEnabled);
                                                    LocalDeviceInfoInitializer initializer = new LocalDeviceInfoInitializer();
                                                    initializer.session = userSession;
                                                    initializer.source = AppointmentEventHelper.createSource(userSession);
                                                    manager.onComplete = initializer;
                                                    return manager;
                                                }
                                            default:
                                                // Tags with no case treat the receiver as
                                                // one-time-code view data and post its result
                                                // without logging anything first.
                                                data = (EbOneTimeCodeGenerateFlowViewData) this.receiver;
                                                break fallback;
                                        }
                                        // Shared tail for tags 51 and 52. It adds the timeline
                                        // event, counts it as an error, and calls the change
                                        // listener when one is set.
                                        debugState.addTimelineEvent(eventTitle, eventDetail);
                                        debugState.errorCount++;
                                        Function0 changeListener = debugState.changeListener;
                                        if (changeListener != null) {
                                            changeListener.invoke();
                                        }
                                        break done;
                                    }
                                    // Tail of apply3: the code chosen by tag 39, 41 or 43 becomes
                                    // a SerializerFactory.
                                    function = new SerializerFactory(serializerCode);
                                    break build;
                                }
                                // Tail of apply2: a DispatchTask built from the two dispatch
                                // values and the code chosen by tag 38 or 42.
                                function = new DispatchTask(dispatchFirst, dispatchSecond, dispatchCode);
                                break build;
                            }
                            // Tail of apply: a LazyHolder over the configured bar, keyed by the
                            // code that tags 29 to 32 chose.
                            function = LazyHolder.create(progress, lazyTag);
                        }
                        // Each Function0 built above is returned inside a new FlowWrapper2.
                        return new FlowWrapper2(function);
                    }
                    // Fallback tail for tags 15, 17 and tags with no case. Here the flag comes
                    // from CollectionFactory.defaultTrue(), not from the literal true that tag 23
                    // uses.
                    poster = ValueHelpers.posterOf(data.poster);
                    scanResult = data.result;
                    flag = CollectionFactory.defaultTrue();
                }
                // Tag 23 and the fallback tail both post the result here and then return Unit.
                poster.post(scanResult, flag);
                break done;
            }
            // logStep tail for tags 10 and 24, marking the chosen label at the chosen flow ID.
            logger.flowMarkPoint(flowId, logLabel);
        }
        // Common exit for every path that has no value of its own to return.
        result = Unit.INSTANCE;
        return result;
    }
}
