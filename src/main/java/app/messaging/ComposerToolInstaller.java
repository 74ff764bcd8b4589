/*
 * Builds the composer's tools and appends them to the tool host's shared list. setupTools decides
 * which tools to create from the composer mode, the enabled feature set, experiment group checks
 * and the tool types the composer model reports. It wires each tool to the tool environment's
 * container, overlay controller, user session and providers, then publishes it through addTool,
 * addToolTo or a direct add. The static install helpers run from inside setupTools and also store
 * some tools in this installer's fields. After a full run the installer is marked initialized, and
 * onToolSelectionChanged then uses the per-type palette map that setupTools filled.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;
import com.facebook.messaging.montage.composer.gating.appswitch.AppswitchGatingUtil;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds mutable public state shared by setupTools and the static helpers. The helpers write tool
 * references back into its fields and append to the same host list that setupTools uses.
 */
public final class ComposerToolInstaller {
    public ToolEnvironment toolEnvironment;
    public ToolHost toolHost;
    /**
     * Consulted throughout setupTools. Simple mode takes the poll-only path, and limited mode
     * replaces the sticker list and reaction tools with voice tools. The value is also passed to
     * the audio tool, the app-switch tool and the app-switch gate.
     */
    public ThreadSource3 composerMode;
    /**
     * Checked for MEDIA_EDITOR, which suppresses the search, canvas, upload, content and session
     * tools. It is also handed unchanged to every sticker palette tool.
     */
    public ImmutableSet enabledFeatures;
    /**
     * Supplies the CAMERA fragment whose pan state, zoom, rotation and flip helpers the search,
     * palette and sticker tools share.
     */
    public ArtStateResolver toolRegistry;
    /**
     * Gates the whole block of badge, media, camera, picker, search, canvas, upload, content and
     * session tools. The tools installed after that block do not depend on it.
     */
    public boolean shouldInitTools;
    public Function0 onReadyCallback;
    public String entryPoint;
    public FbUserSession userSession;
    /**
     * setupTools writes one StickerPaletteTool per BackgroundType2 value into this map with put,
     * so it has to hold a mutable map before setupTools runs. It is read back for the PALETTE
     * entry, for linking voice tools and on every selection change.
     */
    public Map toolsByType;
    
    /**
     * Its host's mediaEditorFlag is copied into mediaEditorEnabled at the start of every
     * setupTools call.
     */
    public ComposerActions2 composerState;
    /**
     * Reports the current type, the enabled tool types and the tools list that decide whether each
     * install helper does anything. It is refreshed at the end of a full setup and on every
     * repeated setupTools call.
     */
    public ComposerController3 composerModel;
    /**
     * Direct references kept by the install helpers in addition to the entries they append to the
     * host list. Each stays null when its helper's conditions are not met.
     */
    public MediaTool mediaTool;
    public CameraTool cameraTool;
    public StickerTool stickerTool;
    public PollTool pollTool;
    public OverlayTool overlayTool;
    public CameraBarTool cameraBarTool;
    public StickerPaletteTool stickerPaletteTool;
    public VoiceMailTool voiceMailTool;
    /**
     * Its source is handed to the badge tool as its resource.
     */
    public ResourceHolder3 resourceHolder;
    public GateController gateController;
    public ServiceLocator7 primaryProvider;
    /**
     * get is called on it before both experiment group checks, and it is passed to the tool
     * selector lookup.
     */
    public ServiceLocator7 secondaryProvider;
    /**
     * Set after a completed install or after the simple-mode poll tool is added. Once true,
     * setupTools only refreshes the composer model.
     */
    public boolean isInitialized;
    /**
     * Copied afresh on each setupTools call. In simple mode it enables the poll tool, and
     * otherwise it enables the media, camera and camera bar helpers.
     */
    public boolean mediaEditorEnabled;
    public PaletteDecorTool paletteDecorTool;

