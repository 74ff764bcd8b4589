/*
 * Renders one idea card row inside a list item. invoke is called with an item scope, a composer
 * and change flags. It reads the action context and coroutine scope, then builds or reuses
 * remembered analytics extras and callbacks for this card. It passes them, with the card's text,
 * image, status and layout flags, to IdeaCardRow.content. Each remembered value is rebuilt only
 * when its inputs change or nothing is stored yet. Row state shared with the caller is read at
 * composition time from restoredIdeaRows, dismissedIdeaCardId and swipingIdeaCardId.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds everything one row needs as final fields set once in the constructor; invoke reads them on
 * each composition, so the row sees new card or callback values only through a new instance.
 */
public final class IdeaCardRowContent extends LambdaBase implements Function3 {

    public final IdeaCard card;
    public final ConnectorStateHolder restoredIdeaRows;
    /**
     * Per-id statuses that take precedence over the card's own status when deciding whether the
     * row shows success.
     */
    public final Map executionStatuses;
    public final int index;
    public final IdeaSection section;
    public final boolean isFirstSection;
    /**
     * Read through MutableStates.A0K to get the id of the card being swiped; a null id marks no
     * row as swiping.
     */
    public final MutableState swipingIdeaCardId;
    /**
     * Id of the card after this one; a swipe on that card also marks this row as swiping.
     */
    public final String nextCardId;
    public final CardIndexCallback onSwipingChange;
    public final Function3 onSwipeFeedback;
    public final CardIndexCallback onCardClick;
    public final CardIndexCallback onLongPress;
    public final Function3 onContextMenuAction;
    /**
     * Holds the id of the dismissed card, compared with this card's id on each composition.
     */
    public final ConnectorStateHolder dismissedIdeaCardId;
    public final Function1 onDismissed;
    public final Function1 onImpression;

    public IdeaCardRowContent(MutableState swipingIdeaCardId, ConnectorStateHolder restoredIdeaRows,
                              ConnectorStateHolder dismissedIdeaCardId, IdeaCard card, IdeaSection section,
                              String nextCardId, Map executionStatuses, Function1 onDismissed, Function1 onImpression,
                              CardIndexCallback onSwipingChange, CardIndexCallback onCardClick, CardIndexCallback onLongPress, Function3 onSwipeFeedback, Function3 onContextMenuAction, int index, boolean isFirstSection) {
        // The 3 matches the three arguments invoke takes.
        super(3);
        this.card = card;
        this.restoredIdeaRows = restoredIdeaRows;
        this.executionStatuses = executionStatuses;
        this.index = index;
        this.section = section;
        this.isFirstSection = isFirstSection;
        this.swipingIdeaCardId = swipingIdeaCardId;
        this.nextCardId = nextCardId;
        this.onSwipingChange = onSwipingChange;
        this.onSwipeFeedback = onSwipeFeedback;
        this.onCardClick = onCardClick;
        this.onLongPress = onLongPress;
        this.onContextMenuAction = onContextMenuAction;
        this.dismissedIdeaCardId = dismissedIdeaCardId;
        this.onDismissed = onDismissed;
        this.onImpression = onImpression;
    }

    // Whether the given callback, the card or the index changed since the last composition.
    public static boolean invoke$changedInputs(
            ComposeContext composer,
            IdeaCardRowContent rowContent,
            Object callback) {
        // Uses the non-short-circuit | so all three checks run on every call, even when an earlier
        // one is already true; the click, long press, swipe feedback and context menu callbacks
        // all share this test.
        return composer.changed(callback) | composer.changedInstance(rowContent.card) | composer.changedInt(rowContent.index);
    }

