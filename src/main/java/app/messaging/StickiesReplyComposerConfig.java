/*
 * Configures the composer used to reply to a Note. It publishes the composer's starting capability
 * states, registers its plugins, and builds the component arguments and drawer pieces that render
 * it. All three paths read the same public fields, which callers set beforehand. They branch on
 * composerMode compared with LazyMode.SUGGESTED (and LazyMode.ALTERNATE in getActions) and on
 * whether the thread view model has a thread key. bindThread sends state arrays to a
 * CapabilityRegistry, setFilter appends plugins to a BindingTarget's builder, and getActions hands
 * the assembled pieces to ComponentFactory5; the other interface methods return fixed values or,
 * for buildThreadState, never return normally.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.litho.LithoView;
import com.facebook.messaging.composer.stax.theme.model.MigComposerColorTheme;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.orca.sheul.R;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds no logic at construction: every method works only from the public fields, so each field a
 * method reads must be assigned before that method is called, and reassigning a field changes what
 * later calls build.
 */
public final class StickiesReplyComposerConfig implements ThreadViewModel4 {
    public Context context;
    public FrameLayout containerView;
    public Fragment fragment;
    public FbUserSession fbUserSession;
    /**
     * These lazy providers are resolved only where used: iconProvider for row and drawer icons,
     * senderLookupProvider and gifEligibilityProvider in the suggested-mode drawer,
     * gatekeeperChecker for PermissionsPlugin.
     */
    public LazyProvider4 senderLookupProvider;
    public LazyProvider4 iconProvider;
    public LazyProvider4 serviceProvider;
    public LazyProvider4 gatekeeperChecker;
    public LazyProvider4 gifEligibilityProvider;
    public ComposerComponentContext componentContext;
    public LithoView lithoView;
    public MigComposerColorTheme colorTheme;
    public Note note;
    public NotePromptResponse notePromptResponse;
    public ThreadViewModel2 threadViewModel;
    public CachedFlags cachedFlags;
    public ListScreen listScreen;
    public Capabilities capabilities;
    public AudioComposerTriggers audioComposerTriggers;
    public StickerRepository stickerRepository;
    public GallerySource gallerySource;
    public PickerSession pickerSession;
    public TextInput textInput;
    public StickerState stickerState;
    /**
     * Selects the feature set: SUGGESTED yields a single Suggested row and skips the media
     * plugins, any other value gets the emoji, sticker and GIF rows plus the full plugin list, and
     * ALTERNATE additionally produces a DrawerConfig in getActions.
     */
    public Integer composerMode;
    /**
     * These lazy values are forced only on the branches that need them, so in suggested mode
     * bindThread never asks likeDrawable for its drawable, and galleryItem is read only when the
     * gallery plugin or drawer config is built.
     */
    public LazyValue4 galleryItem;
    public LazyValue4 likeDrawable;
    public LazyValue4 keyboardDeps;
    /**
     * When true, bindThread dispatches an extra InputStatus wrapping a disabled EmptyRow, and
     * getActions passes the flag into the sticker drawer's ComposerInstance.
     */
    public boolean disableInputStatus;
    /**
     * Passed unchanged into componentArgs by getActions.
     */
    public boolean showInput;