    /**
     * Must run after the environment, host, model, registry, session and map fields are set. Tools
     * are appended in a fixed order: palette decor, the gated block, sticker lists, reactions,
     * recordings, sticker palettes, voice tools, the extra tool, audio, then app switch. The
     * sticker palette loop must fill toolsByType before the PALETTE lookup and the voice loop read
     * it.
     */
    public final void setupTools() {
        // Read before the initialized check, so a repeated call still records the current flag.
        // Only the simple-mode branch and the gated block use it.
        this.mediaEditorEnabled = this.composerState.host.mediaEditorFlag;
        
        // Second and later calls after a completed install only refresh the model, so no tool is
        // created twice.
        if (isInitialized) {
            this.composerModel.refresh();
            return;
        }

        // This local is reused for the tool selector check. It is reassigned from the field later,
        // before the audio and app-switch steps.
        ThreadSource3 mode = this.composerMode;
        // Simple mode installs at most the poll tool. If the media editor flag is off, nothing is
        // added and isInitialized stays false, so a later call checks the flag again.
        if (ThreadSource3.isSimpleMode(mode)) {
            if (!this.mediaEditorEnabled || isInitialized) return;
            installPollTool(this);
            this.isInitialized = true;
            return;
        }

        PaletteDecorCallback paletteCallback = new PaletteDecorCallback(this);

        // Walks every BackgroundType2 value but acts only on PALETTE, so exactly one palette decor
        // tool is built per full setup. That tool shares the single callback created above.
        for (BackgroundType2 toolType : BackgroundType2.values()) {
            if (toolType == BackgroundType2.PALETTE) {
                ToolEnvironment env = this.toolEnvironment;
                // ensureOpen is called on the relevant environment provider before the container
                // and overlay are read. Every install step below follows the same pattern.
                ServiceLocator7.ensureOpen(env.paletteProvider);
                
                ViewGroup container = env.containerHolder.container;
                OverlayController2 overlay = env.overlayController;
                Preconditions2.checkNotNull(container);
                Preconditions2.checkNotNull(overlay, 1);

                PaletteDecorTool paletteTool = new PaletteDecorTool(container, overlay, toolType, null);
                paletteTool.callback = paletteCallback;
                paletteTool.provider = ProviderFactory2.getProvider(16449);
                paletteTool.decorProvider = ProviderFactory2.getProvider(181054);
                
                // Store fence before publishing the tool
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Kept in paletteDecorTool as well as in the host list, after the volatile write
                // above.
                this.paletteDecorTool = paletteTool;
                this.toolHost.tools.add(paletteTool);
            }
        }

        // When shouldInitTools is false, execution skips straight to the sticker list, reaction
        // and later tools.
        if (shouldInitTools) {
            // get is called on secondaryProvider before the experiment config for the installer's
            // session is fetched. The badge tool is added only if the group check on that config
            // passes.
            this.secondaryProvider.get();
            ExperimentConfig config = ProviderFactory.getExperimentConfig(this.userSession);
            if (CoroutineUtils.isGroupEnabled(MobileConfigOptions.DEFAULT, config, 72340288786011630L)) {
                ToolEnvironment env = this.toolEnvironment;
                ResourceSource resourceSrc = this.resourceHolder.source;
                ServiceLocator7.ensureOpen(env.badgeProvider);

                FbUserSession session = env.userSession;
                Context context = env.context;
                ViewGroup container = env.containerHolder.container;
                OverlayController2 overlay = env.overlayController;
                
                ImageHolder13 imageHolder = env.imageHolder;

                Preconditions2.checkNotNull(session);
                MessagingHelpers.checkArgsWithIndex(1, context, container, overlay, imageHolder);
                
                // Built with no type and no selection, unlike the per-type tools further down.
                BadgeTool badgeTool = new BadgeTool(container, overlay, null, null);
                badgeTool.userSession = session;
                badgeTool.context = context;
                badgeTool.imageHolder = imageHolder;
                badgeTool.resource = resourceSrc;
                badgeTool.defaultValue = ResultWrapper.createDefaultProvider();
                
                addTool(this, badgeTool);
            }

            // Each of these helpers re-checks the model's enabled tool types itself. Turning on
            // the media editor only allows them to run; it does not guarantee any tool is added.
            if (this.mediaEditorEnabled) {
                installMediaTool(this);
                installCameraAndPreviewTools(this);
                installCameraBarTool(this);
            }

            // Called whenever shouldInitTools holds, whatever the media editor flag is. It still
            // adds nothing unless both MEDIA_PICKER and CAMERA are enabled.
            installMediaPickerTools(this);

            // The search, canvas, upload, content and session tools are gated together. The
            // selector must support the mode, and the feature set must not contain MEDIA_EDITOR.
            if (AnalyticsUtils.getToolSelector(this.secondaryProvider).isSupported(mode) && !this.enabledFeatures.contains(ArtFeatureFlag.MEDIA_EDITOR)) {
                SearchToolCallback searchCallback = new SearchToolCallback(this);
                // The camera fragment is fetched only for its pan state, which every search tool
                // shares.
                CanvasBaseCameraFragment cameraFragment = (CanvasBaseCameraFragment) this.toolRegistry.getFragment(this.userSession, BackgroundType2.CAMERA);
                PanState panState = cameraFragment.panState;
                
                ComposerController3 controller = this.composerModel;
                BackgroundType2 currentType = controller.getCurrentType();
                BackgroundType2 noneType = BackgroundType2.NONE;
                
                // If the current type is NONE, a single search tool for NONE is added. Otherwise
                // one is added per enabled tool type; for example, enabled CAMERA and MEDIA_PICKER
                // yield two search tools. If no types are enabled, no search tool is added.
                if (currentType == noneType) {
                    StickerSearchTool searchTool = this.toolEnvironment.createTool(searchCallback, noneType, panState);
                    this.toolHost.tools.add(searchTool);
                } else if (!AnalyticsUtils.getEnabledToolTypes(controller).isEmpty()) {
                    Iterator it = ProviderFactory.iteratorOf(AnalyticsUtils.getEnabledToolTypes(controller));
                    while (it.hasNext()) {
                        BackgroundType2 type = (BackgroundType2) it.next();
                        StickerSearchTool searchTool = this.toolEnvironment.createTool(searchCallback, type, panState);
                        this.toolHost.tools.add(searchTool);
                    }
                }

                ToolHost toolHost = this.toolHost;
                ToolEnvironment env = this.toolEnvironment;
                ServiceLocator7.ensureOpen(env.canvasProvider);
                
                FbUserSession session = env.userSession;
                ViewGroup container = env.containerHolder.container;
                
                OverlayController2 overlay = env.overlayController;
                // The loading holder comes from the camera controller's preview holder value cast
                // to CanvasEditorView. Any other value type there throws ClassCastException.
                LoadingIndicatorHolder loadingHolder = ((CanvasEditorView) env.cameraController.previewHolder.value).loadingHolder;
                Preconditions2.checkParameter(loadingHolder);
                
                MessagingHelpers2.validateFirstNotNull(1, session, container, overlay);

                // A single untyped canvas tool, published through the host directly.
                CanvasTool canvasTool = new CanvasTool(container, overlay, null, null);
                canvasTool.userSession = session;
                canvasTool.loadingHolder = loadingHolder;
                canvasTool.provider = ServiceLocator8.getServiceById(147643);
                
                addToolTo(toolHost, canvasTool);

                // One upload callback is shared by the upload tools, one per BackgroundType2
                // value.
                UploadToolCallback uploadCallback = new UploadToolCallback(this);
                for (BackgroundType2 t : BackgroundType2.values()) {
                    ToolHost toolHost1 = this.toolHost;
                    ToolEnvironment env1 = this.toolEnvironment;
                    
                    ServiceLocator7.ensureOpen(env1.uploadProvider);
                    ViewGroup container1 = env1.containerHolder.container;
                    OverlayController2 overlay1 = env1.overlayController;
                    // The media selection is resolved again on each pass of the loop rather than
                    // once before it.
                    MediaSelection selection = (MediaSelection) ServiceLocator7.resolve(env1.mediaSelectionProvider);
                    
                    ArgumentChecks.checkIndexedArgs(1, container1, overlay1, selection);
                    
                    UploadTool uploadTool = new UploadTool(container1, overlay1, t, selection);
                    uploadTool.callback = uploadCallback;
                    addToolTo(toolHost1, uploadTool);
                }

                // Unlike the upload loop, each content tool gets its own callback instance.
                for (BackgroundType2 bt : BackgroundType2.values()) {
                    ToolEnvironment env1 = this.toolEnvironment;
                    ContentToolCallback contentCallback = new ContentToolCallback(this);
                    Preconditions2.checkNotNull(bt);
                    ServiceLocator7.ensureOpen(env1.contentProvider);
                    
                    ViewGroup container1 = env1.containerHolder.container;
                    OverlayController2 overlay1 = env1.overlayController;
                    FbUserSession session1 = env1.userSession;
                    
                    Preconditions2.checkNotNull(container1);
                    Preconditions2.checkNotNull(overlay1, 1);
                    Preconditions2.requireValue(session1);
                    
                    ContentTool contentTool = new ContentTool(container1, overlay1, bt, null);
                    contentTool.callback = contentCallback;
                    contentTool.provider = ServiceLocator8.getServiceById(180630);
                    contentTool.serviceA = ProviderFactory2.getProvider(180600);
                    contentTool.serviceB = ProviderFactory.newProvider();
                    contentTool.serviceC = ServiceLocator8.getServiceById(147643);
                    contentTool.userSession = session1;
                    
                    addTool(this, contentTool);
                }

                SessionToolCallback sessionCallback = new SessionToolCallback(this);
                ToolEnvironment env1 = this.toolEnvironment;
                ServiceLocator7.ensureOpen(env1.sessionProvider);
                
                FbUserSession session1 = env1.userSession;
                ViewGroup container1 = env1.containerHolder.container;
                OverlayController2 overlay1 = env1.overlayController;
                MessagingHelpers2.validateFirstNotNull(1, session1, container1, overlay1);

                SessionTool sessionTool = new SessionTool(container1, overlay1, null, null);
                sessionTool.userSession = session1;
                // The session tool's composerState field receives the overlay controller.
                sessionTool.composerState = overlay1;
                sessionTool.sessionCallbacks = sessionCallback;
                sessionTool.sessionProvider = ServiceLocator8.getServiceById(230771);
                addTool(this, sessionTool);
            }
        }

        // Sticker list tools, one per type, are added only outside limited mode. In limited mode,
        // voice tools are added later instead.
        if (!ThreadSource3.isLimitedMode(this.composerMode)) {
            for (BackgroundType2 type : BackgroundType2.values()) {
                ToolHost toolHost = this.toolHost;
                ToolEnvironment env = this.toolEnvironment;
                FbUserSession session = this.userSession;
                // This loop checks and uses the installer's own userSession, while most other
                // steps take the session from the environment.
                Preconditions2.checkNotNull(session, 1);
                
                ServiceLocator7.ensureOpen(env.stickerListProvider);
                Context context = env.context;
                ViewGroup container = env.containerHolder.container;
                OverlayController2 overlay = env.overlayController;
                CameraController3 cameraController = env.cameraController;
                MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
                
                Preconditions2.checkNotNull(context);
                MessagingHelpers.checkArgsWithIndex(1, container, overlay, cameraController, mediaSelection);
                
                StickerListTool listTool = new StickerListTool(container, overlay, type, mediaSelection, true);
                listTool.context = context;
                listTool.cameraController = cameraController;
                listTool.userSession = session;
                // serviceD receives the same Context that is stored in context.
                listTool.serviceD = context;
                listTool.provider = ContextServiceLocator.getService(context, 131446);
                listTool.serviceE = ServiceLocator8.getServiceById(65727);
                listTool.createRect = RectFactory.createRect();
                
                addToolTo(toolHost, listTool);
            }
        }

        // Same limited-mode gate as the sticker list loop but a separate pass, so all sticker list
        // tools precede all reaction tools in the host list.
        if (!ThreadSource3.isLimitedMode(this.composerMode)) {
            ReactionToolCallback reactionCallback = new ReactionToolCallback(this);
            for (BackgroundType2 type : BackgroundType2.values()) {
                ToolEnvironment env = this.toolEnvironment;
                String entryPoint = this.entryPoint;
                Preconditions2.checkNotNull(type);
                ServiceLocator7.ensureOpen(env.reactionProvider);
                
                FbUserSession session = env.userSession;
                ViewGroup container = env.containerHolder.container;
                OverlayController2 overlay = env.overlayController;
                MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
                
                MessagingHelpers2.requireTriad(session, overlay, container);
                Preconditions2.checkValue(mediaSelection);
                
                ReactionTool reactionTool = new ReactionTool(container, overlay, type, mediaSelection);
                // children is set to an empty list before the volatile write and the later field
                // assignments.
                reactionTool.children = CollectionFactory.newEmptyList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                
                reactionTool.userSession = session;
                reactionTool.env = env;
                reactionTool.callback = reactionCallback;
                reactionTool.entryPoint = entryPoint;
                
                addTool(this, reactionTool);
            }
        }

        // Recording tools are added for every type in all modes, sharing one callback.
        RecordingToolCallback recordingCallback = new RecordingToolCallback(this);
        for (BackgroundType2 type : BackgroundType2.values()) {
            ToolHost toolHost = this.toolHost;
            ToolEnvironment env = this.toolEnvironment;
            ServiceLocator7.ensureOpen(env.recordingProvider);
            
            FbUserSession session = env.userSession;
            ViewGroup container = env.containerHolder.container;
            OverlayController2 overlay = env.overlayController;
            MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
            MediaPickerEnvironment mediaPickerEnv = env.mediaPickerEnv;
            // The silent and compact flags come from the media picker environment and are read on
            // every pass.
            boolean isSilent = mediaPickerEnv.silent;
            boolean isCompact = mediaPickerEnv.compact;
            
            MessagingHelpers2.requireAsymmetric(session, container, overlay);
            Preconditions2.requireValue(mediaSelection);
            
            RecordingTool recordingTool = new RecordingTool(container, overlay, type, mediaSelection);
            recordingTool.userSession = session;
            recordingTool.overlay = overlay;
            recordingTool.compact = isCompact;
            recordingTool.messagingProvider = MessagingUtils2.getMessagingProvider();
            recordingTool.defaultValue = ViewHelpers.getDefaultValue();
            recordingTool.provider = ServiceLocator8.getServiceById(180596);
            recordingTool.showOnEntry = true;
            recordingTool.callback = recordingCallback;
            
            // showRecording ends up true only when compact is off and either silent is on or the
            // tool's config counts as media-only. For example, silent true with compact false
            // gives true. Compact true gives false whatever else holds, because the || binds last.
            boolean showRecording = true;
            if (!isSilent && !ThreadSource3.isMediaOnly(recordingTool.settings.config.enabled) || isCompact) {
                showRecording = false;
            }
            recordingTool.showRecording = showRecording;
            
            addToolTo(toolHost, recordingTool);
        }

        // The camera fragment's pan state and the model's camera controller are read once and
        // shared by every sticker palette tool. One preview callback serves them all.
        PreviewCallback2 previewCallback = new PreviewCallback2(this);
        ArtStateResolver registry = this.toolRegistry;
        FbUserSession session = this.userSession;
        BackgroundType2 cameraType = BackgroundType2.CAMERA;
        CanvasBaseCameraFragment cameraFragment = (CanvasBaseCameraFragment) registry.getFragment(session, cameraType);
        PanState panState = cameraFragment.panState;
        CameraController3 cameraController = this.composerModel.cameraController;
        
        // Builds one palette per type and records each in toolsByType under its type, replacing
        // any earlier entry for that key.
        for (BackgroundType2 type : BackgroundType2.values()) {
            ToolEnvironment env = this.toolEnvironment;
            ImmutableSet enabledSet = this.enabledFeatures;
            
            MessagingHelpers2.validateFirstNotNull(1, type, panState, cameraController);
            Preconditions2.requireValue(enabledSet);
            ServiceLocator7.ensureOpen(env.stickerPaletteProvider);
            
            FbUserSession session1 = env.userSession;
            Context context = env.context;
            OverlayController2 overlay = env.overlayController;
            ViewGroup container = env.containerHolder.container;
            
            Preconditions2.checkNotNull(session1);
            Preconditions2.checkNotNull(context, 1);
            Preconditions2.ensureNotNull(overlay);
            Preconditions2.verifyNotNull(container);
            
            StickerPaletteTool stickerPalette = new StickerPaletteTool(container, overlay, type, null);
            stickerPalette.children = CollectionFactory.newEmptyList();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            
            stickerPalette.userSession = session1;
            stickerPalette.context = context;
            stickerPalette.toolEnvironment = env;
            stickerPalette.cameraController = cameraController;
            stickerPalette.serviceC = ServiceLocator8.getServiceById(115090);
            stickerPalette.serviceE = ProviderFactory2.getProvider(147635);
            stickerPalette.createRect = RectFactory.createRect();
            stickerPalette.serviceF = ProviderFactory2.getProvider(164142);
            stickerPalette.serviceG = ProviderFactory2.getProvider(83033);
            stickerPalette.serviceH = ProviderFactory2.getProvider(82100);
            stickerPalette.panState = panState;
            stickerPalette.previewCallback = previewCallback;
            stickerPalette.enabledFeatures = enabledSet;
            stickerPalette.serviceI = ProviderFactory2.getProvider(82022);
            
            addTool(this, stickerPalette);
            this.toolsByType.put(type, stickerPalette);
        }

        // Reads back the palette stored for PALETTE in the loop above.
        this.stickerPaletteTool = (StickerPaletteTool) this.toolsByType.get(BackgroundType2.PALETTE);
        
        // Voice tools exist only in limited mode, one per type. Each is linked to the sticker
        // palette of the same type through that palette's voiceTool field.
        if (ThreadSource3.isLimitedMode(this.composerMode)) {
            VoiceToolCallback voiceCallback = new VoiceToolCallback(this);
            for (BackgroundType2 type : BackgroundType2.values()) {
                ToolEnvironment env = this.toolEnvironment;
                ServiceLocator7.ensureOpen(env.voiceProvider);
                
                FbUserSession session1 = env.userSession;
                Context context = env.context;
                ViewGroup container = env.containerHolder.container;
                OverlayController2 overlay = env.overlayController;
                MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
                CameraController3 cam = env.cameraController;
                
                Preconditions2.checkNotNull(session1);
                MessagingHelpers.checkArgsWithIndex(1, context, container, overlay, mediaSelection);
                Preconditions2.verifyNotNull(cam);
                
                VoiceTool voiceTool = new VoiceTool(container, overlay, type, mediaSelection);
                voiceTool.userSession = session1;
                voiceTool.context = context;
                voiceTool.cameraController = cam;
                voiceTool.serviceD = context;
                voiceTool.provider = ContextServiceLocator.getService(context, 131446);
                voiceTool.messagingProvider = MessagingUtils2.getMessagingProvider();
                voiceTool.defaultValue = ResultWrapper.createDefaultProvider();
                voiceTool.serviceE = ServiceLocator8.getServiceById(180599);
                voiceTool.createRect = RectFactory.createRect();
                voiceTool.serviceF = ProviderFactory2.getProvider(164142);
                voiceTool.callback = voiceCallback;
                
                addTool(this, voiceTool);
                
                // The null check skips a type with no entry in the map.
                StickerPaletteTool stickerPalette = (StickerPaletteTool) this.toolsByType.get(type);
                if (stickerPalette != null) {
                    stickerPalette.voiceTool = voiceTool;
                }
            }
        }

        // The extra tool is always added, untyped, whatever the mode and flags.
        ToolEnvironment env = this.toolEnvironment;
        ServiceLocator7.ensureOpen(env.extraProvider);
        FbUserSession session1 = env.userSession;
        ViewGroup container = env.containerHolder.container;
        OverlayController2 overlay = env.overlayController;
        MessagingHelpers2.validateFirstNotNull(1, session1, container, overlay);
        
        ExtraTool extraTool = new ExtraTool(container, overlay, null, null);
        extraTool.userSession = session1;
        extraTool.overlay = overlay;
        extraTool.serviceA = ServiceLocator8.getServiceById(82402);
        extraTool.serviceB = ServiceLocator8.getServiceById(196873);
        addTool(this, extraTool);

        ToolHost toolHost = this.toolHost;
        env = this.toolEnvironment;
        mode = this.composerMode;
        Preconditions2.checkNotNull(mode, 1);
        ViewGroup container2 = env.containerHolder.container;
        Preconditions2.checkParameter(container2);
        OverlayController2 overlay2 = env.overlayController;
        MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
        Preconditions2.checkNotNull(overlay2, 1);
        
        // The audio tool is always added, fixed to CAMERA and given the composer mode.
        AudioTool audioTool = new AudioTool(container2, overlay2, BackgroundType2.CAMERA, mediaSelection);
        audioTool.entryMode = mode;
        addToolTo(toolHost, audioTool);

        FbUserSession userSession = this.userSession;
        // The app-switch gate is looked up with the installer's user session. Its answer for that
        // session and the current mode decides whether the app-switch tool is added.
        AppswitchGatingUtil appswitchUtil = (AppswitchGatingUtil) ServiceLocator4.getService(userSession, 133045);
        mode = this.composerMode;
        
        if (appswitchUtil.isEnabledFor(userSession, mode)) {
            ToolHost toolHost1 = this.toolHost;
            env = this.toolEnvironment;
            SelectionCallback6 callback6 = new SelectionCallback6(this);
            Preconditions2.checkNotNull(mode, 1);
            
            container2 = env.containerHolder.container;
            Preconditions2.checkParameter(container2);
            OverlayController2 overlay3 = env.overlayController;
            FbUserSession session2 = env.userSession;
            // The thunk wraps the selection callback with the constant 26 and is handed to the
            // app-switch tool.
            DispatchingThunk2 result = DispatchingThunk2.of(callback6, 26);
            
            Preconditions2.checkNotNull(overlay3, 1);
            Preconditions2.assertNotNull(session2);
            
            AppSwitchTool appSwitchTool = new AppSwitchTool(container2, overlay3, null, null);
            appSwitchTool.userSession = session2;
            appSwitchTool.entryMode = mode;
            appSwitchTool.thunk = result;
            appSwitchTool.provider = ServiceLocator4.getServiceWithSession(session2, 133045);
            appSwitchTool.serviceA = ServiceLocator8.getServiceById(82402);
            
            addToolTo(toolHost1, appSwitchTool);
        }

        // Marked initialized only after every tool is in the host list, then the model is
        // refreshed.
        this.isInitialized = true;
        this.composerModel.refresh();
        
        ToolHost toolHost2 = this.toolHost;
        // Reselects whatever index the host's tool index currently reports. If a dispatcher exists
        // and has a fragment at that index, the host is attached to it; with no dispatcher or no
        // fragment, the attach step is skipped.
        int index = toolHost2.toolIndex.getCurrentIndex();
        ToolHost.selectTool(toolHost2, index);
        
        ToolDispatcher dispatcher = toolHost2.dispatcher;
        if (dispatcher != null) {
            BaseFragment4 fragment = dispatcher.getFragment(index);
            if (fragment != null) {
                ToolHost.attachTo(fragment, toolHost2);
            }
        }
    }