    @Override
    public Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        int changedFlags = CollectionFactory.toInt(changedObject);
        Preconditions2.checkNotNull(itemScope, 0);
        // The body runs only when shouldCompose agrees; otherwise the else branch skips the
        // group's contents.
        if (ComposeChecks.shouldCompose(composer, changedFlags, IntOps.notEqual(changedFlags & 0x11, 16))) {
            ProvidableCompositionLocal localKey = IdeaLocals.ACTION_CONTEXT;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            ActionContext actionContext = (ActionContext) LocalReader.read(composerImpl, localKey);
            Object coroutineScope = ComposeScopes.currentScope(composerImpl);
            boolean changed = composer.changed(this.card.id);
            IdeaCard ideaCard = this.card;
            Object rememberedExtras = ComposeContextImpl.rememberedValue(composerImpl);
            Function0 onAction = null;
            // SENTINEL means nothing is stored yet, so the extras map is built on first
            // composition and again only when the card id changed; otherwise the same map is
            // reused.
            if (changed || rememberedExtras == ComposerEmpty.SENTINEL) {
                rememberedExtras = AnalyticsExtras.forIdea(null, ideaCard.id);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedExtras);
            }
            Map extras = (Map) rememberedExtras;
            CardAction cardAction = CardActions.rememberCardAction(composer, this.card, actionContext.handler);
            Map restoredRows = (Map) this.restoredIdeaRows.getValue();
            // The group key's flag is true when restoredRows has no entry for this card id, so
            // restored and non-restored rows sit under separate groups; the last endGroup before
            // the else closes it.
            composer.startKeyedGroup(1983121223, Nullness.isNull(MapLookups.lookup(this.card.id, restoredRows)));
            IdeaCard ideaCard2 = this.card;
            String title = ideaCard2.title;
            String subtitle = ideaCard2.subtitle;
            Object status = this.executionStatuses.get(ideaCard2.id);
            // A status from executionStatuses wins, and card.status() decides only when the map
            // has no value for this id. Example: a non-SUCCESS value in the map while the card
            // itself says SUCCESS gives false.
            boolean succeeded = CollectionFactory.isEqual(status == null ? this.card.status() : status, ExecutionStatus.SUCCESS);

            boolean notLast = IterationGuard.compareIndex(this.index, ListUtils.lastIndex(this.section.cards));

            // Gives 20 only for the first card of the first section: first section with index 0
            // gives 20, first section with index 2 gives 16, and any other section gives 16.
            float topPadding = this.isFirstSection ? (this.index != 0) ? 16.0F : 20.0F : 16.0F;

            String imageUrl = this.card.imageUrl;
            String swipingId = MutableStates.A0K(this.swipingIdeaCardId);
            String cardId = this.card.id;
            String nextId = this.nextCardId;
            // Example: swiping id "b", card "a" and next card "b" give true. A null swiping id
            // gives false without any equals call.
            boolean isSwiping = swipingId != null && (swipingId.equals(cardId) || swipingId.equals(nextId));

            boolean swipingChangeChanged = composer.changed(this.onSwipingChange);
            boolean swipingInputsChanged = ComposeChecks.orChanged(composer, this.card, swipingChangeChanged);
            Object rememberedSwiping = ComposeContextImpl.rememberedValue(composerImpl);
            // Reuses the stored swiping callback unless the card or onSwipingChange changed, or
            // nothing is stored yet.
            Function1 onSwipingChanged = (Function1) (swipingInputsChanged || rememberedSwiping == ComposerEmpty.SENTINEL
                    ? CardCallbackFactory.create(composerImpl, this.card, this.onSwipingChange, 106) : rememberedSwiping);

