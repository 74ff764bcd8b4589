/*
 * Keeps a bounded set of picked media for a configurable picker and reports it through
 * PickerConfig callbacks. Each MediaResource is turned into a SelectedItem value, so set
 * membership depends on SelectedItem equality. After every selection change the whole set is
 * passed to onSelectionChanged as a list. Query and error text go to the camera state only while
 * it is active, and pause calls the optional dismiss callback. The remaining listener events are
 * ignored.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionPickerCallbacks implements PickerEventListener {
    public final Context context;
    public final PickerConfig pickerConfig;
    /**
     * The shared selection set, passed in by the caller, which both this class and the caller may
     * see. It is the only state this class changes.
     */
    public final Set<SelectedItem> selectedItems;

    public SelectionPickerCallbacks(Context context, PickerConfig pickerConfig, Set<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
        this.pickerConfig = pickerConfig;
        this.context = context;
    }

    @Override // app.messaging.PickerEventListener
    public void onCreate() {
    }

    @Override // app.messaging.PickerEventListener
    public void onQueryChanged(String str) {
        PickerConfig pickerConfig = this.pickerConfig;
        CameraState state = pickerConfig.cameraState;
        if (state.active) {
            // An inactive camera state ignores query text rather than queueing it.
            state.update(str);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onError(String str) {
        PickerConfig pickerConfig = this.pickerConfig;
        CameraState state = pickerConfig.cameraState;
        if (state.active) {
            if (str == null) {
                Context context = this.context;
                // A null error message is replaced with a fixed string resource before the update,
                // so the state never receives null from this path.
                str = context.getString(2132030159);
            }
            state.update(str);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onDisabled() {
    }

    @Override // app.messaging.PickerEventListener
    public void onResourceSelected(MediaResource mediaResource) {
        String id = String.valueOf(mediaResource.id);
        Uri thumbnailUri = mediaResource.thumbnailUri;
        String thumbnailPath = thumbnailUri != null ? thumbnailUri.getPath() : null;
        Uri uri = mediaResource.uri;
        int ordinal = mediaResource.type.ordinal();
        // The enum ordinal is mapped to a kind: ordinal 0 gives KIND_0, ordinal 1 gives KIND_1,
        // and every other ordinal gives KIND_12. This depends on the declaration order of the
        // media type enum.
        Integer type = ordinal != 0 ? ordinal != 1 ? IntegerEnums.KIND_12 : IntegerEnums.KIND_1 : IntegerEnums.KIND_0;
        Integer width = mediaResource.width;
        Integer height = mediaResource.height;
        SelectedItem selectedItem = new SelectedItem(uri, type, width, height, id, thumbnailPath);
        Set<SelectedItem> set = this.selectedItems;
        // The item is toggled. Picking it again removes it, and a new item is added only below
        // maxSelection. For example, with a maximum of 3 and 3 items held, a fourth is ignored,
        // but the callback below still fires with the unchanged list.
        if (set.contains(selectedItem)) {
            set.remove(selectedItem);
        } else if (set.size() < this.pickerConfig.maxSelection) {
            set.add(selectedItem);
        }
        this.pickerConfig.onSelectionChanged.invoke(ListUtils2.toList(set));
    }

    @Override // app.messaging.PickerEventListener
    public void onResourceChosen(PickerSource pickerSource, MediaResource mediaResource) {
        String id = String.valueOf(mediaResource.id);
        Uri thumbnailUri = mediaResource.thumbnailUri;
        String thumbnailPath = thumbnailUri != null ? thumbnailUri.getPath() : null;
        Uri uri = mediaResource.uri;
        int ordinal = mediaResource.type.ordinal();
        Integer type = ordinal != 0 ? ordinal != 1 ? IntegerEnums.KIND_12 : IntegerEnums.KIND_1 : IntegerEnums.KIND_0;
        Integer width = mediaResource.width;
        Integer height = mediaResource.height;
        SelectedItem selectedItem = new SelectedItem(uri, type, width, height, id, thumbnailPath);
        Set<SelectedItem> set = this.selectedItems;
        // Unlike a selection, a chosen item is added even past maxSelection. An item already
        // present leaves the set unchanged.
        set.add(selectedItem);
        this.pickerConfig.onSelectionChanged.invoke(ListUtils2.toList(set));
    }

    @Override // app.messaging.PickerEventListener
    public void onPause() {
        Function0<Unit> function0 = this.pickerConfig.onDismiss;
        if (function0 != null) {
            // The dismiss callback is optional, so a null callback makes pause do nothing.
            function0.invoke();
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onStop() {
    }

    @Override // app.messaging.PickerEventListener
    public void onHide() {
    }

    @Override // app.messaging.PickerEventListener
    public void setFirstFlag(boolean z) {
    }

    @Override // app.messaging.PickerEventListener
    public void setSecondFlag(boolean z) {
    }

    @Override // app.messaging.PickerEventListener
    public void onFlagChanged(boolean z) {
    }

    @Override // app.messaging.PickerEventListener
    public void onIntent(Intent intent) {
    }

    @Override // app.messaging.PickerEventListener
    public void onZeroStateDataFetchFailed() {
    }

    @Override // app.messaging.PickerEventListener
    public void onSend() {
    }

    @Override // app.messaging.PickerEventListener
    public void onPermissionResult(PermissionCallback permissionCallback, String[] strArr) {
    }
}