    /**
     * Looks up the palette for the newly selected type. It refreshes the palette's helper only
     * when the palette accepts that type for the model's camera controller. A missing palette or
     * helper makes this a no-op.
     */
    public final void onToolSelectionChanged() {
        BackgroundType2 selectedType = this.toolHost.getSelectedType();
        StickerPaletteTool tool = (StickerPaletteTool) this.toolsByType.get(selectedType);
        
        if (tool != null && tool.shouldHandle(selectedType, CameraController3.of(this.composerModel))) {
            PaletteHelper helper = tool.paletteHelper;
            if (helper != null) {
                helper.refresh();
            }
        }
    }

    /**
     * Walks the holder chain from the host; any null link along it throws NullPointerException.
     */
    public static ComposerActions2 getComposerState(ComposerHost4 host) {
        return host.installerHolder.holder.installerState.state.composerState;
    }

    /**
     * Follows the same chain as getComposerState one step further, to the state's host. That is
     * the same path setupTools reads mediaEditorFlag through.
     */
    public static ComposerController3 getComposerModel(ComposerHost4 host) {
        return host.installerHolder.holder.installerState.state.composerState.host;
    }

    /**
     * Used only by the simple-mode path in setupTools. It builds one CAMERA poll tool, stores it
     * in pollTool and appends it to the host list.
     */
    public static final void installPollTool(ComposerToolInstaller installer) {
        PollToolCallback pollCallback = new PollToolCallback(installer);
        ToolEnvironment env = installer.toolEnvironment;
        int ordinal = MessagingHelpers2.ordinalOf(installer.composerMode);
        // The picker mode follows the composer mode's ordinal: 66 gives EB_NETWORK_VERIFICATION,
        // 67 gives P2M_THREAD_TOP, and any other value, such as 10, gives QR_CODE_SCANNER.
        PickerMode mode = ordinal != 66 ? (ordinal != 67 ? PickerMode.QR_CODE_SCANNER : PickerMode.P2M_THREAD_TOP) : PickerMode.EB_NETWORK_VERIFICATION;

        ServiceLocator7.ensureOpen(env.pollProvider);
        FbUserSession session = env.userSession;
        ViewGroup container = env.containerHolder.container;
        OverlayController2 overlay = env.overlayController;
        
        EnumSet types = PollTool.DEFAULT_TYPES;
        MessagingHelpers2.validateFirstNotNull(1, session, container, overlay);

        PollTool pollTool = new PollTool(container, overlay, BackgroundType2.CAMERA, null, true);
        pollTool.userSession = session;
        pollTool.overlay = overlay;
        pollTool.callback = pollCallback;
        pollTool.pickerMode = mode;
        
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        installer.pollTool = pollTool;
        installer.toolHost.tools.add(pollTool);
    }
    
