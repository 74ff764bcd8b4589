/*
 * Packs twenty-two different zero-argument actions into one Function0 class. The constructor
 * stores a kind selector and four untyped slots. invoke() switches on kind, casts the slots to the
 * types that branch expects, and runs it. Most branches open UI (bottom sheets, date and time
 * pickers, a Garvoria screen, an overlay), some build and return an object (a drawable or a
 * fragment), and the rest update form state or write analytics events. Kinds 0 to 20 have their
 * own cases, and any other value, negatives included, runs the voice-selection branch.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.friending.messenger.MessengerQPMoreDetailsActivity;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.messaging.aibot.actiondrawer.listener.SendToMetaAiActionDrawerListener;
import com.facebook.messaging.aibot.nux.MetaAiMessageSharingFeatureNuxFragment;
import com.facebook.messaging.business.ui.pill.feedback.CsmBadSuggestionReasonsBottomSheet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.shared.litho.ui.feedback.FeedbackFragmentArgs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only the five final fields set once in the constructor, so one instance can be invoked any
 * number of times and each call reruns its whole branch.
 */
public final class ActionDispatcher6 extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke(). Values 0 to 20 match a case, and every other value falls
     * through to the default voice-selection branch.
     */
    public final int kind;
    /**
     * The four slots are untyped because each kind reads them differently. For example, third is a
     * Context in kinds 0 and 1, a Calendar in kind 15 and a TimeOfDay in kinds 16 and 18.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Nothing is checked here, so a slot of the wrong runtime type is only noticed when invoke()
     * casts it and throws ClassCastException.
     */
    public ActionDispatcher6(int kind, Object first, Object second, Object third, Object fourth) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // The CancelSignal2 is resolved from the lazy provider in first on every call. It
                // is then handed a runnable holding the context, the details activity and the
                // component context, and when that runnable runs is decided by CancelSignal2.
                CancelSignal2 cancelSignal = (CancelSignal2) LazyProvider4.get(this.first);
                MessengerQPMoreDetailsActivity detailsActivity = (MessengerQPMoreDetailsActivity) this.second;
                ComponentContext2 componentContext = (ComponentContext2) this.fourth;
                Context context = (Context) this.third;
                cancelSignal.register(new OpenSettingsRunnable(context, detailsActivity, componentContext));
                return Unit.INSTANCE;
            }
            case 1: {
                // Wired exactly like kind 0; the only difference is that OpenSettingsRunnableB is
                // registered instead of OpenSettingsRunnable.
                CancelSignal2 cancelSignal = (CancelSignal2) LazyProvider4.get(this.first);
                MessengerQPMoreDetailsActivity detailsActivity = (MessengerQPMoreDetailsActivity) this.second;
                ComponentContext2 componentContext = (ComponentContext2) this.fourth;
                Context context = (Context) this.third;
                cancelSignal.register(new OpenSettingsRunnableB(context, detailsActivity, componentContext));
                return Unit.INSTANCE;
            }
            case 2: {
                // Sends the thread info straight away when the feature gate says the introduction
                // sheet can be skipped. Otherwise it shows that sheet with a MetaAiSharingCallback
                // built from the same context, listener, gate and thread info, plus a fresh
                // callback state.
                SendToMetaAiActionDrawerListener sendToMetaAiActionDrawerListener = (SendToMetaAiActionDrawerListener) this.second;
                Context context = ((ComponentContext2) this.first).androidContext;
                SheetFragmentManager fragmentManager = (SheetFragmentManager) this.fourth;
                MessageThreadInfo messageThreadInfo = ((ActionDrawerItemImpl) (ActionDrawerItem) this.third).threadInfo;
                // The provider is created before the branch is chosen, but only the sheet path
                // uses it, through the sharing callback.
                LazyProvider4 lazyProvider = LazyProviders.create(81972);
                AiFeatureGate featureGate = (AiFeatureGate) InjectorLookup.getInstance(82271);
                FbUserSession fbUserSession = sendToMetaAiActionDrawerListener.userSession;
                ThreadSummaryMode threadSummaryMode = ThreadSummaryMode.SEND_TO_META_AI;
                if (featureGate.shouldSkipNux(fbUserSession, null, threadSummaryMode)) {
                    SendToMetaAiActionDrawerListener.sendToMetaAi(context, sendToMetaAiActionDrawerListener, messageThreadInfo);
                } else {
                    CallbackState callbackState = CallbackStates.create();
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    MetaAiSharingCallback sharingCallback = new MetaAiSharingCallback(context, lazyProvider, sendToMetaAiActionDrawerListener, featureGate, messageThreadInfo, callbackState);
                    ThreadKey threadKey = sendToMetaAiActionDrawerListener.threadKey;
                    BaseSheetFragment nuxFragment = MetaAiMessageSharingFeatureNuxFragment.create(AgentSurface.THREAD, sharingCallback, threadKey, threadSummaryMode);
                    // The sheet is shown only when the fragment manager allows a commit. When it
                    // does not, the action is dropped without any error and Unit is still
                    // returned.
                    if (FragmentStateChecks.isSafeToCommit(fragmentManager)) {
                        nuxFragment.showDialog(fragmentManager, StringPool.get(984));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // fourth is verified before any sheet is built, so a failed check stops the branch
                // before anything is shown.
                ArgChecks.verify(this.fourth);
                CsmBadSuggestionReasonsBottomSheet csmBadSuggestionReasonsBottomSheet = new CsmBadSuggestionReasonsBottomSheet(0);
                csmBadSuggestionReasonsBottomSheet.setArguments(CommonFactories.newBundle());
                Object owner = this.third;
                // Both callbacks close over third as the owner, and the reason callback also
                // captures first. The sheet is shown with its class name as the tag.
                csmBadSuggestionReasonsBottomSheet.reasonCallback = LambdaFactory.create(this.first, owner, 24);
                csmBadSuggestionReasonsBottomSheet.closeCallback = CallbackFactory.create(owner, 103);
                csmBadSuggestionReasonsBottomSheet.showDialog((SheetFragmentManager) this.second, "CsmBadSuggestionReasonsBottomSheet");
                return Unit.INSTANCE;
            }
            case 4: {
                // Turns a nullable colour number into a background drawable. A null number gives
                // null, and otherwise the ShapeSpec subtype chooses which drawable is built.
                Number number = (Number) this.first;
                if (number != null) {
                    RenderContext renderContext = (RenderContext) this.third;
                    ShapeSpec shapeSpec = (ShapeSpec) this.fourth;
                    int intValue = number.intValue();
                    // Example: with a FilledShapeSpec and needsStroke true, the GradientDrawable
                    // is created with 1, filled with the colour, and given a 1-pixel stroke of
                    // colour 0, which is fully transparent in Android's ARGB.
                    boolean needsStroke = ValueChecks.needsStroke(renderContext, shapeSpec);
                    // The stroke width is only ever 0 or 1.
                    int strokeWidth = 0;
                    if (needsStroke) {
                        strokeWidth = 1;
                    }
                    if (shapeSpec instanceof FilledShapeSpec) {
                        GradientDrawable filledDrawable = UiHelpers.newGradientDrawable(strokeWidth);
                        filledDrawable.setColor(intValue);
                        filledDrawable.setStroke(strokeWidth, 0);
                        return filledDrawable;
                    } else if (shapeSpec instanceof RoundedShapeSpec) {
                        // The radius is converted to whole pixels before being widened to float,
                        // so any fractional part of the pixel radius is dropped. The rounded
                        // drawable never gets a stroke.
                        int cornerRadius = Dimensions.toPixels(renderContext, ((RoundedShapeSpec) shapeSpec).cornerRadius);
                        GradientDrawable roundedDrawable = UiHelpers.newGradientDrawable(0);
                        roundedDrawable.setColor(intValue);
                        roundedDrawable.setCornerRadius((float) cornerRadius);
                        return roundedDrawable;
                    } else if (shapeSpec instanceof PlainShapeSpec) {
                        return new ColorDrawable(intValue);
                    } else {
                        // Any ShapeSpec subtype other than the three handled above is treated as
                        // impossible and throws.
                        throw CommonHelpers.unexpectedBranch();
                    }
                } else {
                    return null;
                }
            }
            case 5: {
                // Recomputes derived form state after an edit. The text length goes into the state
                // in fourth, then the validity flag goes into the state in first, and only after
                // both updates does the optional onChanged hook run.
                StateHolder lengthState = (StateHolder) this.fourth;
                FormController formController = (FormController) this.second;
                InputState inputState = formController.inputState;
                inputState.getText();
                StateUtils.set(lengthState, CommonFactories.valueOf(inputState.getText().length()));
                StateHolder validState = (StateHolder) this.first;
                InputState currentInput = formController.inputState;
                currentInput.getText();
                StateUtils.set(validState, StringUtils.isValid(currentInput.getText()));
                Function0 onChanged = formController.onChanged;
                // onChanged may be null; in that case the two states are still updated but nobody
                // is notified.
                if (onChanged != null) {
                    onChanged.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Logs the settings click, then opens a flexible bottom sheet with no background
                // and registers a did_select_remove action. That action's callback holds the
                // account list, the owner and the host activity.
                Object owner = this.first;
                Context context = (Context) this.fourth;
                List accounts = ((AccountsScreenState) this.second).content.accounts;
                NullChecks.checkNotNullParameter(context);
                NullChecks.checkNotNull(accounts);
                EventLogger.logEvent("settings_button_clicked");
                // The host Activity is looked up from the Context once. The same instance is
                // stored in launchParams and handed to the remove callback.
                Activity hostActivity = ActivityNavigator.findActivity(context);
                ScreenDescriptorBuilder descriptorBuilder = new ScreenDescriptorBuilder();
                descriptorBuilder.sheetKind = SheetKind.FLEXIBLE_SHEET;
                ScreenDescriptor screenDescriptor = descriptorBuilder.build();
                screenDescriptor.background = ScreenBackground.NONE;
                LazyProvider4 garvoriaProvider = GarvoriaProviders.provider;
                MSGAppScreenConfig screenConfig = GarvoriaHelpers.toScreenConfig(screenDescriptor);
                GarvoriaLaunchParams launchParams = new GarvoriaLaunchParams();
                // screenParams, actions and extraParams all start empty. After the put below, only
                // actions holds an entry.
                launchParams.screenParams = CommonFactories.newHashMap();
                Map actions = launchParams.actions = CommonFactories.newHashMap();
                launchParams.extraParams = CommonFactories.newHashMap();
                launchParams.configFlags = Conversions.fromInt(0);
                launchParams.activity = hostActivity;
                launchParams.markerId = 719983200;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AccountActionCallback removeCallback = AccountActionCallback.create(accounts, owner, hostActivity, 12);
                GarvoriaActionWrapper actionWrapper = new GarvoriaActionWrapper(removeCallback, launchParams, 12);
                // The same action wrapper receives launchParams, so the remove callback can reach
                // the launch settings built here.
                actions.put("did_select_remove", new GarvoriaAction(actionWrapper));
                HashMap screenParams = MapFactory2.copyOf(launchParams.screenParams);
                Map actionMap = launchParams.actions;
                ArrayList extras = CommonFactories.newArrayList();
                // The extra params are put into a new map with Map.putAll, while the actions map
                // is passed on as the same object that holds did_select_remove.
                Map params = CommonFactories.newHashMap();
                // Read back from launchParams, so it is the 719983200 set above.
                int markerId = launchParams.markerId;
                params.putAll(launchParams.extraParams);
                GarvoriaScreenLauncher.launch(launchParams.activity, null, screenConfig, null, null,
                        "com.garvoria.www.garvoria.caa.login.feta_aymh_removal_bottom_sheet", null, extras,
                        params, actionMap, screenParams, markerId, 32);
                return Unit.INSTANCE;
            }
            case 7: {
                ((StateHolder) this.fourth).clear();
                Context context = (Context) this.first;
                OverlayController overlayController = (OverlayController) this.third;
                if (context instanceof FragmentActivity) {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed()) {
                        ViewGroup viewGroup = (ViewGroup) ContentViews.find(activity);
                        if (viewGroup instanceof FrameLayout) {
                            FrameLayout frameLayout = (FrameLayout) viewGroup;
                            NullChecks.checkNotNullParameter(frameLayout);
                            // Attaching is posted through the overlay controller's host instead of
                            // being run inline.
                            overlayController.host.post(new AttachOverlayRunnable(frameLayout, overlayController, true));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Opens the route through the navigator. The last argument is a new kind-8
                // dispatcher holding the same four values, so invoking it repeats this exact
                // openScreen call. function0 from fourth is passed alongside it.
                ScreenRoute screenRoute = (ScreenRoute) this.second;
                GarvoriaHost garvoriaHost = (GarvoriaHost) this.third;
                ActivityNavigator navigator = (ActivityNavigator) this.first;
                Function0 function0 = (Function0) this.fourth;
                navigator.openScreen(Conversions.fromHost(garvoriaHost), screenRoute.route, null, function0,
                        new ActionDispatcher6(8, navigator, screenRoute, garvoriaHost, function0));
                return Unit.INSTANCE;
            }
            case 9: {
                // The click is logged before navigation. The identifier is turned into a String
                // with TextValues.valueOf and passed to openForgotPassword together with the login
                // source.
                EventLogger.log((EventLogger) this.fourth, "forgot_password_button_clicked");
                LoginFormState loginFormState = (LoginFormState) this.second;
                String identifier = TextValues.valueOf(loginFormState.identifier);
                LoginFormState.openForgotPassword((RenderContext) this.third, loginFormState, (ActivityNavigator) this.first, identifier, loginFormState.loginSource);
                return Unit.INSTANCE;
            }
            case 10: {
                ((ButtonState) this.second).onClick.invoke();
                // Order: the button's own onClick runs first, then state update 76 is applied to
                // the holder in third, and the click is logged last.
                StateUpdates.apply((StateHolder) this.third, 76);
                ClickLogger.INSTANCE.logClick((RenderContext) this.fourth, (EventLogger) this.first);
                return Unit.INSTANCE;
            }
            case 11: {
                // Opens a render group and computes an index keyed on the field's key and options.
                // The list in fourth scrolls to that index, using the field's offset, only when an
                // index was found and the connector state in first is set.
                RenderContext groupContext = (RenderContext) this.third;
                groupContext.startGroup(-315536237);
                SelectionFieldState fieldState;
                int index;
                try {
                    Object[] keys = new Object[2];
                    fieldState = (SelectionFieldState) this.second;
                    keys[0] = fieldState.key;
                    keys[1] = fieldState.options;
                    index = GroupUtils.findIndex(groupContext, SelectionLambdas.create(fieldState, 46), keys);
                } catch (Throwable th) {
                    // The group is only closed here when the lookup fails.
                    groupContext.endGroup();
                    throw th;
                }
                // An index of -1 skips scrolling. An unset connector state also skips it, even
                // when an index was found.
                if (index != -1) {
                    if (ConnectorStateHolder.isSet((StateHolder) this.first)) {
                        ((ListScroller) this.fourth).scrollTo(index, fieldState.offset);
                    }
                }
                return ProcessSimple.get(133);
            }
            case 12: {
                // Builds and returns a PropsFragment that carries props under the fragment_props
                // key and holds the three callbacks. The checks on the inputs run before the
                // fragment is created, so a failing check leaves no fragment behind.
                Object props = this.first;
                Function1 primaryCallback = (Function1) this.second;
                Function1 secondaryCallback = (Function1) this.third;
                Function1 tertiaryCallback = (Function1) this.fourth;
                PairChecks.requireNonNull(props, primaryCallback);
                NullChecks.checkNotNull(secondaryCallback);
                NullChecks.checkNotNullArgument(tertiaryCallback);
                PropsFragment propsFragment = new PropsFragment();
                FragmentProps.put(propsFragment, "fragment_props", props);
                propsFragment.primaryCallback = primaryCallback;
                propsFragment.secondaryCallback = secondaryCallback;
                propsFragment.tertiaryCallback = tertiaryCallback;
                return propsFragment;
            }
            case 13: {
                // Dismisses the upsell dialog first, then logs a click event whose upsell type and
                // action are read from the view model's UI state at that moment.
                UpsellDialogController.dismiss((UpsellDialogController) this.second, (Function0) this.fourth);
                ImagineLogger imagineLogger = (ImagineLogger) this.first;
                StateValue uiState = ((ImagineVideoViewModel) this.third).uiState;
                String upsellType = ((ImagineVideoUiState) uiState.getValue()).upsellType;
                String upsellAction = UpsellActions.nameOf(((ImagineVideoUiState) uiState.getValue()).upsellAction);
                ImagineLoggerImpl loggerImpl = (ImagineLoggerImpl) imagineLogger;
                // The upsell type must pass this check before the extras map is built. The upsell
                // action is stored under its name from UpsellActions.nameOf.
                NullChecks.checkNotNullValue(upsellType);
                AbstractMap extras = CollectionFactory.newHashMap();
                extras.put("upsell_type", upsellType);
                extras.put("upsell_button_action", upsellAction);
                AnalyticsEvent2 event = loggerImpl.eventLogger.createEvent("nme_gai_waterfall_event");
                // Surface, event, stage, entrypoint and extras are added only when the event is
                // sampled; nothing is added to an unsampled event.
                if (event.isSampled()) {
                    event.addEnum(SurfaceKind.MOVIE_GEN, "surface");
                    event.addEnum(EventKind.CLICK, "event");
                    event.addEnum(StageKind.ENTRYPOINT, "stage");
                    event.addString("entrypoint", "nme_gai_meta_ai_movie_gen_generation_dialog");
                    EventExtras.addAll(event, extras);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SessionContext sessionContext = (SessionContext) this.first;
                ImagineVideoParams imagineVideoParams = (ImagineVideoParams) this.second;
                VideoEntryConfig entryConfig = (VideoEntryConfig) this.fourth;
                Function1 onResult = (Function1) this.third;
                // Returns a new ImagineVideoFragment. Its arguments are built from the params and
                // the session context with null in between, and onResult and the entry config are
                // set as fields after the arguments.
                ValueChecks.requireNonNulls(sessionContext, imagineVideoParams, onResult);
                ImagineVideoFragment videoFragment = new ImagineVideoFragment();
                videoFragment.setArguments(ImagineFragments.buildArguments(imagineVideoParams, null, sessionContext));
                videoFragment.onResult = onResult;
                ((ImagineBaseFragment) videoFragment).config = entryConfig;
                return videoFragment;
            }
            case 15: {
                ((InputState) this.fourth).clear();
                Context context = (Context) this.first;
                Object target = this.second;
                // DateChangeListener gets the target with 0 here and with 1 in kind 17.
                DateChangeListener dateChangeListener = new DateChangeListener(target, 0);
                Calendar calendar = (Calendar) this.third;
                // The picker starts from the calendar, with the calendar's year also passed
                // explicitly.
                DatePickerDialog datePickerDialog = DatePickers.create(dateChangeListener, context, calendar, calendar.get(Calendar.YEAR));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // With the minimum set to the current moment, the picker does not let the user
                // choose a date before today.
                datePicker.setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return Unit.INSTANCE;
            }
            case 16: {
                ((InputState) this.fourth).clear();
                Context context = (Context) this.first;
                TimeSetListener timeSetListener = new TimeSetListener(this.second, 1);
                TimeOfDay timeOfDay = (TimeOfDay) this.third;
                // The 24-hour flag follows the device setting for this context. For example, false
                // gives an AM/PM picker. TimeSetListener gets the target with 1 here and with 2 in
                // kind 18.
                AlertDialog alertDialog = new TimePickerDialog(context, timeSetListener, timeOfDay.hour, timeOfDay.minute, DateFormat.is24HourFormat(context));
                alertDialog.show();
                return Unit.INSTANCE;
            }
            case 17: {
                ((InputState) this.first).clear();
                Context context = UiHelpers.contextOf(this.third);
                Object target = this.second;
                DateChangeListener dateChangeListener = new DateChangeListener(target, 1);
                Calendar calendar = (Calendar) this.fourth;
                // Same flow as kind 15, but the listener variant, the clock source and the slots
                // used for the context and the calendar are different.
                DatePickerDialog datePickerDialog = DatePickers.create(dateChangeListener, context, calendar, calendar.get(Calendar.YEAR));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMinDate(Clocks.systemClock().now());
                datePickerDialog.show();
                return Unit.INSTANCE;
            }
            case 18: {
                ((InputState) this.first).clear();
                Context context = UiHelpers.contextOf(this.fourth);
                TimeSetListener timeSetListener = new TimeSetListener(this.second, 2);
                TimeOfDay timeOfDay = (TimeOfDay) this.third;
                // Same as kind 16 except that the context comes from fourth through
                // UiHelpers.contextOf, and TimeSetListener is given 2.
                AlertDialog alertDialog = new TimePickerDialog(context, timeSetListener, timeOfDay.hour, timeOfDay.minute, DateFormat.is24HourFormat(context));
                alertDialog.show();
                return Unit.INSTANCE;
            }
            case 19: {
                // Opens feedback with arguments built from the session context, the preview state
                // the host's view model holds right now, the PRIMARY entry point, null, and the
                // reasons list.
                FeedbackHost feedbackHost = (FeedbackHost) this.second;
                SessionContext sessionContext = (SessionContext) this.third;
                List reasons = (List) this.fourth;
                Integer entryPoint = FeedbackEntryPoints.PRIMARY;
                FeedbackSuggestionPreviewState previewState = ((FeedbackUiState) feedbackHost.getViewModel().state.getValue()).previewState;
                feedbackHost.openFeedback(new FeedbackFragmentArgs(sessionContext, previewState, entryPoint, null, reasons));
                return Unit.INSTANCE;
            }
            case 20: {
                Context context = (Context) this.third;
                SessionContext sessionContext = (SessionContext) this.second;
                // Returns whatever ImagineFragments.createContent builds from the context, the
                // entry params, the session context and the callback in first.
                return ImagineFragments.createContent(context, (ImagineEntryParams) this.fourth, sessionContext, (Function0) this.first);
            }
            default: {
                // Handles a voice pick. It looks up the chosen option by the selected index,
                // records SELECTED or SKIPPED, submits the selection when an option exists, and
                // finally logs the selected voice id.
                VoiceSelectionViewModel viewModel = ((VoicePickerHost) this.second).viewModel;
                VoiceListState voiceListState = (VoiceListState) this.third;
                List voices = voiceListState.voices;
                String selectedVoiceId = null;
                VoiceOption selectedOption;
                if (voices != null) {
                    // The index comes from the SelectedIndexState in fourth. An index outside the
                    // list makes List.get throw before anything is recorded.
                    selectedOption = (VoiceOption) voices.get(CommonFactories.toInt(((SelectedIndexState) this.fourth).value));
                } else {
                    selectedOption = null;
                }
                // onSelectionMade runs before tracking and submission, whether or not an option
                // was found.
                VoiceSelectionViewModel.onSelectionMade(viewModel);
                SelectionTracker selectionTracker = viewModel.selectionTracker;
                // Example: when voices is null, selectedOption is null, the outcome is SKIPPED,
                // and no submission happens.
                SelectionTrackerImpl.record(null, selectedOption == null ? SelectionOutcome.SKIPPED : SelectionOutcome.SELECTED, (SelectionTrackerImpl) selectionTracker);
                if (selectedOption != null) {
                    String implementationMode = viewModel.implementationMode;
                    Application application = viewModel.application;
                    SessionContext sessionContext = viewModel.sessionContext;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // Only "IMPLEMENTATION" submits. "NOOP" throws NotImplementedError, and any
                    // other mode throws as well, so no log is written in either case.
                    if (!implementationMode.equals("IMPLEMENTATION")) {
                        if (implementationMode.equals("NOOP")) {
                            throw new NotImplementedError("Not implemented");
                        }
                        throw GarvoriaHelpers.unexpectedMode(implementationMode);
                    }
                    NullChecks.checkNotNullParameter(application);
                    NullChecks.checkNotNullValue(sessionContext);
                    // The service is fetched only after both checks pass, using the session
                    // context.
                    VoiceSelectionService selectionService = (VoiceSelectionService) ContextServiceLocator.get(sessionContext, 132078);
                    Integer typeCode = selectedOption.typeCode;
                    VoiceTypeEnum voiceType;
                    // A null typeCode leaves voiceType null. Otherwise the name from
                    // VoiceTypeNames is parsed with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the
                    // default.
                    if (typeCode == null) {
                        voiceType = null;
                    } else {
                        Enum parsed = EnumHelper.valueOfOrDefault(VoiceTypeNames.of(typeCode),
                                VoiceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        NullChecks.checkNotNullResult(parsed);
                        voiceType = (VoiceTypeEnum) parsed;
                    }
                    String displayName = selectedOption.displayName;
                    String voiceId = selectedOption.voiceId;
                    String language = selectedOption.language;
                    String previewUrl = selectedOption.previewUrl;
                    String styleName = selectedOption.styleName;
                    String category = selectedOption.category;
                    String gender = selectedOption.gender;
                    // Each option field is copied one to one into the VoiceSelection before it is
                    // submitted.
                    VoiceSelection selection = new VoiceSelection();
                    selection.voiceType = voiceType;
                    selection.displayName = displayName;
                    selection.voiceId = voiceId;
                    selection.language = language;
                    selection.previewUrl = previewUrl;
                    selection.styleName = styleName;
                    selection.category = category;
                    selection.gender = gender;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Submission is given the application, the built selection and the view
                    // model's viewModelScope, which androidx cancels when the view model is
                    // cleared.
                    selectionService.submit(application, selection, viewModelScope);
                }
                VoiceLogger voiceLogger = (VoiceLogger) this.first;
                // The list and the index are read again here, so the logged id reflects the state
                // at logging time. It stays null when voices is null or the entry at that index is
                // null.
                List currentVoices = voiceListState.voices;
                if (currentVoices != null) {
                    VoiceOption option = (VoiceOption) currentVoices.get(CommonFactories.toInt(((SelectedIndexState) this.fourth).value));
                    if (option != null) {
                        selectedVoiceId = option.voiceId;
                    }
                }
                VoiceLoggerImpl loggerImpl = (VoiceLoggerImpl) voiceLogger;
                EntityType entityType = EntityType.AI_BOT;
                LogExtras logExtras = new LogExtras(0);
                // selected_voice may be logged as null, which happens whenever no option was found
                // above.
                logExtras.put("selected_voice", selectedVoiceId);
                VoiceLoggerImpl.log(null, entityType, logExtras, loggerImpl, "select", null, 0, 76, 7);
                return Unit.INSTANCE;
            }
        }
    }
}
