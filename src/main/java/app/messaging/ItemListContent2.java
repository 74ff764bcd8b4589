/*
 * Renders a vertically scrolling column of action-menu rows, each drawn as a divider, a header or
 * a clickable item. invoke first builds one modifier chain: a width taken from the captured
 * maxHeight value, horizontal padding, max intrinsic height, then vertical scrolling tied to the
 * captured scroll state. It then opens a layout node and walks the items with a running index.
 * That index decides which single row gets the focus requester. Each row kind runs in its own
 * replaceable group, and item click handlers are cached in the composer.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListContent2 extends LambdaBase implements Function3 {
    public final DpValue $maxHeight;
    public final IntValue2 $scrollState;
    public final ImmutableList $items;
    public final Function1 $onItemClick;
    public final int $firstFocusable;
    public final ImageWorker $focusRequester;

    public ItemListContent2(IntValue2 scrollState, ImageWorker focusRequester, DpValue maxHeight, Function1 onItemClick, ImmutableList items, int firstFocusable) {
        super(3);
        this.$maxHeight = maxHeight;
        this.$scrollState = scrollState;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$firstFocusable = firstFocusable;
        this.$focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils2.unboxInt(changedArg);
        // When the composer reports nothing changed and skipping is allowed, control drops to
        // skipToGroupEnd below and no rows are emitted.
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isChangedMaskFor(changed, receiver))) {
            Modifier modifier = Modifier.Companion;
            DpValue dp = this.$maxHeight;
            // A null maxHeight sends Float.NaN into widthOf instead of a number. The 10 is padding
            // applied on top of that width.
            Modifier scrollingListPadding = ModifierBuilder.padding(BrowserHelpers.widthOf(modifier, dp != null ? dp.value : Float.NaN), 10.0F);
            Modifier m0 = IntrinsicModifiers.height(SizeMode.Max, scrollingListPadding);
            Modifier verticalScroll = BoxLayoutHost.verticalScroll(this.$scrollState, m0);
            ImmutableList items = this.$items;
            Function1 onItemClick = this.$onItemClick;
            int firstFocusable = this.$firstFocusable;
            ImageWorker focusRequester = this.$focusRequester;
            MeasurePolicy measurePolicy = ComposerStateReader.measurePolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int helpersHashCode = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rememberCompositionContextWrapper = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierChain.applyModifiers(composer, verticalScroll);
            Function0 function0 = ComposeCallbacks.MODIFIER_SCHEME_SWAPPED_LAYOUTS;
            // A null applier reports a tracking failure and then reaches the throw after this
            // block. A normal pass leaves only through the return inside the loop.
            if (composerImpl.getApplier() != null) {
                UiHelpers2.createNode(composer, composerImpl, function0);
                LayoutNodes.update(composer, measurePolicy, rememberCompositionContextWrapper, materialized, helpersHashCode);
                Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, items, 615438355);
                // i counts every row, dividers and headers included, so firstFocusable is an index
                // into the whole list, not only into clickable items.
                int i = 0;
                while (true) {
                    // The only normal exit: once all rows are emitted, the rows' group and then the
                    // enclosing node are closed, and Unit is returned.
                    if (!iterator.hasNext()) {
                        UiComposerImpl.endGroup(composerImpl, false);
                        UiComposerImpl.endGroup(composerImpl, true);
                        return Unit.INSTANCE;
                    }
                    Object next = iterator.next();
                    int i2 = i + 1;
                    // i can only go negative if the counter overflows past Integer.MAX_VALUE. That
                    // case fails an assertion and breaks out to the throw.
                    if (i < 0) {
                        IterationGuard.fail();
                        break;
                    }
                    ActionMenuRowData actionMenuRowData = (ActionMenuRowData) next;
                    // The divider flag is tested before the header flag, so a row marked as both
                    // is drawn as a divider.
                    if (actionMenuRowData.isDivider) {
                        composer.startReplaceableGroup(-527603832);
                        Modifier background = BrowserHelpers.asBackground(LayoutHelpers.withDefaultPadding(ModifierBuilder.paddingAll(modifier, 4.0F)));
                        BackgroundModifier.drawBackground(composer, background, ColorUtils2.getBrowserEnvironment(composerImpl).colorValue);
                    } else if (actionMenuRowData.isHeader) {
                        composer.startReplaceableGroup(-527362466);
                        String title = actionMenuRowData.title;
                        Modifier paddingBottom = ModifierBuilder.paddingBottom(modifier, 8.0F);
                        LabelText.TextImpl(composer, paddingBottom, ColorTokens.resolveColor(composerImpl), title, 1, 0, 24624, 32, OwnerEntry.resolve(composerImpl));
                    } else {
                        composer.startReplaceableGroup(-527071345);
                        boolean itemChanged = ComposerStateReader.changedBoth(composer, onItemClick, actionMenuRowData);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The cached handler is rebuilt when either onItemClick or the row data
                        // changed, or when the slot is still empty on first composition. Otherwise
                        // the same Function0 instance is reused.
                        if (itemChanged || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = ClickHandlerFactory3.create(composerImpl, actionMenuRowData, onItemClick, 95);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // Example: with firstFocusable = 2, only the third row overall gets the
                        // focus modifier. If that row is a header or divider, no item receives
                        // focus.
                        ActionMenuRow.drawItem(composer, i == firstFocusable ? FocusModifiers.focusModifier(modifier, focusRequester) : modifier, actionMenuRowData, onClick, 0, 0);
                    }
                    // Runs after every row branch and before the index advances.
                    UiComposerImpl.endGroup(composerImpl, false);
                    i = i2;
                }
            } else {
                ConnectorGuard.reportTrackingFailure();
            }
            throw ErrorThrower.createAndThrow();
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
