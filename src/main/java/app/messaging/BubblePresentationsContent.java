/*
 * Lays out a row sized by the bubble width and renders each presentation as a bubble, in list
 * order. For each item it works out whether the bubble joins the one above and the one below, then
 * passes those two flags and the user flag to WidgetMapper. The bubble's content is a composable
 * lambda wrapping a PresentationContent for that item, which also gets the streaming and
 * live-entry flags. When the composer reports nothing changed, the group is skipped.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BubblePresentationsContent extends LambdaBase implements Function3 {
	public final float $bubbleWidth;
	public final Arranger $alignment;
	public final List $presentations;
	public final boolean $hasBody;
	public final List $widgets;
	public final boolean $groupedWithPrevious;
	public final boolean $groupedWithNext;
	public final ConversationItem $body;
	public final boolean $user;
	public final boolean $playLiveEntry;
	public final boolean $streaming;

	public BubblePresentationsContent(Arranger arranger, ConversationItem conversationItem, List presentations, List widgets, float f, boolean hasBody, boolean groupedWithPrevious, boolean groupedWithNext, boolean user,
			boolean playLiveEntry, boolean streaming) {
		super(3);
		this.$bubbleWidth = f;
		this.$alignment = arranger;
		this.$presentations = presentations;
		this.$hasBody = hasBody;
		this.$widgets = widgets;
		this.$groupedWithPrevious = groupedWithPrevious;
		this.$groupedWithNext = groupedWithNext;
		this.$body = conversationItem;
		this.$user = user;
		this.$playLiveEntry = playLiveEntry;
		this.$streaming = streaming;
	}

	@Override  // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Modifier modifierMod = (Modifier) obj;
		Composer composer = (Composer) obj2;
		int i = CommonHelpers.toInt(obj3);
		Preconditions2.checkScope(modifierMod, 0);
		// When bits 1 and 2 of i are both clear, the modifier's change state is queried and merged
		// into i before the skip test.
		if ((i & 6) == 0) {
			i |= BrowserHelpers.changedStableFlagBit1(composer, modifierMod);
		}
		if (LayoutHelpers.flagBit(composer, i, UiHelpers2.isUnmatchedMaskThree(i))) {
			Modifier boxModifier = Modifiers.size(modifierMod, this.$bubbleWidth);
			HorizontalArrangement arrangement = ArrangementTokens.defaultArrangement();
			Arranger alignment = this.$alignment;
			List presentations = this.$presentations;
			boolean hasBody = this.$hasBody;
			List widgets = this.$widgets;
			boolean groupedWithPrevious = this.$groupedWithPrevious;
			boolean groupedWithNext = this.$groupedWithNext;
			ConversationItem chatItem = this.$body;
			boolean user = this.$user;
			boolean playLiveEntry = this.$playLiveEntry;
			boolean streaming = this.$streaming;
			MeasurePolicy measurePolicy = RowMeasure.rowPolicy(arrangement, composer, alignment);
			Composer sa = (Composer) composer;
			int currentHash = ComposeHelpers.hashLongField(sa);
			CompositionContext compContext = sa.buildContext();
			Modifier composedModifier = ModifierCompositor.materialize(composer, boxModifier);
			Function0 noopFactory = ColorDefaults.noop;
			// Children can only be emitted with an applier; with none, invalidApplier runs and
			// control falls through to the throw after this block.
			if (sa.getApplier() != null) {
				UiHelpers2.createNode(composer, sa, noopFactory);
				NodeUpdater.setAll(composer, measurePolicy, compContext, composedModifier, currentHash);
				// The iterator comes after a keyed group is opened, and that group is closed by
				// the setStateTwice call once the list is exhausted.
				Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, presentations, 1655309789);
				int index = 0;
				while (true) {
					if (!iterator.hasNext()) {
						// Normal exit: the loop only returns from here, after the last
						// presentation has been rendered.
						ComposeHelpers.setStateTwice(sa, false);
						return Unit.INSTANCE;
					}
					Object presentation = iterator.next();
					int nextIndex = index + 1;
					// A negative index means the counter wrapped past the int maximum; this throws
					// rather than rendering with a bad index.
					if (index < 0) {
						IterationGuard.throwOverflow();
						break;
					}
					// A bubble joins the one above unless it is the first item with nothing before it
					boolean isGroupedTop;
					// For example, index 0 with no body and no widgets is joined to the top only
					// if groupedWithPrevious is true, while index 1 is always joined.
					if (index <= 0 && !hasBody && widgets.isEmpty()) {
						isGroupedTop = false;
						if (groupedWithPrevious) {
							isGroupedTop = true;
						}
					} else {
						isGroupedTop = true;
					}
					boolean isGroupedBottom;
					// Only the last item reads groupedWithNext; in a list of three, indices 0 and
					// 1 always join below and index 2 joins only when groupedWithNext is true. A
					// single item is subject to both end rules.
					if (index >= ListIndices.lastIndex(presentations)) {
						isGroupedBottom = false;
						if (groupedWithNext) {
							isGroupedBottom = true;
						}
					} else {
						isGroupedBottom = true;
					}
					WidgetMapper.render(WidgetMapper.flagsFor(composer, user, isGroupedTop, isGroupedBottom), composer, chatItem,
							ComposableHelpers.composableLambda(composer, new PresentationContent(chatItem, presentation, 2, streaming, playLiveEntry), 1329089099), 392);
					index = nextIndex;
				}
			} else {
				ConnectorGuard.invalidApplier();
			}
			// Reached only through the missing-applier path or the overflow break.
			throw ExceptionFactory.createAndThrow();
		}
		composer.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
