/*
 * Implements a four-argument item function for a list, choosing by a fixed integer between
 * rendering a vote row and rendering an image entry. Both bodies first widen the incoming change
 * bits, calling the BrowserHelpers checks for the value and the index only where the caller left
 * those bits at zero. They then either render or call FAX, depending on flagBit. The two captured
 * objects swap roles between the bodies. The default case reads its items from arg3 and compares
 * the index against arg4's size, while case 0 reads from arg4 and treats arg3 as an optional click
 * callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Function;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SectionListC implements Function, Function4 {
    public final int $switching_field;
    public final Object arg3;
    public final Object arg4;

    /**
     * Field arg3 gets list and arg4 gets callback, yet case 0 indexes into arg4 and uses arg3 as
     * its callback.
     */
    public SectionListC(Object list, Object callback, int switchField) {
        this.$switching_field = switchField;
        this.arg3 = list;
        this.arg4 = callback;
    }

    @Override
    public Object invoke(Object value, Object index, Object composer, Object changedBits) {
        // Assigned in every rendering branch before the A16 calls that end the case.
        Composer sa;
        switch (this.$switching_field) {
            default: {
                int indexVal = CollectionFactory.toInt(index);
                Composer s = (Composer) composer;
                int initialBits = CollectionFactory.toInt(changedBits);
                int changedBitsVal = initialBits;
                // Bits 1 and 2 (mask 6) are recomputed from the value only when the caller passed
                // both clear. Bits 4 and 5 (mask 0x30) are handled the same way for the index.
                if ((initialBits & 6) == 0) {
                    changedBitsVal |= BrowserHelpers.changedStableFlagBit1(s, value);
                }
                if ((initialBits & 0x30) == 0) {
                    changedBitsVal |= BrowserHelpers.changedIntFlagBit5(s, indexVal);
                }
                if (!LayoutHelpers.flagBit(s, changedBitsVal,
                        UiHelpers2.isUnmatchedMaskFive(changedBitsVal))) {
                    s.endReplaceGroup();
                } else {
                    VoteItem vote = (VoteItem) LayoutHelpers.listGetAt(this.arg3, indexVal);
                    s.startReplaceGroup(-145553433);
                    int listSize = IterationGuard.sizeOf((List) this.arg4);
                    Modifier companion = Modifier.Companion;
                    // Only the entry whose index equals arg4's size gets the extra padding; with
                    // three entries in arg4, that is index 3.
                    if (indexVal == listSize) {
                        companion = InsetModifiers.padding(companion, DimensionDp.create(0.0F, 0.0F, 14.0F, 14.0F));
                    }
                    AvatarContent.renderVoteItem(s, companion, vote, 0, 0);
                    sa = (Composer) s;
                    UiComposerImpl.endGroup(sa, false);
                }
                break;
            }
            case 0: {
                int indexVal = CollectionFactory.toInt(index);
                Composer s = (Composer) composer;
                int initialBits = CollectionFactory.toInt(changedBits);
                int changedBitsVal = initialBits;
                if ((initialBits & 6) == 0) {
                    changedBitsVal |= BrowserHelpers.changedStableFlagBit1(s, value);
                }
                if ((initialBits & 0x30) == 0) {
                    changedBitsVal |= BrowserHelpers.changedIntFlagBit5(s, indexVal);
                }
                // Worked example for this mask: 146 & 147 is 146, which equals the target, so
                // notEqual is false. Values such as 147 or 144 give true.
                if (!LayoutHelpers.flagBit(s, changedBitsVal,
                        MessagingHelpers2.notEqual(changedBitsVal & 147, 146))) {
                    s.endReplaceGroup();
                } else {
                    ImageListData imageList = (ImageListData) LayoutHelpers.listGetAt(this.arg4, indexVal);
                    s.startReplaceGroup(1496856504);
                    ImmutableList images = imageList.images;
                    // A single image becomes one list cell showing its Uri and the list title. Any
                    // other count, including zero, takes the multi-image branch.
                    if (images.size() == 1) {
                        s.startReplaceGroup(1496876188);
                        Object first = images.get(0);
                        // The element is checked before the cast to Uri.
                        Preconditions2.checkNotNull(first);
                        Uri uri = (Uri) first;
                        String title = imageList.title;
                        ImageCellModel cellModel = new ImageCellModel();
                        cellModel.uri = uri;
                        cellModel.title = title;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Function0 onClick = null;
                        Object capturedCallback = this.arg3;
                        // With no callback captured, onClick stays null and the cell is rendered
                        // without one. Otherwise the click lambda (id 39) is reused until
                        // hasEitherValue reports a change in the callback or in imageList.
                        if (capturedCallback == null) {
                            s.startReplaceGroup(1497076199);
                        } else {
                            s.startReplaceGroup(1497076200);
                            boolean changed = ComposeHelpers.hasEitherValue(s, capturedCallback, imageList);
                            Composer ci = (Composer) s;
                            Object slot = ci.rememberedValue();
                            onClick = (Function0) (changed || slot == Composer.Companion.getEmpty()
                                    ? ImageClickLambdas.create(ci, imageList, capturedCallback, 39) : slot);
                        }
                        sa = (Composer) s;
                        // A16 runs here, before ListCellWithTitles, whereas the other branch calls
                        // it after its content.
                        UiComposerImpl.endGroup(sa, false);
                        MdsListCellVariants.ListCellWithTitles(s, null, null, cellModel, title, null, onClick, 0, 60, false);
                    } else {
                        Modifier.Companion companion = LayoutHelpers.startGroupAndGetModifier(s, 1497160179);
                        Modifier base = PaddingModifier.of(Modifiers.DEFAULT);
                        Object handler = this.arg3;
                        // isDisabled comes from CollectionFactory.isNullable on the handler. It is
                        // passed along with a cached click lambda (id 40), which is rebuilt when
                        // hasEitherValue reports a change.
                        boolean isDisabled = CollectionFactory.isNullable(handler);
                        boolean changed = ComposeHelpers.hasEitherValue(s, handler, imageList);
                        sa = (Composer) s;
                        Object slot = sa.rememberedValue();
                        Modifier clickable = Clickables.clickable(base, null, null,
                                (Function0) (changed || slot == Composer.Companion.getEmpty() ? ImageClickLambdas.create(sa, imageList, handler, 40) : slot),
                                isDisabled);
                        MeasurePolicy centeredMeasure = BooleanStateFactory.createCenteredLayout(s);
                        int key = ComposeHelpers.hashLongField(sa);
                        CompositionLocalMap parentContext = sa.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ModifierCompositor.materialize(s, clickable);
                        Function0 unitCallback = ColorDefaults.DEFAULT;
                        // A null getApplier() ends in ConnectorGuard.fail and a thrown exception, so layout
                        // is never reached in that case.
                        if (sa.getApplier() == null) {
                            ConnectorGuard.fail();
                            throw ExceptionFactory.createAndThrow();
                        }
                        UiHelpers2.createNode(s, sa, unitCallback);
                        NodeUpdater.setAll(s, centeredMeasure, parentContext, composedModifier, key);

                        // The list view receives the whole ImmutableList together with its size,
                        // read once here.
                        PagedItemList itemList = new PagedItemList();
                        itemList.items = images;
                        itemList.size = images.size();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        MdsListView.renderList(s, PaddingModifier.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F), itemList, null,
                                32.0F, 0.0F, 0.0F, 2, 197040, 216, false);

                        ListItemTitle.DEFAULT.render(s, null, imageList.title, 0, 6, false);
                        // After this, both branches fall through to the same pair of A16 calls
                        // below.
                        UiComposerImpl.endGroup(sa, true);
                    }
                    UiComposerImpl.endGroup(sa, false);
                    UiComposerImpl.endGroup(sa, false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
