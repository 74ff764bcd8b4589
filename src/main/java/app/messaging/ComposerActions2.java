/*
 * Handles the composer's close, done, settings and background-change actions, along with
 * disclosure and image-adjustment helpers. Every method works on the state of the single
 * ComposerController3 held in host. Static helpers take a ComposerActions2 and reach that
 * controller through it, so instance and static methods read and change the same camera, editor,
 * disclosure and image-holder state. Close first offers the click to the close flow (recording,
 * capture, then editing) and resets and logs only when nothing consumed it. Done either uploads a
 * multi-select batch, hands a built media list to the fragment listener, or finishes a single
 * capture. Disclosure actions run only when isDisclosureEnabled finds a per-user config flag set
 * for story or create mode.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.messaging.highlightstab.moments.HighlightsMomentData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.ColorAdjustmentGLSurfaceView;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;
import com.facebook.messaging.photos.editing.TextStylesLayout;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ComposerActions2 {
    /**
     * The controller whose fields every handler reads and changes. It is set once in the
     * constructor and never replaced.
     */
    public final ComposerController3 host;

    public ComposerActions2(ComposerController3 composerController3) {
        this.host = composerController3;
    }

    /**
     * Copies the camera's selected media into an immutable list, in the set iterator's order; an
     * empty selection gives an empty list. Resources are added unchanged unless HD sending
     * applies, in which case each one is rebuilt through a MediaResourceBuilder with sendMode HD.
     */
    public static final ImmutableList buildMediaList(ComposerActions2 composerActions2) {
        Builder newListBuilder = ThreadViewHelper.newListBuilder();
        ComposerController3 composerController3 = composerActions2.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        CameraController3 cameraController = composerController3.cameraController;
        HdToggleState hdToggle = cameraController.hdToggle;
        // HD needs both flags: a toggle that is available but switched off still sends the
        // resources as selected.
        boolean sendInHd = hdToggle.available && hdToggle.enabled;
        Set set = cameraController.mediaState.selectedMedia;
        if (!sendInHd) {
            newListBuilder.addAll(set);
        } else {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                MediaResource nextMediaResource = MessagingHelpers2.nextMediaResource(it);
                RectF defaultRect = MediaResource.DEFAULT_BOUNDS;
                // Each selected resource goes into a builder holder, is marked HD, and is then
                // appended to the list builder, rather than being added directly.
                MediaResourceBuilder createMediaResourceHolder = ViewHelpers3.createMediaResourceHolder(nextMediaResource);
                createMediaResourceHolder.sendMode = SendMode.HD;
                ViewHelpers3.addMediaResource(createMediaResourceHolder, newListBuilder);
            }
        }
        return newListBuilder.build();
    }

    /**
     * Unbinds the image editor's binding, but only when an editor exists and its binding reports
     * being bound. With no editor or no binding it does nothing.
     */
    public static final void cancelPending(ComposerActions2 composerActions2) {
        ComposerController3 composerController3 = composerActions2.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        ImageEditorHolder imageEditor = composerController3.imageEditor;
        if (imageEditor != null) {
            BindingHolder bindingHolder = imageEditor.binding;
            if (bindingHolder != null && bindingHolder.isBound()) {
                // The binding field is read and null-checked again before unbind is called.
                BindingHolder bindingHolder2 = imageEditor.binding;
                if (bindingHolder2 != null) {
                    bindingHolder2.unbind();
                }
            }
        }
    }

    /**
     * Resets camera-side composer state, but the whole reset is skipped while the recorder's
     * current status equals 2.
     */
    public static final void resetComposer(ComposerActions2 composerActions2) {
        ComposerController3 composerController3 = composerActions2.host;
        CameraController3 cameraController = composerController3.cameraController;
        if (cameraController.recorderState.current.status != 2) {
            // The editor is torn down only when no capture is in progress. The background-color
            // clearing and resetState below run either way.
            if (!cameraController.captureController.isCapturing()) {
                EditorController editorController = composerController3.editorController;
                if (editorController != null) {
                    OverlayTask overlayTask = editorController.overlayTask;
                    if (overlayTask != null) {
                        // Any running overlay task is cancelled before the editor is detached from
                        // its container.
                        overlayTask.cancel();
                    }
                    EditorController.detach(editorController.container, editorController);
                }
            }
            MontageMultimediaController montageMultimediaController = cameraController.multimedia;
            // Both background-color fields of the multimedia controller are cleared before
            // resetState runs.
            montageMultimediaController.backgroundColor = null;
            montageMultimediaController.backgroundColors = null;
            cameraController.resetState();
        }
    }

    /**
     * Shows the disclosure bottom sheet with a single toggle cell. A non-null bool overwrites
     * disclosureState.forced, while null leaves it as it is. The view event is logged before the
     * activity check, so it is recorded even when no sheet is shown.
     */
    public static final void showDisclosureBottomSheet(ComposerActions2 composerActions2, Boolean bool) {
        if (bool != null) {
            ComposerController3 composerController3 = composerActions2.host;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            composerController3.disclosureState.forced = bool;
        }
        ComposerController3 composerController3 = composerActions2.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        DisclosureState disclosureState = composerController3.disclosureState;
        // The toggle is locked whenever the disclosure is forced, required or enabled. Example:
        // forced=true with isShown=false gives checked=true and locked=true, so the user can't
        // turn it off.
        boolean z = disclosureState.forced || disclosureState.required || disclosureState.enabled;
        boolean isShown = disclosureState.isShown();
        FbUserSession fbUserSession = composerController3.userSession;
        String sourceKey = composerController3.sourceKey;
        boolean isSameSession = RuntimeHelpers.isSameSession(fbUserSession, sourceKey);
        // The feed-bottom-sheet event name separates this log from the plain view event in
        // logDisclosureShown. It carries the current isShown value.
        GenAiDisclosureLogger.logDisclosureAction(fbUserSession, "view_gen_ai_disclosure_feed_bottom_sheet", sourceKey, isShown);
        Context context = composerController3.context;
        // Toggle and learn-more callbacks dispatch through the controller and this object with
        // fixed selector values. Dismiss goes through a click-handler factory on the controller.
        DispatchingThunk2 onToggle = DispatchingThunk2.of(composerController3, 29);
        DispatchingThunk2 onLearnMore = DispatchingThunk2.of(composerActions2, 30);
        ClickHandlerFactory5 onDismiss = ClickHandlerFactory5.create(composerController3, 71);
        Preconditions2.checkNotNullWith(context, 0);
        Activity activity = ActivityResolver.resolveActivity(context);
        // The sheet is built only for a live activity. A null, destroyed or finishing activity
        // means nothing is shown.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            ThemedComponentContext componentContext = new ThemedComponentContext(context, null, null);
            // The theme's root spacing is passed on as the raw long bits of its double value,
            // which is the form SpacingFactory.spacingOf takes.
            long spacingBits = Double.doubleToRawLongBits(ResolvedTheme.fromView(componentContext).getSpacingDip(SpacingKey.ROOT));
            String title = context.getString(2132030249);
            TypedName typedName = new TypedName(null, title, isSameSession);
            Modifier spacing = SpacingFactory.spacingOf(Modifier.Companion, spacingBits);
            CellListBuilder cellListBuilder = new CellListBuilder();
            DisclosureCellSpec cell = new DisclosureCellSpec();
            // The cell appears checked when the disclosure is already shown or is locked on.
            cell.checked = isShown || z;
            cell.locked = z;
            cell.onToggle = onToggle;
            cell.onLearnMore = onLearnMore;
            cell.onDismiss = onDismiss;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cellListBuilder.add(cell);
            List cells = cellListBuilder.cells;
            // The sheet content carries only the spacing modifier and the one-cell list. All other
            // slots are null and the last flag is false.
            SheetContent sheetContent = new SheetContent(spacing, null, null, null, null, null, null, null, cells, false);
            Integer mode = LazyMode.DEFAULT;
            new FDSBottomSheet(activity, null, typedName, sheetContent, componentContext, mode, null, "", null, null, 0, false, false).show();
        }
    }

    /**
     * Decides whether disclosure actions apply. Story mode is tested before create mode, and each
     * refreshes controller state before reading its own per-user boolean config. Any other mode
     * returns false without reading config.
     */
    private final boolean isDisclosureEnabled() {
        ComposerController3 composerController3 = this.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        MediaLimits composerState = MontageUtils.getComposerState(composerController3);
        if (MediaLimits.isStoryMode(composerState)) {
            ComposerController3.refreshState(composerController3);
            return ConfigChecks.getBoolean(MobileConfigs.forUser(composerController3.userSession), 72344815680897257L);
        }
        if (MediaLimits.isCreateMode(composerState)) {
            ComposerController3.refreshState(composerController3);
            return ConfigChecks.getBoolean(MobileConfigs.forUser(composerController3.userSession), 72340288789485059L);
        }
        return false;
    }

    /**
     * Does nothing unless disclosure is enabled. It logs the settings-button story-creation event
     * first. Outside story mode the sheet is not shown now: a callback is stored as the
     * controller's pending action. In story mode the sheet opens immediately with null, so the
     * forced flag is unchanged.
     */
    public void onSettingsClicked() {
        if (isDisclosureEnabled()) {
            ComposerController3 composerController3 = this.host;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            // The story logger's service is opened before the logging call below.
            ServiceLocator7.ensureOpen(composerController3.storyLoggerKey);
            FbUserSession fbUserSession = composerController3.userSession;
            MontageComposerFragment fragment = MontageUtils.getComposerFragment(composerController3);
            StoryEventLogger.logStoryCreation(ButtonKind.SETTINGS_BUTTON, ImpressionSurface.STORY_COMPOSER_EDITOR, ActionSurface.STORY_CREATION_COMPOSER_SETTINGS, ActionSource2.BUTTON, fbUserSession, fragment.threadSource, null);
            if (!MediaLimits.isStoryMode(fragment.threadSource)) {
                ComposerController3.setPendingAction(composerController3, UnifiedCallback.create(this, composerController3, 16));
                return;
            }
            showDisclosureBottomSheet(this, null);
        }
    }

    /**
     * Logs the plain disclosure view event with the current shown state, and only when disclosure
     * is enabled. The session and source key must be non-null.
     */
    public void logDisclosureShown() {
        if (isDisclosureEnabled()) {
            ComposerController3 composerController3 = this.host;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            FbUserSession fbUserSession = composerController3.userSession;
            String sourceKey = composerController3.sourceKey;
            boolean isShown = composerController3.disclosureState.isShown();
            Preconditions2.checkNotNull(fbUserSession);
            Preconditions2.checkNotNullParameter(sourceKey);
            GenAiDisclosureLogger.logDisclosureAction(fbUserSession, "view_gen_ai_disclosure", sourceKey, isShown);
        }
    }

    /**
     * Handles the close button. The close event and a performance mark are always logged first.
     * The close flow is then tried in a fixed order: an active recording, then an active capture,
     * then the image holder's camera or editing state. Reset and entry logging run only when none
     * of these handled the close.
     */
    public void onCloseClicked() {
        ComposerController3 composerController3 = this.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        GateController.logEvent(composerController3.gateController, "close");
        CloseFlowController closeFlow = composerController3.cameraController.closeFlow;
        ComposerLogger2 composerLogger = (ComposerLogger2) ServiceLocator7.getService(closeFlow.loggerKey);
        Preconditions2.checkNotNull(closeFlow.flowState);
        QuickPerformanceLogger qpl = composerLogger.qpl;
        // The capture-close mark is recorded on the close-flow logger's QuickPerformanceLogger
        // before any branch can return.
        QplMarkers.mark(qpl, "capture_close", null, 5505153, (short) 4);
        boolean handled;
        if (closeFlow.recorder.isRecording()) {
            handled = closeFlow.handleRecordingClose();
        } else if (closeFlow.captureState.isActive()) {
            handled = CloseFlowController.handleCaptureClose(closeFlow);
        } else {
            ImageHolder13 imageHolder = closeFlow.imageHolder;
            // Breaking out of this labelled block after closing the camera skips the back, discard
            // and editing checks. Control then goes straight to the close-guard test.
            cameraClose:
            {
                if (ImageHolder13.hasActiveCapture(imageHolder)) {
                    ComposerRef composerRef = imageHolder.composerRef;
                    if ((composerRef != null ? ComposerStateHelpers.getBackgroundType(composerRef.composer) : null) == BackgroundType2.CAMERA) {
                        ImageHolder13.rendererFor(imageHolder.renderer, imageHolder).closeCamera();
                        break cameraClose;
                    }
                }
                ServiceLocator7.ensureOpen(imageHolder.editorGuard);
                // If the image holder consumes back, the method returns without the reset and
                // logging at the bottom.
                if (ImageHolder13.handleBack(imageHolder)) {
                    return;
                }
                // Ongoing edits or unsaved changes are discarded instead of closing, and the
                // method returns.
                if (ImageHolder13.isEditing(imageHolder) || imageHolder.hasChanges()) {
                    imageHolder.discard();
                    return;
                }
                ComposerRef composerRef = imageHolder.composerRef;
                // While the composer is editing, a discard happens here only when a default config
                // flag is set. Otherwise control falls through toward dismissal.
                if (composerRef != null && CameraController3.isEditing(composerRef.composer) && ConfigChecks.getBoolean(DefaultConfigs.get(), 36315778143758118L)) {
                    imageHolder.discard();
                    return;
                }
                ComposerRef currentRef = imageHolder.composerRef;
                if (currentRef != null && CameraController3.isEditing(currentRef.composer)) {
                    ServiceLocator7.ensureOpen(imageHolder.editorGuard);
                }
            }
            // A close already in progress ends the method, so a second dismiss isn't started.
            if (closeFlow.closeGuard.isClosing()) {
                return;
            }
            handled = CloseFlowController.dismissWith(closeFlow, LazyMode.DEFAULT);
        }
        // Runs only when no branch reported the close as handled. It clears the close guard's
        // pending flag, resets editor and overlay, and then logs the close through the
        // story-entry, action and media loggers.
        if (!handled) {
            ComposerController3.clearPending(closeFlow.closeGuard.flag);
            ComposerController3.resetEditor(composerController3);
            ComposerController3.resetOverlay(composerController3);
            StoryCreationLogging storyCreationLogging = (StoryCreationLogging) ServiceLocator7.getService(composerController3.storyCreationLoggingKey);
            FbUserSession fbUserSession = composerController3.userSession;
            MontageComposerFragment fragment = MontageUtils.getComposerFragment(composerController3);
            MediaLimits mediaLimits = fragment.threadSource;
            Preconditions2.checkNotNull(fbUserSession);
            Preconditions2.checkNotNullParameter(mediaLimits);
            ServiceLocator7.ensureOpen(storyCreationLogging.loggerDataHolder);
            StoryEventLogger.logStoryEntryClick(ButtonKind.CLOSE_BUTTON, ImpressionSurface.STORY_COMPOSER_HOMEBASE, ActionSurface.NA, ActionSource2.BUTTON, fbUserSession, mediaLimits);
            ComposerActionLogger actionLogger = (ComposerActionLogger) ServiceLocator7.getService(composerController3.actionLoggerKey);
            MediaLimits mediaLimits2 = fragment.threadSource;
            String sourceKey = composerController3.sourceKey;
            actionLogger.logAction(fbUserSession, mediaLimits2, sourceKey, StringTable13.getStringByIndex(1279));
            ThreadKey threadKey = fragment.getThreadKey();
            // Media logging needs both a thread key and thread mode on the fragment's source.
            // Otherwise only the two earlier logs are written.
            if (threadKey != null && MediaLimits.isThreadMode(fragment.threadSource)) {
                ComposerMediaLogger mediaLogger = (ComposerMediaLogger) ServiceLocator7.getService(composerController3.mediaLoggerKey);
                Integer deferredMode = LazyMode.DEFERRED;
                Integer defaultMode = LazyMode.DEFAULT;
                Integer sourceMode = ComposerMediaLogger.modeOf(fragment.threadSource);
                mediaLogger.logMedia(fbUserSession, threadKey.type, deferredMode, defaultMode, sourceMode, sourceKey);
            }
        }
    }

    /**
     * Moves to the next background. It is ignored while the image holder is pending. A palette
     * background steps through colors; a custom-image background steps through moment images.
     * Other background types are left unchanged.
     */
    public void onChangeBackground() {
        ComposerController3 composerController3 = this.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        ImageHolder13 imageHolder = composerController3.imageHolder;
        if (!imageHolder.isPending()) {
            ToolHost toolHost = composerController3.toolHost;
            Preconditions2.checkNotNullExpression(toolHost);
            ViewGroupHost canvas = toolHost.getCanvas();
            BackgroundType2 backgroundType = toolHost.getBackgroundType();
            if (backgroundType == BackgroundType2.PALETTE) {
                GateController.logEvent(composerController3.gateController, "change_palette_background");
                if (canvas instanceof CanvasPaletteFragment) {
                    CanvasPaletteFragment paletteFragment = (CanvasPaletteFragment) canvas;
                    // Advance through the palette until the color differs from the current background
                    while (true) {
                        MontageBackgroundPicker montageBackgroundPicker = (MontageBackgroundPicker) ServiceLocator7.getService(paletteFragment.pickerKey);
                        List gradients = montageBackgroundPicker.colorOptions;
                        MontageBackgroundColor color;
                        if (gradients != null && !gradients.isEmpty()) {
                            // The index wraps over the gradient list. Example: with 4 gradients
                            // and selectedIndex 3, (3+1)%4 gives 0, the first gradient.
                            montageBackgroundPicker.selectedIndex = (montageBackgroundPicker.selectedIndex + 1) % gradients.size();
                            PrefsEditor editor = ServiceLocator7.edit(montageBackgroundPicker.prefsKey);
                            editor.putInt(MontagePrefKeys.BACKGROUND_INDEX, montageBackgroundPicker.selectedIndex);
                            editor.commit();
                            int[] colors = ((IntArrayState) gradients.get(montageBackgroundPicker.selectedIndex)).colors;
                            Preconditions2.checkNotNull(colors);
                            color = new MontageBackgroundColor();
                            color.gradientColors = colors;
                        } else {
                            int nextIndex = montageBackgroundPicker.selectedIndex + 1;
                            MontageBackgroundColor[] defaultColors = MontageBackgroundPicker.DEFAULT_COLORS;
                            // With no gradients loaded, the index wraps over the six
                            // DEFAULT_COLORS instead. Example: index 5 becomes 6%6 = 0.
                            montageBackgroundPicker.selectedIndex = nextIndex % 6;
                            PrefsEditor editor = ServiceLocator7.edit(montageBackgroundPicker.prefsKey);
                            editor.putInt(MontagePrefKeys.BACKGROUND_INDEX, montageBackgroundPicker.selectedIndex);
                            editor.commit();
                            color = defaultColors[montageBackgroundPicker.selectedIndex];
                        }
                        montageBackgroundPicker.currentColor = color;
                        MontageBackgroundColor currentColor = paletteFragment.backgroundColor;
                        if (currentColor == null || !Preconditions2.areEqual(color, currentColor)) {
                            paletteFragment.setBackgroundColor(color);
                            composerController3.onBackgroundChanged();
                            break;
                        }
                    }
                }
                // After a palette change outside create mode, the gradient at the current index of
                // the picker found under paletteKey is applied to the text layout. It is then
                // applied to the text style when both a gradient and a text font exist.
                ComposerController3.refreshState(composerController3);
                MediaLimits composerState = MontageUtils.getComposerState(composerController3);
                Preconditions2.checkNotNull(composerState);
                if (!MediaLimits.isCreateMode(composerState)) {
                    MontageBackgroundPicker montageBackgroundPicker = (MontageBackgroundPicker) ServiceLocator7.getService(composerController3.paletteKey);
                    List list = montageBackgroundPicker.colorOptions;
                    IntArrayState gradient;
                    if (list != null) {
                        gradient = (IntArrayState) list.get(montageBackgroundPicker.selectedIndex);
                    } else {
                        // With no gradient list the layout's gradient is set to null, and
                        // applyTextStyle is skipped.
                        gradient = null;
                    }
                    TextStylesLayout textStylesLayout = imageHolder.textLayout;
                    if (textStylesLayout != null) {
                        textStylesLayout.gradient = gradient;
                        TextStylesLayout.refresh(textStylesLayout);
                    }
                    ComposerRef composerRef = imageHolder.composerRef;
                    TextFontState textFont;
                    if (composerRef != null) {
                        textFont = composerRef.composer.textFont;
                    } else {
                        textFont = null;
                    }
                    if (gradient != null && textFont != null) {
                        ImageHolder13.applyTextStyle(imageHolder, gradient, textFont);
                        return;
                    }
                }
            } else if (backgroundType == BackgroundType2.CUSTOM_IMAGE) {
                BackgroundCoordinator coordinator = (BackgroundCoordinator) composerController3.customImageProvider.get();
                HighlightsMomentData highlightsMomentData = coordinator.momentData;
                if (highlightsMomentData == null) {
                    // Custom-image backgrounds require moment data. When it is missing an
                    // uninitialized error is raised and nothing advances.
                    Preconditions2.throwUninitialized("momentData");
                    throw ThrowHelper.createAndThrow();
                }
                if (highlightsMomentData.source == MomentSource.FROM_SERVER) {
                    // For server moments the index only increments; no wrap is applied here.
                    coordinator.index = coordinator.index + 1;
                } else {
                    List images = coordinator.images;
                    if (images != null) {
                        // For other moments the index wraps over the image list. It stays
                        // unchanged when that list is null.
                        coordinator.index = (coordinator.index + 1) % images.size();
                    }
                }
                if (canvas instanceof CanvasBaseMomentsCardFragment) {
                    ((CanvasBaseMomentsCardFragment) canvas).refreshBackground();
                    return;
                }
            }
        }
    }

    /**
     * Queues a color-adjustment redraw for the current crop. It needs a crop source, crop bounds
     * and a crop matrix, and it needs the image editor. It throws when the surface view exists but
     * has no renderer.
     */
    public final void redrawImageAdjustment() {
        ComposerController3 composerController3 = this.host;
        CameraController3 cameraController = composerController3.cameraController;
        MediaCropState cropState = cameraController.cropState;
        if (cropState.cropSource != null) {
            RectF rectF = cropState.cropBounds;
            if (rectF != null && cropState.cropMatrix != null) {
                ImageEditorHolder imageEditor = composerController3.imageEditor;
                if (imageEditor != null) {
                    ColorAdjustmentGLSurfaceView view = imageEditor.view;
                    if (view != null) {
                        ImageRendererState imageRendererState = view.renderer;
                        if (imageRendererState == null) {
                            throw CommonHelpers.newNullPointerException();
                        }
                        // A frame is still pending; skip this redraw
                        if (imageRendererState.pendingFrame != null) {
                            return;
                        }
                    }
                    Preconditions2.checkNotNullExpression(rectF);
                    // The crop matrix is reduced to the int passed to the event together with the
                    // bounds and the surface view.
                    int requireInt = MontageUtils.requireInt(cameraController.cropState.cropMatrix);
                    ImageEditorHolder imageEditor2 = composerController3.imageEditor;
                    if (imageEditor2 != null) {
                        ColorAdjustmentGLSurfaceView surfaceView = imageEditor2.view;
                        if (surfaceView != null) {
                            // The event is queued on the surface view and a render is then
                            // requested, so the adjustment is drawn. With no editor or view
                            // nothing is queued.
                            surfaceView.queueEvent(new ImageAdjustmentEvent(rectF, surfaceView, requireInt));
                            surfaceView.requestRender();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches a renderer binder and bitmap pool to the image editor's surface view. It acts only
     * when the view is missing or has no binder yet, so repeat calls leave an existing binder in
     * place.
     */
    public final void attachRenderer() {
        ComposerController3 composerController3 = this.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        ImageEditorHolder imageEditor = composerController3.imageEditor;
        if (imageEditor != null) {
            ColorAdjustmentGLSurfaceView view = imageEditor.view;
            if (view == null || view.rendererBinder == null) {
                BitmapPool bitmapPool = (BitmapPool) ServiceLocator7.getService(composerController3.bitmapPoolKey);
                Preconditions2.checkNotNull(bitmapPool);
                ColorAdjustmentGLSurfaceView surfaceView = imageEditor.view;
                if (surfaceView != null) {
                    ImageRendererState imageRendererState = surfaceView.renderer;
                    if (imageRendererState == null) {
                        throw CommonHelpers.newNullPointerException();
                    }
                    // The renderer gets the pool before the binder is installed. A view without a
                    // renderer throws here.
                    imageRendererState.bitmapPool = bitmapPool;
                }
                // When the view is null the binder is created but assigned nowhere, so nothing is
                // attached.
                SurfaceRendererBinder rendererBinder = new SurfaceRendererBinder(composerController3);
                if (surfaceView != null) {
                    surfaceView.rendererBinder = rendererBinder;
                    return;
                }
            }
        }
    }

    /**
     * Handles Done. The thread source is read from the binding's fragment before any branch. With
     * the camera overlay and a non-empty multi-select, the selection is sent as a batch or passed
     * to the fragment listener. Otherwise a capture marker is ended, the edit flag is set, and the
     * result depends on whether the source is EDITOR.
     */
    public final void onDoneClicked() {
        ComposerController3 composerController3 = this.host;
        CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
        MediaLimits mediaLimits = composerController3.composerBinding.fragment.threadSource;
        GateController.logEvent(composerController3.gateController, SharedStrings.get(835));
        if (ComposerStateHelpers.getCurrentOverlay(composerController3) instanceof CameraOverlay) {
            MediaSelectionState mediaState = composerController3.cameraController.mediaState;
            if (mediaState.multiSelectEnabled && !mediaState.selectedMedia.isEmpty()) {
                MontageComposerFragment composerFragment = MontageUtils.getComposerFragment(composerController3);
                if (MediaLimits.isPhotoMode(composerFragment.threadSource)) {
                    CameraController3 cameraController = composerController3.cameraController;
                    // The selection is copied into an immutable list before the upload requests
                    // are built from it.
                    AbstractCollection media = ImmutableList.copyOf(cameraController.mediaState.selectedMedia);
                    ComposerSender sender = cameraController.sender;
                    UploadRequestFactory uploadRequestFactory = sender.uploadRequestFactory;
                    FbUserSession fbUserSession = sender.userSession;
                    ThreadKey resolve = ((ThreadKeyProvider) ServiceLocator7.getService(sender.threadKeyProviderKey)).resolve(fbUserSession);
                    // One generated id serves as the batch id for every request. Each request also
                    // gets the resolved thread key and isDraft false, so the whole selection is
                    // shared as one batch.
                    String generate = IdGenerator2.generate(uploadRequestFactory.idSource);
                    AbstractCollection requests = CommonHelpers.newArrayList();
                    Iterator it = media.iterator();
                    while (it.hasNext()) {
                        MediaResource nextMediaResource = MessagingHelpers2.nextMediaResource(it);
                        MediaResourceBuilder createMediaBuilder = MessagingHelpers2.createMediaBuilder();
                        if (nextMediaResource == null) {
                            throw CommonHelpers.newNullPointerException();
                        }
                        createMediaBuilder.copyFrom(nextMediaResource);
                        createMediaBuilder.batchId = generate;
                        createMediaBuilder.threadKey = resolve;
                        createMediaBuilder.isDraft = false;
                        requests.add(RectFactory.build(createMediaBuilder));
                    }
                    ShareAttachmentFactory shareAttachmentFactory = (ShareAttachmentFactory) ServiceLocator7.getService(uploadRequestFactory.shareFactoryKey);
                    ImmutableList requestList = ImmutableList.copyOf((Iterable) requests);
                    // An empty request list throws rather than creating a share.
                    if (requestList.isEmpty()) {
                        throw CommonHelpers.emptyListException();
                    }
                    // The share future is wrapped, mapped through ResultMapper, and enqueued on
                    // the sender owner's composer with false as the final flag.
                    ListenableFuture future = FutureCallbacks.wrap(shareAttachmentFactory.createShare(fbUserSession, resolve, requestList, "", generate, "", 0, false));
                    MappedFuture mappedFuture = FutureMapper.map(ResultMapper.INSTANCE, future);
                    ComposerController3.enqueue(sender.owner.composer, mappedFuture, false);
                    return;
                }
                // Outside photo mode the selection goes to the fragment listener as a list,
                // HD-marked when the toggle allows. Without a listener the list is dropped.
                ImmutableList buildMediaList = buildMediaList(this);
                ListListener listener = composerFragment.listener;
                if (listener != null) {
                    listener.onItemsChanged(buildMediaList);
                    return;
                }
                return;
            }
        }
        // Mode 1 and mode 2 end two different camera markers. Any other mode ends no marker.
        int intValue = composerController3.cameraController.multimedia.mode.intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                ComposerLogger2.endMarker((CameraMarkers) ServiceLocator7.getService(composerController3.cameraMarkersKey), 5505087);
            }
        } else {
            ComposerLogger2.endMarker((CameraMarkers) ServiceLocator7.getService(composerController3.cameraMarkersKey), 5505086);
        }
        CameraController3 cameraController = composerController3.cameraController;
        // The edit flag is set before the source check, so it is set on both paths below.
        cameraController.editFlag.set(true);
        // For any source other than EDITOR, sending is switched off and nothing is uploaded.
        if (MediaLimits.EDITOR != mediaLimits) {
            cameraController.sender.setSending(false);
            return;
        }
        MontageComposerFragment fragment = composerController3.fragment;
        // An upload is enqueued only when the fragment has a thread key. Its last argument is true
        // when the crop state is not locked. With no thread key the method ends quietly.
        if (MontageUtils.getFragmentThreadKey(fragment) != null) {
            ComposerController3.enqueue(composerController3, composerController3.uploadRouter.createUpload(composerController3.userSession, fragment.getThreadKey(), composerController3.composerSource, !composerController3.cameraController.cropState.isLocked()), false);
            return;
        }
    }
}
