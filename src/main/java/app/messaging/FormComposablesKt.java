/*
 * Builds form composables for the messaging screens. They cover a prompt with one action, a
 * confirm and cancel dialog, a text field whose action enables only when the typed text equals
 * currentValue, and a toggle row backed by remembered state. Every function opens a keyed group
 * with FCK, merges caller change bits and composer checks into a dirty mask, and runs its body
 * only if LayoutHelpers.flagBit accepts that mask, otherwise calling FAX. Each then registers a
 * restart object with its arguments through Ago. ActionRow and ConfirmationDialog both delegate to
 * PromptDialogComposable.showPromptDialog, passing a content slot that carries their labels and
 * callbacks.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import X.*;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class FormComposablesKt {

    /**
     * Slots in changed are: title bits 1-3, message 4-6, actionLabel 7-9, onAction 10-12 and
     * modifier 13-15. Bit 0x10 of incomingChanged marks modifier as omitted.
     */
    public static final void ActionRow(
            Composer composer,
            Modifier modifier,
            String title,
            String message,
            String actionLabel,
            Function0 onAction,
            int changed,
            int incomingChanged) {

        // All four arguments are checked before FCK opens the group.
        MessagingUtils2.checkFourNotNull(title, message, actionLabel, onAction);

        composer.startRestartGroup(-1550118204);

        // build dirty mask
        int dirty = changed;

        // Each slot test reads only the caller's bits. For example, changed 0b0110 already fills
        // title's slot, so the composer comparison for title is skipped.
        if ((changed & 0b0110) == 0) {
            dirty = changed | BrowserHelpers.changedStableFlagBit1(composer, title);
        }
        if ((changed & 0b110000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit5(composer, message);
        }
        if ((changed & 0b110000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit8(composer, actionLabel);
        }
        if ((changed & 0b110000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit11(composer, onAction);
        }
        if ((incomingChanged & 0b00010000) != 0) {
            dirty = dirty | 0b110000000000000;
        } else if ((changed & 0b110000000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }

        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {

            // modifier itself is reassigned here. The restart object built after the body
            // therefore holds Modifier.Companion rather than the caller's value when the default bit is set.
            if ((incomingChanged & 0b00010000) != 0) {
                modifier = Modifier.Companion;
            }

            // content slot capturing the action label and callback
            c9w content =
                bF6.A00(
                    composer,
                    new ActionRowContent(actionLabel, onAction, 7),
                    128152911
                );

            // onAction goes to the dialog both directly and inside the content slot. The mask
            // keeps the title and message slots at bits 1-6 with 0x30000 and moves onAction's slot
            // from 10-12 to 7-9. For example, dirty 0x400 yields 0x80 for the second input.
            PromptDialogComposable.showPromptDialog(
                composer,
                modifier,
                title,
                message,
                onAction,
                null,
                content,
                LayoutHelpers.mergeThreeBits(
                    (dirty & 0xe) | 0x30000 | (dirty & 0x70),
                    (dirty >> 3) & 0x380,
                    dirty >> 3
                ),
                16
            );

        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(
                scope,
                new ActionRowRestart(modifier, onAction, message, title, actionLabel, changed, incomingChanged, 2)
            );
        }
    }

    /**
     * Slots in changed are: title bits 1-3, message 4-6, confirmLabel 7-9, cancelLabel 10-12,
     * onConfirm 13-15, onCancel 16-18 and modifier 19-21. Bit 0x40 of incomingChanged marks
     * modifier as omitted.
     */
    public static final void ConfirmationDialog(
            Composer composer,
            Modifier modifier,
            String title,
            String message,
            String confirmLabel,
            String cancelLabel,
            Function0 onConfirm,
            Function0 onCancel,
            int changed,
            int incomingChanged) {

        // Text arguments and both callbacks are all checked before FCK opens the group.
        MessagingUtils2.checkFourNotNull(title, message, confirmLabel, cancelLabel);
        Preconditions2.checkConfirmNotNull(onConfirm);
        Preconditions2.checkCancelNotNull(onCancel);

        composer.startRestartGroup(1595088993);

        int dirty = changed;

        if ((changed & 0b0110) == 0) {
            dirty = changed | BrowserHelpers.changedStableFlagBit1(composer, title);
        }
        if ((changed & 0b110000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit5(composer, message);
        }
        if ((changed & 0b110000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit8(composer, confirmLabel);
        }
        if ((changed & 0b110000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit11(composer, cancelLabel);
        }
        if ((changed & 0b110000000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit14(composer, onConfirm);
        }
        if ((changed & 0b110000000000000000) == 0) {
            dirty = dirty | HatchMessageHelpers.pickFlag131072Or65536Object(composer, onCancel);
        }
        // An omitted modifier fills its slot bits 19-20 directly instead of asking the composer.
        if ((incomingChanged & 0b01000000) != 0) dirty |= 0b110000000000000000000;
        else if ((changed & 0b110000000000000000000) == 0)
            dirty |= HatchMessageHelpers.pickFlag1048576Or524288ObjectAlt(composer, modifier);

        if (LayoutHelpers.flagBit(composer, dirty, MaskHelpers.lacksPatternC(dirty))) {

            if ((incomingChanged & 0b01000000) != 0) modifier = Modifier.Companion;

            // The content slot receives both callbacks and both labels. onConfirm reaches the
            // dialog only through this slot, while onCancel is also passed directly.
            c9w content =
                bF6.A00(
                    composer,
                    new BotPlanComposable(onCancel, onConfirm, cancelLabel, confirmLabel, 5),
                    1603604854
                );

            // (dirty >> 9) & 0x1c00 moves modifier's slot from bits 19-21 to 10-12, and (dirty >>
            // 9) & 0x380 moves onCancel's from 16-18 to 7-9. For example, dirty 0x80000
            // contributes 0x400.
            PromptDialogComposable.showPromptDialog(
                composer,
                modifier,
                title,
                message,
                onCancel,
                null,
                content,
                0x30000 |
                    (dirty & 0xe) |
                    (dirty & 0x70) |
                    ((dirty >> 9) & 0x1c00) |
                    ((dirty >> 9) & 0x380),
                16
            );

        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The reassigned modifier is what the restart object keeps, together with the original
            // changed and incomingChanged.
            LayoutHelpers.setBVRContent(
                scope,
                new TextStyleLambda(
                    onCancel,
                    modifier,
                    onConfirm,
                    title,
                    cancelLabel,
                    confirmLabel,
                    message,
                    changed,
                    incomingChanged,
                    2
                )
            );
        }
    }

    /**
     * Slots in changed are: currentValue bits 1-3, readOnly 4-6, onValueChange 7-9 and modifier
     * 10-12. Bit 8 of incomingChanged marks modifier as omitted.
     */
    public static final void EditableTextField(
            Composer composer,
            Modifier modifier,
            String currentValue,
            Function0 onValueChange,
            int changed,
            int incomingChanged,
            boolean readOnly) {

        composer.startRestartGroup(962632748);

        int dirty = changed;

        if ((changed & 0b0110) == 0) {
            dirty = changed | BrowserHelpers.changedStableFlagBit1(composer, currentValue);
        }
        if ((changed & 0b110000) == 0) {
            dirty = dirty | HatchMessageHelpers.pickFlag32Or16Bool(composer, readOnly);
        }
        if ((changed & 0b110000000) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit8(composer, onValueChange);
        }
        if ((incomingChanged & 0b00001000) != 0) {
            dirty = dirty | 0b110000000000;
        } else if ((changed & 0b110000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }

        // The body is skipped only when dirty & 0x493 equals 1170. For example, dirty 0x492 skips
        // the body, while 0x4A2 runs it.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x493, 1170))) {

            if ((incomingChanged & 0b00001000) != 0) modifier = Modifier.Companion;

            Composer c = (Composer) composer;
            Object remembered = c.rememberedValue();
            // localText starts as the empty string when the slot holds the Composer.Companion.getEmpty() marker. Later
            // passes read back the same state object instead of creating a new one.
            MutableState localText = (MutableState) (remembered == Composer.Companion.getEmpty() ? Gae.A03(c, "") : remembered);

            Fem env = BrowserHelpers.getBrowserEnvironment(c);
            Fek events = BrowserHelpers.getBrowserEvents(c);

            // container node for the form contents
            Modifier filled = modifier.then(Gc5.A02);
            MeasurePolicy measurePolicy = ComposeHelpers.createCxmWithIndex(composer, 0);
            int keyHash = ComposeHelpers.hashLongField(c);
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            Modifier materialized = bF7.A01(composer, filled);
            Function0 factory = GSc.A00;
            // The same precondition as the header applies: a null getApplier() throws before the container
            // node is created.
            if (c.getApplier() == null) {
                GOj.A01();
                throw ThrowHelpers.createAndThrow();
            }
            UiHelpers2.createNode(composer, c, factory);
            GbR.A06(composer, measurePolicy, locals, materialized, keyHash);

            // section label from string resource
            String label = GZb.A02(composer, currentValue, 2132022127);

            Gc0.A09(
                composer,
                Gbq.A0D(Modifier.Companion, 20.0f, 12.0f),
                Gc8.A06(events.A06, env.A0R),
                label
            );

            Gc5.class.getClass();
            GaF.A06(composer, UiHelpers2.toModifier(Gc5.A02), env.A0H);

            // This FCJ and the next one are matched by the two UiComposerImpl.endGroup(c, false) calls below.
            // Their nesting must stay balanced around the annotated text.
            composer.startReplaceGroup(-228526696);

            // annotated text with a styled middle span
            GvV builder = GvV.A00();

            String msg1 = GZb.A02(composer, currentValue, 2132022122);
            builder.A09(msg1);

            composer.startReplaceGroup(-228523064);

            // A03 returns an int, which the finally block passes to A06. The style therefore
            // covers only msg2, and it is closed even if reading msg2 throws.
            int boldStyle =
                builder.A03(
                    new Ghj(
                        null, null, null,
                        Gvg.A05,
                        null,
                        65531,
                        0L, 0L, 0L
                    )
                );

            try {
                String msg2 = GZb.A00(composer, 2132022121);
                builder.A09(msg2);
            } finally {
                builder.A06(boldStyle);
            }

            UiComposerImpl.endGroup(c, false);

            String msg3 = GZb.A00(composer, 2132022123);
            builder.A09(msg3);

            FCD adviceText = builder.A04();

            UiComposerImpl.endGroup(c, false);

            Gc0.A07(
                composer,
                Gbq.A0D(Modifier.Companion, 20.0f, 12.0f),
                adviceText,
                Gc8.A0L(events.A04, Gvg.A04, env.A0Z),
                48
            );

            String hintHeader = GZb.A00(composer, 2132022125);

            Gc0.A09(
                composer,
                Gbq.A0D(Modifier.Companion, 20.0f, 4.0f),
                Gc8.A0L(events.A04, Gvg.A04, env.A0R),
                hintHeader
            );

            String textValue = MutableStates.A0K(localText);

            // The value-change lambda is built from localText only when the slot is empty. No
            // change check ever rebuilds it.
            Object valueCallback = c.rememberedValue();
            if (valueCallback == Composer.Companion.getEmpty()) {
                valueCallback = HatchActionLambda.createInScope(c, localText, 54);
            }

            String placeholder = GZb.A00(composer, 2132022126);

            // The field receives !readOnly, so its flag follows readOnly inversely, and it shows
            // localText's current text with a resource placeholder.
            FilledTextFieldClickImpl.FilledTextFieldLogic(
                new GUd(Boolean.valueOf(false), 0, 0, 7),
                composer,
                Gbq.A0D(Gc5.A02, 16.0f, 8.0f),
                new TextFieldParams(
                    null,
                    null,
                    Gan.A04(16.0f),
                    null,
                    0.0f,
                    2040,
                    env.A0E,
                    env.A04,
                    0L, 0L, 0L, 0L
                ),
                textValue,
                placeholder,
                (Function1) valueCallback,
                100666416,
                0,
                122528,
                !readOnly,
                true
            );

            String copiedHint = GZb.A00(composer, 2132022124);

            // The button's flag is true only when currentValue is non-empty, equals localText
            // exactly and readOnly is false. For example, currentValue "abc" with typed "abc"
            // gives true, while typed "ab" gives false. (dirty >> 3) & 0x70 moves onValueChange's
            // slot from bits 7-9 to 4-6.
            ConnectorDialogComposable.actionButton(
                composer,
                Gbq.A09(Gc5.A02, 16.0f),
                copiedHint,
                onValueChange,
                LayoutHelpers.mergeTwoBits(dirty << 15, (dirty >> 3) & 0x70 | 0x6180),
                32672,
                (currentValue.length() > 0 && currentValue.equals(localText.getValue())) && !readOnly,
                true,
                readOnly,
                false,
                false
            );

            // Closes the container node opened by createNode above.
            UiComposerImpl.endGroup(c, true);

        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(
                scope,
                new TextFieldRestart(modifier, currentValue, onValueChange, changed, incomingChanged, 13, readOnly)
            );
        }
    }

    /**
     * Slots in changed are: title bits 1-3, isChecked 4-6, onTitleClick 7-9, onToggleChange 10-12
     * and modifier 13-15. Bit 0x10 of incomingChanged marks modifier as omitted.
     */
    public static final void ToggleRow(
            Composer composer,
            Modifier modifier,
            String title,
            Function0 onTitleClick,
            Function0 onToggleChange,
            int changed,
            int incomingChanged,
            boolean isChecked) {

        // Argument checks on title and both callbacks run before FCK opens the group.
        InternalHelpers.checkIndexedArg(0, title, onTitleClick, onToggleChange);

        composer.startRestartGroup(-2144463982);

        int dirty = changed;

        if ((changed & 0b0110) == 0) {
            dirty = changed | BrowserHelpers.changedStableFlagBit1(composer, title);
        }
        if ((changed & 0b110000) == 0) {
            dirty = dirty | HatchMessageHelpers.pickFlag32Or16Bool(composer, isChecked);
        }
        if ((changed & 0b110000000) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit8(composer, onTitleClick);
        }
        if ((changed & 0b110000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit11(composer, onToggleChange);
        }
        if ((incomingChanged & 0b00010000) != 0) {
            dirty = dirty | 0b110000000000000;
        } else if ((changed & 0b110000000000000) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }

        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {

            if ((incomingChanged & 0b00010000) != 0) modifier = Modifier.Companion;

            // state seeded from the flag
            Boolean startChecked = isChecked;
            MutableState checkedState = RememberedState.remember(composer, startChecked);
            // AQv compares the remembered state object. The scene lambda is rebuilt only when that
            // comparison reports a change or the slot holds the Composer.Companion.getEmpty() marker.
            boolean stateChanged = composer.changed(checkedState);

            Composer c = (Composer) composer;
            Object sceneAction = c.rememberedValue();

            SceneState sceneState = SceneStateRemember.rememberScene(
                composer,
                (Function1) (stateChanged || sceneAction == Composer.Companion.getEmpty()
                    ? HatchActionLambda.createInScope(c, checkedState, 53)
                    : sceneAction),
                5,
                false
            );

            Fem env = BrowserHelpers.getBrowserEnvironment(c);

            Integer startTween = LazyMode.DEFAULT;

            // progress starts in LazyMode.DEFAULT and is enabled only while isChecked is false.
            SceneOptions progress = new SceneOptions(0);
            progress.mode = startTween;
            progress.enabled = !isChecked;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // (dirty >> 12) & 0xe moves modifier's slot from bits 13-15 to 1-3, and (dirty >> 3) &
            // 0x70 moves onTitleClick's from 7-9 to 4-6. For example, dirty 0x2080 becomes
            // 0xc00012.
            SnapshotStateBox.render(
                progress,
                composer,
                modifier,
                sceneState,
                onTitleClick,
                bF6.A00(
                    composer,
                    new ToggleRowContent(onToggleChange, title, 0, isChecked),
                    -1833090014
                ),
                ((dirty >> 12) & 0xe) | 0xc00000 | ((dirty >> 3) & 0x70),
                96,
                env.A0Y,
                false,
                false
            );

        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the reassigned modifier plus the original changed,
            // incomingChanged and isChecked.
            LayoutHelpers.setBVRContent(
                scope,
                new ToggleRowRestart(modifier, title, onTitleClick, onToggleChange, changed, incomingChanged, 14, isChecked)
            );
        }
    }
}
