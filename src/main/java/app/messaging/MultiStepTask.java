/*
 * Bundles deferred work for autofill, payments, credential validation, consent prompts, text-field
 * teardown and unlockables into one Function0 whose tag picks the branch that invoke runs. Each
 * constructor stores up to four payload objects in holder, owner, extra and sink, and each branch
 * casts them back to the types it expects, so a tag must be paired with the matching payload
 * order. The three consent branches share registerPrompt, which writes into PromptRegistry's
 * static maps before the fragment that carries the prompt id is created. The validation, adapter
 * and unlockables branches return built objects; the rest return Unit.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.privacy.consent.bloks.messenger.MsgConsentFlowDialogFragment;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.dalnera.common.garvoria.GarvoriaParseResult;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiStepTask extends LambdaBase implements Function0 {
    public final int tag;
    public final Object owner;
    public final Object sink;
    public final Object extra;
    public final Object holder;

    @NeverInline
    public MultiStepTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(0);
        this.tag = i;
        this.owner = obj2;
        this.sink = obj4;
        this.extra = obj3;
        this.holder = obj;
    }

    /**
     * Leaves extra null, so a consent branch built this way sees no extra Bundle and copies
     * nothing from it.
     */
    public MultiStepTask(GarvoriaContext garvoriaContext, GarvoriaParseResult garvoriaParseResult, GarvoriaScreenQuery garvoriaScreenQuery, int i) {
        super(0);
        this.tag = i;
        this.holder = garvoriaParseResult;
        this.sink = garvoriaScreenQuery;
        this.extra = null;
        this.owner = garvoriaContext;
    }

    // Records the prompt id under its flow and keeps the prompt's Garvoria state for lookup by id.
    public static void registerPrompt(GarvoriaContext garvoriaContext, GarvoriaParseResult garvoriaParseResult, GarvoriaScreenQuery garvoriaScreenQuery, String promptId, String flowName) {
        // A flow seen for the first time gets a new collection holding just this id, and later ids
        // are appended to it. If the key maps to null, the id is not recorded under the flow,
        // though the prompt itself is still stored below.
        AbstractMap promptIdsByFlow = PromptRegistry.promptIdsByFlow;
        if (!promptIdsByFlow.containsKey(flowName)) {
            promptIdsByFlow.put(flowName, MutableCollections.of(new String[]{promptId}));
        } else {
            AbstractCollection promptIds = (AbstractCollection) promptIdsByFlow.get(flowName);
            if (promptIds != null) {
                promptIds.add(promptId);
            }
        }
        AbstractMap promptsById = PromptRegistry.promptsById;
        GarvoriaHolder garvoriaHolder = new GarvoriaHolder();
        garvoriaHolder.parseResult = garvoriaParseResult;
        garvoriaHolder.screenQuery = garvoriaScreenQuery;
        garvoriaHolder.garvoriaContext = garvoriaContext;
        // The volatile write acts as a store fence, so the holder's three fields are published
        // before the holder becomes reachable through the shared map.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Map put replaces any holder already stored under the same id; the callers in this class
        // pass a fresh id from newUuidString each time.
        promptsById.put(promptId, garvoriaHolder);
        ServiceLocator6.logEvent(131252);
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                AutofillExtensionsService formService = (AutofillExtensionsService) this.holder;
                FormField field = (FormField) this.sink;
                FormSubmitter.submit((BindingContext) this.extra, formService, field, (BrowserController) this.owner);
                return Unit.INSTANCE;
            case 1:
                AutofillExtensionsService autofillExtensionsService = (AutofillExtensionsService) this.holder;
                Preconditions2.checkNotNull(autofillExtensionsService);
                // Two failure records are written before the request is registered: one tagged
                // with the validate_otp request type and one built only from default codes.
                AutofillExtensionsService.recordFailureWithExtra(autofillExtensionsService, FailureLogger.create(autofillExtensionsService, LazyMode.typeCode, LazyMode.defaultCode, LazyMode.altCode), "src_request_type", "validate_otp");
                Preconditions2.checkNotNull(autofillExtensionsService);
                AutofillExtensionsService.recordFailure(autofillExtensionsService, FailureEventFactory.create(autofillExtensionsService, LazyMode.defaultCode, LazyMode.defaultCode, LazyMode.defaultCode));
                PaymentIntentDispatcher paymentIntentDispatcher = (PaymentIntentDispatcher) this.owner;
                Function0 onComplete = (Function0) this.sink;
                BindingContext otpBindingContext = (BindingContext) this.extra;
                // Both callbacks capture the binding context, the service and the onComplete
                // continuation, and the success callback also gets the dispatcher. They are
                // registered with the request client under the configured request token.
                MpsSuccessLambda successCallback = new MpsSuccessLambda(2, autofillExtensionsService, otpBindingContext, onComplete, paymentIntentDispatcher);
                ContinuationDispatcher failureCallback = new ContinuationDispatcher(otpBindingContext, autofillExtensionsService, onComplete, 4);
                paymentIntentDispatcher.requestClient.register(paymentIntentDispatcher.requestConfig.token, successCallback, failureCallback);
                return Unit.INSTANCE;
            case 2:
                AutofillExtensionsService autofillExtensionsService2 = (AutofillExtensionsService) this.holder;
                // Card details come from extra and the payment response from sink, which is a
                // different slot order from tags 3 and 4.
                CardDetails mryCardDetails2 = (CardDetails) this.extra;
                BindingContext bindingContext = (BindingContext) this.owner;
                W3CCardDetail paymentReqResponse = (W3CCardDetail) this.sink;
                CardSaveHelper.saveCard(bindingContext, autofillExtensionsService2, mryCardDetails2, paymentReqResponse);
                return Unit.INSTANCE;
            case 3:
                AutofillExtensionsService autofillExtensionsService3 = (AutofillExtensionsService) this.holder;
                // Runs the hybrid sequence in a fixed order: show the prompt, log the silent skip,
                // start autofill with the contact entry and card details, then set state 35 for
                // the Hybrid kind. Tag 4 repeats this for Payment but starts an autofill save
                // instead.
                PromptTypeModel createPromptTypeModel = Utils.createPromptTypeModel(PromptKind.Hybrid, null, LazyMode.altCode, LazyMode.defaultCode);
                CardDetails mryCardDetails3 = (CardDetails) this.owner;
                BindingContext bindingContext2 = (BindingContext) this.sink;
                PromptPresenter.showPrompt(bindingContext2, createPromptTypeModel, autofillExtensionsService3);
                AutofillSkipEvents.logSilentSkip(bindingContext2, autofillExtensionsService3);
                AutofillStarter.startAutofill(bindingContext2, (ContactEntryModel) this.extra, autofillExtensionsService3, mryCardDetails3);
                Preconditions2.checkNotNull(autofillExtensionsService3);
                AutofillExtensionsService.setState(autofillExtensionsService3, PromptKind.Hybrid, 35);
                return Unit.INSTANCE;
            case 4:
                AutofillExtensionsService autofillExtensionsService4 = (AutofillExtensionsService) this.holder;
                PromptTypeModel createPromptTypeModel2 = Utils.createPromptTypeModel(PromptKind.Payment, null, LazyMode.altCode, LazyMode.defaultCode);
                CardDetails mryCardDetails4 = (CardDetails) this.owner;
                BindingContext bindingContext3 = (BindingContext) this.sink;
                PromptPresenter.showPrompt(bindingContext3, createPromptTypeModel2, autofillExtensionsService4);
                AutofillSkipEvents.logSilentSkip(bindingContext3, autofillExtensionsService4);
                PaymentAutofillSaver.startAutofillSave(bindingContext3, (ContactEntryModel) this.extra, autofillExtensionsService4, mryCardDetails4);
                Preconditions2.checkNotNull(autofillExtensionsService4);
                AutofillExtensionsService.setState(autofillExtensionsService4, PromptKind.Payment, 35);
                return Unit.INSTANCE;
            case 5:
                AutofillExtensionsService autofillExtensionsService5 = (AutofillExtensionsService) this.holder;
                // The network enum's name() string is what gets logged, so renaming a constant
                // changes the logged value.
                String networkName = ((CardNetwork) this.extra).name();
                CardNetworkLogger.logCardNetwork(autofillExtensionsService5, (Boolean) this.owner, (Boolean) this.sink, LazyMode.altCode, LazyMode.altCode, networkName);
                return Unit.INSTANCE;
            case 6:
                ValidationHolder validationHolder = (ValidationHolder) this.owner;
                ValidationRequest request = (ValidationRequest) this.extra;
                byte[] credentialSignature = (byte[]) this.holder;
                ValidationOptions options = (ValidationOptions) this.sink;
                Validator validator = validationHolder.validator;
                ValidationResult validationResult;
                // Only signatures of 1 to 128 bytes reach the engine. An empty or 129-byte array
                // yields a result holding a single VALIDATE_INPUT error.
                if (credentialSignature.length > 0 && credentialSignature.length <= 128) {
                    // The engine works on a copy, so any changes it makes never reach the caller's
                    // array.
                    byte[] copyOf = Arrays.copyOf(credentialSignature, credentialSignature.length);
                    ErrorCollector collector = ErrorCollector.create();
                    try {
                        validationResult = validator.engine.validate(request, collector, options, copyOf);
                    } catch (ValidationException e) {
                        // On failure, the thrown error is appended to whatever the collector had
                        // already gathered, and those errors alone form the result.
                        List errors = collector.errors;
                        errors.add(e.mError);
                        validationResult = ValidationResult.of(ImmutableList.copyOf(errors));
                    }
                } else {
                    validationResult = ValidationResult.of(ImmutableList.of(new ValidationError(ErrorKind.VALIDATE_INPUT, LazyMode.defaultCode)));
                }
                // A result without an entity gives the summary a null entity id.
                ValidatedEntity entity = validationResult.entity;
                String entityId = entity != null ? entity.identifier : null;
                String detail = validationResult.detail;
                // Accepted items are exposed only when the status is 0. Any other status, such as
                // 1, leaves them null in the summary.
                ImmutableSet acceptedItems = validationResult.status.intValue() == 0 ? validationResult.acceptedItems : null;
                ImmutableList resultErrors = validationResult.errors;
                Preconditions2.checkNotNullValue(resultErrors);
                ValidationSummary summary = new ValidationSummary();
                summary.entityId = entityId;
                summary.detail = detail;
                summary.acceptedItems = acceptedItems;
                summary.errors = resultErrors;
                // The fence write publishes the summary's fields before the summary is handed out.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return summary;
            case 7:
                ((SessionTracker) this.sink).track(BooleanUtils2.toKeyValue((ThreadKey) this.owner), ((SessionInfo) this.extra).sessionId);
                Object obj = this.holder;
                DispatcherHandle dispatcher = CoroutineContexts.computeDispatcher();
                CoroutineLauncher2.launch(CoroutineContexts.ioContext(), new FlowLauncher(obj, null, 6), dispatcher);
                return Unit.INSTANCE;
            case 8:
                // The click is logged only when extra is non-null and the profile's coin flip flag
                // passes the eligibility check.
                if (this.extra != null) {
                    CoinFlipState coinFlipState = (CoinFlipState) this.owner;
                    Context context = ((ComponentContext3) this.sink).state.context;
                    String profileId = coinFlipState.profileId;
                    if (CoinFlipState.isEligible(coinFlipState, coinFlipState.coinFlipFlag)) {
                        ClickLogger.INSTANCE.logClick(context, profileId, "profile_coin_flip", "coin_flip_click");
                    }
                }
                return Unit.INSTANCE;
            case 9:
                AdapterConfig adapterConfig = (AdapterConfig) this.owner;
                ItemDescriptor[] itemDescriptorArr = (ItemDescriptor[]) this.sink;
                return new ItemListAdapter((Handler) this.holder, adapterConfig, (IntBox) this.extra, itemDescriptorArr);
            case 10:
                EmptyPlaceholder2 prop = (EmptyPlaceholder2) this.holder;
                EditText editText = (EditText) this.owner;
                // The current text is captured before any restore step, because the text is reset
                // to the saved default further down.
                prop.savedText = editText.getText();
                prop.pendingFocus = null;
                FocusChangeListener2 listener = (FocusChangeListener2) this.sink;
                Object ref = this.extra;
                Preconditions2.checkNotNull(ref);
                // The focus listener reference must be non-null. It is removed from the shared
                // listener list before the view's own listeners are cleared.
                listener.listeners.remove(ref);
                editText.setOnFocusChangeListener(null);
                editText.removeTextChangedListener(prop.textWatcher);
                TextFieldDefaults defaults = prop.savedState;
                if (defaults == null) {
                    // Listeners are already detached at this point, so a missing saved state
                    // leaves the field unbound but not restored.
                    throw CollectionFactory.throwNullIllegalState();
                }
                Preconditions2.checkNotNull(editText);
                // Each attribute is set only when it differs from the saved default, which avoids
                // redundant setter calls. Padding, shadow, line spacing, single-line, enabled
                // state, editor action listener and letter spacing are applied unconditionally.
                if (!Preconditions2.areEqual(editText.getText(), defaults.text)) {
                    editText.setText(defaults.text);
                }
                if (editText.getTextSize() != defaults.textSize) {
                    editText.setTextSize(defaults.textSize);
                }
                // Color state lists are compared by reference, so an equal but distinct list still
                // triggers a set.
                if (editText.getTextColors() != defaults.textColor) {
                    editText.setTextColor(defaults.textColor);
                }
                if (!Preconditions2.areEqual(editText.getHint(), defaults.hint)) {
                    editText.setHint(defaults.hint);
                }
                if (editText.getHintTextColors() != defaults.hintTextColor) {
                    editText.setHintTextColor(defaults.hintTextColor);
                }
                if (editText.getHighlightColor() != defaults.highlightColor) {
                    editText.setHighlightColor(defaults.highlightColor);
                }
                if (editText.getGravity() != defaults.gravity) {
                    editText.setGravity(defaults.gravity);
                }
                editText.setPadding(defaults.padding.left, defaults.padding.top, defaults.padding.right, defaults.padding.bottom);
                editText.setShadowLayer(defaults.shadow.radius, defaults.shadow.dx, defaults.shadow.dy, defaults.shadow.color);
                editText.setLineSpacing(defaults.lineSpacingExtra, defaults.lineSpacingMultiplier);
                // The color drawable is restored only while the feature gate is on.
                if (FeatureGate3.isEnabled()) {
                    ColorDrawableApplier.apply(defaults.colorSpec, editText);
                }
                if (editText.getBackground() != defaults.background) {
                    editText.setBackground(defaults.background);
                }
                if (editText.getImeOptions() != defaults.imeOptions) {
                    editText.setImeOptions(defaults.imeOptions);
                }
                if (editText.getInputType() != defaults.inputType) {
                    editText.setInputType(defaults.inputType);
                }
                // setSingleLine changes the line limits, so it must run before the max-lines check
                // for the saved max lines to survive.
                editText.setSingleLine(defaults.singleLine);
                if (editText.getMaxLines() != defaults.maxLines) {
                    editText.setMaxLines(defaults.maxLines);
                }
                if (editText.getKeyListener() != defaults.keyListener) {
                    editText.setKeyListener(defaults.keyListener);
                }
                // The field is re-enabled regardless of the saved defaults.
                editText.setEnabled(true);
                if (!Preconditions2.areEqual(editText.getTypeface(), defaults.typeface)) {
                    editText.setTypeface(defaults.typeface);
                }
                editText.setOnEditorActionListener(null);
                if (editText.getEllipsize() != defaults.ellipsize) {
                    editText.setEllipsize(defaults.ellipsize);
                }
                editText.setLetterSpacing(defaults.letterSpacing);
                if (editText.getShowSoftInputOnFocus() != defaults.showSoftInputOnFocus) {
                    editText.setShowSoftInputOnFocus(defaults.showSoftInputOnFocus);
                }
                // The final cleanup resets helper-held state and detaches any receive-content
                // listener.
                EditTextStateHelper.reset(editText);
                ViewSupport.setReceiveContentListener(editText, null, null);
                return Unit.INSTANCE;
            case 11: {
                GarvoriaParseResult parseResult = (GarvoriaParseResult) this.holder;
                GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.sink;
                Bundle extras = (Bundle) this.extra;
                GarvoriaContext garvoriaContext = (GarvoriaContext) this.owner;
                // Reordering is computed from the parse result and screen query before the flow
                // check.
                boolean allowReordering = BooleanUtils2.checkBoth(parseResult, screenQuery);
                String flowName = (String) ConsentFlowState.activeFlow.getValue();
                // With no active flow, the branch does nothing. An active flow without a
                // registered activity throws IllegalStateException.
                if (flowName != null) {
                    FragmentActivity activity = (FragmentActivity) ConsentActivityRegistry.INSTANCE.activityFor(flowName);
                    if (activity == null) {
                        throw CollectionFactory.illegalStateWithMessage("No active consent flow is opened!");
                    }
                    String promptId = CommonUtils.newUuidString();
                    // The prompt is registered under a fresh id before the fragment is built, so
                    // the id placed in its arguments already resolves in the registry.
                    registerPrompt(garvoriaContext, parseResult, screenQuery, promptId, flowName);
                    Fragment fragment = new ConsentBottomSheetFragment(0);
                    Bundle arguments = CollectionFactory.newBundle();
                    // Extras are copied first, so the prompt id, flow name and config keys written
                    // next override same-named extras.
                    if (extras != null) {
                        arguments.putAll(extras);
                    }
                    arguments.putString("prompt_id", promptId);
                    // The flow name argument is derived by splitting the stored flow name on '$'.
                    arguments.putString("flow_name", (String) ListAccess.elementOf(StringSplitter.split(flowName, new char[1], '$')));
                    // The bottom sheet reads string 55 of the screen query, while tags 12 and 13
                    // read 54. Here screenQuery must be non-null.
                    arguments.putString("consent_prompt_config_enum", screenQuery.getString(55));
                    fragment.setArguments(arguments);
                    FragmentOps fragmentOps = FragmentOpsFactory.begin(activity);
                    // Placed over the activity's content view under the tag consent_bottom_sheet
                    // and added to the back stack, so back navigation pops it.
                    fragmentOps.place(fragment, "consent_bottom_sheet", android.R.id.content);
                    fragmentOps.reorderingAllowed = allowReordering;
                    fragmentOps.addToBackStack(null);
                    fragmentOps.commit();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GarvoriaParseResult parseResult = (GarvoriaParseResult) this.holder;
                GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.sink;
                Bundle extras = (Bundle) this.extra;
                GarvoriaContext garvoriaContext = (GarvoriaContext) this.owner;
                String flowName = (String) ConsentFlowState.activeFlow.getValue();
                if (flowName != null) {
                    FragmentActivity activity = (FragmentActivity) ConsentActivityRegistry.INSTANCE.activityFor(flowName);
                    if (activity == null) {
                        throw CollectionFactory.illegalStateWithMessage("No active consent flow is opened!");
                    }
                    String promptId = CommonUtils.newUuidString();
                    registerPrompt(garvoriaContext, parseResult, screenQuery, promptId, flowName);
                    MsgConsentFlowDialogFragment dialogFragment = new MsgConsentFlowDialogFragment(0);
                    Bundle arguments = CollectionFactory.newBundle();
                    arguments.putString("prompt_id", promptId);
                    arguments.putString("flow_name", (String) ListAccess.elementOf(StringSplitter.split(flowName, new char[1], '$')));
                    // This branch tolerates a null screen query and then passes a null config
                    // string.
                    arguments.putString("consent_prompt_config_enum", screenQuery != null ? screenQuery.getString(54) : null);
                    // Extras go in last here, unlike tags 11 and 13, so same-named extras override
                    // prompt_id, flow_name and the config key.
                    if (extras != null) {
                        arguments.putAll(extras);
                    }
                    dialogFragment.setArguments(arguments);
                    // The dialog is shown on the UI thread through the activity rather than
                    // through a fragment transaction.
                    activity.runOnUiThread(new ShowDialogRunnable(dialogFragment, activity));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                GarvoriaParseResult parseResult = (GarvoriaParseResult) this.holder;
                GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.sink;
                Bundle extras = (Bundle) this.extra;
                GarvoriaContext garvoriaContext = (GarvoriaContext) this.owner;
                boolean allowReordering = BooleanUtils2.checkBoth(parseResult, screenQuery);
                String flowName = (String) ConsentFlowState.activeFlow.getValue();
                if (flowName != null) {
                    FragmentActivity activity = (FragmentActivity) ConsentActivityRegistry.INSTANCE.activityFor(flowName);
                    if (activity == null) {
                        throw CollectionFactory.illegalStateWithMessage("No active consent flow is opened!");
                    }
                    String promptId = CommonUtils.newUuidString();
                    registerPrompt(garvoriaContext, parseResult, screenQuery, promptId, flowName);
                    // Full-screen counterpart of tag 11, tagged consent_screen and reading config
                    // string 54.
                    Fragment fragment = new ConsentScreenFragment(0);
                    Bundle arguments = CollectionFactory.newBundle();
                    if (extras != null) {
                        arguments.putAll(extras);
                    }
                    arguments.putString("prompt_id", promptId);
                    arguments.putString("flow_name", (String) ListAccess.elementOf(StringSplitter.split(flowName, new char[1], '$')));
                    arguments.putString("consent_prompt_config_enum", screenQuery.getString(54));
                    fragment.setArguments(arguments);
                    FragmentOps fragmentOps = FragmentOpsFactory.begin(activity);
                    fragmentOps.place(fragment, "consent_screen", android.R.id.content);
                    fragmentOps.reorderingAllowed = allowReordering;
                    fragmentOps.addToBackStack(null);
                    fragmentOps.commit();
                }
                return Unit.INSTANCE;
            }
            default: {
                UnlockablesPresenter presenter = (UnlockablesPresenter) this.owner;
                Function1 onItemsLoaded = presenter.onItemsLoaded;
                List items = (List) this.holder;
                // The loaded-items callback receives the hasItems result before any prefetch or
                // launch happens.
                CommonUtils.invokeWith(DataUtils.hasItems(items), onItemsLoaded);
                UnlockablesPrefetcher prefetcher = (UnlockablesPrefetcher) this.extra;
                FbUserSession session = presenter.userSession;
                Context context = ((ComponentContext3) this.sink).state.context;
                EntryPoint entryPoint = presenter.entryPoint;
                // Item ids keep list order, and an empty list gives an empty id list.
                ArrayList itemIds = ListUtils.newArrayListFor(items);
                for (UnlockableItem item : (List<UnlockableItem>) items) {
                    itemIds.add(item.id);
                }
                String loggingId = presenter.loggingId;
                BooleanUtils2.checkAll(session, context, entryPoint);
                Preconditions2.checkNotNullString(loggingId);
                ConfigSource configSource = prefetcher.config.source;
                // There are two independent config gates: the first prefetches the listed items
                // and the second opens the unlockables screen. Either, both or neither may run.
                if (CommonHelpers.getBoolean(CommonUtils.configOf(configSource), 72341173549145969L)) {
                    UnlockablesPrefetcher.prefetch(context, session, entryPoint, prefetcher, loggingId, itemIds, 0);
                }
                if (CommonHelpers.getBoolean(CommonUtils.configOf(configSource), 72341173549277042L)) {
                    ServiceLocator5.ensureLoaded(82183);
                    // Each launch logs under a new random session id.
                    KeyValue sessionIdPair = KeyValue.of("session_id", CommonUtils.newUuidString());
                    KeyValue surfacePair = KeyValue.of("surface", "sticker_tray");
                    Map loggingParameters = MapHelpers.mapOf("mechanism", StringTable.get(182), sessionIdPair, surfacePair);
                    String referralSource = EntryPoints.referralSource(entryPoint);
                    Boolean isFirstScreen = true;
                    Map screenParams = MapHelpers.mapOf("referral_source", referralSource,
                            KeyValue.of("is_first_screen", isFirstScreen),
                            KeyValue.of("logging_parameters", loggingParameters));
                    Map params = CommonHelpers.newLinkedHashMap();
                    params.putAll(screenParams);
                    BitSet requiredArgs = DataUtils.newBitSet(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    long screenConfigValue = CommonHelpers.getLong(RuntimeConfig.current(), 72622648525915468L);
                    if (requiredArgs.nextClearBit(0) < 0) {
                        throw BuilderErrors.missingRequired();
                    }
                    // Each parameter is converted into a separate map, and an untouched copy of
                    // the original parameters is passed alongside it.
                    LinkedHashMap convertedParams = CommonHelpers.newLinkedHashMap();
                    Iterator iterator = CollectionFactory.entryIterator(params);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        ScreenParams.putConverted(entry.getKey(), convertedParams, entry, ParamConverter.INSTANCE);
                    }
                    Map paramsCopy = MapFactory2.copy(params);
                    ScreenLauncher launcher = new GarvoriaScreenRequest(isFirstScreen, null,
                            "com.garvoria.www.screen_query.avatar_bridges_viewer_unlockables", null, null, paramsCopy,
                            convertedParams, 719983200, screenConfigValue, true);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HostContext hostContext = HostContext.from(context);
                    ScreenOption[] screenOptions = new ScreenOption[1];
                    ScreenOptionBuilder optionBuilder = new ScreenOptionBuilder();
                    // The single screen option requests full-screen presentation with mode
                    // DISABLED.
                    optionBuilder.mode = FeatureState.DISABLED;
                    optionBuilder.style = PresentationStyle.FULL_SCREEN;
                    screenOptions[0] = optionBuilder.build();
                    launcher.launch(hostContext, null, Arrays.copyOf(screenOptions, 1), true, false);
                }
                // The result is built whether or not either gate ran.
                ActionStatus status = ActionStatus.of(45);
                return new ActionResult(status);
            }
        }
    }
}
