/*
 * Renders three composables that share one restart-group pattern: each folds its parameters'
 * change state into a bitmask, runs its body only when that mask calls for work, and on exit
 * registers a lambda that re-invokes the same function with the original arguments.
 * ExpandableSection resolves a link from str and str3 and picks one of four outputs: AnimatedPulse
 * as a placeholder, the caller's function3 content, an attachment preview, or the current
 * LinkContentRenderer. AnimatedPulse reads the system animator scale so its animation callback
 * knows whether animations are on. OverlayScrim draws a tinted box that holds a sized image.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class OverlayComposables {
    public static final void AnimatedPulse(Composer composer, Modifier modifier, int i, int i2) {
        int i3;
        composer.startRestartGroup(1885293403);
        // Bit 0 of i2 marks modifier as omitted; its slot is then forced to 6 without a
        // comparison, and modifier becomes Modifier.Companion inside the body.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        } else {
            i3 = i;
        }
        boolean animationsEnabled = true;
        // Entry test passed to LayoutHelpers.flagBit: any value of i3 & 3 other than 2 requests
        // the body, while the else branch skips the whole group and keeps its previous output.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 3, 2))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composer2 = (Composer) composer;
            Context context = BrowserHelpers.getContext(composer2, localContext);
            // The scale is cached in a slot and read again only when the Context changes or the
            // slot is still empty on first composition, so recompositions do not query settings.
            boolean changed = composer.changed(context);
            Object nextSlot = composer2.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            if (changed || nextSlot == obj) {
                // A duration scale of zero means the system has animations turned off.
                nextSlot = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                composer2.updateRememberedValue(nextSlot);
            }
            // The negated comparison means a NaN scale, like zero or a negative one, also turns
            // animations off.
            if (!(CoroutineUtils.toFloat(nextSlot) > 0.0f)) {
                animationsEnabled = false;
            }
            TimingState appColors = ThemeProvider4.getAppColors(composer);
            MessageShape defaultShape = DimensionDp.defaultShape();
            long j = appColors.enterDurationMillis;
            long j2 = appColors.exitDurationMillis;
            // The callback handed to createAnimation is remembered with animationsEnabled as its
            // key, so changing the system setting produces a new callback while repeated
            // compositions reuse the old one.
            boolean changed2 = composer.changed(animationsEnabled);
            Object nextSlot2 = composer2.rememberedValue();
            if (changed2 || nextSlot2 == obj) {
                nextSlot2 = new ConstantBooleanLambda(animationsEnabled, 17);
                composer2.updateRememberedValue(nextSlot2);
            }
            SwipeGestureState2 createAnimation = AnimationHelpers.createAnimation(composer, (Function0) nextSlot2, 0.0f, 124, j, j2);
            // The same defaultShape goes to both withShape and collectWith, and
            // enterDurationMillis from the theme's TimingState is passed to withShape as well as
            // to the animation.
            Modifier collectWith = AnimationHelpers.collectWith(CardShapeUtils.withShape(modifier, defaultShape, j), defaultShape, createAnimation);
            Object nextSlot3 = composer2.rememberedValue();
            // This transform lambda has no key: SlotLambdas.remember creates it only while the
            // slot is empty, and every later composition reuses it.
            SpacerComposable.spacer(composer, FlowUtils3.transformFlow(collectWith, (Function1) (nextSlot3 == obj ? SlotLambdas.remember(composer2, 80) : nextSlot3)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original i and i2, so a recomposition repeats the
            // defaulting step; the captured modifier may already be COMPANION, which gives the
            // same result.
            IndexedDispatchLambda.attach(modifier, i, endRestartGroup, i2, 36);
        }
    }

    public static final void ExpandableSection(Composer composer, Modifier modifier, String str, String str2, String str3, Function3 function3, int i, int i2, boolean z, boolean z2) {
        int i3;
        ScopeUpdateScope scopeUpdate;
        ExpandableSectionScope expandableSectionScope;
        // str and function3 are checked before the restart group opens, so a null fails without
        // touching composer state.
        Preconditions2.checkNotNullAt(str, 0);
        Preconditions2.checkNotNull(function3);
        composer.startRestartGroup(-504582399);
        // Each parameter has its own 3-bit slot in i3: str at 6, str2 at 48, str3 at 384, z at
        // 3072, function3 at 24576, modifier at 196608 and z2 at 1572864. A slot the caller
        // already filled in i is kept unchanged.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, str3);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit11(composer, z);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit14(composer, function3);
        }
        // Bits 32 and 64 of i2 mark modifier and z2 as omitted, and their slots are then filled
        // with fixed values instead of comparisons; for example, i2 = 96 defaults both.
        int i4 = i2 & 32;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                i3 |= BrowserHelpers.changedStableFlagBit17(composer, modifier);
            }
        } else {
            i3 |= 196608;
        }
        int i5 = i2 & 64;
        if (i5 == 0) {
            if ((1572864 & i) == 0) {
                i3 |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, z2);
            }
        } else {
            i3 |= 1572864;
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(599187 & i3, 599186))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            z2 = LayoutHelpers.nonZeroOr(i5, z2);
            boolean changedFlagSet = FlagHelpers.changedFlagSet(i3);
            Composer composer2 = (Composer) composer;
            Object nextSlot = composer2.rememberedValue();
            if (changedFlagSet || nextSlot == ComposerEmpty.EMPTY) {
                // The remembered item list is rebuilt when the change flags say so. A non-null
                // str2 becomes a one-element list such as ["a"], while a null str2 or a null list
                // becomes NoValue.VALUE.
                if (str2 == null || (nextSlot = ExtensionsKt.toImmutableList(new String[]{str2})) == null) {
                    nextSlot = NoValue.VALUE;
                }
                composer2.updateRememberedValue(nextSlot);
            }
            ImmutableList itemState = (ImmutableList) nextSlot;
            int i6 = i3 >> 3;
            LinkActionState rememberLinkState = LinkStateResolver.rememberLinkState(composer, str, str3, null, itemState, ComposeHelpers.combineFlags(i6, i3 & 14), 16, z);
            FlaggedItem2 flaggedItem2 = rememberLinkState.source;
            // str4 is the first item of the resolved source, or null when it has none, and it
            // steers every branch below.
            String str4 = (String) ListUtils.firstOrNull(flaggedItem2.item);
            boolean changed = composer.changed(str4);
            Object nextSlot2 = composer2.rememberedValue();
            // A new false state is created whenever str4 changes, so moving to another item resets
            // whatever the attachment callback set.
            MutableState mutableState = (MutableState) (changed || nextSlot2 == ComposerEmpty.EMPTY ? MutableStateFactory.create(composer2, false) : nextSlot2);
            // Fallback path: when str4 is null, or when MutableState.A0Z reports true for the
            // state, both link renderers are bypassed.
            if (str4 == null || MutableStates.A0Z(mutableState)) {
                composer.startReplaceableGroup(371912570);
                // A missing str4 on a visible source shows AnimatedPulse as a placeholder; in
                // every other fallback case the caller's function3 content is shown.
                if (str4 == null && flaggedItem2.visible) {
                    composer.startReplaceableGroup(371967533);
                    AnimatedPulse(composer, modifier, (i3 >> 15) & 14, 0);
                } else {
                    composer.startReplaceableGroup(372024542);
                    // The flags are remapped for the callee: (i3 >> 15) & 14 moves modifier's bits
                    // from 196608 down to the first slot, and (i3 >> 9) & 112 moves function3's
                    // bits from 24576 into the second.
                    LayoutHelpers.invokeTriple(modifier, composer, function3, ((i3 >> 15) & 14) | ((i3 >> 9) & 112));
                }
                // These branches close their groups and return early, so the shared
                // endRestartGroup at the end is never reached; each one installs its own restart
                // scope with the same arguments instead.
                scopeUpdate = HatchMessageHelpers.finishLayoutState(composer, composer2);
                if (scopeUpdate != null) {
                    expandableSectionScope = new ExpandableSectionScope(modifier, str, str2, str3, function3, i, i2, 0, z, z2);
                    LayoutHelpers.updateScope(scopeUpdate, expandableSectionScope);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(372073057);
            UiComposerImpl.endGroup(composer2, false);
            LinkContentRenderer renderer = HatchMessageHelpers.currentRenderer(composer2);
            // When z is false, the item is previewed as an attachment whose callback is remembered
            // against mutableState; when z is true, it goes straight to the current renderer.
            if (!z) {
                composer.startReplaceableGroup(372146620);
                LongCombiner selectBestAction = AttachmentPreviewContent.defaultCombiner;
                boolean changed2 = composer.changed(mutableState);
                Object nextSlot3 = composer2.rememberedValue();
                AttachmentComposablesKt.renderAttachmentWithOptions(composer, modifier, selectBestAction, renderer, str4, null, (Function0) (changed2 || nextSlot3 == ComposerEmpty.EMPTY ? StateToggleLambdas.create(composer2, mutableState, 86) : nextSlot3), ((i3 >> 9) & 896) | 3120, 0);
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composer2, false);
                if (scopeUpdate != null) {
                    expandableSectionScope = new ExpandableSectionScope(modifier, str, str2, str3, function3, i, i2, z2);
                    LayoutHelpers.updateScope(scopeUpdate, expandableSectionScope);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(372243681);
            UiComposerImpl.endGroup(composer2, false);
            // The render callback is rebuilt whenever str4 or the resolved link changes, so it
            // never holds an outdated link.
            boolean changed3 = FlagHelpers.changedEither(composer, str4, rememberLinkState.link);
            Object nextSlot4 = composer2.rememberedValue();
            Function0 function0 = (Function0) (changed3 || nextSlot4 == ComposerEmpty.EMPTY ? DeferredValue.remember(composer2, rememberLinkState, str4, 17) : nextSlot4);
            // (i3 >> 9) & 0x380 carries modifier's change bits into the 896 slot, and 0x70000 & i6
            // carries z2's bits from 1572864 down three places; the remaining bits are constants.
            renderer.render(composer, modifier, AttachmentPreviewContent.defaultCombiner, str4, null, function0, null, ((i3 >> 9) & 0x380) | 0x6186c30 | (0x70000 & i6), false, z2, false);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        expandableSectionScope = new ExpandableSectionScope(modifier, str, str2, str3, function3, i, i2, 2, z, z2);
        LayoutHelpers.updateScope(scopeUpdate, expandableSectionScope);
    }

    public static final void OverlayScrim(Composer composer, Modifier modifier, float f, int i, int i2) {
        int i3;
        composer.startRestartGroup(1581880087);
        if ((i & 6) == 0) {
            i3 = HatchMessageHelpers.pickFlag4Or2(composer, f) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks modifier as omitted, and its 48 slot is then forced; f uses slot 6
        // through pickFlag4Or2.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // Before the modifier is materialized for the box node, it gets an overlay built from
            // 0.04f and the theme TimingState's alphaValue.
            Modifier withOverlay = CardShapeUtils.withOverlay(modifier, 0.04f, ThemeProvider4.getAppColors(composer).alphaValue);
            MeasurePolicy createBoxMeasurePolicy = Modifiers.boxPolicy(false);
            Composer composer2 = (Composer) composer;
            int i5 = ComposeHelpers.hashLongField(composer2);
            CompositionContext rememberCompositionContext = composer2.buildContext();
            Modifier materializeModifier = ModifierMaterializer.materializeModifier(composer, withOverlay);
            Function0 function0 = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be emitted when the composer has an applier; without one the
            // call reports the problem and throws.
            if (composer2.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is first created from LayoutNodeFactory.CONSTRUCTOR and only then given its
            // measure policy, context, modifier and key hash. The image is emitted before
            // end(composer2, true) closes the node group.
            UiHelpers2.createNode(composer, composer2, function0);
            NodeUpdater.setNodeProperties(composer, createBoxMeasurePolicy, rememberCompositionContext, materializeModifier, i5);
            Painter resolve = Painters.painterResource(composer, 2132542057, 0);
            ImageComposable.render(composer, Modifiers.size(Modifier.Companion, f), resolve, TimingState.remember(composer));
            UiComposerImpl.endGroup(composer2, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new SwitchableFloatLambda(modifier, f, i, i2, 6));
        }
    }
}
