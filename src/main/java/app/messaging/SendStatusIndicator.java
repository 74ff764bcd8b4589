/*
 * Draws a short status line under a conversation message, and for a failed message adds a tappable
 * retry label. Render follows the Compose restart-group pattern. It builds a dirty mask from the
 * changed and defaults bits and skips the body when nothing relevant changed. When the body runs,
 * it remembers a boolean state keyed on the item's key and remembers an effect object built from
 * that state and the sending flag. It then either exits early or lays out a row aligned to the
 * author's side with the status text. Every exit re-registers a lambda with the same arguments so
 * the scope can recompose later.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class SendStatusIndicator {
    public static final void Render(Composer composer, Modifier modifier, ConversationItem conversationItem, int changed, int defaults) {
        Modifier currentModifier = modifier;
        // conversationItem must be non-null. The modifier may come in defaulted through the
        // defaults bits.
        Preconditions2.checkNotNullAt(conversationItem, 0);
        composer.startRestartGroup(326090703);
        int dirty;
        // Bits 6 of changed belong to conversationItem. When the caller has not settled them, the
        // composer compares the item and pairCountFor turns the result into the item's dirty bits.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, conversationItem, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 marks the modifier as omitted. ORing 48 then flags it as static, so it is
        // never compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            MessageStatus messageStatus = conversationItem.status;
            // sending is true only for SENDING status with pendingFlag false. A pending message
            // therefore counts as not sending.
            boolean sending = messageStatus == MessageStatus.SENDING && !conversationItem.pendingFlag;
            boolean keyChanged = composer.changed(conversationItem.key);
            Composer composerImpl = (Composer) composer;
            Object stateSlot = composerImpl.rememberedValue();
            // A fresh state starting at false is created when the item's key changed or the slot
            // is empty. This stops a different message from inheriting the previous message's
            // flag.
            MutableState mutableState = (MutableState) (keyChanged || stateSlot == ComposerEmpty.EMPTY ? MutableStateFactory.create(composerImpl, false) : stateSlot);
            Boolean sendingKey = sending;
            boolean changedBooleans = BrowserHelpers.changedEither(composer, mutableState, sending);
            Object effectSlot = composerImpl.rememberedValue();
            // The effect object is rebuilt only when the state or the sending value changed.
            // Otherwise the stored slot is reused.
            if (changedBooleans || effectSlot == ComposerEmpty.EMPTY) {
                effectSlot = new SuspendLambdaFactory(mutableState, null, 5, sending);
                composerImpl.updateRememberedValue(effectSlot);
            }
            LayoutHelpers.applyFrLambda(composer, effectSlot, sendingKey);
            boolean failed = messageStatus == MessageStatus.FAILED;
            // Nothing is shown unless the message failed or is still marked as sending.
            if (!failed && (!MutableStates.A0Z(mutableState) || !sending)) {
                // The early exit must still close the restart group and register the recompose
                // lambda (variant 61). Without this, the group stack would be left unbalanced.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    LayoutHelpers.updateScope(scopeUpdate, HatchComposeLambda2.create(conversationItem, currentModifier, changed, defaults, 61));
                }
                return;
            }
            BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironment(composerImpl);
            IconModel iconModel = BrowserEvents.iconModel(composerImpl);
            Object hatchProvider = ComposeHelpers.getResultFromState(composerImpl, ChatAgentScreens.viewModelKey);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            Modifier paddedModifier = PaddingModifier.padding(LayoutHelpers.withDefaultPadding(currentModifier), 0.0F, 4.0F, 0.0F, 0.0F);
            // The row uses the end arrangement for USER messages and the start arrangement
            // otherwise, so the status sits on the same side as the bubble.
            MeasurePolicy measurePolicy = ColumnMeasure.rememberPaddingCached(conversationItem.author == MessageAuthor.USER ? InnerColors.endArrangement : InnerColors.startArrangement, composer, AlignmentTokens.centerVertically, 48);
            int hash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 constructor = ColorDefaults.constructor;
            // An applier is required before nodes can be emitted. Without one, this path always
            // throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            LayoutHelper.layoutNode(composer, measurePolicy, currentNode, composedModifier, hash);
            // Not failed selects the sending string. Failed selects a general failure string, and
            // failureType TRANSPORT replaces it with its own string.
            int messageRes;
            if (!failed) {
                messageRes = 2132025346;
            } else {
                messageRes = 2132025223;
                if (conversationItem.failureType == FailureType.TRANSPORT) {
                    messageRes = 2132025216;
                }
            }
            String message = StringResources.resolve(composer, messageRes);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Object semanticsSlot = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The semantics lambda is created once and kept in its slot, since it captures nothing
            // that changes.
            Modifier messageModifier = LayoutHelpers.semantics(emptyModifier, semanticsSlot == empty ? SemanticsLambda.remember(composerImpl, 45) : semanticsSlot, false);
            long color = browserEnvironment.environmentId;
            TextWithColor.render(composer, messageModifier, iconModel, message, color);
            // Only failures get a retry label. The else branch opens an empty replace group under
            // a different key, so both branches keep the same group structure.
            if (failed) {
                composer.startReplaceGroup(333623953);
                String retryLabel = StringResources.resolve(composer, 2132025225);
                Modifier retryModifier = PaddingModifier.padding(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F);
                // The retry click lambda is rebuilt when the provider or local object changed, or
                // when the item changed. (dirty & 14) == 4 means the caller marked the item as
                // different, and bit 8 means it is uncertain, so the instance is compared.
                boolean retryChanged = ComposeHelpers.hasFlagOrValue(composer, hatchProvider, composer.changedInstance(localObject), (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(conversationItem));
                Object retrySlot = composerImpl.rememberedValue();
                TextWithColor.render(composer,
                        Clickables.clickable(retryModifier, null, null, (Function0) (retryChanged || retrySlot == empty ? RetryLambda.remember(composerImpl, localObject, conversationItem, hatchProvider, 64) : retrySlot), true),
                        iconModel, retryLabel, browserEnvironment.title);
            } else {
                composer.startReplaceGroup(1753028759);
            }
            // Closes the groups and node opened for the status row before the restart group ends.
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // On both the skip path and the full path, the restart lambda (variant 62) is registered
        // with the original changed and defaults values.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        LayoutHelpers.updateScope(scopeUpdate, HatchComposeLambda2.create(conversationItem, currentModifier, changed, defaults, 62));
    }
}
