/*
 * Hosts a child composition inside a layout node. ProvideComposition emits the node and writes the
 * holder, the current composition context and the content into the holder's providedLocals,
 * parentContext and content. It then lays out a box and, when not inserting, runs a side effect
 * built from the holder. ProvideWithDefaults keeps one ProvidedValueHolder per call site and
 * forwards to ProvideComposition with remapped dirty bits.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public abstract class CompositionProviderUi {
    public static final CompositionHolder compositionHolder = new CompositionHolder();
    public static final Object placeholder = CollectionFactory.createPlaceholder();

    public static final void ProvideComposition(SlotComposer composer, Modifier modifier, ProvidedValueHolder holder, ContentLambda content, int changed, int defaults) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            // Dirty bits: 0x6 for holder, 0x30 for the modifier, 0x180 for content.
            dirty = BrowserHelpers.changedInstanceFlag4(composer, holder) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceFlag256(composer, content);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            // The context is captured before the node starts and stored as the holder's
            // parentContext.
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ModifierChain.resolveModifier(composer, modifier2);
            CompositionLocalMap currentLayoutNode = SlotComposerImpl.currentLayoutNode(composerImpl);
            Function0 function0 = ComposeHost2.DEFAULT;
            // Starting a node needs an applier; without one this throws.
            if (composerImpl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            // The three values are written into the node's holder before layout, so layoutBox
            // works with the current locals, parent context and content.
            LayoutHelper.set(composer, holder, holder.providedLocals);
            LayoutHelper.set(composer, compositionContext, holder.parentContext);
            LayoutHelper.set(composer, content, holder.content);
            LayoutHelper.layoutBox(composer, currentLayoutNode, materialized, hashLongField);
            SlotComposerImpl.setFlag(composerImpl, true);
            // On the first insertion only an empty replaceable group is opened. The holder side
            // effect is queued only on later recompositions, and is rebuilt when the holder
            // changes.
            if (!composer.getInserting()) {
                boolean changedHolder = ComposeHelpers.hasValueAfterInt(composer, holder, -1259244916);
                Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
                if (changedHolder || nextSlot == ComposerEmpty.EMPTY) {
                    nextSlot = new ActionFactory2(holder, 11);
                    SlotComposerImpl.updateValue(composerImpl, nextSlot);
                }
                ConnectorHelper.runSideEffect(composer, nextSlot);
            } else {
                composer.startReplaceableGroup(-1266202711);
            }
            SlotComposerImpl.setFlag(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ConnectorHelper.setScopeContent(scopeUpdate, new HatchComposeLambda3(holder, content, modifier2, changed, defaults, 2));
        }
    }

    /**
     * Bit 1 in defaults means no modifier was passed; bits 0x6 are then set so the modifier counts
     * as unchanged.
     */
    public static final void ProvideWithDefaults(SlotComposer composer, Modifier modifier, ContentLambda content, int changed, int defaults) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceFlag32(composer, content);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            // The holder is created only while the slot is EMPTY and is never replaced afterwards,
            // so it lasts as long as this call site's slot.
            if (nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new ProvidedValueHolder();
                SlotComposerImpl.recordValue(composerImpl, nextSlot);
            }
            // Shifting by 3 moves the modifier bits from 0x6 to 0x30 and content's bits from 0x30
            // to 0x180, leaving holder bits 0. For example, 0x36 becomes 0x1b0.
            ProvideComposition(composer, modifier2, (ProvidedValueHolder) nextSlot, content, dirty << 3 & 0x3f0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ConnectorHelper.setScopeContent(scopeUpdate, HatchComposeLambda2.create(content, modifier2, changed, defaults, 1));
        }
    }

}
