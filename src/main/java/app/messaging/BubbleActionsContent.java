/*
 * Renders one of two composable bodies, chosen by kind, from the same ten captured values. When
 * kind is nonzero it emits two full-width buttons: a confirm button whose click callback is a
 * remembered BubbleActionCallback built from every captured value, and a second button that calls
 * onClick directly. When kind is 0 it builds a padded column with an item button, an icon text and
 * a second button whose label and flags depend on the session's enabled state. After that column
 * it shows either an empty row or a clickable list, depending on whether the state holder
 * currently has a value.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BubbleActionsContent extends LambdaBase implements Function3 {
	// Selects which of the two composable bodies runs
	public final int kind;
	public final Object itemId;
	/**
	 * Read as a BubbleAction when kind is nonzero and as a ConnectorStateHolder when kind is 0;
	 * subtitleValue, rootValue and actionValue are likewise cast to different types per branch.
	 */
	public final Object stateHolder;
	public final Object titleValue;
	public final Object iconValue;
	public final Object subtitleValue;
	public final Object rootValue;
	public final String label;
	public final Object actionValue;
	public final Object onClick;

	public BubbleActionsContent(Object rootValue, Object itemId, Object stateHolder, Object subtitleValue, Object titleValue, Object iconValue, Object actionValue, Object onClick, String label, int kind) {
		// The 3 matches the three parameters taken by invoke.
		super(3);
		this.kind = kind;
		this.itemId = itemId;
		this.stateHolder = stateHolder;
		this.titleValue = titleValue;
		this.iconValue = iconValue;
		this.subtitleValue = subtitleValue;
		this.rootValue = rootValue;
		this.label = label;
		this.actionValue = actionValue;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Composer composer;
		if (this.kind != 0) {
			composer = (Composer) obj2;
			int i = CommonHelpers.toInt(obj3);
			// When the flag check fails, the whole group is skipped with skipToGroupEnd and no
			// button is emitted.
			if (LayoutHelpers.flagBit(composer, i, UiHelpers2.isUnmatchedMaskEleven(i, obj))) {
				String confirmText = StringResources.resolveString(composer, 2132039809);
				Object item = itemId;
				// Each changed check below ORs into the previous result, so a change in any one
				// captured value makes changed7 true.
				boolean changed = composer.changedInstance(item);
				BubbleAction action = (BubbleAction) stateHolder;
				boolean changed1 = BrowserHelpers.changedActionOr(composer, action, changed);
				Object title = titleValue;
				boolean changed2 = LayoutHelpers.changedInstanceOr(composer, title, changed1);
				Object icon = iconValue;
				boolean changed3 = LayoutHelpers.changedInstanceOr(composer, icon, changed2);
				Object subtitle = subtitleValue;
				boolean changed4 = LayoutHelpers.changedInstanceOr(composer, subtitle, changed3);
				Object root = rootValue;
				boolean changed5 = LayoutHelpers.changedInstanceOr(composer, root, changed4);
				String text = label;
				boolean changed6 = LayoutHelpers.changedOr(composer, text, changed5);
				Object actionData = actionValue;
				boolean changed7 = LayoutHelpers.changedInstanceOr(composer, actionData, changed6);
				Composer sa = (Composer) composer;
				Object slot = sa.rememberedValue();
				// The callback is rebuilt on first composition, when the slot still holds the
				// EMPTY sentinel, or when any captured value changed; otherwise the remembered
				// instance is reused.
				if (changed7 || slot == ComposerEmpty.EMPTY) {
					slot = new BubbleActionCallback(root, item, action, subtitle, title, actionData, icon, text, 3);
					sa.updateRememberedValue(slot);
				}
				Function0 callback = (Function0) slot;
				FillModifier fill = Modifiers.fillWidth;
				TextButton.textButton(composer, fill, confirmText, callback);
				// Unlike the confirm button, this callback is not remembered; onClick is cast and
				// passed as is.
				TextButton.iconButton(composer, fill, StringResources.resolveString(composer, 2132025049), (Function0) onClick);
			} else {
				composer.skipToGroupEnd();
			}
		} else {
			ItemScope columnScope = (ItemScope) obj;
			composer = (Composer) obj2;
			int i = CommonHelpers.toInt(obj3);
			Preconditions2.checkScope(columnScope, 0);
			// When bits 1 and 2 of i are both clear, the scope's change state is queried and
			// merged into i before the skip test.
			if ((i & 6) == 0) {
				i |= BrowserHelpers.changedStableFlagBit1(composer, columnScope);
			}
			if (LayoutHelpers.flagBit(composer, i, UiHelpers2.isUnmatchedMaskThree(i))) {
				Modifier context = Modifier.Companion;
				FillModifier fillWidth = Modifiers.fillWidth;
				Modifier paddedModifier = PaddingModifier.padding(fillWidth, 12.0f);
				VerticalArrangement arrangement = ArrangementTokens.topArrangement;
				HorizontalAlignment alignment = AlignmentTokens.fontToken;
				Object item = itemId;
				BrowserEvents events = (BrowserEvents) subtitleValue;
				BrowserEnvironment environment = (BrowserEnvironment) rootValue;
				ScreenSession session = (ScreenSession) actionValue;
				Object dismissTarget = onClick;
				Object iconTarget = iconValue;
				ConnectorStateHolder holder = (ConnectorStateHolder) stateHolder;
				MeasurePolicy m = ColumnMeasure.columnPolicy(arrangement, composer, alignment);
				Composer sa = (Composer) composer;
				int members = ComposeHelpers.hashLongField(sa);
				CompositionContext context2 = sa.buildContext();
				Modifier composedModifier = ModifierCompositor.materialize(composer, paddedModifier);
				Function0 noop = ColorDefaults.noop;
				// Without an applier this throws, so the node below is only created when one
				// exists.
				if (sa.getApplier() == null) {
					ConnectorGuard.invalidApplier();
					throw ExceptionFactory.createAndThrow();
				}
				// Everything emitted until the endGroup call that passes true becomes a child of
				// this column node.
				UiHelpers2.createNode(composer, sa, noop);
				NodeUpdater.setAll(composer, m, context2, composedModifier, members);
				String string = StringResources.resolveString(composer, 2132022467);
				boolean changed = composer.changedInstance(item);
				Object slotReader = sa.rememberedValue();
				// The item callback is reused from the slot unless itemId changed or the slot is
				// still EMPTY.
				TextButton.textButtonWithFlags(composer, null, string, (Function0) (changed || slotReader == ComposerEmpty.EMPTY ? ItemActionFactory.remember(sa, item, 8) : slotReader), 113246208, 32380,
						false, false, true);
				String iconLabel = StringResources.resolveString(composer, 2132022469);
				TextComposable.text(composer, IconModel.create(events.icon, IntHolder.DEFAULT, environment.tint), iconLabel);
				boolean bl3 = session.enabled;
				String secondLabel = StringResources.resolveString(composer, bl3 ? 2132022471 : 2132022470);
				boolean bl5;
				// bl5 is true only when the session is disabled and the holder has a value; for
				// example enabled false with a non-null value gives true, while enabled true gives
				// false whatever the value.
				if (!bl3) {
					long defaultColor = ColorValue.DEFAULT;
					Object current = holder.getValue();
					bl5 = true;
					if (current == null) {
						bl5 = false;
					}
				} else {
					bl5 = false;
				}
				// The second callback depends only on dismissTarget and iconTarget, so it is
				// rebuilt just when one of those two changes.
				boolean changedPair = ComposerPairs.changedBoth(composer, dismissTarget, iconTarget);
				Object slotReader2 = sa.rememberedValue();
				TextButton.textButtonWithFlags(composer, null, secondLabel, (Function0) (changedPair || slotReader2 == ComposerEmpty.EMPTY ? PairActionFactory.remember(sa, dismissTarget, iconTarget, 157) : slotReader2), 113246208,
						32308, bl5, bl3, true);
				UiComposerImpl.endGroup(sa, true);
				int spacerKey = SpacerComposable.spacerHeight(composer, context, 12.0f);
				long defaultColor = ColorValue.DEFAULT;
				// The holder is read again here, after the column has closed, and each outcome
				// gets its own replace group key so the two layouts are kept apart.
				Object value = holder.getValue();
				if (value == null) {
					composer.startReplaceGroup(-65807544);
					ButtonRow2.emptyRow(composer, Modifiers.fillToken, spacerKey, 0);
				} else {
					composer.startReplaceGroup(-65802855);
					Modifier listModifier = PaddingModifier.paddingHV(columnScope.align(fillWidth, true), 16.0f, 12.0f);
					boolean changedValue = ComposerPairs.changedBoth(composer, value, environment);
					String text = label;
					boolean changedText = BrowserHelpers.changedStablePair(composer, text, events, changedValue);
					Object title = titleValue;
					boolean changedTitle = LayoutHelpers.changedOr(composer, title, changedText);
					Object slotReader3 = sa.rememberedValue();
					// The list's item handler is rebuilt when the value, environment, label,
					// events or title changed, or on first use.
					if (changedTitle || slotReader3 == ComposerEmpty.EMPTY) {
						slotReader3 = new ItemSelectionHandler(environment, events, title, value, text, 5);
						sa.updateRememberedValue(slotReader3);
					}
					ClickableContent.layout(null, null, composer, listModifier, (Function1) slotReader3, 0, 510);
				}
				UiComposerImpl.endGroup(sa, false);
				SpacerComposable.spacer(composer, context, 16.0f);
			} else {
				composer.skipToGroupEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
