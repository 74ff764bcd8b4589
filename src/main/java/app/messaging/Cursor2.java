/*
 * Draws a clickable, hoverable box over every non-empty span of the text anchor. For spans whose
 * link styles set any of four style slots, it also tracks interaction flags so a style callback
 * runs again when they change. renderLinks walks the spans inside one restartable composition
 * group and keeps per-span objects in the composer's remembered-value slots. observeStyleKeys is
 * its helper, rerunning an effect whenever the callback or any style key changes. clipSpan trims a
 * span to the laid-out text on its own.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class Cursor2 {
    public MutableState mutableState;
    public SnapshotStateList stateList;
    public SelectionAnchor anchor;
    public SelectionAnchor textAnchor;

    public final void renderLinks(Composer composer, int i) {
        composer.startRestartGroup(1154651354);
        int i1;
        // When bits 1–2 of the incoming flags are empty, the caller has not said whether this
        // instance changed, so the composer is asked and the answer is merged in.
        if ((i & 6) == 0) {
            i1 = ChangedBits.changedAt4(composer, this) | i;
        } else {
            i1 = i;
        }
        // The third argument is true unless the low two bits equal 2; with i1 = 2 it is false,
        // with i1 = 4 it is true, and the else branch jumps to the group end.
        if (ComposeHelpers.shouldExecute(composer, i1, Comparisons.notEqual(i1 & 3, 2))) {
            ProvidableCompositionLocal localKey = BrowserLocals.resultKey;
            Composer composerImpl = (Composer) composer;
            Object object = BrowserHelpers.getContext(composerImpl, localKey);
            SelectionAnchor selectionAnchor = this.textAnchor;
            List items = selectionAnchor.getItems(selectionAnchor.length());
            int size = items.size();
            for (int i2 = 0; i2 < size; i2++) {
                TextSpanHolder textSpanHolder = ComposeHelpers.spanAt(items, i2);
                // A span whose start equals its end has nothing to click, so it only opens the
                // replace group that the endGroup below closes, keeping the group count the same
                // on every path.
                if (textSpanHolder.start != textSpanHolder.end) {
                    Object object2 = ComposeHelpers.getObjectFromState(composer, composerImpl, 725478935);
                    Object empty = ComposerConstants.EMPTY;
                    // One remembered AnchorAnimator is handed to the interaction element, the
                    // clickable element and the DraftState below, so all three use the same
                    // instance across passes.
                    AnchorAnimator anchorAnimator = (AnchorAnimator) RememberHelpers.rememberObject(composerImpl, object2, empty, object2);
                    Modifier modifier = ModifierExtensions.withCallback(Modifier.Companion, CursorLambdas.forSpan(textSpanHolder, this, 31));
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The semantics function uses nothing from the span, so it is created once and
                    // reused on every later pass.
                    if (rememberedValue == empty) {
                        rememberedValue = new IndexedFunction(10);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    TextSpanStyle twentyStyle = null;
                    Modifier modifier1 = SemanticsModifiers.semantics(modifier, function1, false);
                    SpanHoverCallback hoverCallback = new SpanHoverCallback(this, textSpanHolder);
                    HoverElement hoverElement = new HoverElement();
                    hoverElement.callback = hoverCallback;
                    Modifier modifier2 = ComposeHelpers.chain(modifier1, hoverElement);
                    InteractionElement interactionElement = new InteractionElement();
                    interactionElement.interactionSource = anchorAnimator;
                    Modifier modifier3 = ComposeHelpers.chain(modifier2, interactionElement);
                    PointerIconType pointerIconType = PointerIconTypes.CLICKABLE;
                    PointerIconElement pointerIconElement = new PointerIconElement();
                    pointerIconElement.icon = pointerIconType;
                    Modifier modifier4 = ComposeHelpers.chain(modifier3, pointerIconElement);
                    // The click action is rebuilt when this instance, the span or the consumed
                    // local value changes; otherwise the remembered action is reused.
                    boolean changed = EffectHelpers.changed(composer, this, textSpanHolder, object);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new CursorClickAction(2, object, this, textSpanHolder);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    TextSpanStyle fourthStyle = null;
                    // The box gets the chain built above, in order: span callback, semantics,
                    // hover, interaction source and clickable pointer icon, with the clickable
                    // element appended last.
                    AlignmentSpecs.drawAlignedBox(composer, modifier4.then(new ClickableElement(null, anchorAnimator, null, null, function0, null, false, true)), 0);
                    LinkStyles linkStyles = ((Grid29) textSpanHolder.item).getStyles();
                    // Style tracking runs only when at least one of the four style slots is set;
                    // otherwise the same replace-group key as in the empty-span case is opened.
                    if (linkStyles != null && (linkStyles.fourth != null || linkStyles.fifth != null || linkStyles.nineteenth != null || linkStyles.twenty != null)) {
                        Object object3 = ComposeHelpers.getObjectFromState(composer, composerImpl, 726303039);
                        // The DraftState is made once per slot with its flags at 0 and is
                        // registered as a remembered observer, so the composer keeps it across
                        // passes.
                        if (object3 == empty) {
                            DraftState newState = new DraftState();
                            object3 = newState;
                            newState.interactionSource = anchorAnimator;
                            newState.interactionFlags = new ParcelableSnapshotMutableIntState(0);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composerImpl.updateRememberedValue(object3);
                        }
                        DraftState draftState = (DraftState) object3;
                        Unit unit = Unit.INSTANCE;
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (rememberedValue3 == empty) {
                            // The effect key is the constant Unit, so the key never changes
                            // between passes.
                            rememberedValue3 = EffectBlocks.create(draftState, null, 23);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        ComposeHelpers.launchedEffect(composer, rememberedValue3, unit);
                        // Three separate bits of the flag state become booleans; reading the
                        // snapshot int state here during composition means a change in the flags
                        // recomposes this group and yields new keys.
                        Boolean flag2 = Boolean.valueOf((draftState.interactionFlags.getIntValue() & 2) != 0);
                        Boolean flag1 = Boolean.valueOf((draftState.interactionFlags.getIntValue() & 1) != 0);
                        Boolean flag4 = Boolean.valueOf((draftState.interactionFlags.getIntValue() & 4) != 0);
                        LinkStyles linkStyles1 = ((Grid29) textSpanHolder.item).getStyles();
                        if (linkStyles1 != null) {
                            fourthStyle = linkStyles1.fourth;
                        }
                        LinkStyles linkStyles2 = ((Grid29) textSpanHolder.item).getStyles();
                        TextSpanStyle fifthStyle = linkStyles2 != null ? linkStyles2.fifth : null;
                        LinkStyles linkStyles3 = ((Grid29) textSpanHolder.item).getStyles();
                        TextSpanStyle nineteenthStyle = linkStyles3 != null ? linkStyles3.nineteenth : null;
                        LinkStyles linkStyles4 = ((Grid29) textSpanHolder.item).getStyles();
                        if (linkStyles4 != null) {
                            twentyStyle = linkStyles4.twenty;
                        }
                        // Three flags and four styles form the key array; when the flags go from 0
                        // to 1, flag1 flips from false to true and observeStyleKeys reruns its
                        // effect.
                        Object[] objArr = {flag2, flag1, flag4, fourthStyle, fifthStyle, nineteenthStyle, twentyStyle};
                        boolean changed2 = BrowserHelpers.changedEither(composer, this, textSpanHolder);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = new LinkStateCallback(3, textSpanHolder, this, draftState);
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        // i1 << 6 & 0x380 moves this instance's change bits into the slot that
                        // observeStyleKeys reads for its first parameter; i1 = 4 gives 256, which
                        // falls inside its 0x180 mask, so the callee does not ask the composer
                        // again.
                        observeStyleKeys(this, composer, (Function1) rememberedValue4, objArr, i1 << 6 & 0x380);
                    } else {
                        composer.startReplaceGroup(716130110);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(716130110);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be recomposed on its own; the
        // scheduled restart calls renderLinks again with the original flags i.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RestartUpdates.schedule(i, 5, this, restartScope);
        }
    }

    // Clips the span to the end of the last laid-out line, or drops it when it starts past that end.
    public static final TextSpanHolder clipSpan(TextSpanHolder textSpanHolder, TextLayoutInfo textLayoutInfo) {
        MultiLineLayout layout = textLayoutInfo.layout;
        int lineEnd = layout.getLineEnd(layout.lineCount - 1, false);
        int start = textSpanHolder.start;
        // Example: the last line ends at 40; span 35–50 becomes 35–40, while span 40–45 returns
        // null because it starts at that end. Item and tag carry over unchanged.
        if (start < lineEnd) {
            int min = Math.min(textSpanHolder.end, lineEnd);
            Object item = textSpanHolder.item;
            String tag = textSpanHolder.tag;
            return new TextSpanHolder(item, tag, start, min);
        }
        return null;
    }

    public static final void observeStyleKeys(Cursor2 cursor2, Composer composer, Function1 function1, Object[] objArr, int i) {
        composer.startRestartGroup(-2083052099);
        int i1;
        // Bits 4–5 hold the callback's change state and bits 7–8 hold this instance's; each is
        // asked of the composer only when the caller left it empty.
        if ((i & 0x30) == 0) {
            i1 = ChangedBits.changedAt32(composer, function1) | i;
        } else {
            i1 = i;
        }
        int i2 = (i & 0x180) == 0 ? i1 | ChangedBits.changedAt256(composer, cursor2) : i1;
        int length = objArr.length;
        // The keys are compared inside a movable group keyed by the array length; the length is
        // checked first, and any changed key ORs 4 into the flags.
        composer.startMovableGroup(-358306546, length);
        int i3 = i2 | (composer.changed(length) ? 4 : 0);
        for (int i4 = 0; i4 < length; i4++) {
            boolean z = composer.changed(objArr[i4]);
            int i5 = 0;
            if (z) {
                i5 = 4;
            }
            i3 |= i5;
        }
        Composer composerImpl = (Composer) composer;
        UiComposerImpl.endGroup(composerImpl, false);
        // If no key bit was set, bit 1 is set so the keys count as reported unchanged.
        if ((i3 & 0xe) == 0) {
            i3 |= 2;
        }
        // 0x93 keeps bits 0, 1, 4 and 7; the third argument is false only when bits 1, 4 and 7 are
        // set and bit 0 is clear (0x92), so every other combination runs the body.
        if (ComposeHelpers.shouldExecute(composer, i3, Comparisons.notEqual(i3 & 0x93, 146))) {
            ArrayList arrayList = new ArrayList(2);
            arrayList.add(function1);
            AdapterUtils.addAll(objArr, arrayList);
            // The remember key array is the callback followed by every key, so one callback and
            // seven keys give eight entries.
            Object[] array = arrayList.toArray(new Object[arrayList.size()]);
            boolean changed = composer.changed(cursor2) | SharedHelpers.paramChanged(i3);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new effect lambda is built when cursor2 changed or the parameter bits say so;
            // otherwise the remembered one is passed again.
            Remember.rKey(composer, (Function1) (changed || rememberedValue == ComposerConstants.EMPTY ? CursorLambdas.forEffect(composerImpl, function1, cursor2, 32) : rememberedValue), array);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda is given the original flags and arguments so a recomposition
            // calls this method again with the same inputs.
            ComposeHelpers.updateScope(restartScope, new RestartLambda(i, 1, cursor2, function1, objArr));
        }
    }
}