    /**
     * Reaches the host through the installer; otherwise the same as addToolTo. Both do the
     * volatile write first, so under the Java memory model the tool's earlier field writes happen
     * before that write and before the list add.
     */
    public static void addTool(ComposerToolInstaller installer, Object tool) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        installer.toolHost.tools.add(tool);
    }
    
    public static void addToolTo(ToolHost host, Object tool) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        host.tools.add(tool);
    }

    /**
     * Returns early unless the model enables CAMERA or PALETTE and its tools list is non-empty.
     * For example, with only MEDIA_PICKER enabled, or with an empty tools list, nothing is added.
     * It throws the exception built by CollectionFactory when the composer state has no fragment
     * params.
     */
    public static final void installMediaTool(ComposerToolInstaller installer) {
        ComposerController3 composer = installer.composerModel;
        if (!AnalyticsUtils.getEnabledToolTypes(composer).contains(BackgroundType2.CAMERA) && !AnalyticsUtils.getEnabledToolTypes(composer).contains(BackgroundType2.PALETTE) || ContactsHelper.isEmptyList(composer.getTools())) {
            return;
        }
        MediaToolCallback mediaCallback = new MediaToolCallback(installer);
        ToolEnvironment env = installer.toolEnvironment;
        MontageComposerFragmentParams params = ComposerStateUtils.getState(composer).fragmentParams;
        if (params == null) {
            throw CollectionFactory.newException();
        }
        ComposerSource source = params.composerSource;
        ImmutableList tools = composer.getTools();
        // multiSelect is taken from the model's composer config, and the same tools list is handed
        // to the media tool.
        boolean multiSelect = composer.composerConfig.multiSelect;
        Preconditions2.checkArgument(source);
        Preconditions2.requireNonNull(tools);
        ViewGroup container = env.containerHolder.container;
        Preconditions2.checkParameter(container);
        OverlayController2 overlay = env.overlayController;
        MediaLoader mediaLoader = (MediaLoader) ServiceLocator7.resolve(env.mediaLoaderProvider);
        FbUserSession session = env.userSession;
        MessagingHelpers2.requireNotNulls(overlay, mediaLoader, session);

        MediaTool mediaTool = new MediaTool(container, overlay, null, null);
        mediaTool.rootView = container;
        mediaTool.composerSource = source;
        mediaTool.tools = tools;
        mediaTool.multiSelect = multiSelect;
        mediaTool.overlay = overlay;
        mediaTool.mediaLoader = mediaLoader;
        mediaTool.userSession = session;
        mediaTool.callback = mediaCallback;
        mediaTool.provider = ServiceLocator8.getServiceById(180596);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        installer.mediaTool = mediaTool;
        installer.toolHost.tools.add(mediaTool);
    }

    /**
     * Does nothing unless CAMERA is enabled. Otherwise it adds, in order, the camera tool, a
     * CAMERA sticker tool, a sticker store tool, and, when their conditions hold, a voice mail
     * tool and an overlay tool. All of them are built around one camera fragment.
     */
    public static final void installCameraAndPreviewTools(ComposerToolInstaller installer) {
        if (AnalyticsUtils.getEnabledToolTypes(installer.composerModel).contains(BackgroundType2.CAMERA)) {
            CanvasBaseCameraFragment cameraFragment = (CanvasBaseCameraFragment) installer.toolRegistry.getFragment(installer.userSession, BackgroundType2.CAMERA);
            
            ToolEnvironment env = installer.toolEnvironment;
            String entryPoint = installer.entryPoint;
            
            ServiceLocator7.ensureOpen(env.cameraProvider);
            FbUserSession session = env.userSession;
            Context context = env.context;
            ViewGroup container = env.containerHolder.container;
            OverlayController2 overlay = env.overlayController;
            
            // Both listeners hold the environment and the camera fragment and are handed to the
            // camera tool.
            CameraListener byBitmapListener = new CameraListener(env, cameraFragment);
            CameraErrorListener errorListener = new CameraErrorListener(env, cameraFragment);
            
            ArgChecks.checkFourNotNull(session, context, container, overlay);
            
            CameraTool cameraTool = new CameraTool(container, overlay, BackgroundType2.CAMERA, null);
            cameraTool.userSession = session;
            cameraTool.context = context;
            cameraTool.overlay = overlay;
            cameraTool.entryPoint = entryPoint;
            cameraTool.cameraListener = byBitmapListener;
            cameraTool.errorListener = errorListener;
            cameraTool.serviceA = ServiceLocator8.getServiceById(147643);
            cameraTool.serviceB = ServiceLocator8.getServiceById(180591);
            cameraTool.provider = ServiceLocator8.getServiceById(180596);
            cameraTool.serviceC = ServiceLocator8.getServiceById(231087);
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            installer.cameraTool = cameraTool;
            
            ToolHost toolHost = installer.toolHost;
            toolHost.tools.add(cameraTool);
            
            ServiceLocator7.ensureOpen(env.previewProvider);
            FbUserSession userSession = env.userSession;
            SetHolder17 zoomGestureState = cameraFragment.zoomGestureState;
            PanState panState = cameraFragment.panState;
            RotationHelper rotationHelper = cameraFragment.rotationHelper;
            FlipHelper flipHelper = cameraFragment.flipHelper;
            ViewGroup container1 = env.containerHolder.container;
            OverlayController2 overlay1 = env.overlayController;
            
            Preconditions2.checkNotNull(userSession);
            ViewHelpers2.checkNotNulls(zoomGestureState, panState, rotationHelper, flipHelper, container1);
            Preconditions2.ensureNotNull(overlay1);
            
            StickerTool stickerTool = new StickerTool(container1, overlay1, BackgroundType2.CAMERA, null);
            stickerTool.userSession = userSession;
            stickerTool.zoomGestureState = zoomGestureState;
            // The sticker tool's context is derived from its own container, not taken from the
            // environment.
            stickerTool.context = ProviderFactory.getContext(stickerTool.container);
            stickerTool.serviceD = ServiceLocator8.getServiceById(180589);
            stickerTool.serviceA = ServiceLocator8.getServiceById(147643);
            stickerTool.provider = ServiceLocator8.getServiceById(180596);
            
            // The sticker tool subscribes to the fragment's zoom, pan and flip collections. Those
            // collections then hold objects built around this tool.
            ToolCallback callback1 = new ToolCallback(stickerTool);
            zoomGestureState.set.add(callback1);
            
            stickerTool.panState = panState;
            StickerListener4 listener1 = new StickerListener4(stickerTool);
            panState.listeners.add(listener1);
            
            stickerTool.rotationHelper = rotationHelper;
            stickerTool.flipHelper = flipHelper;
            FlipListener flipListener = new FlipListener(stickerTool);
            flipHelper.set.add(flipListener);
            stickerTool.overlay = overlay1;
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            installer.stickerTool = stickerTool;
            toolHost.tools.add(stickerTool);
            
            ServiceLocator7.ensureOpen(env.stickerProvider);
            ViewGroup container2 = env.containerHolder.container;
            Preconditions2.checkParameter(container2);
            OverlayController2 overlay2 = env.overlayController;
            CameraController3 cameraController = env.cameraController;
            Preconditions2.checkArgument(overlay2);
            Preconditions2.requireNonNull(cameraController);
            
            StickerStoreTool storeTool = new StickerStoreTool(container2, overlay2, BackgroundType2.CAMERA, null);
            // The store tool's stickerStore field receives the environment's camera controller.
            storeTool.stickerStore = cameraController;
            addToolTo(toolHost, storeTool);
            
            CameraTool cameraTool2 = installer.cameraTool;
            // The voice mail tool needs the camera tool stored above and the RTC_VIDEO_VOICE_MAIL
            // mode; its listener wraps that camera tool.
            if (cameraTool2 != null && installer.composerMode == ThreadSource3.RTC_VIDEO_VOICE_MAIL) {
                ServiceLocator7.ensureOpen(env.voiceMailProvider);
                ViewGroup container3 = env.containerHolder.container;
                OverlayController2 overlay3 = env.overlayController;
                VoiceMailListener listener2 = new VoiceMailListener(env, cameraTool2);
                
                Preconditions2.checkArgument(container3);
                Preconditions2.requireNonNull(overlay3);
                
                VoiceMailTool voiceMailTool = new VoiceMailTool(container3, overlay3, null, null);
                voiceMailTool.listener = listener2;
                voiceMailTool.config = MobileConfigProvider.getContext();
                voiceMailTool.overlay = overlay3;
                
                // The delay is the configured long value times 1000; for example, a configured 3
                // gives 3000.
                long delay = CoroutineUtils.getLongConfig(voiceMailTool.config, 36596123544456476L) * 1000L;
                voiceMailTool.delayedTask = new DelayedRunnable(voiceMailTool, delay, 2);
                
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                installer.voiceMailTool = voiceMailTool;
                toolHost.tools.add(voiceMailTool);
            }
            
            // get is called on secondaryProvider before the cached experiment result is read. The
            // overlay tool is added only when that group check passes.
            installer.secondaryProvider.get();
            ExperimentConfig config = MobileConfigProvider.getCachedResult();
            if (CoroutineUtils.isGroupEnabled(MobileConfigOptions.DEFAULT, config, 72339846407000164L)) {
                ViewGroup container4 = env.containerHolder.container;
                Preconditions2.checkParameter(container4);
                OverlayController2 overlay4 = env.overlayController;
                Preconditions2.checkNotNull(overlay4, 1);
                
                OverlayTool overlayTool = new OverlayTool(container4, overlay4, BackgroundType2.CAMERA, null, true);
                // items starts as a new list, and the events listener wraps the overlay tool
                // itself.
                overlayTool.items = CollectionFactory.newList();
                overlayTool.eventsListener = new CameraEvents(overlayTool);
                
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                installer.overlayTool = overlayTool;
                toolHost.tools.add(overlayTool);
            }
        }
    }

    /**
     * Adds the camera bar only when CAMERA is enabled and the model's tools list is non-empty, the
     * same tools condition installMediaTool uses.
     */
    public static final void installCameraBarTool(ComposerToolInstaller installer) {
        ComposerController3 composer = installer.composerModel;
        if (AnalyticsUtils.getEnabledToolTypes(composer).contains(BackgroundType2.CAMERA) && !ContactsHelper.isEmptyList(composer.getTools())) {
            ToolEnvironment env = installer.toolEnvironment;
            ServiceLocator7.ensureOpen(env.cameraBarProvider);
            
            FbUserSession session = env.userSession;
            ViewGroup container = env.containerHolder.container;
            OverlayController2 overlay = env.overlayController;
            // hasCameraBar is computed from the session and container and passed to the
            // constructor.
            boolean hasCameraBar = BooleanUtils2.resolveBoolean(session, container);
            
            Preconditions2.requireNonNull(overlay);
            
            CameraBarTool barTool = new CameraBarTool(container, overlay, BackgroundType2.CAMERA, null, hasCameraBar);
            barTool.userSession = session;
            barTool.context = container.getContext();
            barTool.overlay = overlay;
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            installer.cameraBarTool = barTool;
            installer.toolHost.tools.add(barTool);
        }
    }

    /**
     * Requires both MEDIA_PICKER and CAMERA to be enabled. The picker tool itself is typed CAMERA.
     * The shortcut tool added after it is typed MEDIA_PICKER and is skipped in media-only mode.
     */
    public static final void installMediaPickerTools(ComposerToolInstaller installer) {
        ComposerController3 composer = installer.composerModel;
        if (AnalyticsUtils.getEnabledToolTypes(composer).contains(BackgroundType2.MEDIA_PICKER) && AnalyticsUtils.getEnabledToolTypes(composer).contains(BackgroundType2.CAMERA)) {
            ToolHost toolHost = installer.toolHost;
            ToolEnvironment env = installer.toolEnvironment;
            ToolbarCallback toolbarCallback = new ToolbarCallback(installer);
            
            ServiceLocator7.ensureOpen(env.pickerProvider);
            FbUserSession session = env.userSession;
            ViewGroup container = env.containerHolder.container;
            OverlayController2 overlay = env.overlayController;
            MediaSelection mediaSelection = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
            KeyboardDeps keyboardDeps = env.keyboardDeps;
            CallerContext callerContext = MediaPickerTool.CALLER_CONTEXT;
            
            ArgChecks.checkFourNotNull(session, container, overlay, mediaSelection);
            Preconditions2.requireValue(keyboardDeps);
            
            MediaPickerTool pickerTool = new MediaPickerTool(container, overlay, BackgroundType2.CAMERA, mediaSelection);
            pickerTool.userSession = session;
            pickerTool.pickerProvider = ServiceLocator8.getServiceById(180867);
            pickerTool.provider = ProviderFactory2.getProvider(180649);
            pickerTool.toolbarCallback = toolbarCallback;
            
            // ensureOpen is called on the picker's own provider before its context service is
            // built from the container's Context.
            ServiceLocator7.ensureOpen(pickerTool.pickerProvider);
            Context pickerContext = container.getContext();
            PickerToolListener pickerListener = new PickerToolListener(pickerTool);
            Preconditions2.checkNotNull(pickerContext);
            
            PickerContextService csb = new PickerContextService();
            csb.context = pickerContext;
            csb.helper = pickerListener;
            // This lookup uses the overload that takes the picker context.
            csb.service = ServiceLocator8.getServiceById(pickerContext, 133053);
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // contextServiceB and keyboardDeps are set after the volatile write, before addToolTo
            // performs its own.
            pickerTool.contextServiceB = csb;
            pickerTool.keyboardDeps = keyboardDeps;
            
            addToolTo(toolHost, pickerTool);
            
            if (!ThreadSource3.isMediaOnly(installer.composerMode)) {
                ToolRemovalCallback removalCallback = new ToolRemovalCallback(installer);
                ServiceLocator7.ensureOpen(env.mediaPickerProvider);
                
                ViewGroup container1 = env.containerHolder.container;
                OverlayController2 overlay1 = env.overlayController;
                MediaSelection selection1 = (MediaSelection) ServiceLocator7.resolve(env.mediaSelectionProvider);
                BackgroundType2 type = BackgroundType2.MEDIA_PICKER;
                
                BooleanUtils2.checkAllNotNull(container1, overlay1, selection1);
                
                MediaPickerShortcutTool shortcutTool = new MediaPickerShortcutTool(container1, overlay1, type, selection1);
                shortcutTool.rotationDegrees = 85;
                shortcutTool.heightPx = 2132607323;
                shortcutTool.widthPx = 2132030164;
                // The removal callback is stored as the shortcut tool's layout helper.
                shortcutTool.layoutHelper = removalCallback;
                
                addToolTo(toolHost, shortcutTool);
            }
        }
    }
}
