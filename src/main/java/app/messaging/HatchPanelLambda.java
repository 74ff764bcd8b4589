/*
 * Supplies four Compose content callbacks from one Function4 class, chosen by the kind field. Kind
 * 0 draws a panel surface whose height is capped unless the panel is expanded. Kind 1 forwards its
 * arguments to a captured three-argument content lambda. Kind 2 composes an empty group. Any other
 * kind draws one list item at a given index, with a divider above every item after the first.
 * Kinds 1, 2 and the list-item kind each first build change bits for their arguments, then either
 * compose or call skipToGroupEnd.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class HatchPanelLambda extends LambdaBase implements Function4 {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own cases; every other value runs
     * the list-item branch.
     */
    public final int kind;
    /**
     * Holds what the chosen kind needs: a Modifier for kind 0, a Function3 for kind 1, and the
     * item source read by LayoutHelpers.getItem for the list-item kind. It is null when the
     * no-argument constructor is used.
     */
    public final Object content;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                PanelModel panelModel = (PanelModel) obj;
                Composer composer = (Composer) obj3;
                // The flag from this check is passed on to the end-group helpers in both branches
                // below.
                boolean flag = BrowserHelpers.checkNotNullFlag(obj4, panelModel);
                Checks.checkNotNullParameter(obj2);
                Modifier modifier = (Modifier) this.content;
                Modifier sizeModifier;
                // Expanded panels keep their size; others are capped at 80% of the screen height
                if (panelModel.mode instanceof ExpandedMode) {
                    composer.startReplaceGroup(-1990644725);
                    LayoutHelpers.endGroup(composer, flag);
                    sizeModifier = Modifier.Companion;
                } else {
                    ModifierCompanion companion = LayoutHelpers.startGroupModifier(composer, -1990643417);
                    ProvidableCompositionLocal clockHolder2 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                    Composer composerImpl = (Composer) composer;
                    // Caps the surface at 0.8 of the current configuration's screenHeightDp; for
                    // example, a 800 dp tall screen gives a 640 dp maximum.
                    sizeModifier = Modifiers.maxHeight(companion,
                            ((Configuration) ComposeHelpers.getResultFromState(composerImpl, clockHolder2)).screenHeightDp * 0.8f);
                    UiComposerImpl.endGroup(composerImpl, flag);
                }
                // The captured modifier comes first, so the height cap is applied after whatever
                // the caller supplied.
                PanelSurface.render(composer, modifier.then(sizeModifier), PanelShapes.DEFAULT,
                        ComposableHelpers.composableLambda(composer, ContentLambda.create(obj2, panelModel, 5), 285674800));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                Checks.checkNotNullValue(obj);
                // The 6 mask covers the first parameter's change bits; only when the caller left
                // them at zero is the argument's state computed here and ORed in.
                if ((flags & 6) == 0) {
                    flags |= BrowserHelpers.instanceFlag0(composer, obj);
                }
                if (LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x83, 130))) {
                    // Keeps only the first parameter's bits (0xe) and sets 0x30 for the second
                    // slot before calling the captured Function3.
                    LayoutHelpers.invokeContent(obj, composer, (Function3) this.content, flags & 0xe | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj3;
                int flags = FlagUnboxing.unboxFlags(obj4, obj);
                Checks.checkNotNullParameter(obj2);
                int changedFlags;
                // Uses the same slot rule as kind 1, but computes bits for both the first (6) and
                // second (0x30) parameters before deciding whether to compose.
                if ((flags & 6) == 0) {
                    changedFlags = BrowserHelpers.instanceFlag0(composer, obj) | flags;
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= BrowserHelpers.changedSlot1(composer, obj2);
                }
                if (LayoutHelpers.shouldCompose(composer, changedFlags, UiHelpers2.isUnmatchedMaskThree(changedFlags))) {
                    // The group is opened and closed right away, so a composing pass adds an empty
                    // replace group and nothing else.
                    composer.startReplaceGroup(1538972296);
                    ComposerSlots.endGroup(composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The second argument is the item index; it is unboxed here and also feeds the
                // change bits and the item lookup.
                int index = CollectionFactory.unboxInt(obj2);
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                if ((flags & 0x30) == 0) {
                    // Without caller-supplied bits for slot 1 (0x30), the index's change state is
                    // computed here so that a changed index forces recomposition.
                    flags |= BrowserHelpers.changedIntFlagBit5(composer, index);
                }
                if (LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x91, 144))) {
                    Composer composerImpl;
                    // Items after the first are preceded by a divider
                    if (index > 0) {
                        composer.startReplaceGroup(876985372);
                        ProvidableCompositionLocal localTheme = EnvironmentLocals.localTheme;
                        composerImpl = (Composer) composer;
                        // The divider colour comes from the theme read from the composition local,
                        // so it follows theme changes.
                        long dividerColor = BrowserHelpers.consumeTheme(composerImpl, localTheme).dividerColor;
                        Divider.render(composer, Modifiers.fillWidth(Modifier.Companion), 0.0f, 6, 2, dividerColor);
                    } else {
                        composer.startReplaceGroup(877134575);
                        composerImpl = (Composer) composer;
                    }
                    // Both branches open a replace group with different keys, which keeps the item
                    // with a divider and the first item apart in the slot table; this single call
                    // closes whichever group was opened.
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The item is fetched from the captured content by index; index 0 renders only
                    // the item, and index 3 renders a divider and then item 3.
                    SuggestionItem.render(composer, null, (SuggestionData) LayoutHelpers.getItem(this.content, index), 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Creates the kind-2 variant with no content; the 4 passed up is the arity of invoke.
     */
    public HatchPanelLambda() {
        super(4);
        this.kind = 2;
        this.content = null;
    }

    /**
     * Pairs captured content with a kind; the caller must pass a content type that matches the
     * kind, because invoke casts without checking.
     */
    public HatchPanelLambda(Object obj, int i) {
        super(4);
        this.kind = i;
        this.content = obj;
    }
}
