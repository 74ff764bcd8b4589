/*
 * Lets the user pick gallery items or take a new photo, then either sends them at once or gathers
 * them into a selection. onCreate registers the camera launcher and restores the path of a capture
 * that was in progress, and onSaveInstanceState writes that path back. launchCamera creates a temp
 * JPEG, records its path and launches the camera with a content URI for the file. An item left in
 * pendingItem is handled on the next onResume: it is sent at once when at most one item is
 * allowed, and otherwise it is queued and merged into selectedItems by refreshItems.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CanvasCameraRollFragment extends MetaAiBaseContentFragment {
    private static final String TAG = "CanvasCameraRollFragment";
    private static final String KEY_PENDING_CAMERA_CAPTURE_PATH = "pending_camera_capture_path";
    /**
     * Item waiting to be handled by the next onResume, which clears it so it is processed once.
     */
    public GalleryMediaItem pendingItem;
    /**
     * Items shown in the picker; refreshItems appends them after the queued items when it rebuilds
     * the selection.
     */
    public List displayedItems;
    /**
     * Current selection, capped at maxItemCountState; it starts empty and refreshItems replaces it
     * as a whole instead of changing it in place.
     */
    public List selectedItems;
    /**
     * Items added one at a time by onResume in multi-item mode; they come first in the combined
     * selection.
     */
    public final List queuedItems;
    /**
     * Canonical path of the temp file handed to the camera; it is set just before launch, cleared
     * when the launch fails, and saved across recreation under KEY_PENDING_CAMERA_CAPTURE_PATH.
     */
    public String pendingCapturePath;
    /**
     * Set in onCreate; launchCamera returns without doing anything while this is null.
     */
    public PictureLauncher cameraLauncher;
    /**
     * Scope built in the constructor from a new job and the default dispatcher; sendItems launches
     * on it and onDestroy cancels it.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Maximum number of items; a value of 1 makes onResume send at once, and a value above 1 adds
     * the checkmark action to the toolbar.
     */
    public final LazyValue4 maxItemCountState;
    public final LazyValue4 titleState;
    public final LazyValue4 subtitleState;
    public final LazyValue4 isEnabledState;
    public final LazyValue4 sourceState;

    @Override
    public void onCreate(Bundle bundle) {
        int marker = TraceLogger2.markerStart(-641149623);
        super.onCreate(bundle);
        // Restores a path saved by an earlier instance, so a capture started before recreation
        // keeps its file; on a fresh start there is no bundle and the path stays null.
        this.pendingCapturePath = bundle != null ? bundle.getString(KEY_PENDING_CAMERA_CAPTURE_PATH) : null;
        ResultRegistry registry = ComposeHelpers.getResultRegistry();
        CaptureContract options = new CaptureContract(0);
        CaptureResultCallback callback = new CaptureResultCallback(this, 1);
        // Registration happens here, so launchCamera cannot do anything before onCreate has run.
        this.cameraLauncher = registry.register(callback, this, options);
        TraceLogger2.markerEnd(1174859645, marker);
    }

    @Override
    public ScreenModel getCurrentState() {
        // Starts from the host's screen state and adds the title, toolbar, icon and header actions
        // on top of it.
        ScreenModel mwl = ProviderHelpers.getScreenState(super.hostState);
        LazyValue4 lz = this.isEnabledState;
        String string;
        // When enabled, the title comes from the source state, and a null title becomes an empty
        // string; when disabled, a fixed string resource is used instead.
        if (RuntimeHelpers.isEnabledValue(lz)) {
            string = ((CameraState) this.sourceState.getValue()).title;
            if (string == null) {
                string = "";
            }
        } else {
            string = this.requireContext().getString(2132028942);
        }
        boolean enabled = RuntimeHelpers.isEnabledValue(lz);
        ImagineLambdaDispatcher dispatcher = null;
        // The chevron appears only when enabled and the source title is non-null, so the
        // empty-string title from the null case gets no chevron.
        IconType toolbarIcon = enabled && ((CameraState) this.sourceState.getValue()).title != null
                ? IconType.CHEVRON_DOWN
                : null;
        if (RuntimeHelpers.isEnabledValue(lz)) {
            // The dispatcher is created only when enabled; otherwise null goes into the screen
            // model.
            dispatcher = ImagineLambdaDispatcher.createDispatcher(this, 81);
        }
        long uptimeMs = Clock4.uptimeMillis();
        ToolbarModel toolbar = new ToolbarModel(
                IconType.ARROW_BACK,
                ColorToken.PRIMARY_TEXT,
                null,
                null,
                null,
                ContentAlignment.LEADING,
                null,
                IntConstants.INDEX_0,
                FunctionDispatcher.create(),
                2132028943);
        ColorToken backgroundColor = ColorToken.SURFACE;
        EmptyMarker3 endSlotIcon = EmptyMarker3.INSTANCE;
        List headerItems;
        // The checkmark action exists only in multi-select mode; for example, a maximum of 3 gives
        // one checkmark item, and a maximum of 1 gives an empty list because onResume sends the
        // item straight away.
        if (RuntimeHelpers.getIntValue(this.maxItemCountState) > 1) {
            String label = this.requireContext().getString(2132029112);
            // With an empty selection the checkmark is drawn in disabled colours and its final
            // enabled flag is false.
            boolean hasSelection = DrawableFactory.hasItems(this.selectedItems);
            ContinuationLambda onClick = ContinuationLambda.create(this, 16);
            headerItems = Collections.singletonList(
                    new ActionItem2(
                            IconType.CHECKMARK,
                            !hasSelection ? ColorToken.DISABLED : ColorToken.PRIMARY_TEXT,
                            hasSelection ? ColorToken.ON_ACCENT : ColorToken.DISABLED,
                            null,
                            DimensionToken.MEDIUM,
                            PaddingToken.STANDARD,
                            null,
                            ContentAlignment.TRAILING,
                            null,
                            IntConstants.INDEX_0,
                            label,
                            onClick,
                            hasSelection));
        } else {
            headerItems = EmptyList.INSTANCE;
        }
        return ScreenModel.create(
                null,
                null,
                null,
                toolbarIcon,
                mwl,
                toolbar,
                backgroundColor,
                null,
                string,
                null,
                headerItems,
                dispatcher,
                268301866,
                uptimeMs,
                false,
                false,
                true,
                true,
                false,
                false,
                false);
    }

    @Override
    public void onResume() {
        int marker = TraceLogger2.markerStart(397915201);
        super.onResume();
        GalleryMediaItem pendingItem = this.pendingItem;
        int endMarker;
        if (pendingItem == null) {
            endMarker = 430056216;
        } else {
            // Cleared before dispatch so that a later resume does not handle the same item again.
            this.pendingItem = null;
            // A single-item picker sends right away; otherwise the item joins the selection.
            if (RuntimeHelpers.getIntValue(this.maxItemCountState) == 1) {
                sendItems(this, Collections.singletonList(pendingItem));
            } else {
                this.queuedItems.add(pendingItem);
                refreshItems(this);
            }
            endMarker = -2006996534;
        }
        TraceLogger2.markerEnd(endMarker, marker);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNullParameter(bundle);
        String str = this.pendingCapturePath;
        if (str != null) {
            // A path is written only when it is non-null; when the key is missing, onCreate reads
            // back null.
            bundle.putString(KEY_PENDING_CAMERA_CAPTURE_PATH, str);
        }
    }

    @Override
    public void onDestroy() {
        int marker = TraceLogger2.markerStart(-1118035210);
        // Cancels any send that sendItems started, before the parent's teardown runs.
        CoroutineLauncher2.cancel(null, this.coroutineScope);
        super.onDestroy();
        TraceLogger2.markerEnd(619430873, marker);
    }

    public static final void launchCamera(FragmentActivity fragmentActivity, CanvasCameraRollFragment canvasCameraRollFragment) {
        ResultLauncherBase launcher = canvasCameraRollFragment.cameraLauncher;
        // Without a registered launcher no temp file is created and the call does nothing.
        if (launcher != null) {
            TitleProvider promptSource = AppHelpers.getSourceValue(canvasCameraRollFragment);
            Preconditions2.checkNotNullParameter(fragmentActivity);
            Preconditions2.checkNotNull(promptSource);
            // If the temp file cannot be created, the error is logged and the method returns with
            // pendingCapturePath unchanged.
            File captureFile = TempFileFactory.createTempFile(promptSource, "canvas_camera_roll_capture", ".jpg");
            if (captureFile == null) {
                Logger4.error(TAG, "Failed to create camera capture temp file");
                return;
            }
            String absolutePath;
            Uri captureUri;
            try {
                absolutePath = AppHelpers.getCanonicalPathOf(captureFile);
                // The camera app receives a content URI rather than the raw path; if this step
                // fails, the temp file is deleted so no unused file is left behind.
                captureUri = SharedUtils.buildFromFile(captureFile).build().toContentUri(fragmentActivity);
            } catch (IOException e) {
                Logger4.errorWithCause(TAG, "Failed to share camera capture file", e);
                captureFile.delete();
                return;
            } catch (SecurityException e2) {
                Logger4.errorWithCause(TAG, "Failed to share camera capture file", e2);
                captureFile.delete();
                return;
            }
            // The path is recorded before launch so that onSaveInstanceState can keep it if the
            // fragment is recreated while the camera is open.
            canvasCameraRollFragment.pendingCapturePath = absolutePath;
            try {
                launcher.launch(captureUri);
            } catch (SecurityException e3) {
                Logger4.errorWithCause(TAG, "Failed to launch camera", e3);
                captureFile.delete();
                canvasCameraRollFragment.pendingCapturePath = null;
            } catch (ActivityNotFoundException e4) {
                Logger4.errorWithCause(TAG, "No camera app available to handle capture", e4);
                captureFile.delete();
                canvasCameraRollFragment.pendingCapturePath = null;
            }
        }
    }

    public static final void refreshItems(CanvasCameraRollFragment canvasCameraRollFragment) {
        List displayed = canvasCameraRollFragment.displayedItems;
        List queued = canvasCameraRollFragment.queuedItems;
        // Queued items come first, then displayed items, cut to the maximum; for example, 2
        // queued, 3 displayed and a maximum of 4 give both queued items plus the first 2
        // displayed.
        List combined = ListUtils.take(
                ListUtils.plus(queued, displayed), RuntimeHelpers.getIntValue(canvasCameraRollFragment.maxItemCountState));
        // Only redraw when the selection switches between empty and non-empty.
        boolean state = canvasCameraRollFragment.selectedItems.isEmpty() != combined.isEmpty();
        // The selection is stored even when no redraw follows, so the next getCurrentState already
        // sees the new list.
        canvasCameraRollFragment.selectedItems = combined;
        if (state) {
            canvasCameraRollFragment.dispatchState(canvasCameraRollFragment.getCurrentState());
        }
    }

    public static final void sendItems(CanvasCameraRollFragment canvasCameraRollFragment, List list) {
        // An empty list sends nothing.
        if (!list.isEmpty()) {
            Context applicationContext;
            Context context = canvasCameraRollFragment.getContext();
            // Needs an attached context and a current navigator; when either is missing, the items
            // are dropped without any error.
            if (context != null && (applicationContext = context.getApplicationContext()) != null) {
                Object promptSource =
                        ((MetaAiBaseContentFragment) canvasCameraRollFragment).promptSource.getValue();
                DefaultNavigator navigator = DefaultNavigator.current;
                if (navigator != null) {
                    // The send runs on coroutineScope, so onDestroy cancels it if it has not
                    // finished.
                    CoroutineLauncher2.launch(
                            new MultiStepContinuation(
                                    applicationContext,
                                    navigator,
                                    promptSource,
                                    canvasCameraRollFragment,
                                    list,
                                    null,
                                    14),
                            canvasCameraRollFragment.coroutineScope);
                }
            }
        }
    }

    public CanvasCameraRollFragment() {
        this.maxItemCountState = DeferredValueFactory.deferredValue(this, 82);
        this.titleState = DeferredValueFactory.deferredValue(this, 85);
        this.subtitleState = DeferredValueFactory.deferredValue(this, 84);
        this.isEnabledState = DeferredValueFactory.deferredValue(this, 86);
        this.sourceState = DeferredValueFactory.deferredValue(this, 83);
        // Both lists start as the shared empty list; code in this class replaces them instead of
        // changing them.
        this.displayedItems = this.selectedItems = EmptyList.INSTANCE;
        // This is the only list that code in this class appends to, and only onResume does so.
        this.queuedItems = CollectionFactory.newArrayList();
        FlowConfig job = new FlowConfig(null, 0);
        CoroutineContext dispatcher = DispatcherProvider.defaultDispatcher();
        Preconditions2.checkNotNullResult(dispatcher);
        this.coroutineScope = CoroutineLauncher2.createScope(FlowFactory.combine(job, dispatcher));
    }
}
