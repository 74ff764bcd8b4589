/*
 * Supplies the composer layout and plugin set for a message composer tied to one thread.
 * configureComposer adds the sections in two or three calls: the main input group, one quick
 * actions section, and a row selector of emoji, sticker and GIF items when mode is not
 * IntConstants.VALUE_0. providePlugins builds each plugin either as its config object or as the
 * concrete plugin, depending on the requested class. It then hands the whole list to the request
 * in a single setPlugins call. Both methods read only the public fields, so those must be filled
 * first; several of them are null-checked there, among them the thread key, event dispatcher, like
 * icon, audio clip config and controller, sent callback and media picker config.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class MontageViewerComposerConfiguration implements SectionsProvider {
    /**
     * Used for the color scheme, the Activity lookup that gates the capture plugins, every sender
     * and the camera intent.
     */
    public Context context;
    /**
     * Shown by the like button section and passed to the hot-like plugin; providePlugins rejects
     * null.
     */
    public Drawable likeIcon;
    public FrameLayout frameLayout;
    public Fragment fragment;
    /**
     * Session shared by most plugins and senders, and also used to look up the emoji data source.
     */
    public FbUserSession userSession;
    /**
     * Its injections are applied to the send plugin builder before providePlugins sets the
     * builder's session, send handler, interceptors and error handler.
     */
    public ServiceLocator7 sendPluginInjector;
    /**
     * Resolved only when an Activity is found, for the camera roll plugin, and must yield a
     * non-null helper.
     */
    public ServiceLocator7 captureHelperLazy;
    /**
     * Supplies the icons of the three row selector items, so it is read only when mode is not the
     * default.
     */
    public ServiceLocator7 iconProviderLazy;
    public ServiceLocator7 composerLazy;
    public ComposerComponentContext componentContext;
    public LithoView lithoView;
    public ComposerListener composerListener;
    public ComposerCallback composerCallback;
    /**
     * Required by providePlugins. It targets the send handler, several plugins and the camera
     * intent extras, and its resolved form decides thread support for the navigation triggers.
     */
    public ThreadKey threadKey;
    /**
     * Gives the text hint in configureComposer and is passed into the camera reply intent, so it
     * must be set before either method runs.
     */
    public MontageComposerFragmentParams composerParams;
    /**
     * Passed to the reply plugin and to PluginChecks.isConfigClass, which picks that plugin's
     * form.
     */
    public ReplyDelegate replyDelegate;
    /**
     * Required; it becomes the sent callback of the MessageSender inside the send handler.
     */
    public MessageSentCallback messageSentCallback;
    /**
     * Together with thread support, it picks the navigation trigger name. Its ordinal also picks
     * the camera source label.
     */
    public MontageEntryPoint entryPoint;
    public Capabilities capabilities;
    /**
     * Required by the audio clip plugin, as is audioClipController.
     */
    public AudioClipConfig audioClipConfig;
    public AudioClipController audioClipController;
    public SendErrorHandler sendErrorHandler;
    /**
     * Returned unchanged by getDrawerRenderer.
     */
    public DrawerRenderer drawerRenderer;
    public MediaPickerListener mediaPickerListener;
    /**
     * Required by the gallery plugin; mediaPickerListener is passed alongside it without a check.
     */
    public MediaPickerConfig mediaPickerConfig;
    /**
     * Shared by the text input and reply plugins; null is rejected.
     */
    public ComposerEventDispatcher eventDispatcher;
    /**
     * Passed as the first argument of the main addSections call.
     */
    public ComposerStyle composerStyle;
    /**
     * Picks the layout. IntConstants.VALUE_0 gives the plain composer, any other value adds
     * the row selector, and VALUE_1 also adds the shortcut plugin when an Activity is reachable.
     */
    public Integer mode;
    /**
     * Seeds the text input; its emptiness sets both hasText and hasLength.
     */
    public String initialText;
    /**
     * Its value, cast to Capabilities, is what getCapabilities returns.
     */
    public LazyValue capabilitiesLazy;
    /**
     * Read only when mode differs from the default, to give the gallery plugin a selection
     * handler.
     */
    public LazyValue gallerySelectionLazy;
    /**
     * Read twice when an Activity is found: once for the capture plugin and once for the camera
     * roll plugin.
     */
    public LazyValue captureControllerLazy;
    public ComposerLogger composerLogger;

    /**
     * The sections go to the configurator in a fixed order: the main input group, then one quick
     * actions section with empty lists, then, only in a non-default mode, the row selector
     * section.
     */
    @Override
    public void configureComposer(ComposerConfigurator configurator) {
        NullChecks.checkNotNullParameter(configurator, 0);
        ComposerStyle style = composerStyle;
        TextInputSpecBuilder textBuilder = new TextInputSpecBuilder();
        String text = initialText;
        textBuilder.setText(text);
        // composerParams is dereferenced directly here, so it must be set before this runs.
        textBuilder.hint = composerParams.textHint;
        // Both flags follow the initial text: "" gives false for each, while "hi" gives true for
        // each, since its length 2 is positive.
        textBuilder.hasText = !StringUtils.isNullOrEmpty(text);
        textBuilder.hasLength = NumberHelper.isPositive(text.length());
        TextInputSpec textSpec = new TextInputSpec(textBuilder);
        ColorSpecBuilder colorBuilder = new ColorSpecBuilder(0);
        FbUserSession session = userSession;
        // The color scheme is derived from the context and the session.
        colorBuilder.colorScheme = ColorSchemes.create(context, session);
        ColorSpec colorSpec = new ColorSpec(colorBuilder);
        LikeButtonSpecBuilder likeBuilder = new LikeButtonSpecBuilder(0);
        likeBuilder.setIcon(likeIcon);
        LikeButtonSpec likeSpec = new LikeButtonSpec(likeBuilder);
        HashSet filteredIds = CommonHelpers.newHashSet();
        ImmutableList filteredItems = ImmutableList.of();
        // The item filter is built from an empty list and an empty id set.
        ItemFilterSpec filterSpec = new ItemFilterSpec(filteredItems, filteredIds);
        Integer currentMode = mode;
        Integer defaultMode = IntConstants.VALUE_0;
        ImmutableList leadingButtons = ImmutableList.of();
        ImmutableList trailingButtons = ImmutableList.of();
        ButtonsSpec buttonsSpec = new ButtonsSpec(leadingButtons, trailingButtons, 0, false, false, false, false);
        ToggleSpec toggleSpec = new ToggleSpec(false, false);
        InputBehaviorSpecBuilder behaviorBuilder = new InputBehaviorSpecBuilder();
        // A non-default mode turns off expansion of the input. The same test later decides whether
        // the row selector section is added, and providePlugins uses it to add the matching row
        // selector plugin.
        if (currentMode != defaultMode) {
            behaviorBuilder.expandable = false;
        }
        configurator.addSections(style, textSpec, colorSpec, likeSpec, filterSpec, buttonsSpec, toggleSpec,
                new InputBehaviorSpec(behaviorBuilder), new HintSpec("", false));
        QuickActionsSpec[] quickActions = new QuickActionsSpec[1];
        HashSet quickActionIds = CommonHelpers.newHashSet();
        ImmutableList quickActionItems = ImmutableList.of();
        ImmutableList quickActionExtras = ImmutableList.of();
        // The only quick actions section gets empty item and extra lists and an empty id set.
        quickActions[0] = new QuickActionsSpec(quickActionItems, quickActionExtras, quickActionIds);
        configurator.addSections(quickActions);
        if (currentMode != defaultMode) {
            ImmutableList.of();
            RowSelectorSpec[] rowSelectors = new RowSelectorSpec[1];
            ImmutableList.Builder builder = ImmutableList.builder();
            RowSelectorItemBuilder emojiItem = new RowSelectorItemBuilder(0);
            // Each item's event type is among the event classes the row selector plugin is given
            // in providePlugins, so the two lists stay paired.
            emojiItem.event = ActivateEmoji.INSTANCE_ROW_SELECTOR;
            emojiItem.labelRes = 2132023013;
            emojiItem.icon = ComposerHelpers.getIconProvider(iconProviderLazy).getIcon(IconType.FACE_HAPPY);
            MessagingHelpers.addRowSelectorItem(emojiItem, builder, -1);
            RowSelectorItemBuilder stickerItem = new RowSelectorItemBuilder(0);
            stickerItem.event = new ActivateStickers(null, false);
            stickerItem.labelRes = 2132037681;
            stickerItem.icon = ComposerHelpers.getIconProvider(iconProviderLazy).getIcon(IconType.STICKERS_FACE);
            MessagingHelpers.addRowSelectorItem(stickerItem, builder, 3);
            RowSelectorItemBuilder gifItem = new RowSelectorItemBuilder(0);
            gifItem.event = new ActivateGif(false);
            gifItem.labelRes = 2132024451;
            gifItem.icon = ComposerHelpers.getIconProvider(iconProviderLazy).getIcon(IconType.GIF);
            MessagingHelpers.addRowSelectorItem(gifItem, builder, 4);
            // All three items are built into a single list, which becomes the one row selector
            // section.
            ImmutableList items = ListBuilders.build(builder);
            rowSelectors[0] = new RowSelectorSpec(items, 0, false, false, false, false, false);
            configurator.addSections(rowSelectors);
        }
    }

    /**
     * Default requests get exactly the same plugin list as any other request, because this only
     * forwards to providePlugins after the null check.
     */
    @Override
    public void loadPlugins(DefaultPluginRequest request) {
        NullChecks.checkNotNull(request);
        providePlugins(request);
    }

    /**
     * Each plugin is created as its config type when the requested class accepts {@link ComposerPlugin},
     * otherwise as the concrete plugin class; any other request class is rejected.
     */
    @Override
    public void providePlugins(PluginRequest request) {
        NullChecks.checkNotNullParameter(request, 0);
        // Every throw below happens before setPlugins, so an unsupported class leaves the request
        // without plugins.
        Class pluginClass = request.pluginClass;
        BlueServiceOperationFactory operationFactory = ComponentFactory2.getBlueServiceOperationFactory();
        ExecutorService executor = (ExecutorService) ServiceLocator6.getService(16408);
        ConfigProvider configProvider = (ConfigProvider) ServiceLocator7.getInstance(82002);
        StickerDataSource stickerDataSource = (StickerDataSource) ServiceLocator7.getInstance(82254);
        FbUserSession session = userSession;
        EmojiDataSource emojiDataSource = (EmojiDataSource) SessionServices.getForSession(session, 147471);
        // One query state is shared by the content search and search plugins.
        SearchQueryState queryState = new SearchQueryState(0);
        ClientApp clientApp = ClientApp.MESSENGER;
        // This fetcher is shared by the expression and search plugins, and the sticker state below
        // goes to the expression plugin.
        ContentFetcher fetcher = new ContentFetcher(session, operationFactory, clientApp);
        StickerPluginState stickerState = new StickerPluginState(0);
        ThreadTypeChecker threadTypeChecker = (ThreadTypeChecker) ServiceLocator6.getService(114938);
        int activityFound;
        // An Activity reachable from the context gates the capture, camera roll and shortcut
        // plugins. When none is found an error is logged and only those three are skipped.
        if (ContextUtils.findActivityInContext(context, Activity.class) == null) {
            LogUtil.logError("MontageViewerComposerConfigurationFactory", "ContextUtils.findActivityInContext is null");
            activityFound = 0;
        } else {
            activityFound = 1;
        }
        TextPluginOption primaryOption = TextPluginDefaults.PRIMARY;
        TextPluginOption secondaryOption = TextPluginDefaults.SECONDARY;
        Boolean no = false;
        Integer zero = 0;
        // Order 13 goes to the text input and hot-like plugins; order 15, set further down, goes
        // to the camera reply, audio clip, content search and expression plugins.
        Integer primaryOrder = 13;
        TextPluginState textState = new TextPluginState(0);
        ComposerEventDispatcher dispatcher = eventDispatcher;
        NullChecks.checkNotNullParameter(dispatcher, 0);
        ThreadKey key;
        NullChecks.checkNotNullParameter(key = threadKey, 0);
        // These three flags are set to false inside the text plugin arguments in either branch and
        // read again by the audio clip config. The throwing path never reaches that read.
        Boolean recordingLocked;
        Boolean waveformShown;
        Boolean timerShown;
        Object textPlugin;
        // isAssignableFrom holds when pluginClass is ComposerPlugin or one of its supertypes. For
        // example, Object.class takes the config branch, while TextInputPlugin.class passes only
        // the second test.
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            textPlugin = new TextInputPluginConfig(session, key, dispatcher, primaryOption, secondaryOption, null,
                    textState, null, no, recordingLocked = no, waveformShown = no, timerShown = no, no, no, no, no,
                    no, no, no, zero, primaryOrder, null, null);
        } else {
            if (!pluginClass.isAssignableFrom(TextInputPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            textPlugin = new TextInputPlugin(session, key, dispatcher, primaryOption, secondaryOption, null,
                    textState, null, no, recordingLocked = no, waveformShown = no, timerShown = no, no, no, no, no,
                    no, no, no, no, no, no, zero, primaryOrder, null, null);
        }
        ReplyDelegate delegate = replyDelegate;
        Object replyPlugin;
        // Unlike the others, the reply plugin's form is chosen by PluginChecks.isConfigClass with
        // the delegate rather than by the ComposerPlugin test. Only the config form gets a
        // MutableState starting at 0.
        if (PluginChecks.isConfigClass(pluginClass, delegate)) {
            ReplyPluginConfig replyConfig = new ReplyPluginConfig();
            replyPlugin = replyConfig;
            replyConfig.replyDelegate = delegate;
            replyConfig.eventDispatcher = dispatcher;
            replyConfig.state = new MutableState(zero);
        } else {
            if (!pluginClass.isAssignableFrom(ReplyPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            ReplyPlugin reply = new ReplyPlugin();
            replyPlugin = reply;
            reply.replyDelegate = delegate;
            reply.eventDispatcher = dispatcher;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SendPluginBuilder sendBuilder = new SendPluginBuilder(0);
        // Injection comes first, so the session and the other builder fields set below are
        // assigned after it.
        PluginHelpers.applyInjections(sendPluginInjector, sendBuilder);
        sendBuilder.userSession = session;
        // Thread support for the resolved key, combined with entryPoint, picks the trigger name
        // used for sends. The camera reply repeats this lookup for its own trigger.
        boolean threadSupported = threadTypeChecker.isSupported(session, ThreadKey.resolveKey(key));
        ServiceLocator7.getInstance(231446);
        MessageSentCallback sentCallback = messageSentCallback;
        NullChecks.checkNotNullParameter(sentCallback, 0);
        // The sender receives the required sent callback and a lazily created service.
        MessageSender sender = new MessageSender();
        sender.sentCallback = sentCallback;
        sender.serviceLazy = LazyServices.create(16433);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ServiceLocator7.getInstance(82335);
        Context senderContext = context;
        FbUserSession senderSession = userSession;
        // Each text and attachment sender is built with the same session and context.
        TextSender textSender = new TextSender(senderSession, senderContext);
        ServiceLocator7.getInstance(232015);
        PhotoSender photoSender = new PhotoSender(senderSession, senderContext);
        ServiceLocator7.getInstance(82127);
        FileSender fileSender = new FileSender(senderSession, senderContext);
        ServiceLocator7.getInstance(81946);
        GifSender gifSender = new GifSender(senderSession, false, senderContext);
        ServiceLocator7.getInstance(82130);
        VideoSender videoSender = new VideoSender(senderSession, senderContext);
        ServiceLocator7.getInstance(81947);
        StickerSender stickerSender = new StickerSender(senderSession, false, senderContext);
        ServiceLocator7.getInstance(82126);
        AudioSender audioSender = new AudioSender(senderSession, senderContext);
        ServiceLocator7.getInstance(82128);
        LinkSender linkSender = new LinkSender(senderSession, senderContext);
        NavigationTrigger trigger = NavigationTrigger.create(EntryPointTriggers.get(entryPoint, threadSupported).loggingName);
        ThreadKey targetKey = threadKey;
        // The seven attachment senders are kept in a fixed order, and copyOf with length 7 hands
        // the handler its own array of exactly these.
        AttachmentSender[] senders = {photoSender, videoSender, stickerSender, gifSender, audioSender, fileSender, linkSender};
        NullChecks.checkNotNullParameter(targetKey, 3);
        sendBuilder.sendHandler = SendHandlers.create(senderSession, trigger, textSender, sender,
                new ThreadTarget(targetKey), Arrays.copyOf(senders, 7));
        // The interceptor chain is built from an empty array.
        SendInterceptor[] interceptors = new SendInterceptor[0];
        sendBuilder.interceptors = new SendInterceptors(interceptors);
        sendBuilder.errorHandler = sendErrorHandler;
        // Like the keyboard and gallery plugins, the send plugin receives pluginClass in build
        // instead of going through the two-branch test used elsewhere.
        Object sendPlugin = sendBuilder.build(pluginClass);
        Object expandPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            ExpandStateConfig expandConfig = new ExpandStateConfig();
            expandPlugin = expandConfig;
            // The config form starts with its expand state false; the concrete form gets none
            // here.
            expandConfig.state = new MutableState(no);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            if (!pluginClass.isAssignableFrom(ExpandStatePlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            expandPlugin = new ExpandStatePlugin(0);
        }
        Drawable icon = likeIcon;
        NullChecks.checkNotNullParameter(icon, 0);
        // Plugin keys here and below come from a plugin id with 0 as the second argument.
        String hotLikeKey = ComposerHelpers.pluginKey(ComposerPluginId.COMPOSER_HOT_LIKE, 0);
        Object hotLikePlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            hotLikePlugin = new HotLikePluginConfig(icon, session, null, null, primaryOrder, hotLikeKey);
        } else {
            if (!pluginClass.isAssignableFrom(HotLikePlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            hotLikePlugin = new HotLikePlugin(icon, session, null, null, primaryOrder, hotLikeKey);
        }
        Object keyboardPlugin = KeyboardPlugins.create(pluginClass);
        CameraLauncher launcher = CameraDefaults.LAUNCHER;
        Integer secondaryOrder = 15;
        ActivityLaunchBuilder launchBuilder = new ActivityLaunchBuilder(0);
        boolean cameraThreadSupported = threadTypeChecker.isSupported(session, ThreadKey.resolveKey(key));
        Context cameraContext = context;
        MontageEntryPoint source = entryPoint;
        NavigationTrigger cameraTrigger = NavigationTrigger.create(EntryPointTriggers.get(source, cameraThreadSupported).loggingName);
        // The intent carries the composer params and a trigger derived from entryPoint and thread
        // support.
        Intent intent = MontageComposerActivity.createIntent(cameraContext, composerParams, cameraTrigger);
        // Camera extras are added only on eligible devices. The label depends on entryPoint's
        // ordinal: 4, 5 and 8 share one entry, 6 and 7 another, and every other ordinal a third,
        // so reordering MontageEntryPoint constants changes each entry point's label.
        if (DeviceChecks.isEligible(cameraContext)) {
            String cameraSource;
            switch (source.ordinal()) {
                case 4:
                case 5:
                case 8:
                    cameraSource = StringTable.get(386);
                    break;
                case 6:
                case 7:
                    cameraSource = StringTable.get(8);
                    break;
                default:
                    cameraSource = StringTable.get(387);
                    break;
            }
            CameraIntentHelper.addExtras(cameraContext, intent, threadKey, cameraSource, "montage_camera_reply");
        }
        // Extras are required: null throws, and a non-null bundle is copied into a new Bundle for
        // the launch spec.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw CommonHelpers.createNotNullException();
        }
        launchBuilder.extras = new Bundle(extras);
        launchBuilder.setFragment(fragment);
        launchBuilder.requestCode = 7376;
        launchBuilder.activityClass = MontageComposerActivity.class;
        // The launch spec targets MontageComposerActivity from the fragment and is built for the
        // session.
        ActivityLaunchSpec launchSpec = launchBuilder.build(session);
        String cameraReplyKey = ComposerHelpers.pluginKey(ComposerPluginId.MONTAGE_VIEWER_CAMERA_REPLY, 0);
        Object cameraReplyPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            cameraReplyPlugin = new CameraReplyPluginConfig(session, key, launcher, launchSpec, null, secondaryOrder, cameraReplyKey);
        } else {
            if (!pluginClass.isAssignableFrom(CameraReplyPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            cameraReplyPlugin = new CameraReplyPlugin(session, key, launcher, launchSpec, null, secondaryOrder, cameraReplyKey);
        }
        AudioClipConfig defaultAudioConfig = AudioClipDefaults.CONFIG;
        Boolean yes = true;
        AudioClipController controller = audioClipController;
        NullChecks.checkNotNullParameter(controller, 0);
        AudioClipConfig clipConfig = audioClipConfig;
        NullChecks.checkNotNullParameter(clipConfig, 0);
        String audioKey = ComposerHelpers.pluginKey(ComposerPluginId.COMPOSER_AUDIO_CLIP_TAB, 0);
        Object audioClipPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            // The config form reuses the three false flags from the text plugin and gets order 15.
            audioClipPlugin = new AudioClipPluginConfig(session, key, clipConfig, controller, null, null, null, null,
                    recordingLocked, waveformShown, timerShown, secondaryOrder, audioKey);
        } else {
            if (!pluginClass.isAssignableFrom(AudioClipPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            // The concrete form is filled field by field, and visible is its only flag set to
            // true.
            AudioClipPlugin audio = new AudioClipPlugin();
            audioClipPlugin = audio;
            audio.compact = no;
            audio.listener = null;
            audio.controller = controller;
            audio.config = clipConfig;
            audio.logger = null;
            audio.userSession = session;
            audio.tooltip = null;
            audio.callback = null;
            audio.pluginKey = audioKey;
            audio.hidden = no;
            audio.locked = no;
            audio.muted = no;
            audio.visible = yes;
            audio.expanded = no;
            audio.threadKey = key;
            audio.order = secondaryOrder;
            audio.inline = no;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // A config flag read through the config provider is passed to the uploader, which both
        // upload forms share.
        boolean uploadEnabled = CommonUtils.isEnabled(ConfigHelpers.getConfig(configProvider, 0), 36318277814727693L);
        AttachmentUploader uploader = new AttachmentUploader(session, operationFactory, executor, uploadEnabled);
        Object uploadPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            uploadPlugin = new UploadPluginConfig(session, configProvider, null, null, null, null, uploader, no, null);
        } else {
            if (!pluginClass.isAssignableFrom(UploadPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            UploadPlugin upload = new UploadPlugin();
            uploadPlugin = upload;
            upload.logger = null;
            upload.listener = null;
            upload.callback = null;
            upload.tooltip = null;
            upload.userSession = session;
            upload.configProvider = configProvider;
            upload.progressListener = null;
            upload.uploader = uploader;
            upload.compact = no;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        String searchKey = ComposerHelpers.pluginKey(ComposerPluginId.COMPOSER_CONTENT_SEARCH, 0);
        Object contentSearchPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            contentSearchPlugin = new ContentSearchPluginConfig(session, null, null, null, queryState, null, no, secondaryOrder, null, searchKey);
        } else {
            if (!pluginClass.isAssignableFrom(ContentSearchPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            contentSearchPlugin = new ContentSearchPlugin(session, null, null, null, queryState, null, no, secondaryOrder, null, searchKey);
        }
        TrayStyle trayStyle = ExpressionDefaults.TRAY_STYLE;
        GridConfig gridConfig = ExpressionDefaults.GRID;
        TabConfig tabConfig = ExpressionDefaults.TABS;
        PreviewMode previewMode = ExpressionDefaults.PREVIEW;
        // Emoji and sticker sources wrap the data sources fetched at the top, together with the
        // session.
        EmojiSource emojiSource = new EmojiSource(session, emojiDataSource);
        StickerSource stickerSource = new StickerSource(session, stickerDataSource);
        PreviewMode defaultPreview = PreviewMode.instance;
        Object expressionPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            // Both forms receive the same arguments: the shared fetcher and sticker state, the
            // default tray, grid, tab and preview settings, and order 15.
            expressionPlugin = new ExpressionPluginConfig(session, null, null, clientApp, null, null, gridConfig, null,
                    tabConfig, null, emojiSource, stickerSource, previewMode, defaultPreview, stickerState, fetcher,
                    trayStyle, null, null, null, no, no, no, no, secondaryOrder, null);
        } else {
            if (!pluginClass.isAssignableFrom(ExpressionPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            expressionPlugin = new ExpressionPlugin(session, null, null, clientApp, null, null, gridConfig, null,
                    tabConfig, null, emojiSource, stickerSource, previewMode, defaultPreview, stickerState, fetcher,
                    trayStyle, null, null, null, no, no, no, no, secondaryOrder, null);
        }
        Object searchPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            // The shared fetcher and query state link this plugin to the content search and
            // expression plugins.
            searchPlugin = new SearchPluginConfig(fetcher, queryState);
        } else {
            if (!pluginClass.isAssignableFrom(SearchPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            SearchPlugin search = new SearchPlugin();
            searchPlugin = search;
            search.queryState = queryState;
            search.fetcher = fetcher;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Twelve base plugins in a fixed order. The gallery is always appended; capture and camera
        // roll follow when an Activity is found; the shortcut is added in mode VALUE_1; and the
        // row selector is added whenever mode is not the default.
        ArrayList plugins = kotlin.collections.CollectionsKt.arrayListOf(textPlugin, replyPlugin, sendPlugin, expandPlugin, hotLikePlugin,
                keyboardPlugin, cameraReplyPlugin, audioClipPlugin, uploadPlugin, contentSearchPlugin,
                expressionPlugin, searchPlugin);
        GalleryPluginBuilder galleryBuilder = new GalleryPluginBuilder();
        // The gallery callback is created with this configuration and 2 as its second argument.
        galleryBuilder.callback = new GalleryCallback(this, 2);
        MediaPickerConfig pickerConfig = mediaPickerConfig;
        NullChecks.checkNotNullParameter(pickerConfig, 0);
        galleryBuilder.config = pickerConfig;
        galleryBuilder.defaults = GalleryDefaults.INSTANCE;
        galleryBuilder.userSession = session;
        galleryBuilder.threadKey = key;
        galleryBuilder.listener = mediaPickerListener;
        galleryBuilder.pluginKey = ComposerHelpers.pluginKey(ComposerPluginId.SWIPEABLE_MEDIA_PICKER_GALLERY, 0);
        Integer currentMode = mode;
        Integer defaultMode = IntConstants.VALUE_0;
        // The gallery gets a selection handler only in a non-default mode, and mode is read again
        // here.
        if (currentMode != defaultMode) {
            galleryBuilder.selectionHandler = (GallerySelectionHandler) gallerySelectionLazy.getValue();
        }
        plugins.add(galleryBuilder.build(pluginClass));
        // Breaking out of this labelled block after the shortcut skips the default-mode return and
        // goes straight to the row selector. Example: mode VALUE_1 with an Activity yields 12 +
        // gallery + capture + camera roll + shortcut + row selector = 17 plugins, while the
        // default mode without an Activity stops at 13.
        addRowSelector: {
            if (activityFound != 0) {
                MediaCaptureController captureController = (MediaCaptureController) CommonUtils.getValue(captureControllerLazy);
                Object capturePlugin;
                if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
                    capturePlugin = new CapturePluginConfig(captureController, null);
                } else {
                    if (!pluginClass.isAssignableFrom(CapturePlugin.class)) {
                        throw PluginErrors.unsupportedPlugin(pluginClass);
                    }
                    CapturePlugin capture = new CapturePlugin();
                    capturePlugin = capture;
                    capture.controller = captureController;
                    capture.listener = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                plugins.add(capturePlugin);
                // The capture helper is resolved only here and must not be null; the camera roll
                // plugin is built with a second read of the controller.
                CaptureHelper captureHelper = (CaptureHelper) ServiceLocator7.get(captureHelperLazy);
                NullChecks.checkNotNullParameter(captureHelper, 0);
                MediaCaptureController rollController = (MediaCaptureController) CommonUtils.getValue(captureControllerLazy);
                Object cameraRollPlugin;
                if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
                    cameraRollPlugin = new CameraRollPluginConfig(session, captureHelper, rollController, no);
                } else {
                    if (!pluginClass.isAssignableFrom(CameraRollPlugin.class)) {
                        throw PluginErrors.unsupportedPlugin(pluginClass);
                    }
                    cameraRollPlugin = new CameraRollPlugin(session, captureHelper, rollController, no);
                }
                plugins.add(cameraRollPlugin);
                if (currentMode == IntConstants.VALUE_1) {
                    Object shortcutPlugin;
                    if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
                        shortcutPlugin = new ShortcutPluginConfig();
                    } else {
                        if (!pluginClass.isAssignableFrom(ShortcutPlugin.class)) {
                            throw PluginErrors.unsupportedPlugin(pluginClass);
                        }
                        shortcutPlugin = new ShortcutPlugin(0);
                    }
                    plugins.add(shortcutPlugin);
                    break addRowSelector;
                }
            }
            // Reached without an Activity, or with one and a mode other than VALUE_1. Only the
            // default mode returns here without a row selector.
            if (currentMode == defaultMode) {
                request.setPlugins(plugins);
                return;
            }
        }
        RowSelectorConfig rowSelectorConfig = RowSelectorDefaults.create();
        FbUserSession rowSession = userSession;
        // The row selector settings combine the session, the default row selector config and five
        // false flags.
        RowSelectorSettings rowSettings = new RowSelectorSettings(rowSession, rowSelectorConfig, false, false, false, false, false);
        ImmutableList.of();
        // The plugin handles its own activation event and the three item events of the row
        // selector section built in configureComposer.
        ImmutableList events = ImmutableList.of(ActivateRowSelectorPluginEvent.class, ActivateEmoji.class,
                ActivateStickers.class, ActivateGif.class);
        Object rowSelectorPlugin;
        if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            rowSelectorPlugin = new RowSelectorPluginConfig(null, null, rowSettings, events, null);
        } else {
            if (!pluginClass.isAssignableFrom(RowSelectorPlugin.class)) {
                throw PluginErrors.unsupportedPlugin(pluginClass);
            }
            rowSelectorPlugin = new RowSelectorPlugin(null, null, rowSettings, events, null);
        }
        plugins.add(rowSelectorPlugin);
        // Every non-default mode ends here, with the row selector as the last plugin.
        request.setPlugins(plugins);
    }

    @Override
    public Capabilities getCapabilities() {
        return (Capabilities) capabilitiesLazy.getValue();
    }

    /**
     * Runs the section checks and then throws, so no section controller is ever returned.
     */
    @Override
    public SectionController createSection(ComposerConfigurator configurator, SectionKey sectionKey, SectionEnvironment environment, ImmutableMap map) {
        SectionChecks.validate(configurator, map);
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public DrawerRenderer getDrawerRenderer() {
        return drawerRenderer;
    }

    /**
     * The composer has no header and reports itself as never embedded, hidden or read-only.
     */
    @Override
    public HeaderSpec getHeaderSpec() {
        return null;
    }

    @Override
    public boolean isEmbedded() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
