/*
 * Composes the chat message text field, wired to the HatchChatViewModel and analytics logger read
 * from composition locals. Two remembered boolean states start false and are shared by the focus
 * callback and the input action handler. An effect keyed on the unseen count works with a
 * remembered requester. A content receiver built from the context and view model handles received
 * content. The modifier chain adds padding, minimum height, requester, focus and receiver elements
 * and a test tag before ChatTextField.render draws the field.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.view.autofill.AutofillValue;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ChatMessageInputView {
    /**
     * Built once at class load; it wraps an AutofillValue text value in AutofillTextValue.
     */
    public static final EmptyStateHolder EMPTY_AUTOFILL_VALUE;

    static {
        AutofillValue autofillValue = AutofillValue.forText("");
        AutofillTextValue holder = new AutofillTextValue();
        holder.value = autofillValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY_AUTOFILL_VALUE = holder;
    }

    public static final void renderChatInput(Composer composer, Modifier modifier2, ComposeStateHolder composeStateHolder, int i, int i2, boolean z) {
        Modifier modifier = modifier2;
        Preconditions2.requireNonNullParam(composeStateHolder, 0);
        composer.startRestartGroup(839187767);
        int dirty;
        // Only z (48) and the modifier (384) have tracked slots. composeStateHolder is
        // null-checked and passed to the restart lambda but takes no part in change tracking.
        if ((i & 48) == 0) {
            dirty = HatchMessageHelpers.pickFlag32Or16Bool(composer, z) | i;
        } else {
            dirty = i;
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, modifier2);
        }
        // The change test given to shouldExecute is false when dirty & 145 equals 144, for example
        // when dirty is 144.
        if (LayoutHelpers.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 145, 144))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal viewModelLocal = ChatAgentScreens.viewModelKey;
            ClockImpl impl = (ClockImpl) composer;
            HatchChatViewModel viewModel = HatchMessageHelpers.resolveChatViewModel(impl, viewModelLocal);
            AnalyticsLogger logger = HatchMessageHelpers.resolveAnalyticsLogger(impl);
            Object firstState = ClockImpl.rememberedValue(impl);
            Object empty = ComposerEmpty.INSTANCE;
            // The first state feeds only the focus callback. The second is shared by the action
            // handler and the focus callback.
            MutableState mutableState = (MutableState) HatchBridgeKt.rememberBooleanState(impl, firstState, empty, firstState, false);
            Object secondState = ClockImpl.rememberedValue(impl);
            MutableState mutableState2 = (MutableState) HatchBridgeKt.rememberBooleanState(impl, secondState, empty, secondState, false);
            boolean loggerChanged = composer.changed(logger);
            Object rememberedHandler = ClockImpl.rememberedValue(impl);
            // Rebuilt when the logger changes, so the handler does not keep a replaced logger.
            if (loggerChanged || rememberedHandler == empty) {
                rememberedHandler = new InputActionHandler(mutableState2, logger);
                ClockImpl.updateRememberedInstance(impl, rememberedHandler);
            }
            ContextHolder2 actionHandler = (ContextHolder2) rememberedHandler;
            ConnectorStateHolder unseenCount = StateFlowHelper.collectAsState(composer, viewModel.unseenCountFlow);
            Object rememberedRequester = ClockImpl.rememberedValue(impl);
            Disposer requester = (Disposer) HatchMessageHelpers.rememberInstance(impl, rememberedRequester, empty, rememberedRequester);
            Object textInput = CompositionHelpers.readLocal(impl, BrowserLocals.TEXT_INPUT);
            Context context = ComposeHelpers.currentContext(impl);
            BrowserEnvironment environment = ComposeHelpers.currentEnvironment(impl);
            ChatDimens dimens = (ChatDimens) CompositionHelpers.readLocal(impl, EnvironmentLocals.DIMENS);
            composer.startReplaceGroup(-994366757);
            IconModel textStyle = BrowserEvents.bodyTextStyle(impl);
            // The count is read on every composition and passed as the effect's key, so a new
            // unseen count restarts the effect.
            Long count = CollectionFactory.boxLong(ConnectorStateHolder.readValue(impl, unseenCount, false));
            boolean effectInputsChanged = BrowserHelpers.changedStablePair(composer, textInput, viewModel, composer.changed(unseenCount));
            Object rememberedEffect = ClockImpl.rememberedValue(impl);
            // The lambda is rebuilt when the text input, view model or collected state object
            // change, independently of the count key.
            if (effectInputsChanged || rememberedEffect == empty) {
                rememberedEffect = new InputEffectLambda(requester, unseenCount, viewModel, textInput, null, 31);
                ClockImpl.updateRememberedValue(impl, rememberedEffect);
            }
            LayoutHelpers.launchedEffect(composer, rememberedEffect, count);
            boolean receiverInputsChanged = CompositionHelpers.changedInstances(composer, viewModel, context);
            Object rememberedReceiver = ClockImpl.rememberedValue(impl);
            if (receiverInputsChanged || rememberedReceiver == empty) {
                rememberedReceiver = new ChatContentReceiver(context, viewModel);
                ClockImpl.updateRememberedInstance(impl, rememberedReceiver);
            }
            SurfaceHandler2 contentHandler = (SurfaceHandler2) rememberedReceiver;
            ComposerTextState composerText = viewModel.composerText;
            // The order is default padding, then the minimum height from dimens, then the
            // requester; the focus and receiver elements wrap this sized modifier.
            Modifier sizedModifier = RequesterModifiers.withRequester(Modifiers.withMinHeight(LayoutHelpers.withDefaultPadding(modifier), dimens.minInputHeight), requester);
            boolean loggerInstanceChanged = composer.changedInstance(logger);
            Object rememberedFocusCallback = ClockImpl.rememberedValue(impl);
            if (loggerInstanceChanged || rememberedFocusCallback == empty) {
                rememberedFocusCallback = new FocusChangeLambda(mutableState, mutableState2, logger, 24);
                ClockImpl.updateRememberedValue(impl, rememberedFocusCallback);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusCallback;
            FocusChangedElement focusElement = new FocusChangedElement();
            focusElement.onChanged = onFocusChanged;
            Modifier focusModifier = LayoutHelpers.chainModifier(sizedModifier, focusElement);
            ContentReceiverElement receiverElement = new ContentReceiverElement();
            receiverElement.handler = contentHandler;
            Modifier receiverModifier = LayoutHelpers.chainModifier(focusModifier, receiverElement);
            Object rememberedLambda = ClockImpl.rememberedValue(impl);
            // A lambda remembered once is applied before the test tag "hatch-message-input" ends
            // the chain.
            Modifier inputModifier = TestTags.testTag(LayoutHelpers.modifierWith(receiverModifier, rememberedLambda == empty ? HatchLambdaDispatcher.remember(impl, 21) : rememberedLambda, false), "hatch-message-input");
            IconModel coloredStyle = IconModel.withColor(textStyle, environment.textColor);
            long cursorColor = environment.cursorColor;
            // The cursor brush and text color come from the environment. Only the style passed as
            // coloredStyle gets the text color, while the decorator receives the original style.
            CursorBrush cursorBrush = new CursorBrush(cursorColor);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0);
            keyboardOptions.capitalization = 1;
            keyboardOptions.imeAction = 4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ChatTextField.render(null, null, new TextFieldLineLimits(null, 3, 0, -1), actionHandler, new InputDecorator(textStyle, environment, dimens, viewModel, z), keyboardOptions, composerText, composer, inputModifier, cursorBrush, coloredStyle,
                    null, 102236160, 0, 22156, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the defaulted modifier along with i, i2,
            // composeStateHolder and z.
            LayoutHelpers.updateScope(scope, new BoolDispatchLambda(i, i2, 5, modifier, composeStateHolder, z));
        }
    }
}