    /**
     * Sends states to the registry in up to three actionDispatcher batches: six core states
     * always, one input-status state when disableInputStatus is set, and six default states
     * outside suggested mode. The registry, fbUserSession, context and threadViewModel go through
     * NullChecks.checkNotNull before they are used.
     */
    @Override
    public void bindThread(CapabilityRegistry capabilityRegistry) {
        NullChecks.checkNotNull(capabilityRegistry, 0);
        StickerState stickerState = this.stickerState;
        HeaderBuilder3 headerBuilder3 = new HeaderBuilder3();
        headerBuilder3.setTitle("");
        headerBuilder3.hasTitle = !StringUtils.isEmpty("");
        headerBuilder3.hasSubtitle = "".length() > 0;
        ComposerContext2 composerContext = new ComposerContext2(headerBuilder3);
        FbUserSession fbUserSession = this.fbUserSession;
        Context context = this.context;
        ThreadViewModel2 threadViewModel2 = this.threadViewModel;
        Integer mode = this.composerMode;
        Integer suggested = LazyMode.SUGGESTED;
        boolean isSuggested = CommonUtils.areEqual(mode, suggested);
        NullChecks.checkNotNull(fbUserSession, 0);
        NullChecks.checkNotNull(context, 1);
        // A positive saved height is always used as is; the fallback below runs only in suggested
        // mode, so outside it a zero or negative saved height goes into KeyboardSpec unchanged.
        int keyboardHeight = KeyboardHeights.getSavedHeight(context, fbUserSession);
        // Without a saved height, fall back to 320dp capped at half the screen height
        if (keyboardHeight <= 0 && isSuggested) {
            // Example: with density 2.75 this gives 880 px; on a 1600 px tall display half the
            // height is 800, so 800 is kept, while on a 2400 px display the limit is 1200 and 880
            // stays. The cast drops any fractional pixel.
            keyboardHeight = (int) (320.0F * CommonUtils.getDisplayMetrics(context).density);
            int halfScreenHeight = CommonUtils.getDisplayMetrics(context).heightPixels / 2;
            if (keyboardHeight > halfScreenHeight) {
                keyboardHeight = halfScreenHeight;
            }
        }
        KeyboardSpecBuilder keyboardSpecBuilder = new KeyboardSpecBuilder(0);
        keyboardSpecBuilder.height = keyboardHeight;
        // The spec is built from the builder after the height is final, so any change to
        // keyboardHeight must happen before this line.
        KeyboardSpec keyboardSpec = new KeyboardSpec(keyboardSpecBuilder);
        NullChecks.checkNotNull(threadViewModel2, 2);
        ComposerState4 composerState4 = new ComposerState4();
        composerState4.userSession = fbUserSession;
        composerState4.context = context;
        composerState4.helper = threadViewModel2;
        composerState4.dataSource = LazyFactory.create(LazyMode.DEFERRED, composerState4, 115);
        ImmutableList.of();
        ImmutableList.Builder builder = ImmutableList.builder();
        RowSelectorItemBuilder lastItem;
        int lastPosition;
        // Suggested mode builds a single Suggested item, added with position -1. Other modes add
        // emoji at -1 and stickers at 3 here, and leave the GIF item with position 4 for the
        // shared add after the branch.
        if (this.composerMode == suggested) {
            lastItem = new RowSelectorItemBuilder(0);
            lastItem.event = new ActivateSuggested(0);
            lastItem.labelRes = 2132024451;
            lastItem.iconRes = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.STAR);
            lastPosition = -1;
        } else {
            RowSelectorItemBuilder emojiItem = new RowSelectorItemBuilder(0);
            emojiItem.event = ActivateEmoji.INSTANCE_ROW_SELECTOR;
            emojiItem.labelRes = 2132023013;
            emojiItem.iconRes = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.FACE_HAPPY);
            ComposerHelpers.addRowItem(emojiItem, builder, -1);
            RowSelectorItemBuilder stickersItem = new RowSelectorItemBuilder(0);
            stickersItem.event = new ActivateStickers(null, false);
            stickersItem.labelRes = 2132037681;
            stickersItem.iconRes = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.STICKERS_FACE);
            ComposerHelpers.addRowItem(stickersItem, builder, 3);
            lastItem = new RowSelectorItemBuilder(0);
            lastItem.event = new ActivateGif(false);
            lastItem.labelRes = 2132024451;
            lastItem.iconRes = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.GIF);
            lastPosition = 4;
        }
        // Shared add for whatever the branch left in lastItem, so each mode adds its last row item
        // exactly once and the list order matches the add order.
        ComposerHelpers.addRowItem(lastItem, builder, lastPosition);
        // The registry receives these six states in array order; stickerState is taken from the
        // field exactly as the caller set it.
        CapabilityState[] states = new CapabilityState[6];
        // The row list is finished before PluginHost is constructed, so the host gets the complete
        // immutable list of rows built above.
        ImmutableList rowItems = ListBuilders.build(builder);
        PluginHost pluginHost = new PluginHost(rowItems, 0, false, false, false, false, false);
        AdminState adminState = new AdminState(null, false, false, false, false);
        states[0] = stickerState;
        states[1] = composerContext;
        states[2] = keyboardSpec;
        states[3] = composerState4;
        states[4] = pluginHost;
        states[5] = adminState;
        // First batch; the input-status batch and the non-suggested defaults are dispatched after
        // it, in that order.
        capabilityRegistry.actionDispatcher(states);
        if (this.disableInputStatus) {
            InputStatus[] inputStatuses = new InputStatus[1];
            EmptyRow emptyRow = new EmptyRow();
            emptyRow.enabled = false;
            inputStatuses[0] = new InputStatus(emptyRow);
            capabilityRegistry.actionDispatcher(inputStatuses);
        }
        // Outside suggested mode, six default states are added: empty lists and sets, flags set to
        // false, and an emoji icon built from the like drawable.
        if (mode != suggested) {
            CapabilityState[] moreStates = new CapabilityState[6];
            HashSet emptySet = CollectionFactory.newHashSet();
            ImmutableList emptyList = ImmutableList.of();
            moreStates[0] = new ComposerState8(emptyList, emptySet);
            ImmutableList chatHeads = ImmutableList.of();
            ImmutableList chatHeadExtras = ImmutableList.of();
            moreStates[1] = new ChatHeadState(chatHeads, chatHeadExtras, 0, false, false, false, false);
            moreStates[2] = new BlockState2(false, false);
            moreStates[3] = new StringFlagKey("", false);
            HashSet flagSet = CollectionFactory.newHashSet();
            ImmutableList flags = ImmutableList.of();
            ImmutableList flagExtras = ImmutableList.of();
            moreStates[4] = new ThreadFlags3(flags, flagExtras, flagSet);
            EmojiIconBuilder emojiIconBuilder = new EmojiIconBuilder(0);
            // likeDrawable is forced here, so whenever the mode is not suggested the lazy value
            // must be able to produce a Drawable at bind time.
            emojiIconBuilder.setIcon((Drawable) this.likeDrawable.getValue());
            moreStates[5] = new EmojiIconItem(emojiIconBuilder);
            capabilityRegistry.actionDispatcher(moreStates);
        }
    }

    /**
     * Appends plugins to bindingTarget.plugins, and the order of the add calls is the order they
     * are registered. A five-slot base array comes first, with null slots skipped. Outside
     * suggested mode with a thread key it then adds seven media plugins, montage reply and
     * gallery, and, when the context resolves to an Activity, permissions, action bar and keyboard
     * plugins.
     */
    @Override
    public void setFilter(BindingTarget bindingTarget) {
        NullChecks.checkNotNull(bindingTarget, 0);
        BlueServiceOperationFactory blueServiceOperationFactory = ComposerHelpers.getBlueServiceOperationFactory();
        PackVisibilityPolicy packVisibilityPolicy = PackVisibilityPolicy.MESSENGER_TINCAN;
        FbUserSession fbUserSession = this.fbUserSession;
        // This loader is shared by StickerPickerPlugin, StickerComposerPlugin and PresencePlugin
        // below.
        ThreadLoader threadLoader = new ThreadLoader(fbUserSession, blueServiceOperationFactory, packVisibilityPolicy);
        TextInput textInput = this.textInput;
        ThreadViewModel2 threadViewModel2 = this.threadViewModel;
        boolean isConfiguredForTwoStepSend = CommonUtils.isConfiguredForTwoStepSend(textInput, threadViewModel2);
        // threadViewModel must be non-null because its threadKey is read directly; a null
        // threadKey leaves both the text plugin and the note-reply plugin null, and the add loop
        // skips those slots.
        ThreadKey threadKey = threadViewModel2.threadKey;
        TextComposerPlugin textComposerPlugin;
        if (threadKey != null) {
            LegacyUserCompat legacyUserCompat = ComposerEventHandlers.DEFAULT_USER_COMPAT;
            LegacyUserCompat secondaryUserCompat = ComposerEventHandlers.SECONDARY_USER_COMPAT;
            Boolean off = false;
            Integer zero = 0;
            Integer thirteen = 13;
            CallbackHolder callbackHolder = new CallbackHolder(0);
            // The two-step-send result computed from textInput and the view model is the one
            // non-false flag among the plugin's Boolean arguments.
            Boolean twoStepSend = isConfiguredForTwoStepSend;
            textComposerPlugin = new TextComposerPlugin(fbUserSession, threadKey, textInput, legacyUserCompat, secondaryUserCompat, null, callbackHolder, null, off, off, off, off, off, off, off, off, off, twoStepSend, off, zero, thirteen, null, null);
        } else {
            textComposerPlugin = null;
        }
        ActivationState activationState = SoftInputHelper.DEFAULT_ACTIVATION;
        // CommentsHandler gets the fragment unless the mobile config check is false and the mode
        // is SUGGESTED at the same time; only in that case does it get null.
        Fragment fragment = CoroutineUtils.isEnabled(MobileConfigs.get(), 72342530758486980L) || this.composerMode != LazyMode.SUGGESTED ? this.fragment : null;
        CommentsHandler commentsHandler = new CommentsHandler(fragment, activationState);
        Context context = this.context;
        ListScreen listScreen = this.listScreen;
        CachedFlags cachedFlags = this.cachedFlags;
        Note note = this.note;
        NotePromptResponse notePromptResponse = this.notePromptResponse;
        NullChecks.checkNotNull(context, 0);
        // Ten lazy handles are fetched up front. Each ensureOpen call below sits just before the
        // source it precedes, and only the branch taken opens its subset: the SUGGESTED branch
        // opens service3, 4, 5 and 6, the other opens service3, 4, 10, 7, 5, 9, 8, 6 and 11.
        LazyProvider4 service2 = ServiceLocator8.getService(83809);
        LazyProvider4 service3 = ServiceLocator8.getService(82940);
        LazyProvider4 service4 = ServiceLocator8.getService(82335);
        LazyProvider4 service5 = ServiceLocator8.getService(81947);
        LazyProvider4 service6 = ServiceLocator8.getService(82127);
        LazyProvider4 service7 = ServiceLocator8.getService(82130);
        LazyProvider4 service8 = ServiceLocator8.getService(82126);
        LazyProvider4 service9 = ServiceLocator8.getService(81946);
        LazyProvider4 service10 = ServiceLocator8.getService(232015);
        LazyProvider4 service11 = ServiceLocator8.getService(82128);
        NoteReplyPlugin noteReplyPlugin;
        if (threadKey != null) {
            ServiceBuilder serviceBuilder = new ServiceBuilder(0);
            AnimationFinisher.initBuilder(service2, serviceBuilder);
            serviceBuilder.userSession = fbUserSession;
            LazyProvider4.ensureOpen(service3);
            // The same experiment value both selects the source list and is passed into
            // NoteReplySender, so the sender and the sources always agree.
            Integer current = ExperimentFlags.current();
            Integer num = LazyMode.SUGGESTED;
            LazyProvider4.ensureOpen(service4);
            ImmutableList sources;
            // A SUGGESTED value yields three sources (thread, thread key, search); any other value
            // yields eight, adding reaction, typing, photo, video attachment and poll sources
            // around them.
            if (current == num) {
                ThreadSource threadSource = new ThreadSource(fbUserSession, context);
                LazyProvider4.ensureOpen(service5);
                ThreadKeyProvider5 threadKeyProvider = new ThreadKeyProvider5(fbUserSession, false, context);
                LazyProvider4.ensureOpen(service6);
                sources = ImmutableList.of(threadSource, threadKeyProvider, new SearchSourceImpl(fbUserSession, context));
            } else {
                ThreadSource threadSource = new ThreadSource(fbUserSession, context);
                LazyProvider4.ensureOpen(service10);
                ReactionSource reactionSource = new ReactionSource(fbUserSession, context);
                LazyProvider4.ensureOpen(service7);
                TypingSource typingSource = new TypingSource(fbUserSession, context);
                LazyProvider4.ensureOpen(service5);
                ThreadKeyProvider5 threadKeyProvider = new ThreadKeyProvider5(fbUserSession, false, context);
                LazyProvider4.ensureOpen(service9);
                PhotoSource photoSource = new PhotoSource(fbUserSession, false, context);
                LazyProvider4.ensureOpen(service8);
                VideoAttachmentMessageFactory videoFactory = new VideoAttachmentMessageFactory(fbUserSession, context);
                LazyProvider4.ensureOpen(service6);
                SearchSourceImpl searchSource = new SearchSourceImpl(fbUserSession, context);
                LazyProvider4.ensureOpen(service11);
                sources = ImmutableList.of(threadSource, reactionSource, typingSource, threadKeyProvider, photoSource, videoFactory, searchSource, new PollSource(fbUserSession, context));
            }
            // The reply sender wraps the note, its prompt response, the view model, cached flags,
            // list screen and experiment value, together with the navigation trigger and the
            // chosen sources.
            serviceBuilder.sender = NoteReplySenders.create(fbUserSession, threadKey, threadViewModel2.navigationTrigger, new NoteReplySender(context, note, notePromptResponse, threadViewModel2, cachedFlags, listScreen, current, "stickies_consumption", false, false), sources);
            PhotoFactory[] photoFactories = new PhotoFactory[0];
            serviceBuilder.photoFactories = new ArrayWrapper(photoFactories);
            serviceBuilder.keyHolder = new KeyHolder2(threadKey);
            noteReplyPlugin = new NoteReplyPlugin(serviceBuilder);
        } else {
            noteReplyPlugin = null;
        }
        SelectionConfig selectionConfig = SelectionDefaults.create();
        FbUserSession selectionSession = this.fbUserSession;
        SelectionController selectionController = new SelectionController(selectionSession, selectionConfig, false, false, false, false, false);
        Integer mode = this.composerMode;
        Integer suggested = LazyMode.SUGGESTED;
        // The activation events must match the rows bindThread builds: four event classes outside
        // suggested mode, only ActivateSuggested in it, so a row added there needs its event class
        // added here.
        ImmutableList activationEvents = mode != suggested
                ? ImmutableList.of(ActivateRowSelectorPluginEvent.class, ActivateEmoji.class, ActivateStickers.class,
                ActivateGif.class) : ImmutableList.of(ActivateSuggested.class);
        ImmutableList.of();
        RowSelectorPlugin rowSelectorPlugin = new RowSelectorPlugin(null, null, selectionController, activationEvents, null);
        Integer fifteen = 15;
        Boolean off = false;
        StickerRepository stickerRepository = this.stickerRepository;
        // Slots 0 and 2 are null when there is no thread key; slots 1, 3 and 4 are always
        // constructed.
        ComposerPlugin[] plugins = {textComposerPlugin, commentsHandler, noteReplyPlugin, rowSelectorPlugin,
                new StickerPickerPlugin(fbUserSession, null, stickerRepository, null, null, null, threadLoader, null, null, null, off, fifteen, null)};
        // The loop bound 5 equals the array length; the body runs exactly five times, so the bound
        // must change with the array size.
        int i = 0;
        do {
            ComposerPlugin plugin = plugins[i];
            if (plugin != null) {
                bindingTarget.plugins.add(plugin);
            }
        } while (++i < 5);
        // The services below are fetched in every non-suggested call, even when threadKey turns
        // out null and nothing further is added.
        if (this.composerMode != suggested) {
            AppConfig appConfig = (AppConfig) ServiceLocator5.getService(82002);
            ExecutorService executorService = (ExecutorService) ServiceLocator6.getService(16448);
            ComposerLogger composerLogger = new ComposerLogger(0);
            StickerController stickerController = (StickerController) ServiceLocator5.getService(82254);
            MessagingGate messagingGate = (MessagingGate) ServiceLocator.getService(fbUserSession, 147471);
            if (threadKey != null) {
                AudioClipState defaultAudioClipState = AudioClipDefaults.DEFAULT;
                ComposerPlugin[] morePlugins = new ComposerPlugin[7];
                AudioComposerTriggers audioComposerTriggers = this.audioComposerTriggers;
                NullChecks.checkNotNull(audioComposerTriggers, 0);
                // The audio clip state depends on whether the thread key reports advanced crypto.
                boolean advancedCrypto = threadKey.isAdvancedCrypto();
                AudioClipState audioClipState = new AudioClipState(advancedCrypto);
                String audioClipTag = LayoutHelpers.toStringChecked(MessageRow2.COMPOSER_AUDIO_CLIP_TAB, 0);
                AudioClipPlugin audioClipPlugin = new AudioClipPlugin(fbUserSession, threadKey, audioClipState, audioComposerTriggers, null, null, null, null, off, off, off, fifteen, audioClipTag);
                // appConfig is checked only here, just before ThreadAdapterImpl uses it, not where
                // it is fetched.
                NullChecks.checkNotNull(appConfig, 0);
                SessionBundle2 sessionBundle = new SessionBundle2(fbUserSession, blueServiceOperationFactory, executorService, false);
                ThreadAdapterImpl threadAdapter = new ThreadAdapterImpl(fbUserSession, appConfig, null, null, null, null, sessionBundle, off, null);
                String contentSearchTag = LayoutHelpers.toStringChecked(MessageRow2.COMPOSER_CONTENT_SEARCH, 0);
                GifAdapterImpl gifAdapter = new GifAdapterImpl(fbUserSession, null, null, null, composerLogger, null, off, fifteen, null, contentSearchTag);
                SuggestionProvider suggestionProvider = BirthdayConstants.SUGGESTION_PROVIDER;
                ComposerEventListener eventListener = BirthdayConstants.EVENT_LISTENER;
                MediaLoader mediaLoader = BirthdayConstants.MEDIA_LOADER;
                BundleLoader resourceSet = BirthdayConstants.RESOURCE_SET;
                ProviderArgs providerArgs = new ProviderArgs(0);
                PackVisibilityPolicy messengerPolicy = PackVisibilityPolicy.MESSENGER;
                SenderProvider senderProvider = new SenderProvider(fbUserSession, messagingGate);
                StickerPackFetcher stickerPackFetcher = new StickerPackFetcher(fbUserSession, stickerController);
                BundleLoader defaultBundleLoader = BundleLoader.DEFAULT;
                StickerComposerPlugin stickerComposerPlugin = new StickerComposerPlugin(fbUserSession, null, null, messengerPolicy, null, null, eventListener, null, mediaLoader, null, senderProvider, stickerPackFetcher, resourceSet, defaultBundleLoader, providerArgs,
                        threadLoader, suggestionProvider, null, null, null, off, off, off, off, fifteen, null);
                PresencePlugin presencePlugin = new PresencePlugin(threadLoader, composerLogger);
                Integer thirteen = 13;
                // Forced again here and checked non-null, because HotLikeShortcutPlugin takes the
                // drawable directly.
                Drawable likeDrawable = (Drawable) this.likeDrawable.getValue();
                NullChecks.checkNotNull(likeDrawable, 0);
                String hotLikeTag = LayoutHelpers.toStringChecked(MessageRow2.COMPOSER_HOT_LIKE, 0);
                HotLikeShortcutPlugin hotLikePlugin = new HotLikeShortcutPlugin(likeDrawable, fbUserSession, null, null, thirteen, hotLikeTag);
                DraftListenerPlugin draftListenerPlugin = new DraftListenerPlugin();
                morePlugins[0] = audioClipPlugin;
                morePlugins[1] = threadAdapter;
                morePlugins[2] = gifAdapter;
                morePlugins[3] = stickerComposerPlugin;
                morePlugins[4] = presencePlugin;
                morePlugins[5] = hotLikePlugin;
                morePlugins[6] = draftListenerPlugin;
                // Same pattern as the base loop: bound 7 equals morePlugins' length and null
                // entries are skipped.
                int j = 0;
                do {
                    ComposerPlugin plugin = morePlugins[j];
                    if (plugin != null) {
                        bindingTarget.plugins.add(plugin);
                    }
                } while (++j < 7);
                TriggerRoute triggerRoute = CameraResultHandler.DEFAULT_TRIGGER_ROUTE;
                StickerStoreStateBuilder stickerStoreStateBuilder = new StickerStoreStateBuilder(0);
                stickerStoreStateBuilder.setFragment(this.fragment);
                // The sticker store state is built with this request code, the fragment and
                // MontageComposerActivity as its activity class, then passed to
                // MontageReplyPlugin.
                stickerStoreStateBuilder.requestCode = 7376;
                stickerStoreStateBuilder.activityClass = MontageComposerActivity.class;
                StickerStoreState build = stickerStoreStateBuilder.build(fbUserSession);
                String stringChecked = LayoutHelpers.toStringChecked(MessageRow2.MONTAGE_VIEWER_CAMERA_REPLY, 0);
                MontageReplyPlugin montageReplyPlugin = new MontageReplyPlugin(fbUserSession, threadKey, triggerRoute, build, null, fifteen, stringChecked);
                // From here plugins are added straight to the builder with no null filter; each
                // one is freshly constructed.
                ImmutableList.Builder pluginsBuilder = bindingTarget.plugins;
                pluginsBuilder.add(montageReplyPlugin);
                GalleryPluginConfig galleryConfig = new GalleryPluginConfig();
                // The listener is given this config object, so it can read these fields later.
                galleryConfig.listener = new GalleryListener(this, 9);
                PickerSession pickerSession = this.pickerSession;
                // pickerSession must be set before this point in non-suggested mode with a thread
                // key.
                NullChecks.checkNotNull(pickerSession, 0);
                galleryConfig.pickerSession = pickerSession;
                galleryConfig.editItemBundleCreator = GalleryDefaults.DEFAULT_CREATOR;
                galleryConfig.userSession = fbUserSession;
                galleryConfig.threadKey = threadKey;
                galleryConfig.gallerySource = this.gallerySource;
                galleryConfig.galleryItem = (GalleryItem) this.galleryItem.getValue();
                galleryConfig.sendSessionId = LayoutHelpers.toStringChecked(MessageRow2.SWIPEABLE_MEDIA_PICKER_GALLERY, 0);
                pluginsBuilder.add(new GalleryPlugin(galleryConfig));
                // If the context cannot be cast to an Activity, a warning is logged and the method
                // returns: the plugins added so far stay registered, but permissions, action bar
                // and keyboard are never added.
                if (ActivityCaster.castTo(context, Activity.class) == null) {
                    Logger4.warn("StickiesReplyComposerConfigurationFactory",
                            "ContextUtils.findActivityInContext is null; PermissionsPlugin will not be registered");
                    return;
                }
                // keyboardDeps is resolved separately for PermissionsPlugin and for KeyboardPlugin
                // below.
                ComposerKeyboardDeps permissionsDeps = (ComposerKeyboardDeps) this.keyboardDeps.getValue();
                GatekeeperChecker gatekeeperChecker = (GatekeeperChecker) LazyProvider4.get(this.gatekeeperChecker);
                pluginsBuilder.add(new PermissionsPlugin(permissionsDeps, gatekeeperChecker));
                pluginsBuilder.add(new ActionBarPlugin());
                ComposerKeyboardDeps keyboardDeps = (ComposerKeyboardDeps) this.keyboardDeps.getValue();
                KeyboardPlugin keyboardPlugin = new KeyboardPlugin();
                keyboardPlugin.keyboardDeps = keyboardDeps;
                pluginsBuilder.add(keyboardPlugin);
            }
        }
    }

    /**
     * No dependencies are declared; the method does nothing.
     */
    @Override
    public void setSort(DependencyTarget dependencyTarget) {
    }

    /**
     * Returns the field as the caller set it, null if never assigned.
     */
    @Override
    public Capabilities getCapabilities() {
        return this.capabilities;
    }

    /**
     * Never returns normally: the helper receives the registry and map, and the throw statement
     * ends the method even if the helper itself returns.
     */
    @Override
    public ComposerBinding buildThreadState(CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, PresenterConfig presenterConfig, ImmutableMap immutableMap) {
        UnsupportedOperationThrower.throwUnsupported(capabilityRegistry, immutableMap);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Builds ComponentArgs from the fields and passes it to ComponentFactory5 together with two
     * optional parts: a StickerDrawerController, built only in suggested mode with a thread key,
     * and a DrawerConfig, built only in ALTERNATE mode with a thread key. Each is null otherwise.
     */
    @Override
    public ComponentSpec getActions() {
        ThreadViewModel2 threadViewModel2 = this.threadViewModel;
        ThreadKey threadKey = threadViewModel2.threadKey;
        FbUserSession fbUserSession = this.fbUserSession;
        LithoView lithoView = this.lithoView;
        ComposerComponentContext componentContext = this.componentContext;
        TextInput textInput = this.textInput;
        AudioComposerTriggers audioComposerTriggers = this.audioComposerTriggers;
        ListScreen listScreen = this.listScreen;
        CachedFlags cachedFlags = this.cachedFlags;
        Note note = this.note;
        Integer num = this.composerMode;
        Integer num2 = LazyMode.SUGGESTED;
        StickerDrawerController stickerDrawerController = null;
        DrawerSurface drawerSurface;
        // Outside suggested mode with a thread key, a drawer surface goes into componentArgs. The
        // suggested branch below builds its own surface for the controller instead, so one call
        // creates at most one surface, sized by the same dimension resource.
        if (num != num2 && threadKey != null) {
            DrawerSurfaceFactory drawerSurfaceFactory = (DrawerSurfaceFactory) ServiceLocator5.getService(32887);
            Context context = this.context;
            drawerSurface = drawerSurfaceFactory.create(context, this.fbUserSession, context.getResources().getDimensionPixelOffset(2132410622));
        } else {
            drawerSurface = null;
        }
        boolean showInput = this.showInput;
        // fbUserSession, lithoView, componentContext, textInput, the audio triggers and
        // composerMode all pass through these checks before anything is assembled.
        TraceUtils.checkFourNotNull(fbUserSession, lithoView, componentContext, textInput);
        NullChecks.requireNotNull(audioComposerTriggers);
        NullChecks.checkValueNotNull(num);
        ComponentArgs componentArgs = new ComponentArgs();
        componentArgs.userSession = fbUserSession;
        componentArgs.lithoView = lithoView;
        componentArgs.componentContext = componentContext;
        componentArgs.textInput = textInput;
        componentArgs.audioTriggers = audioComposerTriggers;
        componentArgs.listScreen = listScreen;
        componentArgs.threadViewModel = threadViewModel2;
        componentArgs.cachedFlags = cachedFlags;
        componentArgs.note = note;
        componentArgs.type = num;
        componentArgs.drawerSurface = drawerSurface;
        componentArgs.showInput = showInput;
        // Suggested mode with a thread key: builds the sticker drawer controller from a single
        // ComposerInstance.
        if (threadKey != null && num == num2) {
            BlueServiceOperationFactory blueServiceOperationFactory = ComposerHelpers.getBlueServiceOperationFactory();
            DrawerSurfaceFactory drawerSurfaceFactory = (DrawerSurfaceFactory) ServiceLocator5.getService(32887);
            Context context = this.context;
            FbUserSession session = this.fbUserSession;
            DrawerSurface composerDrawerSurface = drawerSurfaceFactory.create(context, session, context.getResources().getDimensionPixelOffset(2132410622));
            StickerController stickerController = (StickerController) ServiceLocator5.getService(82254);
            ExecutorService executorService = (ExecutorService) ServiceLocator6.getService(16448);
            SparseIntArray stateColors = new SparseIntArray();
            ColorResolver colorResolver = this.stickerState.colorResolver;
            // Both color lists are keyed to state_enabled; the first resolves
            // LazyMode.DEFAULT_COLOR through the sticker state's resolver, the second takes the
            // resolver's default color.
            ColorStateList enabledColors = ColorStateLists.forState(stateColors, android.R.attr.state_enabled, colorResolver.resolveColor(LazyMode.DEFAULT_COLOR));
            ColorStateList defaultColors = ColorStateLists.forState(new SparseIntArray(), android.R.attr.state_enabled, ColorResolver.resolveDefaultColor(colorResolver));
            StickerFetcher2 stickerFetcher = new StickerFetcher2(context, session, null, null, null, null, null, 1, 74L, false, true, false);
            // The sender lookup depends on whether the thread key is encrypted-like, and
            // ThemeIndexes maps the result to the index passed as senderIndexValue.
            int senderIndex = ThemeIndexes.toIndex(((SenderLookup) LazyProvider4.get(this.senderLookupProvider)).lookup(threadKey.isEncryptedLike()));
            ColorSchemeHolder6 colorSchemeHolder = new ColorSchemeHolder6(0, 0);
            ComposerComponentContext drawerComponentContext = this.componentContext;
            FrameLayout containerView = this.containerView;
            Fragment fragment = this.fragment;
            int searchIcon = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.MAGNIFYING_GLASS);
            int marketplaceIcon = LayoutHelpers.getIconProvider(this.iconProvider).getIcon(IconType.MARKETPLACE);
            StickerRepository stickerRepository = this.stickerRepository;
            boolean gifEligible = ((GifEligibility) LazyProvider4.get(this.gifEligibilityProvider)).isEligible(session, GifKind.GIF);
            boolean disableInputStatus = this.disableInputStatus;
            PackVisibilityPolicy packVisibilityPolicy = PackVisibilityPolicy.MESSENGER_TINCAN;
            // A separate loader from setFilter's, with the same pack visibility policy; the loader
            // and the router share the one operation factory.
            ThreadLoader threadLoader = new ThreadLoader(session, blueServiceOperationFactory, packVisibilityPolicy);
            ComponentRouter componentRouter = new ComponentRouter(session, blueServiceOperationFactory, packVisibilityPolicy);
            StickerPackFetcher stickerPackFetcher = new StickerPackFetcher(session, stickerController);
            CallbackSupplier callbackSupplier = CallbackSupplier.of(69);
            ComponentDeps componentDeps = new ComponentDeps(null, null, componentRouter, stickerPackFetcher, threadLoader, executorService, callbackSupplier);
            TextInput composerTextInput = this.textInput;
            ThreadHeaderSource threadHeaderSource = new ThreadHeaderSource(context, threadKey);
            Integer senderIndexValue = senderIndex;
            DefaultValueSupplier valueSupplier = DefaultValueSupplier.of(160);
            EmptyValues emptyValues = EmptyValues.INSTANCE;
            ListProvider listProvider = new ListProvider(0);
            IntHolder firstHolder = new IntHolder(13);
            IntHolder secondHolder = new IntHolder(14);
            // singletonList gives the controller exactly one composer instance; the trailing
            // booleans carry disableInputStatus first and gifEligible last.
            List composerInstances = Collections.singletonList(new ComposerInstance(enabledColors, defaultColors, null, fragment, null, session, null, null,
                    null, null, null, stickerRepository, null, listProvider, null, null, null, null, null, null, composerTextInput, stickerFetcher, composerDrawerSurface, null, null,
                    null, componentDeps, null, threadHeaderSource, null, null, null, senderIndexValue, emptyValues, valueSupplier, firstHolder, secondHolder, R.attr.attr_0x7f040b83, disableInputStatus, false,
                    false, false, false, false, false, false, false, gifEligible));
            Integer searchIconValue = searchIcon;
            Integer marketplaceIconValue = marketplaceIcon;
            stickerDrawerController = new StickerDrawerController(containerView, fragment, session, drawerComponentContext, colorResolver, colorSchemeHolder, stickerRepository, null, null, searchIconValue, marketplaceIconValue, null, composerInstances,
                    null, null, null, 522368, false);
        }
        Integer mode = this.composerMode;
        Integer alternate = LazyMode.ALTERNATE;
        DrawerConfig drawerConfig = null;
        // Checked independently of the suggested branch above, reading threadViewModel.threadKey
        // afresh; this is the only path that builds a DrawerConfig.
        if (mode == alternate && this.threadViewModel.threadKey != null) {
            LazyProvider4 clickService = LazyServiceLocator.getService(32808);
            SendOptions sendOptions = new SendOptions(false, false);
            DefaultValueSupplier firstSupplier = DefaultValueSupplier.of(119);
            DefaultHandler defaultHandler = DefaultHandler.INSTANCE;
            ContentFormatter contentFormatter = new ContentFormatter(0);
            SearchListener searchListener = new SearchListener();
            DefaultGate defaultGate = DefaultGate.INSTANCE;
            DefaultValueSupplier secondSupplier = DefaultValueSupplier.of(120);
            FbUserSession session = this.fbUserSession;
            // Each field the drawer config needs is checked in turn: session, component context,
            // fragment, gallery source, picker session, the forced gallery item and the container
            // view.
            NullChecks.checkNotNull(session, 0);
            ComposerComponentContext drawerComponentContext = this.componentContext;
            NullChecks.checkNotNull(drawerComponentContext, 0);
            Fragment fragment = this.fragment;
            NullChecks.checkNotNull(fragment, 0);
            GallerySource gallerySource = this.gallerySource;
            NullChecks.checkNotNull(gallerySource, 0);
            PickerSession pickerSession = this.pickerSession;
            NullChecks.checkNotNull(pickerSession, 0);
            GalleryItem galleryItem = (GalleryItem) this.galleryItem.getValue();
            NullChecks.checkNotNull(galleryItem, 0);
            FrameLayout containerView = this.containerView;
            NullChecks.checkNotNull(containerView, 0);
            ColorSchemeHolder6 colorSchemeHolder = new ColorSchemeHolder6(0, 0);
            // The click handler gets the lazily located click service and this config object.
            ClickHandler clickHandler = new ClickHandler(clickService, this, 1);
            // The photo icon is tinted with the sticker state's tintColor, so stickerState must be
            // set on this path.
            Drawable photoDrawable = LayoutHelpers.getIconProvider(this.iconProvider).getTintedDrawable(IconType.PHOTO, this.stickerState.tintColor);
            drawerConfig = new DrawerConfig(photoDrawable, containerView, null, fragment, session, drawerComponentContext, null, null, null, colorSchemeHolder, null, gallerySource, null, pickerSession,
                    null, sendOptions, defaultGate, searchListener, null, null, null, null, contentFormatter, null, defaultHandler, defaultHandler, galleryItem, null, null, null, clickHandler, null,
                    null, null, null, firstSupplier, secondSupplier, null, null, null, false, false, false, false, false, true, false,
                    false, false);
        }
        // Either drawer argument may be null here; componentArgs is always fully populated.
        return ComponentFactory5.create(componentArgs, stickerDrawerController, drawerConfig);
    }

    @Override
    public HeaderSpec getSelection() {
        // Always null; no header selection is supplied.
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty.
        return false;
    }

    @Override
    public boolean isLoading() {
        // Always reports not loading.
        return false;
    }

    @Override
    public boolean hasUnread() {
        // Always reports no unread state.
        return false;
    }
}
