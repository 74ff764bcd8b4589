/*
 * Lays out the content blocks of one conversation message in a vertical column. It renders text
 * items as message bubbles and group items through a gesture wrapper plus ItemRenderer, then adds
 * optional trailing content. An item is active when sequencing is on and its key matches the
 * active key. Active items get a remembered completion callback built from the task map. While
 * streaming, the first non-empty text block gets the first-token callback, the last text block is
 * flagged as last, and an active group waits until all its ids are in the renderable set.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MessageContentBlocks extends LambdaBase implements Function2 {
    public final TaskMap $completed;
    public final String $firstNonEmptyTextKey;
    public final String $lastTextKey;
    public final ConversationItem $message;
    public final java.util.Set $renderableIds;
    public final List $visible;
    public final ImmutableMap $citations;
    public final Function2 $trailing;
    public final String $activeKey;
    public final Function1 $onFirstTokenRendered;
    public final MessageRow $row;
    public final boolean $sequenced;
    public final boolean $streaming;

    public MessageContentBlocks(TaskMap taskMap, ConversationItem conversationItem, MessageRow messageRow, String str, String str2, String str3, List list, java.util.Set set, Function1 function1, Function2 contentFunction, ImmutableMap multiMapBase, boolean z, boolean z2) {
        super(2);
        this.$visible = list;
        this.$row = messageRow;
        this.$trailing = contentFunction;
        this.$sequenced = z;
        this.$activeKey = str;
        this.$completed = taskMap;
        this.$streaming = z2;
        this.$firstNonEmptyTextKey = str2;
        this.$onFirstTokenRendered = function1;
        this.$message = conversationItem;
        this.$lastTextKey = str3;
        this.$citations = multiMapBase;
        this.$renderableIds = set;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int ints = CollectionFactory.unboxInt(obj2);
        // If the change mask allows skipping, the whole column is reused unchanged through
        // skipToGroupEnd.
        if (LayoutHelpers.flagBit(composer, ints, BrowserHelpers.isNotSkippingFlag(ints))) {
            VerticalArrangement verticalArrangement = ArrangementTokens.defaultArrangement();
            List list = this.$visible;
            MessageRow messageRow = this.$row;
            Function2 trailing = this.$trailing;
            boolean z = this.$sequenced;
            String str = this.$activeKey;
            TaskMap taskMap = this.$completed;
            boolean z2 = this.$streaming;
            String str2 = this.$firstNonEmptyTextKey;
            Function1 function1 = this.$onFirstTokenRendered;
            ConversationItem conversationItem = this.$message;
            String str3 = this.$lastTextKey;
            ImmutableMap multiMapBase = this.$citations;
            java.util.Set set = this.$renderableIds;
            Modifier.Companion companion = Modifier.Companion;
            // Default vertical arrangement and alignment; the column has no modifier of its own
            // beyond the empty companion.
            MeasurePolicy measurePolicy = MeasurePolicyFactory.createPolicy(verticalArrangement, composer, AlignmentTokens.defaultAlignment, 6);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext localContext = composerImpl.buildContext();
            Modifier materializeModifier = ModifierCompositor.materialize(composer, companion);
            Function0 constructor = ColorDefaults.defaultAction;
            // Node creation needs an applier; without one an exception is thrown before the column
            // exists.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, measurePolicy, localContext, materializeModifier, keyHash);
            // The iterator is produced after a group is opened around the item loop, and that
            // group is closed after the loop ends.
            Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, list, 11641996);
            while (iterator.hasNext()) {
                ContentItem contentItem = (ContentItem) iterator.next();
                int active;
                Function0 function0;
                // Only in sequenced mode can an item be active. The completion callback is then
                // remembered, and rebuilt when the task map or item changes. Inactive items get
                // null and an empty group of their own.
                if (z && Preconditions2.areEqual(contentItem.getKey(), str)) {
                    active = 1;
                    composer.startReplaceGroup(-1870851013);
                    boolean changed = ComposeHelpers.hasEitherValue(composer, taskMap, contentItem);
                    Object obj3 = composerImpl.rememberedValue();
                    if (changed || obj3 == ComposerEmpty.EMPTY) {
                        obj3 = ClickHandlerFactory3.createHandler(composerImpl, taskMap, contentItem, 134);
                    }
                    function0 = (Function0) obj3;
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    active = 0;
                    composer.startReplaceGroup(-1870815116);
                    UiComposerImpl.endGroup(composerImpl, false);
                    function0 = null;
                }
                if (contentItem instanceof TextContentItem) {
                    composer.startReplaceGroup(-1870708630);
                    String textKey;
                    // Assignment happens inside the condition: textKey is set only when streaming
                    // is on, so it is valid only inside this branch. Without a callback or outside
                    // the first non-empty text block, an empty group is opened instead.
                    if (z2 && Preconditions2.areEqual(textKey = ((TextContentItem) contentItem).key, str2) && function1 != null) {
                        composer.startReplaceGroup(-1870586025);
                        String messageKey = conversationItem.key;
                        // The remembered lambda is rebuilt when the callback or the message
                        // changes and is registered under the message key and text key.
                        boolean changed = ComposeHelpers.hasEitherValue(composer, function1, conversationItem);
                        Object obj4 = composerImpl.rememberedValue();
                        if (changed || obj4 == ComposerEmpty.EMPTY) {
                            obj4 = HatchTaggedLambda.createAndAttach(composerImpl, conversationItem, function1, 83);
                        }
                        UiHelpers2.setClickAction(composer, obj4, messageKey, textKey);
                    } else {
                        composer.startReplaceGroup(-1870399591);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    TextContentItem textContentItem = (TextContentItem) contentItem;
                    String text = textContentItem.text;
                    boolean isLast;
                    // isLast is true only while streaming and only for the block whose key equals
                    // the last text key.
                    if (z2) {
                        boolean areEqual = Preconditions2.areEqual(textContentItem.key, str3);
                        isLast = true;
                        if (!areEqual) {
                            isLast = false;
                        }
                    } else {
                        isLast = false;
                    }
                    // An active item is always highlighted. Otherwise highlight needs
                    // non-sequenced streaming on the last text block, e.g. sequenced=false,
                    // streaming=true, key=lastTextKey gives true; with sequenced=true and an
                    // inactive item it gives false.
                    boolean highlighted = active != 0 || !z && z2 && Preconditions2.areEqual(textContentItem.key, str3);
                    // The bubble key joins the message and block keys with a colon, e.g. "m1" and
                    // "t2" give "m1:t2", so bubbles from different messages stay distinct.
                    MessageBubble.render(composer, null, null, null, null, null, text, Strings2.concatThreeStrings(conversationItem.key, ":", textContentItem.key), null, function0, multiMapBase, 805306368, 0, 486, isLast, true, highlighted);
                } else {
                    // Content items other than text or group end in an exception thrown from the
                    // helper, so any new item type needs its own branch here.
                    if (!(contentItem instanceof GroupContentItem)) {
                        throw BrowserHelpers.createGroupScope(composer, composerImpl, -337441382, false);
                    }
                    composer.startReplaceGroup(-1869798315);
                    renderGroup: {
                        checkIds: {
                            // While streaming the active group, it is only shown once all its ids are renderable
                            if (active != 0 && z2) {
                                // The ids are checked only when the collection is non-empty; an
                                // empty collection falls through and the group renders.
                                ItemIdList ids = ((GroupContentItem) contentItem).itemState;
                                if (!(ids instanceof Collection) || !ids.isEmpty()) {
                                    Iterator idIterator = ids.iterator();
                                    do {
                                        // Running out of ids means every id was in the set, so
                                        // control leaves checkIds and the group renders.
                                        if (!idIterator.hasNext()) {
                                            break checkIds;
                                        }
                                    } while (set.contains(idIterator.next()));
                                    // Reached when an id is missing from the renderable set; an
                                    // empty group is opened and rendering is skipped.
                                    composer.startReplaceGroup(-1869289543);
                                    break renderGroup;
                                }
                            }
                        }
                        // The gesture wrapper and the group content both receive the same
                        // streaming flag, message and completion callback paths as text items.
                        composer.startReplaceGroup(-1869676826);
                        Gestures.render(composer, ComposableHelpers.composableLambda(composer, new ModalFlowLambda(0, conversationItem, contentItem, z2), -29503978), 6);
                        ItemRenderer.render(composer, ((GroupContentItem) contentItem).content, function0, 0);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Trailing content needs both the row flag and a non-null function; each combination
            // opens its own group so the slot layout stays consistent.
            if (messageRow.hasTrailing) {
                composer.startReplaceGroup(11698527);
                if (trailing == null) {
                    composer.startReplaceGroup(362654338);
                } else {
                    composer.startReplaceGroup(11698527);
                    ViewHelpers.invokeWithIndex(composer, trailing, 0);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(362662027);
            }
            // Closes the remaining open groups, including the column node.
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