            boolean feedbackChanged = invoke$changedInputs(composer, this, this.onSwipeFeedback);
            Object rememberedFeedback = ComposeContextImpl.rememberedValue(composerImpl);
            if (feedbackChanged || rememberedFeedback == ComposerEmpty.SENTINEL) {
                // Captures the current index and card with onSwipeFeedback; a change to the
                // callback, card or index rebuilds it through invoke$changedInputs.
                rememberedFeedback = new CardIndexFunction(this.index, 6, this.card, this.onSwipeFeedback);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedFeedback);
            }
            Function1 onSwipeFeedbackCallback = (Function1) rememberedFeedback;

            boolean clickChanged = invoke$changedInputs(composer, this, this.onCardClick);
            Object rememberedClick = ComposeContextImpl.rememberedValue(composerImpl);
            if (clickChanged || rememberedClick == ComposerEmpty.SENTINEL) {
                // Click and long press are built as ValueProvider2 and cast to Function0, while
                // swipe feedback and context menu are built as CardIndexFunction and cast to
                // Function1.
                rememberedClick = new ValueProvider2(this.index, 9, this.card, this.onCardClick);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;

            boolean longPressChanged = invoke$changedInputs(composer, this, this.onLongPress);
            Object rememberedLongPress = ComposeContextImpl.rememberedValue(composerImpl);
            if (longPressChanged || rememberedLongPress == ComposerEmpty.SENTINEL) {
                rememberedLongPress = new ValueProvider2(this.index, 10, this.card, this.onLongPress);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedLongPress);
            }
            Function0 onLongClick = (Function0) rememberedLongPress;

            boolean contextMenuChanged = invoke$changedInputs(composer, this, this.onContextMenuAction);
            Object rememberedContextMenu = ComposeContextImpl.rememberedValue(composerImpl);
            if (contextMenuChanged || rememberedContextMenu == ComposerEmpty.SENTINEL) {
                rememberedContextMenu = new CardIndexFunction(this.index, 7, this.card, this.onContextMenuAction);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedContextMenu);
            }
            Function1 onContextAction = (Function1) rememberedContextMenu;

            // Both branches open a group, with different keys, so the remember call that happens
            // only when a card action exists sits in its own group; the shared endGroup below
            // closes either one.
            if (cardAction == null) {
                composer.startGroup(1348192208);
            } else {
                composer.startGroup(1348192209);
                boolean actionInputsChanged = ComposeMultiChecks.changedAny(composer, coroutineScope, extras, cardAction);
                Object rememberedAction = ComposeContextImpl.rememberedValue(composerImpl);
                // Rebuilt when the coroutine scope, extras or card action changed; with no card
                // action, onAction stays null.
                onAction = (Function0) (actionInputsChanged || rememberedAction == ComposerEmpty.SENTINEL
                        ? ActionLambdaFactory.create(composerImpl, extras, coroutineScope, cardAction, 95) : rememberedAction);
            }
            ComposeContextImpl.endGroup(composerImpl, false);

            boolean actionEnabled = false;
            // Enabled only when a card action exists and reports enabled; a null action leaves it
            // false.
            if (cardAction != null && cardAction.enabled) {
                actionEnabled = true;
            }

            // Compares the holder's current value with this card's id, so only the row whose id
            // matches reads true.
            boolean isDismissed = Preconditions2.areEqual(this.dismissedIdeaCardId.getValue(), this.card.id);

            boolean dismissedChanged = composer.changed(this.onDismissed);
            boolean dismissInputsChanged = ComposeChecks.orChanged(composer, this.card, dismissedChanged);
            Object rememberedDismiss = ComposeContextImpl.rememberedValue(composerImpl);
            // Reuses the stored dismiss callback unless the card or onDismissed changed, or
            // nothing is stored yet.
            Function0 onDismiss = (Function0) (dismissInputsChanged || rememberedDismiss == ComposerEmpty.SENTINEL
                    ? CardFunctionFactory.create(composerImpl, this.card, this.onDismissed, 3) : rememberedDismiss);

            ImpressionMarker marker = IdeaMarkers.ROW;
            HatchOrigin origin = HatchOrigin.IDEAS;
            AnalyticsSurface surface = AnalyticsSurface.IDEAS;
            AnalyticsScreen screen = AnalyticsScreen.IDEA_ROW;
            AnalyticsEventName eventName = AnalyticsEventName.IDEA_ROW_IMPRESSION;
            // The same index used for padding and the last-card check is reported as the
            // impression position.
            Integer position = this.index;
            boolean impressionChanged = composer.changed(this.onImpression);
            boolean impressionInputsChanged = ComposeChecks.orChanged(composer, this.card, impressionChanged);
            Object rememberedImpression = ComposeContextImpl.rememberedValue(composerImpl);

            // The row gets an impression-tracking modifier carrying the remembered extras and a
            // callback built from onImpression, plus a test tag from the prefix and card id. That
            // callback is rebuilt only when the card or onImpression changed.
            IdeaCardRow.content(
                    composer,
                    TestTagModifier.withTestTag(ImpressionManager.impressionModifier(composer,
                            marker,
                            eventName,
                            origin,
                            screen,
                            null,
                            surface,
                            position,
                            null,
                            null,
                            extras,
                            (Function0) (impressionInputsChanged || rememberedImpression == ComposerEmpty.SENTINEL
                                    ? CardFunctionFactory.create(composerImpl, this.card, this.onImpression, 4) : rememberedImpression),
                            0.9F,
                            221622,
                            1316),
                            "hatch-idea-row-", this.card.id),
                    title, subtitle, null, imageUrl,
                    onClick, onLongClick, onAction,
                    onDismiss, onSwipingChanged,
                    onSwipeFeedbackCallback, onContextAction,
                    topPadding, 12583296, 0, 0, succeeded, notLast, true,
                    isSwiping, actionEnabled, isDismissed);

            // Closes the keyed group opened after the card action was remembered.
            ComposeContextImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, since invoke has no result for the caller.
        return Unit.INSTANCE;
    }
}
