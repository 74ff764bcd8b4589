/*
 * Composes one of two things, chosen by kind. Kind zero renders a single page of an attachment
 * pager: it picks the attachment at the page index and works out whether that page is current. It
 * then builds a shared-element key from the viewer key prefix and the file path, and remembers
 * dismiss, toggle and page callbacks before calling MediaItemContent.render. A nonzero kind wraps
 * library content, built from list and selection state, the repository, the sheet callbacks and
 * both floats, in a surface. Each branch casts the same fields to different types.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MediaPagerItem extends LambdaBase implements Function4 {
    public final int kind;
    public final Object items;
    public final Object source;
    public final Object pageTarget;
    public final Object scrollState;
    public final Object callbackTarget;
    public final Object gestureState;
    public final Object key;
    public final Object primaryState;
    public final Object secondaryState;

    /**
     * The arguments are stored out of order, so obj6 becomes items and obj becomes scrollState;
     * callers must place each object in the slot that their kind's branch casts it from.
     */
    public MediaPagerItem(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        super(4);
        this.kind = i;
        this.items = obj6;
        this.source = obj8;
        this.pageTarget = obj4;
        this.scrollState = obj;
        this.callbackTarget = obj2;
        this.gestureState = obj5;
        this.key = obj9;
        this.primaryState = obj7;
        this.secondaryState = obj3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if (this.kind != 0) {
            float floatValue = ((FloatComparator) obj).value;
            float floatValue2 = ((FloatComparator) obj2).value;
            Composer composer = (Composer) obj3;
            int intValue = CollectionFactory.asInt(obj4);
            if ((intValue & 6) == 0) {
                intValue |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
            }
            if ((intValue & 48) == 0) {
                intValue |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
            }
            if (LayoutHelpers.flagBit(composer, intValue, UiHelpers2.isUnmatchedMaskFive(intValue))) {
                SizeModifier sizeModifier = Modifiers.defaultModifier;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.items;
                HatchLibraryRepository repository = (HatchLibraryRepository) this.source;
                ConnectorStateHolder libraryState = (ConnectorStateHolder) this.pageTarget;
                LazyListState lazyListState = (LazyListState) this.scrollState;
                MutableState mutableState = (MutableState) this.callbackTarget;
                ConnectorStateHolder selectionState = (ConnectorStateHolder) this.gestureState;
                LibraryScope libraryScope = (LibraryScope) this.key;
                SheetCallbacks sheetCallbacks = (SheetCallbacks) this.primaryState;
                MutableState mutableState2 = (MutableState) this.secondaryState;
                Surfaces.surface(composer, null, sizeModifier,
                        ComposableHelpers.composableLambda(composer, new LibraryContent(lazyListState, mutableState, mutableState2, libraryState, selectionState, analyticsLogger, sheetCallbacks, repository, libraryScope, floatValue, floatValue2), -1203439491),
                        3078, 6, false);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // In this branch obj2 carries the page index. list.get throws
            // IndexOutOfBoundsException when the index falls outside the attachment list.
            int index = CollectionFactory.asInt(obj2);
            Composer composer = (Composer) obj3;
            int intValue = CollectionFactory.asInt(obj4);
            Preconditions2.requireIndex(obj, 0);
            List list = (List) this.items;
            HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) list.get(index);
            PagerState pagerState = (PagerState) this.scrollState;
            boolean isCurrent = CollectionFactory.isEqual(index, pagerState.getCurrentPage());
            MutableState primary = (MutableState) this.primaryState;
            boolean primaryValue = MutableStates.A0Z(primary);
            // A page is interactive only while pagerState.isScrollInProgress() is false and no media gesture is
            // active.
            boolean interactive = !pagerState.isScrollInProgress() && !((MediaGestureState) this.gestureState).isActive();
            MutableState secondary = (MutableState) this.secondaryState;
            boolean secondaryValue = MutableStates.A0Z(secondary);
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The toggle callback has no keys: it is built only while the slot is empty and is
            // reused after that.
            Function1 toggle = (Function1) (rememberedValue == empty ? MediaCallbacks.toggleCallback(composerImpl, secondary, 51) : rememberedValue);
            String prefix = ((HatchMediaViewerKey) this.key).sharedKeyPrefix;
            String path = ((HatchAttachmentFile) list.get(index)).path;
            Preconditions2.checkNotNull(prefix);
            Preconditions2.checkNotNullValue(path);
            // For prefix "viewer" and path "a.jpg" the key is "viewer:a.jpg"; both parts are
            // null-checked first.
            String sharedKey = Strings2.concatThreeStrings(prefix, ":", path);
            MediaGestureState pageGestures = (MediaGestureState) this.gestureState;
            MediaGestureState allGestures = pageGestures;
            // Only the current page receives the gesture state
            if (index != pagerState.getCurrentPage()) {
                pageGestures = null;
            }
            Object target = this.callbackTarget;
            boolean targetChanged = composer.changedInstance(target);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Function0 dismiss = (Function0) (targetChanged || rememberedValue2 == empty ? MediaActions.dismissCallback(composerImpl, primary, target, 107) : rememberedValue2);
            // Decodes the index's change bits (mask 112) by XOR with 48. Bits 0 give 48, so
            // composer.changed(index) decides. Bits 16 (same) give 32 and bits 48 (static) give 0,
            // and both count as unchanged. Bits 32 (different) give 16 and fail the first test,
            // but they match the second test, so they count as changed.
            int indexFlags = intValue & 112 ^ 48;
            boolean indexChanged = (indexFlags > 32 && composer.changed(index)) || (intValue & 48) == 32;
            // The page callback depends on both the index and the pager state, so it is rebuilt
            // when either of them changed. The two PageCallback instances differ only in their
            // second argument: 2 here, 3 for the tap handler.
            boolean pageChanged = UiHelpers2.changedWithFlag(composer, pagerState, indexChanged);
            Object pageTarget = this.pageTarget;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (pageChanged || rememberedValue3 == empty) {
                rememberedValue3 = new PageCallback(index, 2, pagerState, pageTarget);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 pageCallback = (Function1) rememberedValue3;
            // The offset is read from the current float value of the source holder on every
            // composition.
            float offset = ((FloatComparator) ConnectorStateHolder.read(this.source)).value;
            Modifier modifier = Modifier.Companion;
            Modifier baseModifier = Modifiers.defaultModifier;
            // Non-current pages get the full gesture state through a gesture modifier instead, so
            // every page reaches the gestures in one of the two ways.
            if (index != pagerState.getCurrentPage()) {
                Preconditions2.checkNotNull(modifier);
                Preconditions2.checkNotNullValue(allGestures);
                modifier = GestureModifiers.withGestures(modifier, MediaCallbacks.gestureCallback(allGestures, 157));
            }
            Modifier combined = baseModifier.then(modifier);
            // Recomputed from the same inputs because composer.changed reads slots in order, so
            // each remembered value needs its own change checks before its rememberedValue read.
            boolean indexChanged2 = (indexFlags > 32 && composer.changed(index)) || (intValue & 48) == 32;
            boolean pageChanged2 = UiHelpers2.changedWithFlag(composer, pagerState, indexChanged2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (pageChanged2 || rememberedValue4 == empty) {
                rememberedValue4 = new PageCallback(index, 3, pagerState, pageTarget);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MediaItemContent.render(composer, GestureModifiers.withTap(combined, rememberedValue4), hatchAttachmentFile, pageGestures, sharedKey, dismiss, toggle, pageCallback, offset, 196608, 0, 0, isCurrent, primaryValue, interactive, secondaryValue);
        }
        return Unit.INSTANCE;
    }
}
