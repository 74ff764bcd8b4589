/*
 * One two-argument callback runs one of three behaviors, chosen by switching_field at
 * construction. The captured object is cast to a different holder type in each branch, and the
 * boolean changes what each branch does. Branch 0 flips the hidden flag of one edit item at an
 * index and publishes a new EditUiState through a compare-and-set retry loop. Branch 1 starts or
 * ends editing on a view model. Any other selector builds a toggle or select event for a piece of
 * generated media and hands it to the holder's onSelect callback. Every branch returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.AbstractList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EditStateLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch invoke runs; 0 and 1 have their own cases and every other value falls
     * through to the media-event branch.
     */
    public final int switching_field;
    /**
     * In branch 0 it gates the whole update, in branch 1 it picks startEdit over endEdit, and in
     * the default branch it combines with expanded to pick the event type.
     */
    public final boolean val$verticalFade;
    /**
     * Cast per branch to ExpandableListComponent, FeedbackHolder or ImagineMediaActionComponent;
     * passing another type makes that branch throw ClassCastException.
     */
    public final Object val$onImagineEditSettingsTapped;

    public EditStateLambda(int i, Object obj, boolean z) {
        super(2);
        this.switching_field = i;
        this.val$verticalFade = z;
        this.val$onImagineEditSettingsTapped = obj;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                // Here p1 is the list index and p2 the item; the default branch takes them in the
                // opposite order.
                int intValue = CollectionFactory.toInt(p1);
                EditItem editItem = (EditItem) p2;
                NullChecks.checkArgumentNotNull(editItem);
                if (this.val$verticalFade) {
                    MutableStateFlow stateFlowHolder = ((ExpandableListComponent) this.val$onImagineEditSettingsTapped).viewModel.stateFlow;
                    // The list is copied and edited once, before the retry loop; each retry reuses
                    // this edited copy and re-reads only the other fields from the latest state.
                    AbstractList items = ListUtils.mutableCopy(((EditUiState) stateFlowHolder.getValue()).items);
                    boolean hidden = !editItem.hidden;
                    String key = editItem.key;
                    String value = editItem.value;
                    NullChecks.checkNotNull(key);
                    NullChecks.checkArgumentNotNull(value);
                    // set replaces in place, so intValue must lie in 0..size-1 or
                    // IndexOutOfBoundsException is thrown; key and value carry over and only
                    // hidden is inverted.
                    items.set(intValue, new EditItem(key, value, hidden));
                    Object expected;
                    FrozenList copyOf;
                    boolean editable;
                    boolean reorderable;
                    String title;
                    boolean showHeader;
                    boolean collapsed;
                    SectionKind sectionKind;
                    boolean dirty;
                    // Retry until the state update is applied without a concurrent change.
                    do {
                        Object current = stateFlowHolder.getValue();
                        expected = current;
                        EditUiState editUiState = (EditUiState) current;
                        // A fresh immutable snapshot of the edited list goes into every attempted
                        // state.
                        copyOf = ExtensionsKt.toImmutableList(items);
                        editable = editUiState.editable;
                        reorderable = editUiState.reorderable;
                        title = editUiState.title;
                        showHeader = editUiState.showHeader;
                        collapsed = editUiState.collapsed;
                        sectionKind = editUiState.sectionKind;
                        dirty = editUiState.dirty;
                        NullChecks.requireListNotNull(copyOf);
                        NullChecks.requireFieldNotNull(sectionKind);
                    } while (!stateFlowHolder.compareAndSet(expected, new EditUiState(sectionKind, title, copyOf, editable, reorderable, showHeader, collapsed, dirty)));
                }
                break;
            }
            case 1: {
                boolean startEditing = this.val$verticalFade;
                ImagineViewModel viewModel = ((FeedbackHolder) this.val$onImagineEditSettingsTapped).viewModel;
                // Both paths require the view model to be set; a null one ends in the
                // uninitialized-property throw rather than a NullPointerException.
                if (startEditing) {
                    if (viewModel == null) {
                        NullChecks.throwUninitializedProperty("editViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    viewModel.startEdit();
                    break;
                }
                if (viewModel == null) {
                    NullChecks.throwUninitializedProperty("editViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                viewModel.endEdit();
                break;
            }
            default: {
                ImagineGeneratedMedia imagineGeneratedMedia = (ImagineGeneratedMedia) p1;
                int position = CollectionFactory.toInt(p2);
                NullChecks.checkParameterNotNull(imagineGeneratedMedia, 0);
                ImagineMediaActionComponent imagineMediaActionComponent = (ImagineMediaActionComponent) this.val$onImagineEditSettingsTapped;
                Function1 function1 = imagineMediaActionComponent.onSelect;
                Object event;
                // Example: expanded false with the flag true yields a SelectMediaEvent; any other
                // combination yields a ToggleMediaEvent carrying the position, with selected and
                // dismissOnTap both false.
                if (imagineMediaActionComponent.expanded || !this.val$verticalFade) {
                    ToggleMediaEvent toggleMediaEvent = new ToggleMediaEvent();
                    event = toggleMediaEvent;
                    toggleMediaEvent.media = imagineGeneratedMedia;
                    toggleMediaEvent.selected = false;
                    toggleMediaEvent.position = position;
                    toggleMediaEvent.dismissOnTap = false;
                } else {
                    SelectMediaEvent selectMediaEvent = new SelectMediaEvent();
                    event = selectMediaEvent;
                    selectMediaEvent.media = imagineGeneratedMedia;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The callback runs synchronously, once per invoke, with whichever event was
                // built.
                function1.invoke(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
