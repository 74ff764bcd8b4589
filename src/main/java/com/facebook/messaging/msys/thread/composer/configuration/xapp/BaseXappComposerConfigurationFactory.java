/*
 * Assembles the message composer for one thread: its layout configuration objects, its list of
 * plugins, its composite renderer, its chain of message senders and its expression tabs. The
 * constructor stores the host objects it is given, creates lazy service handles and lazy values,
 * and computes per-thread flags from the ThreadKey and mobile-config checks. addLayoutConfigs,
 * addPlugins, getRenderer and createMessageSender then read those fields when the host calls them.
 * Many public methods return a fixed default (false, null or a stored field) so a subclass can
 * override them, and several test whether this is a ThreadComposerConfigurationFactory or an
 * InboxComposerConfigurationFactory to pick a value.
 */
package com.facebook.messaging.msys.thread.composer.configuration.xapp;

import app.messaging.SetFactory;

import app.messaging.AccessibilityPlugin;
import app.messaging.AccessibilitySpec;
import app.messaging.ActionMenuController;
import app.messaging.ActionMenuPlugin;
import app.messaging.ActionMenuSpec;
import app.messaging.AdditionalRenderer;
import app.messaging.AgentType;
import app.messaging.AgentTypeKey;
import app.messaging.AgentTypeMetadata;
import app.messaging.AiBotEligibility;
import app.messaging.AiBotPlugin;
import app.messaging.AiBotPluginFactory;
import app.messaging.AiBotService;
import app.messaging.AiBotSessionPlugin;
import app.messaging.AiBotSessionSpec;
import app.messaging.AiBotSourcePlugin;
import app.messaging.AiBotSourceSpec;
import app.messaging.AiBotSpec;
import app.messaging.AiBotThreads;
import app.messaging.AiComposerPlugin;
import app.messaging.AiComposerSpec;
import app.messaging.AiImaginePlugin;
import app.messaging.AiImagineSpec;
import app.messaging.AiMessageSender;
import app.messaging.AiPluginSelector;
import app.messaging.AiPreviewPlugin;
import app.messaging.AiPreviewSpec;
import app.messaging.AiPromptPlugins;
import app.messaging.AiStickerProvider;
import app.messaging.AiStickerService;
import app.messaging.AiStickerSource;
import app.messaging.AiStickersRenderer;
import app.messaging.AiSuggestionsPlugin;
import app.messaging.AiSuggestionsSpec;
import app.messaging.AnalyticsPlugin;
import app.messaging.AnalyticsSpec;
import app.messaging.AnchorProvider;
import app.messaging.AppHelpers;
import app.messaging.AppInjection;
import app.messaging.AttachmentHandler;
import app.messaging.AttachmentPreviewConfig;
import app.messaging.AttachmentSendPlugin;
import app.messaging.AttachmentSendSpec;
import app.messaging.AttachmentStore;
import app.messaging.AttachmentsConfig;
import app.messaging.AudioClipPlugin;
import app.messaging.AudioClipSpec;
import app.messaging.AudioForwardAdapter;
import app.messaging.AudioPlayer;
import app.messaging.AudioRecorder;
import app.messaging.AudioSession;
import app.messaging.AvatarIcons;
import app.messaging.AvatarStickerStore;
import app.messaging.BackgroundColorPlugin;
import app.messaging.BackgroundColorSpec;
import app.messaging.BannerConfig;
import app.messaging.BroadcastContext;
import app.messaging.BroadcastMessageSender;
import app.messaging.BroadcastSenderProvider;
import app.messaging.Builders;
import app.messaging.ButtonsConfig;
import app.messaging.CallEligibility;
import app.messaging.CallHelper;
import app.messaging.CallLauncher;
import app.messaging.CallPlugin;
import app.messaging.CallSpec;
import app.messaging.CallbackComposerRenderer;
import app.messaging.CameraConfig;
import app.messaging.CameraLauncher;
import app.messaging.CameraPluginFactory;
import app.messaging.CapabilityPlugin;
import app.messaging.CapabilitySets;
import app.messaging.CapabilitySpec;
import app.messaging.ChannelComposerPlugin;
import app.messaging.ChannelComposerSpec;
import app.messaging.ChannelConfig;
import app.messaging.ChannelPlugin;
import app.messaging.ChannelSessionPlugin;
import app.messaging.ChannelSessionSpec;
import app.messaging.ChannelSpec;
import app.messaging.CollectionHelpers;
import app.messaging.ColorPalette;
import app.messaging.ColorResolver;
import app.messaging.ColorResolvers;
import app.messaging.ColorRole;
import app.messaging.ColorStateLists;
import app.messaging.CommentComposerConfig;
import app.messaging.CommentOptionsConfig;
import app.messaging.CommonHelpers;
import app.messaging.CommunityPlugin;
import app.messaging.CommunitySpec;
import app.messaging.ComposerActionDefaults;
import app.messaging.ComposerActionFilter;
import app.messaging.ComposerActionHandler;
import app.messaging.ComposerAnimationConfig;
import app.messaging.ComposerBackgroundPlugin;
import app.messaging.ComposerBackgroundSpec;
import app.messaging.ComposerButtonsConfig;
import app.messaging.ComposerButtonsOverride;
import app.messaging.ComposerCapabilityChecker;
import app.messaging.ComposerConfigurationFactory;
import app.messaging.ComposerController;
import app.messaging.ComposerDispatcher;
import app.messaging.ComposerEligibility;
import app.messaging.ComposerEventEmitter;
import app.messaging.ComposerFooterPlugin;
import app.messaging.ComposerFooterSpec;
import app.messaging.ComposerHelpers;
import app.messaging.ComposerHostCallbacks;
import app.messaging.ComposerInsets;
import app.messaging.ComposerInsetsConfig;
import app.messaging.ComposerLayout;
import app.messaging.ComposerLayoutPlugin;
import app.messaging.ComposerLayoutSpec;
import app.messaging.ComposerLazyFactory;
import app.messaging.ComposerListener;
import app.messaging.ComposerLogger;
import app.messaging.ComposerModeResolver;
import app.messaging.ComposerPaddingPlugin;
import app.messaging.ComposerPaddingSpec;
import app.messaging.ComposerPlugin;
import app.messaging.ComposerPluginFactory;
import app.messaging.ComposerRenderer;
import app.messaging.ComposerRootRenderer;
import app.messaging.ComposerStateConfig;
import app.messaging.ComposerStateObserver;
import app.messaging.ComposerStateRenderer;
import app.messaging.ComposerStateStore;
import app.messaging.ComposerTextListener;
import app.messaging.ComposerTheme;
import app.messaging.ComposerThemeResolver;
import app.messaging.ComposerViewCallbacks;
import app.messaging.ComposerVisibilityCallbacks;
import app.messaging.CompositeComposerRenderer;
import app.messaging.CompositeMessageSender;
import app.messaging.CompositeRenderers;
import app.messaging.ConfigHelpers;
import app.messaging.MobileConfigOptions;
import app.messaging.ConfigWarmup;
import app.messaging.Conversions;
import app.messaging.DefaultAudioRecorder;
import app.messaging.DefaultComposerAnimationConfig;
import app.messaging.DefaultComposerButtons;
import app.messaging.DefaultComposerRenderer;
import app.messaging.DefaultSendButtonConfig;
import app.messaging.DefaultSendHandler;
import app.messaging.DefaultSurfaceHost;
import app.messaging.DefaultTextInputConfig;
import app.messaging.DeviceInfo;
import app.messaging.DisclosureConfig;
import app.messaging.DisclosurePlugin;
import app.messaging.DisclosureSpec;
import app.messaging.DraftConfig;
import app.messaging.EagerBinding;
import app.messaging.EditConfig;
import app.messaging.EditingDelegate;
import app.messaging.EmptyLists;
import app.messaging.EntryPoints;
import app.messaging.EnvironmentAnchorProvider;
import app.messaging.EphemeralDecorator;
import app.messaging.EventLoggers;
import app.messaging.EventNames;
import app.messaging.EventType;
import app.messaging.ExpandConfig;
import app.messaging.ExpressionConfig;
import app.messaging.ExpressionFragmentRegistry;
import app.messaging.ExpressionFragmentsRenderer;
import app.messaging.ExpressionPanelHostRenderer;
import app.messaging.ExpressionPanelRenderer;
import app.messaging.ExpressionPluginSelector;
import app.messaging.ExpressionProvider;
import app.messaging.ExpressionRenderer;
import app.messaging.ExpressionSource;
import app.messaging.ExpressionTabController;
import app.messaging.ExpressionTabItem;
import app.messaging.ExpressionTabState;
import app.messaging.ExpressionTabType;
import app.messaging.ExpressionTabs;
import app.messaging.ExpressionTabsConfig;
import app.messaging.ExtensionPlugin;
import app.messaging.ExtensionProvider;
import app.messaging.ExtensionSpec;
import app.messaging.FactoryAction;
import app.messaging.FactoryCallback;
import app.messaging.FactoryConsumer;
import app.messaging.FactoryFunction;
import app.messaging.FactoryInitializer;
import app.messaging.FactoryLazyInitializer;
import app.messaging.FactoryUnitFunction;
import app.messaging.FavoriteStickersHelper;
import app.messaging.FeedbackPlugin;
import app.messaging.FeedbackSpec;
import app.messaging.FileForwardAdapter;
import app.messaging.FixedComposerInsets;
import app.messaging.FixedComposerStateConfig;
import app.messaging.FocusOnLoadPlugin;
import app.messaging.FocusOnLoadSpec;
import app.messaging.ForwardConfig;
import app.messaging.ForwardDecorator;
import app.messaging.FragmentHostPlugin;
import app.messaging.FragmentHostSpec;
import app.messaging.FragmentQuickReplyRenderer;
import app.messaging.GalleryConfig;
import app.messaging.GalleryLauncher;
import app.messaging.GalleryPermissionHelper;
import app.messaging.GalleryPlugin;
import app.messaging.GalleryProvider;
import app.messaging.GalleryRepository;
import app.messaging.GallerySpec;
import app.messaging.GenAIPromptContextKey;
import app.messaging.GeneratedStickerController;
import app.messaging.GifForwardAdapter;
import app.messaging.GifPlugin;
import app.messaging.GifSearchConfig;
import app.messaging.GifSpec;
import app.messaging.GroupMentionsPlugin;
import app.messaging.GroupMentionsSpec;
import app.messaging.HintConfig;
import app.messaging.Holders;
import app.messaging.HotLikePlugin;
import app.messaging.HotLikeSpec;
import app.messaging.IconType;
import app.messaging.IconProvider;
import app.messaging.IconSize;
import app.messaging.ImageEditorLauncher;
import app.messaging.ImagePickerConfig;
import app.messaging.InboxComposerConfigurationFactory;
import app.messaging.InitialTextConfig;
import app.messaging.Injection;
import app.messaging.InjectionContext;
import app.messaging.InputLimits;
import app.messaging.InstanceProvider;
import app.messaging.IntConstants;
import app.messaging.KeyboardConfig;
import app.messaging.KeyboardDismissPlugin;
import app.messaging.KeyboardDismissSpec;
import app.messaging.KeyboardInsetsPlugin;
import app.messaging.KeyboardInsetsSpec;
import app.messaging.KeyboardStateProvider;
import app.messaging.KotlinHelpers;
import app.messaging.LayoutConfig;
import app.messaging.LayoutConfigRegistry;
import app.messaging.LayoutContext;
import app.messaging.LayoutState;
import app.messaging.LayoutValidator;
import app.messaging.Lazies;
import app.messaging.LazyBinding;
import app.messaging.ServiceLocator7;
import app.messaging.LazyValue;
import app.messaging.LegacyPluginRegistry;
import app.messaging.LikeButtonBuilder;
import app.messaging.LikeButtonConfig;
import app.messaging.LinkForwardAdapter;
import app.messaging.LinksConfig;
import app.messaging.ListeningExecutor;
import app.messaging.LocationForwardAdapter;
import app.messaging.LoggingEvent;
import app.messaging.MajorSurface;
import app.messaging.MarketplaceActionsPlugin;
import app.messaging.MarketplaceActionsSpec;
import app.messaging.MarketplaceComposerConfig;
import app.messaging.MarketplaceFlagConfig;
import app.messaging.MarketplaceHeaderPlugin;
import app.messaging.MarketplaceHeaderSpec;
import app.messaging.MarketplaceOfferPlugin;
import app.messaging.MarketplaceOfferSpec;
import app.messaging.MediaEditorFeature;
import app.messaging.MediaMessageSender;
import app.messaging.MediaPickerController;
import app.messaging.MediaPreviewController;
import app.messaging.MediaPreviewPlugin;
import app.messaging.MediaPreviewSpec;
import app.messaging.MediaResolver;
import app.messaging.MediaSearchRenderer;
import app.messaging.MediaSenderFactory;
import app.messaging.MediaTray;
import app.messaging.MediaUploadService;
import app.messaging.MediaUploader;
import app.messaging.MentionDecorator;
import app.messaging.MentionPluginFactory;
import app.messaging.MentionsCallback;
import app.messaging.MentionsConfig;
import app.messaging.MentionsController;
import app.messaging.MentionsPlugin;
import app.messaging.MentionsSpec;
import app.messaging.MessageDecorator;
import app.messaging.MessageSendCallback;
import app.messaging.MessageSender;
import app.messaging.MessageSenderDelegate;
import app.messaging.MetadataKey;
import app.messaging.MetadataSource;
import app.messaging.MinorSurface;
import app.messaging.MobileConfig;
import app.messaging.MobileConfigContext;
import app.messaging.MobileConfigs;
import app.messaging.MutableComposerStateConfig;
import app.messaging.NoOpSearchListener;
import app.messaging.NuxManager;
import app.messaging.NuxType;
import app.messaging.OneToOneHintPlugin;
import app.messaging.OneToOneHintSpec;
import app.messaging.OneToOneThreadPlugin;
import app.messaging.OneToOneThreadSpec;
import app.messaging.PaddingConfig;
import app.messaging.PerfMarkerPlugin;
import app.messaging.PerfMarkerSpec;
import app.messaging.PhotoForwardAdapter;
import app.messaging.PhotoMessageSender;
import app.messaging.PhotoSenderProvider;
import app.messaging.PhotoUploader;
import app.messaging.PluginHelpers;
import app.messaging.PluginRegistry;
import app.messaging.PluginSelector;
import app.messaging.PollController;
import app.messaging.PollsConfig;
import app.messaging.PostAuthorSender;
import app.messaging.ProductSurface;
import app.messaging.ProfileDirectoryConfig;
import app.messaging.ProfileDirectorySender;
import app.messaging.PromptBridgePlugin;
import app.messaging.PromptBridgeSpec;
import app.messaging.PromptHelper;
import app.messaging.PromptPlugin;
import app.messaging.PromptPluginBridge;
import app.messaging.PromptSelectionListener;
import app.messaging.PromptSpec;
import app.messaging.PromptSuggestionsPlugin;
import app.messaging.PromptSuggestionsSpec;
import app.messaging.QuickActionsConfig;
import app.messaging.QuickReplyClickHandler;
import app.messaging.QuickReplyPlugin;
import app.messaging.QuickReplyProvider;
import app.messaging.QuickReplyRenderer;
import app.messaging.QuickReplyRenderers;
import app.messaging.QuickReplySpec;
import app.messaging.QuoteConfig;
import app.messaging.QuoteDecorator;
import app.messaging.ReactionsConfig;
import app.messaging.RemoteExpressionSource;
import app.messaging.ReplyConfig;
import app.messaging.ReplyControllerInitializer;
import app.messaging.ReplyHandler;
import app.messaging.ReplyHelper;
import app.messaging.ReplyPlugin;
import app.messaging.ReplyRepository;
import app.messaging.ReplySpec;
import app.messaging.ReplySuggestionProvider;
import app.messaging.SavedStatePlugin;
import app.messaging.SavedStateSpec;
import app.messaging.ScopedInjection;
import app.messaging.SearchDefaults;
import app.messaging.SearchService;
import app.messaging.SecureMessageSenders;
import app.messaging.SecureThreads;
import app.messaging.SendActionConfig;
import app.messaging.SendButtonConfig;
import app.messaging.SendButtonState;
import app.messaging.SendContext;
import app.messaging.SendDispatcher;
import app.messaging.SendHandler;
import app.messaging.SendMetadataFactory;
import app.messaging.SendMetadataSource;
import app.messaging.SendOptions;
import app.messaging.SendPluginBuilder;
import app.messaging.SendTimeConfig;
import app.messaging.SessionDecorator;
import app.messaging.SessionStatePlugin;
import app.messaging.SessionStateSpec;
import app.messaging.ShortcutsConfig;
import app.messaging.SmartReplyPlugin;
import app.messaging.SmartReplySpec;
import app.messaging.StandardTextPlugins;
import app.messaging.StaticLazyInitializer;
import app.messaging.StaticValueInitializer;
import app.messaging.StickerCatalog;
import app.messaging.StickerConfig;
import app.messaging.StickerConfigBuilder;
import app.messaging.StickerDisclosure;
import app.messaging.StickerDownloader;
import app.messaging.StickerForwardAdapter;
import app.messaging.StickerGenerationController;
import app.messaging.StickerGenerationService;
import app.messaging.StickerImageLoader;
import app.messaging.StickerMessageSender;
import app.messaging.StickerPackProvider;
import app.messaging.StickerPickerListener;
import app.messaging.StickerRepository;
import app.messaging.StickerSdkConfig;
import app.messaging.StickerSdkConfigs;
import app.messaging.StickerSearch;
import app.messaging.StickerSearchController;
import app.messaging.StickerSearchProvider;
import app.messaging.StickerSendConfig;
import app.messaging.StickerSender;
import app.messaging.StickerSenderFactory;
import app.messaging.StickerShortcutPlugin;
import app.messaging.StickerShortcutSpec;
import app.messaging.StickerSuggestionProvider;
import app.messaging.StickerTab;
import app.messaging.StickerTabBuilder;
import app.messaging.StickerTabClickHandler;
import app.messaging.StickerUsageTracker;
import app.messaging.StickersPlugin;
import app.messaging.StickersRenderer;
import app.messaging.StickersSpec;
import app.messaging.StringTable;
import app.messaging.SuggestedExpressionsPlugin;
import app.messaging.SuggestedExpressionsRenderer;
import app.messaging.SuggestedExpressionsSpec;
import app.messaging.SuggestionsConfig;
import app.messaging.SuggestionsRepository;
import app.messaging.SurfaceHost;
import app.messaging.SurfaceTextObserver;
import app.messaging.SurfaceTracker;
import app.messaging.SurfaceTypePlugin;
import app.messaging.SurfaceTypeSpec;
import app.messaging.SynchronizedLazy;
import app.messaging.TabBuilderIconSetter;
import app.messaging.TabBuilderValueSetter;
import app.messaging.TabIcon;
import app.messaging.TabItemBuilder;
import app.messaging.TabSwitcher;
import app.messaging.TabSwitcherPlugin;
import app.messaging.TabSwitcherSpec;
import app.messaging.TabVisibilityState;
import app.messaging.TargetType;
import app.messaging.TextFocusListener;
import app.messaging.TextFormatter;
import app.messaging.TextForwardAdapter;
import app.messaging.TextInputConfig;
import app.messaging.TextInputLogger;
import app.messaging.TextInputPlugin;
import app.messaging.TextInputPluginSelector;
import app.messaging.TextInputSpec;
import app.messaging.TextInputTracker;
import app.messaging.TextLengthConfig;
import app.messaging.TextMessageSender;
import app.messaging.TextObserver;
import app.messaging.TextSenderProvider;
import app.messaging.ThemeConfig;
import app.messaging.ThreadCapabilitiesPlugin;
import app.messaging.ThreadCapabilitiesSpec;
import app.messaging.ThreadComposerConfigurationFactory;
import app.messaging.ThreadConfig;
import app.messaging.ThreadContextProvider;
import app.messaging.ThreadDelegate;
import app.messaging.ThreadFeatureChecker;
import app.messaging.ThreadFlagsConfig;
import app.messaging.ThreadKeyBindingPlugin;
import app.messaging.ThreadKeyBindingSpec;
import app.messaging.ThreadKeyHolder;
import app.messaging.ThreadKeyTextObserver;
import app.messaging.ThreadMessageSender;
import app.messaging.ThreadMetadataDecorator;
import app.messaging.ThreadObserver;
import app.messaging.ThreadObserverFactory;
import app.messaging.ThreadParticipantsPlugin;
import app.messaging.ThreadParticipantsSpec;
import app.messaging.ThreadPermissionPlugin;
import app.messaging.ThreadPermissionSpec;
import app.messaging.ThreadRestrictions;
import app.messaging.ThreadSenderProvider;
import app.messaging.ThreadSessionPlugin;
import app.messaging.ThreadSessionSpec;
import app.messaging.ThreadSettingsHelper;
import app.messaging.ThreadTypeHelper;
import app.messaging.ThreadUpdatesPlugin;
import app.messaging.ThreadUpdatesSpec;
import app.messaging.ThreadViewEnvironment;
import app.messaging.Tracer;
import app.messaging.TypingConfig;
import app.messaging.TypingIndicatorPlugin;
import app.messaging.TypingIndicatorSpec;
import app.messaging.UiHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.UploadLogger;
import app.messaging.UploadPlugin;
import app.messaging.UploadSpec;
import app.messaging.UserFlowPlugin;
import app.messaging.UserFlowSpec;
import app.messaging.UserScopedInjection;
import app.messaging.UserScopedProvider;
import app.messaging.ValuePair;
import app.messaging.VideoForwardAdapter;
import app.messaging.VideoMessageSender;
import app.messaging.VideoSenderFactory;
import app.messaging.VoiceConfig;
import app.messaging.WorkAccounts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.litho.LithoView;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.composer.stax.theme.model.MigComposerColorTheme;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaginginblue.mtv.threadview.initparams.MibThreadInitParamsMetadata;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.aibot.initparams.AiComposerPreviewMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLoadPreviewParamsMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activation.initparams.MessagePostAuthorItemInitMetadata;
import com.facebook.xapp.messaging.composer.avatar.composertab.event.ActivateAvatarSticker;
import com.facebook.xapp.messaging.composer.broadcast.sdk.sender.sticker.SdkStickerMessageSendBinder;
import com.facebook.xapp.messaging.composer.camera.event.ActivateCameraEvent;
import com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji;
import com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.composer.profile.initparams.ProfileDirectorySummaryInitMetadata;
import com.facebook.xapp.messaging.composer.search.event.ActivateSearchEvent;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested;
import com.facebook.xapp.messaging.feature.profiledirectory.model.ProfileDirectorySummary;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerActivateGifEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerInitialTextMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract base for composer configuration. Subclass behaviour enters in two ways: through the
 * overridable hooks that return defaults here, and through instanceof checks on
 * ThreadComposerConfigurationFactory and InboxComposerConfigurationFactory inside
 * createComposerStateConfig, getQuickActions, getStateObserver, addPlugins, getCapabilities,
 * getRenderer and getInsetsConfig.
 */
public abstract class BaseXappComposerConfigurationFactory implements ComposerConfigurationFactory {
    /**
     * Holds the five video editor features CROP, DOODLE, MUTE, STICKER and TEXT. The static
     * initializer builds the set once, and since it is an ImmutableSet, callers cannot add or
     * remove features.
     */
    public static final ImmutableSet VIDEO_EDITOR_FEATURES;
    public final Context context;
    public final ThreadViewEnvironment viewEnvironment;
    public final ComposerController composerController;
    public final LithoView lithoView;
    public final MailboxThreadSourceKey threadSourceKey;
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final FrameLayout container;
    public final MessageSendCallback messageSendCallback;
    public final HeterogeneousMap initParams;
    public final InjectionContext injectionContext;
    public final String threadSessionId;
    public final ComposerListener composerListener;
    public final SendDispatcher sendDispatcher;
    public final ComposerStateStore composerStateStore;
    public final Bundle savedState;
    public final ComposerHostCallbacks hostCallbacks;
    public final KeyboardStateProvider keyboardState;
    public final ComposerTextListener textListener;
    public final LazyValue lazyInputState;
    public final LazyValue lazyInputActions;
    public final FbUserSession accountSession;
    public final ServiceLocator7 nuxManagerLazy;
    /**
     * Copied from threadSourceKey in the constructor. Nearly every branch in this class tests this
     * key (group, one-to-one, tincan, marketplace, phone number, channel and so on), so plugins,
     * layout configs and renderers all follow from its kind.
     */
    public final ThreadKey threadKey;
    public final LazyValue actionMenuControllerLazy;
    public final LazyValue composerClickActionLazy;
    /**
     * Refers to the same object as accountSession. The sticker, AI-sticker and generated-sticker
     * code uses this name, while most plugins are given userSession instead.
     */
    public final FbUserSession messagingSession;
    public final ServiceLocator7 mobileConfigLazy;
    public final ServiceLocator7 configContextLazy;
    public final ServiceLocator7 extensionLazy;
    public final ServiceLocator7 threadTypeHelperLazy;
    public final ServiceLocator7 threadFeatureCheckerLazy;
    public final ServiceLocator7 appStateLazy;
    public final ServiceLocator7 stickerStoreLazy;
    public final ServiceLocator7 aiBotEligibilityLazy;
    public final SendButtonConfig defaultSendButtonConfig;
    public final ComposerAnimationConfig defaultAnimationConfig;
    public final ComposerActionHandler defaultActionHandler;
    public final ComposerActionFilter defaultActionFilter;
    /**
     * Always true in this class. It is passed to QuickReplyProvider whenever addPlugins builds a
     * quick-reply plugin.
     */
    public final boolean quickActionsEnabled;
    public final ServiceLocator7 iconProviderLazy;
    public final ServiceLocator7 composerPrefsLazy;
    public final ServiceLocator7 composerEligibilityLazy;
    public final ServiceLocator7 composerModeLazy;
    public final ServiceLocator7 profileDirectoryLazy;
    public final ServiceLocator7 expressionConfigLazy;
    public final ServiceLocator7 suggestionsRepositoryLazy;
    public final ServiceLocator7 promptsLazy;
    public final ServiceLocator7 uiExecutorLazy;
    public final ServiceLocator7 backgroundExecutorLazy;
    /**
     * Built eagerly in the constructor from the context's content resolver, the resolved
     * background executor and the negated AI-composer check. It is the only resolver created
     * outside a lazy holder.
     */
    public final MediaResolver mediaResolver;
    public final ServiceLocator7 mediaLazy;
    public final LazyValue likeEmojiLazy;
    public final LazyValue sendContextLazy;
    public final ServiceLocator7 accessibilityLazy;
    public final LazyValue tooltipLazy;
    public final ServiceLocator7 sdkStickerConfigLazy;
    public final ServiceLocator7 aiBotConfigLazy;
    public final ServiceLocator7 stickerGenerationLazy;
    public final ServiceLocator7 disclosureConfigLazy;
    public final ServiceLocator7 themeResolverLazy;
    public final ServiceLocator7 favoritesLazy;
    public final ServiceLocator7 contentSearchConfigLazy;
    public final ServiceLocator7 draftLazy;
    public final ServiceLocator7 mentionsLazy;
    /**
     * A DefaultSurfaceHost wrapping this factory. The same instance goes to the text observers,
     * the audio clip, reply and mentions plugins, and the SurfaceTracker used by the capability
     * plugin.
     */
    public final SurfaceHost surfaceHost;
    public final ServiceLocator7 linkPreviewLazy;
    public final TextInputLogger textInputLogger;
    public final TextInputTracker textInputTracker;
    public final LazyValue emojiPickerLazy;
    public final LazyValue dispatcherLazy;
    /**
     * One emitter per factory, created with argument 0. The same instance is handed to the gif,
     * stickers, sticker-shortcut, gallery, tab-switcher and suggested-expressions plugins, and to
     * the expression panel and expression renderers, so all of them hold one shared emitter.
     */
    public final ComposerEventEmitter eventEmitter;
    public final LazyValue mediaPickerControllerLazy;
    public final LazyValue galleryPermissionLazy;
    public final LazyValue galleryLauncherLazy;
    public final ServiceLocator7 stickerSendConfigLazy;
    public final ComposerCapabilityChecker capabilityChecker;
    public final ServiceLocator7 replyHelperLazy;
    public final ServiceLocator7 sendMetadataFactoryLazy;
    public final ServiceLocator7 blueServiceLazy;
    public final ServiceLocator7 reactionsLazy;
    /**
     * MESSENGER_TINCAN for tincan thread keys and MESSENGER otherwise. It is passed to the
     * stickers plugin and to the StickerSender built in getRenderer.
     */
    public final ProductSurface productSurface;
    /**
     * Result of ComposerThemeResolver.resolveVariant for the tincan flag. It is computed once
     * during construction, so the theme resolver is resolved as soon as the factory exists.
     */
    public final Integer layoutVariant;
    public final ServiceLocator7 threadThemeLazy;
    public final ServiceLocator7 composerLoggerLazy;
    /**
     * textScale is fixed at 1.0F and imeOptions at 1073741830. Both are handed unchanged to
     * ComposerRootRenderer, and no shown method changes them.
     */
    public final float textScale;
    public final int imeOptions;
    public final AnchorProvider anchorProvider;
    public final ServiceLocator7 audioPlayerLazy;
    public final ServiceLocator7 fragmentRegistryLazy;
    public final LazyValue expressionSourceLazy;
    public final LazyValue keyboardHeightLazy;
    public final LazyValue audioRecorderLazy;
    public final LazyValue voiceLazy;
    public final LazyValue colorThemeLazy;
    public final LazyValue composerThemeLazy;
    public final LazyValue likeColorLazy;
    public final LazyValue pluginFactoryLazy;
    /**
     * True for group threads, and for one-to-one threads only when flag 36313849711893687L is on;
     * false for every other thread kind. It gates the suggested tab in buildExpressionTabs,
     * usesSuggestedEmojiTab, the suggested-expressions plugin and the
     * SuggestedExpressionsRenderer, and is passed into the stickers plugin and AiStickersRenderer.
     */
    public final boolean suggestedTabEnabled;
    public final LazyValue suggestedTabStateLazy;
    public final boolean isOneToOneThread;
    /**
     * addPlugins builds the prompt-suggestions plugin when either this or isOneToOneThread is
     * true. For a one-to-one thread, this field's value therefore does not matter.
     */
    public final boolean promptSuggestionsEnabled;
    public final LazyValue generatedStickerStateLazy;
    public final LazyValue stickerTabStateLazy;
    public final LazyValue gifTabStateLazy;
    public final ComposerButtonsConfig defaultButtonsConfig;
    public final ComposerButtonsConfig secondaryButtonsConfig;
    /**
     * compactMode and compactLayout take the same value from ComposerModeResolver.isCompactMode.
     * compactMode feeds the plugins (text input, gif, stickers, gallery, analytics). compactLayout
     * feeds the expression panel, panel renderer and root renderer.
     */
    public final boolean compactMode;
    public final boolean compactLayout;
    public final ComposerInsets composerInsets;
    public final boolean inlineExpressionsEnabled;
    public final LazyValue composerRendererLazy;
    public final ServiceLocator7 threadStateLazy;
    public final LazyValue sendButtonStateLazy;
    /**
     * True for group and one-to-one threads. isAiStickersEnabled returns it, so an override of
     * that method changes the sticker layout config, the stickers tab event and whether
     * getRenderer builds an AiStickersRenderer.
     */
    public final boolean aiStickersEnabled;
    public final int composerStyleAttr;
    public final LazyValue tabVisibilityLazy;
    public final ComposerVisibilityCallbacks visibilityCallbacks;
    public final LazyValue imagePickerConfigLazy;
    public final boolean textInputEnabled;
    public final ServiceLocator7 hdMediaLazy;
    /**
     * Three selectors fixed at construction. The text-input selector gets the AI prompt functions,
     * no functions or the standard ones. The expression selector always gets AiPromptPlugins. The
     * AI selector gets AiPromptPlugins or nothing.
     */
    public final PluginSelector textInputPlugins;
    public final PluginSelector expressionPlugins;
    public final PluginSelector aiPlugins;
    /**
     * Always ExpressionProvider.EMPTY in this class. getExpressionProvider returns it, and
     * addPlugins passes it to the stickers plugin alongside the AI-sticker and suggestion
     * providers.
     */
    public final ExpressionProvider expressionProvider;
    public final MetadataSource metadataSource;

    static {
        ImmutableSet features = ImmutableSet.of(MediaEditorFeature.VIDEO_EDITOR_CROP,
                MediaEditorFeature.VIDEO_EDITOR_DOODLE, MediaEditorFeature.VIDEO_EDITOR_MUTE,
                MediaEditorFeature.VIDEO_EDITOR_STICKER, MediaEditorFeature.VIDEO_EDITOR_TEXT);
        VIDEO_EDITOR_FEATURES = features;
    }

    /**
     * Stores the twenty-two arguments, then fills every remaining final field. Most services stay
     * behind lazy handles, but some are resolved during construction: the background executor (for
     * mediaResolver), the theme resolver (for layoutVariant), the thread-type helper, the AI-bot
     * config, the composer-mode resolver and the send-metadata factory, plus mobile-config reads
     * for the thread flags. isAiComposerEnabled and disablesTextPlugins are overridable and are
     * called here. A subclass override therefore runs before the subclass's own field initializers
     * and constructor body.
     */
    public BaseXappComposerConfigurationFactory(Context context, Bundle savedState, FrameLayout container,
            Fragment fragment, FbUserSession userSession, FbUserSession accountSession,
            InjectionContext injectionContext, ThreadViewEnvironment viewEnvironment, LithoView lithoView,
            ComposerListener composerListener, ComposerController composerController, SendDispatcher sendDispatcher,
            MessageSendCallback messageSendCallback, KeyboardStateProvider keyboardState,
            ComposerTextListener textListener, ComposerStateStore composerStateStore,
            ComposerHostCallbacks hostCallbacks, HeterogeneousMap initParams, MailboxThreadSourceKey threadSourceKey,
            String threadSessionId, LazyValue lazyInputState, LazyValue lazyInputActions) {
        this.context = context;
        this.viewEnvironment = viewEnvironment;
        this.composerController = composerController;
        this.lithoView = lithoView;
        this.threadSourceKey = threadSourceKey;
        this.userSession = userSession;
        this.fragment = fragment;
        this.container = container;
        this.messageSendCallback = messageSendCallback;
        this.initParams = initParams;
        this.injectionContext = injectionContext;
        this.threadSessionId = threadSessionId;
        this.composerListener = composerListener;
        this.sendDispatcher = sendDispatcher;
        this.composerStateStore = composerStateStore;
        this.savedState = savedState;
        this.hostCallbacks = hostCallbacks;
        this.keyboardState = keyboardState;
        this.textListener = textListener;
        this.lazyInputState = lazyInputState;
        this.lazyInputActions = lazyInputActions;
        this.accountSession = accountSession;
        // AppInjection, ScopedInjection and UserScopedInjection each return a ServiceLocator7
        // handle for a numeric key. Later code reads these handles through ServiceLocator7.get or
        // the handle's provider.get(). The user-scoped handles in this constructor are bound to
        // userSession, not accountSession.
        nuxManagerLazy = AppInjection.lazyInstance(82511);
        // threadKey must be assigned before everything below that reads it: isAiComposerEnabled,
        // the tincan, group and one-to-one tests, and the flag fields suggestedTabEnabled,
        // isOneToOneThread, promptSuggestionsEnabled and aiStickersEnabled.
        threadKey = threadSourceKey.threadKey;
        Integer lazyMode = IntConstants.LAZY_NONE;
        // Each lazyOf call pairs this factory with a case number and the LAZY_NONE mode stored in
        // lazyMode. The constructor never calls getValue() on any of them. They are first read
        // from getters and from addLayoutConfigs, addPlugins and getRenderer, after every field
        // has been assigned.
        actionMenuControllerLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 35);
        composerClickActionLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 13);
        // messagingSession is an alias for accountSession, not for userSession, so code that uses
        // messagingSession works with the account session passed in.
        messagingSession = accountSession;
        mobileConfigLazy = AppInjection.lazyInstance(131172);
        configContextLazy = AppInjection.lazyInstance(131170);
        extensionLazy = ScopedInjection.lazyInstance(229410);
        threadTypeHelperLazy = AppInjection.lazyInstance(82508);
        // Unlike the neighbouring handles, this one comes from
        // ComposerHelpers.lazyThreadFeatureChecker(). getThreadFeatureChecker reads it through
        // provider.get() on each call.
        threadFeatureCheckerLazy = ComposerHelpers.lazyThreadFeatureChecker();
        appStateLazy = AppInjection.lazyInstance(82299);
        stickerStoreLazy = AppInjection.lazyInstance(82395);
        aiBotEligibilityLazy = AppInjection.lazyInstance(65554);
        // These four defaults are exactly what the base getSendButtonConfig, getAnimationConfig,
        // getActionHandler and getActionFilter return. A subclass replaces them by overriding the
        // getters, since the fields are final.
        defaultSendButtonConfig = DefaultSendButtonConfig.INSTANCE;
        defaultAnimationConfig = DefaultComposerAnimationConfig.INSTANCE;
        defaultActionHandler = ComposerActionDefaults.DEFAULT_HANDLER;
        defaultActionFilter = ComposerActionDefaults.DEFAULT_FILTER;
        quickActionsEnabled = true;
        iconProviderLazy = AppInjection.lazyInstance(82375);
        composerPrefsLazy = AppInjection.lazyInstance(82100);
        composerEligibilityLazy = AppInjection.lazyInstance(81986);
        composerModeLazy = ScopedInjection.lazyInstance(82054);
        profileDirectoryLazy = AppInjection.lazyInstance(82195);
        // Scoped to userSession. The static getExpressionConfig reads it through provider.get(),
        // and it is consulted in tab building, plugin building and nearly every renderer.
        expressionConfigLazy = UserScopedInjection.lazyInstance(userSession, 82028);
        suggestionsRepositoryLazy = ScopedInjection.lazyInstance(147550);
        promptsLazy = UserScopedInjection.lazyInstance(userSession, 82193);
        uiExecutorLazy = AppInjection.lazyInstance(16448);
        backgroundExecutorLazy = AppInjection.lazyInstance(16408);
        // mediaResolver needs a resolved background executor, so backgroundExecutorLazy must be
        // assigned first. The executor is resolved here with ServiceLocator7.get, rather than left
        // lazy.
        ContentResolver contentResolver = context.getContentResolver();
        ListeningExecutor backgroundExecutor = (ListeningExecutor) ServiceLocator7.get(backgroundExecutorLazy);
        // isAiComposerEnabled reads composerEligibilityLazy, userSession and threadKey, all
        // assigned above. Moving this call earlier would hand the eligibility check null fields.
        boolean aiComposerDisabled = !isAiComposerEnabled();
        mediaResolver = new MediaResolver(contentResolver, backgroundExecutor, aiComposerDisabled);
        mediaLazy = AppInjection.lazyInstance(83368);
        likeEmojiLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 14);
        sendContextLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 32);
        accessibilityLazy = ScopedInjection.lazyInstance(65693);
        // Built with Lazies.create and a StaticLazyInitializer rather than through
        // ComposerLazyFactory.lazyOf. No shown method reads tooltipLazy.
        tooltipLazy = Lazies.create(lazyMode, new StaticLazyInitializer(1));
        sdkStickerConfigLazy = ScopedInjection.lazyInstance(114701);
        aiBotConfigLazy = ScopedInjection.lazyInstance(83069);
        stickerGenerationLazy = ScopedInjection.lazyInstance(82108);
        disclosureConfigLazy = AppInjection.lazyInstance(83067);
        themeResolverLazy = ScopedInjection.lazyInstance(82008);
        favoritesLazy = ScopedInjection.lazyInstance(82166);
        contentSearchConfigLazy = ScopedInjection.lazyInstance(82183);
        draftLazy = ScopedInjection.lazyInstance(82011);
        mentionsLazy = ScopedInjection.lazyInstance(82101);
        // Passes this partly built factory to DefaultSurfaceHost. The host is then shared by text
        // observers, plugins and the surface tracker.
        surfaceHost = new DefaultSurfaceHost(this);
        linkPreviewLazy = AppInjection.lazyInstance(83033);
        // The logger is tagged "ComposerTextInput" and wrapped by the tracker. The logger alone is
        // passed on to ComposerRootRenderer in getRenderer.
        textInputLogger = new TextInputLogger(viewEnvironment, "ComposerTextInput");
        textInputTracker = new TextInputTracker(textInputLogger);
        emojiPickerLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 22);
        dispatcherLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 12);
        eventEmitter = new ComposerEventEmitter(0);
        mediaPickerControllerLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 25);
        galleryPermissionLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 15);
        // Built with a FactoryInitializer (case 35) instead of lazyOf. addPlugins reads it when it
        // builds the gallery plugin.
        galleryLauncherLazy = Lazies.create(lazyMode, new FactoryInitializer(this, 35));
        stickerSendConfigLazy = ScopedInjection.lazyInstance(147506);
        // Created per factory from userSession and context. The capability plugin and the AI
        // imagine availability check both use this same checker.
        capabilityChecker = new ComposerCapabilityChecker(userSession, context);
        replyHelperLazy = ScopedInjection.lazyInstance(82167);
        sendMetadataFactoryLazy = ScopedInjection.lazyInstance(82052);
        blueServiceLazy = ScopedInjection.lazyInstance(229526);
        reactionsLazy = UserScopedInjection.lazyInstance(userSession, 114835);
        // Example: a tincan key gives productSurface MESSENGER_TINCAN, and the same boolean
        // selects the theme variant on the next lines.
        boolean tincan = threadKey.isTincan();
        productSurface = tincan ? ProductSurface.MESSENGER_TINCAN : ProductSurface.MESSENGER;
        // Resolves the theme resolver immediately and stores its variant for the tincan flag.
        // Changing the tincan test therefore also changes layoutVariant.
        layoutVariant = ((ComposerThemeResolver) ServiceLocator7.get(themeResolverLazy)).resolveVariant(tincan);
        threadThemeLazy = UserScopedInjection.lazyInstance(userSession, 115458);
        composerLoggerLazy = ScopedInjection.lazyInstance(65675);
        textScale = 1.0F;
        imeOptions = 1073741830;
        anchorProvider = new EnvironmentAnchorProvider(viewEnvironment);
        audioPlayerLazy = ScopedInjection.lazyInstance(81987);
        fragmentRegistryLazy = AppInjection.lazyInstance(82147);
        expressionSourceLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 20);
        keyboardHeightLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 21);
        audioRecorderLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 10);
        voiceLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 16);
        colorThemeLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 24);
        composerThemeLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 18);
        likeColorLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 3);
        pluginFactoryLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 11);
        // Resolves the thread-type helper and makes sure its dependency is loaded before the group
        // and one-to-one tests below. shouldShowAiSuggestions repeats the same sequence.
        ServiceLocator7.ensureLoaded(((ThreadTypeHelper) ServiceLocator7.get(threadTypeHelperLazy)).dependency);
        boolean group = threadKey.isGroup();
        // Java precedence makes this group || (oneToOne && flag). Example: a group key gives true
        // without reading the flag. A one-to-one key gives the value of 36313849711893687L. A key
        // that is neither, such as a page thread, gives false.
        suggestedTabEnabled = group
                || threadKey.isOneToOne() && KotlinHelpers.isEnabled(getMobileConfig(), 36313849711893687L);
        // The suggested-tab state and, further down, the tab visibility are each wrapped in a
        // SynchronizedLazy around a ComposerLazyFactory (cases 33 and 31), unlike the lazyOf
        // values above.
        ComposerLazyFactory suggestedTabStateFactory = new ComposerLazyFactory(this, 33);
        suggestedTabStateLazy = new SynchronizedLazy(suggestedTabStateFactory);
        ServiceLocator7.ensureLoaded(aiBotConfigLazy);
        // The field and the local oneToOne hold the same value. The local feeds aiStickersEnabled
        // below, and the field is read in addPlugins for prompt suggestions.
        boolean oneToOne = isOneToOneThread = threadKey.isOneToOne();
        ServiceLocator7.get(aiBotConfigLazy);
        MobileConfig defaultConfig = MobileConfigs.defaultConfig();
        // Page and marketplace threads get true. Other community or announcement threads follow
        // flag 36316061611993269L in the default config. All remaining threads get false. Example:
        // a plain group thread gives false, while a marketplace thread gives true without any flag
        // read.
        promptSuggestionsEnabled = !threadKey.isPageThread() && !threadKey.isMarketplace()
                ? threadKey.isCommunityOrAnnouncement() ? KotlinHelpers.isEnabled(defaultConfig, 36316061611993269L) : false
                : true;
        generatedStickerStateLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 27);
        stickerTabStateLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 19);
        gifTabStateLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 26);
        defaultButtonsConfig = DefaultComposerButtons.INSTANCE;
        // The secondary buttons share the default buttons object. getSecondaryButtonsConfig and
        // getComposerButtonsConfig therefore return the same instance unless overridden.
        secondaryButtonsConfig = defaultButtonsConfig;
        // Resolves the composer-mode service immediately and asks it with context and initParams.
        // The same result is stored in both compact fields.
        compactLayout = compactMode = ((ComposerModeResolver) ServiceLocator7.get(composerModeLazy))
                .isCompactMode(context, initParams);
        // A fixed zero inset is handed to createExpressionPanelRenderer and to
        // ExpressionPanelRenderer in getRenderer.
        composerInsets = new FixedComposerInsets(0, 0);
        inlineExpressionsEnabled = true;
        composerRendererLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 17);
        threadStateLazy = ScopedInjection.lazyInstance(82110);
        sendButtonStateLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 34);
        // Example: a group or one-to-one key gives true. A channel, page or phone-number key that
        // is neither gives false, so no AiStickersRenderer is built for it.
        aiStickersEnabled = group || oneToOne;
        // A theme attribute resource, passed as styleAttr to ExpressionPanelRenderer,
        // MediaSearchRenderer and SuggestedExpressionsRenderer.
        composerStyleAttr = R.attr.attr_0x7f040b83;
        ComposerLazyFactory tabVisibilityFactory = new ComposerLazyFactory(this, 31);
        tabVisibilityLazy = new SynchronizedLazy(tabVisibilityFactory);
        // The shown and hidden callbacks are FactoryCallback instances on this factory with cases
        // 54 and 55, bundled into one ComposerVisibilityCallbacks object.
        FactoryCallback onShown = new FactoryCallback(this, 54);
        FactoryCallback onHidden = new FactoryCallback(this, 55);
        visibilityCallbacks = new ComposerVisibilityCallbacks(onShown, onHidden);
        imagePickerConfigLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 23);
        textInputEnabled = true;
        hdMediaLazy = AppInjection.lazyInstance(82362);
        Function1[] textInputFunctions;
        Function1 textInputFunction;
        // Three outcomes, checked in order. AI composer enabled with flag 36318380894598235L off
        // gives [AiPromptPlugins]. Otherwise, disablesTextPlugins() true gives an empty array.
        // Otherwise the result is [StandardTextPlugins]. Example: AI composer on and that flag on
        // falls through to the other two branches.
        if (isAiComposerEnabled()
                && !KotlinHelpers.isEnabled(ServiceLocator7.unsafeConfigOf(composerEligibilityLazy), 36318380894598235L)) {
            textInputFunctions = new Function1[1];
            textInputFunction = AiPromptPlugins.INSTANCE;
            textInputFunctions[0] = textInputFunction;
        } else if (disablesTextPlugins()) {
            textInputFunctions = new Function1[0];
        } else {
            textInputFunctions = new Function1[1];
            textInputFunction = StandardTextPlugins.INSTANCE;
            textInputFunctions[0] = textInputFunction;
        }
        textInputPlugins = new TextInputPluginSelector(textInputFunctions);
        // The expression selector always holds AiPromptPlugins, whatever the AI-composer state.
        // The same function object is then reused for the AI selector.
        Function1[] expressionFunctions = new Function1[1];
        Function1 aiPromptFunction = expressionFunctions[0] = AiPromptPlugins.INSTANCE;
        expressionPlugins = new ExpressionPluginSelector(expressionFunctions);
        Function1[] aiFunctions;
        // isAiComposerEnabled is asked again here rather than cached. The AI selector gets the AI
        // prompt function only when eligibility says so at this point.
        if (isAiComposerEnabled()) {
            aiFunctions = new Function1[]{aiPromptFunction};
        } else {
            aiFunctions = new Function1[0];
        }
        // The selector receives a copy of the array, so it never shares the array object built
        // above.
        Function1[] aiFunctionsCopy = Arrays.copyOf(aiFunctions, aiFunctions.length);
        aiPlugins = new AiPluginSelector(aiFunctionsCopy);
        expressionProvider = ExpressionProvider.EMPTY;
        // Resolves the send-metadata factory immediately. createMessageSender and
        // createBroadcastSender call SendMetadataFactory.create again instead of reusing this
        // field.
        metadataSource = SendMetadataFactory.create((SendMetadataFactory) ServiceLocator7.get(sendMetadataFactoryLazy));
    }

    /**
     * Static so that static helpers and instance methods share one access path. The config is
     * fetched through the handle's provider on every call, never cached in a field.
     */
    public static final ExpressionConfig getExpressionConfig(BaseXappComposerConfigurationFactory factory) {
        return (ExpressionConfig) factory.expressionConfigLazy.provider.get();
    }

    /**
     * Builds its own metadata source from the send-metadata factory, wraps it with the context in
     * a BroadcastContext, and constructs the sender with the factory's session, dispatcher, send
     * context, initParams and the caller's decorators. createMessageSender calls it with its
     * decorator list and places the result in the delegate slot after the video sender.
     */
    public static final BroadcastMessageSender createBroadcastSender(BaseXappComposerConfigurationFactory factory,
            List decorators) {
        SendMetadataFactory metadataFactory = (SendMetadataFactory) ServiceLocator7.get(factory.sendMetadataFactoryLazy);
        FbUserSession session = factory.userSession;
        HeterogeneousMap initParams = factory.initParams;
        SendMetadataSource metadataSource = SendMetadataFactory.create(metadataFactory);
        Context context = factory.context;
        BroadcastContext broadcastContext = new BroadcastContext(context, metadataSource);
        // The provider instance is fetched only to make sure its dependency is loaded before the
        // sender is constructed. The sender itself is created with new, not by the provider.
        BroadcastSenderProvider senderProvider = (BroadcastSenderProvider) Injection.getInstance(83073);
        SendDispatcher dispatcher = factory.sendDispatcher;
        SendContext sendContext = factory.getSendContext();
        ServiceLocator7.ensureLoaded(senderProvider.dependency);
        return new BroadcastMessageSender(context, session, dispatcher, broadcastContext, sendContext, initParams,
                decorators);
    }

    /**
     * Casts whatever the lazy holds to ComposerDispatcher. addPlugins and getRenderer call it with
     * dispatcherLazy for the text input, prompt, quick-reply, suggestions, mentions and AI-bot
     * plugins.
     */
    public static ComposerDispatcher getDispatcher(LazyValue lazy) {
        return (ComposerDispatcher) lazy.getValue();
    }

    /**
     * Chooses the sticker search source. AiStickerSource is used when the thread is one-to-one and
     * getSearchService() is null, or when config flag 72339953777906060L is off.
     * RemoteExpressionSource with "KEYWORD_SEARCH" on the UI executor is used otherwise.
     * getSearchService() returns null in this class, so a one-to-one thread here always gets
     * AiStickerSource.
     */
    private final ExpressionSource createStickerSearchSource(StickerImageLoader imageLoader) {
        boolean oneToOne = threadKey.isOneToOne();
        Object source;
        // Precedence is (oneToOne && search == null) || !flag. Example: a group thread with the
        // flag on takes the remote branch and passes a null search service. A group thread with
        // the flag off takes the AI branch.
        if (oneToOne && getSearchService() == null || !KotlinHelpers.isEnabled(getConfigContext(), 72339953777906060L)) {
            Context environmentContext = viewEnvironment.context;
            FbUserSession session = messagingSession;
            // Arguments fixed here: no mime type or tag, count 1 and 74L, false, the one-to-one
            // flag, then false. getRenderer builds a second AiStickerSource with different fixed
            // values for generated stickers.
            source = new AiStickerSource(environmentContext, session, imageLoader, null, null, null, null, 1, 74L, false,
                    oneToOne, false);
        } else {
            ExecutorService executor = (ExecutorService) ServiceLocator7.get(uiExecutorLazy);
            FbUserSession session = messagingSession;
            SearchService searchService = getSearchService();
            source = new RemoteExpressionSource(session, searchService, "KEYWORD_SEARCH", null, null, executor,
                    oneToOne);
        }
        return (ExpressionSource) source;
    }

    /**
     * Resolves the NUX manager and shows the GIF NUX for the fragment's view lifecycle owner and
     * userSession. The caller supplies onShown, which is passed through unchanged.
     */
    public static final void showGifNux(Context context, BaseXappComposerConfigurationFactory factory,
            Function0 onShown) {
        NuxManager nuxManager = (NuxManager) ServiceLocator7.get(factory.nuxManagerLazy);
        FbUserSession session = factory.userSession;
        Integer nux = IntConstants.NUX_GIF;
        NuxManager.showNux(context, factory.fragment.getViewLifecycleOwner(), session, nuxManager, nux, onShown);
    }

    /**
     * A group thread always gives true. A one-to-one thread needs both 36313849711893687L and
     * 36316503994673771L. Any other kind gives false. The first flag is the one behind
     * suggestedTabEnabled, so for one-to-one threads a true result implies the suggested tab is
     * enabled too.
     */
    public static final boolean shouldShowAiSuggestions(BaseXappComposerConfigurationFactory factory) {
        ThreadTypeHelper typeHelper = (ThreadTypeHelper) ServiceLocator7.get(factory.threadTypeHelperLazy);
        ThreadKey threadKey = factory.threadKey;
        ServiceLocator7.ensureLoaded(typeHelper.dependency);
        return threadKey.isGroup() || threadKey.isOneToOne()
                && KotlinHelpers.isEnabled(factory.getMobileConfig(), 36313849711893687L)
                && KotlinHelpers.isEnabled(factory.getMobileConfig(), 36316503994673771L);
    }

    /**
     * True only when the thread is not a phone-number thread, flag 72341173549014895L is on in the
     * content-search config, and then either MobileConfigUnsafeContext is unavailable or default
     * flag 36320416712376072L is off. Example: a group thread with the first flag on and the
     * second flag on returns false.
     */
    public static final boolean isContentSearchEnabled(BaseXappComposerConfigurationFactory factory) {
        if (!factory.threadKey.isPhoneNumber()
                && KotlinHelpers.isEnabled(ServiceLocator7.getMobileConfig(factory.contentSearchConfigLazy), 72341173549014895L)) {
            getExpressionConfig(factory);
            if (!MobileConfigUnsafeContext.isAvailable()
                    || !KotlinHelpers.isEnabled(MobileConfigs.defaultConfig(), 36320416712376072L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the suggested tab is enabled, content search is off, and the thread is one-to-one
     * or group. buildExpressionTabs uses it to decide which of the two emoji positions gets the
     * emoji item.
     */
    public static final boolean usesSuggestedEmojiTab(BaseXappComposerConfigurationFactory factory) {
        if (factory.suggestedTabEnabled && !isContentSearchEnabled(factory)) {
            ThreadKey threadKey = factory.threadKey;
            if (threadKey.isOneToOne() || threadKey.isGroup()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Group threads always qualify. One-to-one threads qualify only with flag 36313849715039428L,
     * a different flag from suggestedTabEnabled. It selects the AI sticker provider in addPlugins
     * and the AI search source in getRenderer.
     */
    public static final boolean isAiStickersThread(BaseXappComposerConfigurationFactory factory) {
        ThreadKey threadKey = factory.threadKey;
        return threadKey.isGroup()
                || threadKey.isOneToOne() && KotlinHelpers.isEnabled(factory.getMobileConfig(), 36313849715039428L);
    }

    /**
     * Resolved through the handle's provider on each call. The tab, layout, plugin and renderer
     * code calls it repeatedly instead of holding the result.
     */
    public final IconProvider getIconProvider() {
        return (IconProvider) iconProviderLazy.provider.get();
    }

    public final ThreadFeatureChecker getThreadFeatureChecker() {
        return (ThreadFeatureChecker) threadFeatureCheckerLazy.provider.get();
    }

    /**
     * Reads colorThemeLazy, which is separate from the composerThemeLazy read by getComposerTheme.
     * addPlugins takes only the background colour from this one, and takes the text and
     * quick-reply colours from the composer theme.
     */
    public final MigComposerColorTheme getColorTheme() {
        return (MigComposerColorTheme) colorThemeLazy.getValue();
    }

    @NeverInline
    public final MobileConfigContext getConfigContext() {
        return (MobileConfigContext) ServiceLocator7.get(configContextLazy);
    }

    public final MobileConfig getMobileConfig() {
        return (MobileConfig) mobileConfigLazy.provider.get();
    }

    /**
     * Collects theme palette, icon ids, expression config, the override colour and three callbacks
     * (the composer click action, a FactoryAction case 1 and a FactoryFunction case 20) into one
     * ExpressionPanelHostRenderer. The caller provides the insets and the expression renderers it
     * hosts. getRenderer calls this last, with the non-null renderers it built. The value 393216
     * is passed unchanged.
     */
    public ExpressionPanelHostRenderer createExpressionPanelRenderer(ComposerInsets insets, List renderers) {
        FbUserSession session = userSession;
        ThreadViewEnvironment environment = viewEnvironment;
        ColorPalette palette = getComposerTheme().palette;
        FrameLayout container = this.container;
        Fragment fragment = this.fragment;
        int searchIcon = getIconProvider().getIcon(IconType.MAGNIFYING_GLASS);
        int marketplaceIcon = getIconProvider().getIcon(IconType.MARKETPLACE);
        ExpressionConfig expressionConfig = getExpressionConfig(this);
        ComposerEventEmitter emitter = eventEmitter;
        boolean compact = compactLayout;
        ComposerHostCallbacks callbacks = hostCallbacks;
        Integer overrideColor = getOverrideColor();
        Function0 clickAction = (Function0) composerClickActionLazy.getValue();
        FactoryAction action = new FactoryAction(this, 1);
        Integer searchIconBoxed = searchIcon;
        Integer marketplaceIconBoxed = marketplaceIcon;
        FactoryFunction function = new FactoryFunction(this, 20);
        return new ExpressionPanelHostRenderer(container, fragment, session, environment, palette, insets, emitter,
                expressionConfig, callbacks, searchIconBoxed, marketplaceIconBoxed, overrideColor, renderers,
                clickAction, action, function, 393216, compact);
    }

    public PluginSelector getTextInputPlugins() {
        return textInputPlugins;
    }

    /**
     * Calls getValue() on every request. One createMessageSender call asks six times: once for
     * each of the text, sticker, photo, video and media senders, and once inside
     * createBroadcastSender.
     */
    public final SendContext getSendContext() {
        Object value = sendContextLazy.getValue();
        return (SendContext) value;
    }

    public ComposerTheme getComposerTheme() {
        return (ComposerTheme) composerThemeLazy.getValue();
    }

    public final ComposerLogger getComposerLogger() {
        return (ComposerLogger) composerLoggerLazy.provider.get();
    }

    /**
     * Turns the list from getExpressionTabs into ExpressionTabItem objects, in list order, by each
     * ExpressionTabType's ordinal. Ordinals 0 (suggested) and 2 (avatar) build hidable items,
     * dropped when the matching TabVisibilityState flag is true. Ordinals 3 and 4 always give the
     * sticker and gif items. Ordinals 1 and 5 are two candidate places for the emoji item, and at
     * most one of them produces it. A type missing from the list yields nothing.
     */
    public ImmutableList buildExpressionTabs() {
        // Fetched once, before the loop. The hidden flags inside it are still read per item
        // through getValue().
        TabVisibilityState tabVisibility = (TabVisibilityState) tabVisibilityLazy.getValue();
        List tabs = getExpressionTabs();
        AbstractCollection items = CommonHelpers.newArrayList();
        for (ExpressionTabType tab : (List<ExpressionTabType>) tabs) {
            int ordinal = tab.ordinal();
            ExpressionTabItem item;
            // The labelled blocks play the role of a when-expression. break hidable goes to the
            // hidable-item code, break emoji to the emoji decision, a plain break leaves the
            // switch with itemBuilder set, and continue skips the tab entirely.
            addItem: {
                TabItemBuilder hidableBuilder;
                int hidableType;
                hidable: {
                    int emojiMode;
                    emoji: {
                        TabItemBuilder itemBuilder;
                        int itemType;
                        switch (ordinal) {
                            case 0:
                                // With suggestedTabEnabled false the suggested tab is skipped at
                                // once. With it true, a star icon, event ActivateSuggested and tab
                                // type 163 are set, and the hidden check follows.
                                if (suggestedTabEnabled) {
                                    hidableBuilder = new TabItemBuilder(0);
                                    hidableBuilder.event = new ActivateSuggested(0);
                                    hidableBuilder.titleRes = 2132037896;
                                    hidableBuilder.iconRes = getIconProvider().getSizedIcon(IconType.STAR, IconSize.SIZE_32);
                                    hidableType = 163;
                                    break hidable;
                                }
                                continue;
                            case 1:
                                // emojiMode 1 marks the suggested-row position. Ordinal 5 below
                                // sets emojiMode 0 for the standalone position. Both then share
                                // the same decision code.
                                emojiMode = 1;
                                break emoji;
                            case 2:
                                // Phone-number threads get no avatar tab. Other threads get a
                                // hidable item with type 286, later checked against
                                // avatarTabHidden.
                                if (!threadKey.isPhoneNumber()) {
                                    hidableBuilder = new TabItemBuilder(0);
                                    hidableBuilder.event = ActivateAvatarSticker.INSTANCE;
                                    hidableBuilder.titleRes = 2132019528;
                                    hidableBuilder.iconRes = getIconProvider()
                                            .getSizedIcon(AvatarIcons.INSTANCE.getIcon(), IconSize.SIZE_32);
                                    hidableType = 286;
                                    break hidable;
                                }
                                continue;
                            case 3:
                                {
                                    itemBuilder = new TabItemBuilder(0);
                                    // The stickers tab event records isAiStickersEnabled(), so an
                                    // override of that hook changes what the stickers tab
                                    // activates with.
                                    boolean aiStickers = isAiStickersEnabled();
                                    itemBuilder.event = new ActivateStickers(null, aiStickers);
                                    itemBuilder.titleRes = 2132037681;
                                    itemBuilder.iconRes = getIconProvider()
                                            .getSizedIcon(IconType.STICKERS_FACE, IconSize.SIZE_32);
                                    itemType = 3;
                                    break;
                                }
                            case 4:
                                {
                                    itemBuilder = new TabItemBuilder(0);
                                    ActivateGif gif = new ActivateGif(true);
                                    // The gif activation is wrapped in
                                    // ZeroAwareComposerActivateGifEvent. The same wrapper class
                                    // appears in the tab-switcher and keyboard-dismiss event lists
                                    // in addPlugins.
                                    itemBuilder.event = new ZeroAwareComposerActivateGifEvent(gif);
                                    itemBuilder.titleRes = 2132024451;
                                    itemBuilder.iconRes = getIconProvider().getSizedIcon(IconType.GIF, IconSize.SIZE_32);
                                    itemType = 4;
                                    break;
                                }
                            case 5:
                                emojiMode = 0;
                                break emoji;
                            default:
                                // An ordinal outside 0 to 5 throws the exception that
                                // KotlinHelpers.noWhenBranchMatched returns, so a new
                                // ExpressionTabType constant needs its own case here.
                                throw KotlinHelpers.noWhenBranchMatched();
                        }
                        // Only cases 3 and 4 reach this point. Their item is always added, with no
                        // visibility check.
                        itemBuilder.tabType = itemType;
                        item = new ExpressionTabItem(itemBuilder);
                        break addItem;
                    }
                    // The emoji tab sits either in the suggested row or as its own tab.
                    boolean suggestedEmoji = usesSuggestedEmojiTab(this);
                    // Worked example: in a group thread with the suggested tab on and content
                    // search off, suggestedEmoji is true. Ordinal 1 (mode 1) then adds the emoji
                    // item and ordinal 5 (mode 0) skips it. With content search on, only ordinal 5
                    // adds it. The item uses the row-selector event, the happy-face icon and type
                    // -1.
                    if (emojiMode != 0 ? suggestedEmoji : !suggestedEmoji) {
                        ActivateEmoji emojiEvent = ActivateEmoji.INSTANCE_ROW_SELECTOR;
                        int emojiIcon = getIconProvider().getIcon(IconType.FACE_HAPPY);
                        item = new ExpressionTabItem(emojiEvent, emojiIcon, 2132023013, -1);
                        break addItem;
                    }
                    continue;
                }
                // Reached from ordinals 0 and 2, with hidableType 163 or 286.
                hidableBuilder.tabType = hidableType;
                item = new ExpressionTabItem(hidableBuilder);
                // ordinal is 0 or 2 here, so non-zero means the avatar tab. The hidden values are
                // unboxed from Boolean, so each must be non-null when read.
                if ((Boolean) (ordinal != 0 ? tabVisibility.avatarTabHidden : tabVisibility.suggestedTabHidden)
                        .getValue()) {
                    continue;
                }
            }
            items.add(item);
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        // Settings.removeAvatarTabs is given the mutable list before it is copied into the
        // builder, so any change it makes to items appears in the returned list.
        Settings.removeAvatarTabs(items);
        builder.addAll(items);
        return Builders.build(builder);
    }

    /**
     * Builds nine forward adapters, each bound to userSession and context: text, photo, video,
     * sticker, gif, audio, link, file and location. It returns them in the ImmutableList order
     * text, link, video, sticker, photo, gif, audio, file, location, which differs from the
     * construction order. The body runs inside a Tracer section that is ended on success and, with
     * a different tag, before any throwable is rethrown.
     */
    public final ImmutableList getForwardMessageAdapters() {
        Tracer.beginSection("BaseXappComposerConfigurationFactory.<get-forwardMessageAdapters>", -563516063);
        ImmutableList adapters;
        try {
            Injection.getInstance(82335);
            Context context = this.context;
            FbUserSession session = userSession;
            TextForwardAdapter textAdapter = new TextForwardAdapter(session, context);
            Injection.getInstance(81946);
            PhotoForwardAdapter photoAdapter = new PhotoForwardAdapter(session, false, context);
            Injection.getInstance(82127);
            VideoForwardAdapter videoAdapter = new VideoForwardAdapter(session, context);
            Injection.getInstance(81947);
            StickerForwardAdapter stickerAdapter = new StickerForwardAdapter(session, false, context);
            Injection.getInstance(82126);
            GifForwardAdapter gifAdapter = new GifForwardAdapter(session, context);
            Injection.getInstance(82130);
            AudioForwardAdapter audioAdapter = new AudioForwardAdapter(session, context);
            Injection.getInstance(82128);
            LinkForwardAdapter linkAdapter = new LinkForwardAdapter(session, context);
            Injection.getInstance(82125);
            FileForwardAdapter fileAdapter = new FileForwardAdapter(session, context);
            Injection.getInstance(82129);
            adapters = ImmutableList.of(textAdapter, linkAdapter, videoAdapter, stickerAdapter, photoAdapter,
                    gifAdapter, audioAdapter, fileAdapter, new LocationForwardAdapter(session, context));
        } catch (Throwable e) {
            Tracer.endSection(2081514502);
            throw e;
        }
        Tracer.endSection(-1350983073);
        return adapters;
    }

    /**
     * Null means no override colour. createExpressionPanelRenderer and ComposerRootRenderer both
     * receive whatever this returns.
     */
    public Integer getOverrideColor() {
        return null;
    }

    /**
     * Picks one of two fixed lists depending on the expression config. The order of the chosen
     * list becomes the tab order in buildExpressionTabs.
     */
    public List getExpressionTabs() {
        if (getExpressionConfig(this).usesAlternateTabs()) {
            return ExpressionTabs.ALTERNATE;
        }
        return ExpressionTabs.DEFAULT;
    }

    public boolean supportsDrafts() {
        return false;
    }

    public boolean restoresSavedAttachments() {
        return false;
    }

    /**
     * Reads config-context flag 2378187180649495256L on every call. getRenderer passes the result
     * to ComposerRootRenderer together with textScale.
     */
    public boolean isTextScaleEnabled() {
        return KotlinHelpers.isEnabled(getConfigContext(), 2378187180649495256L);
    }

    public boolean isFullscreenComposer() {
        return false;
    }

    public boolean restoresSavedText() {
        return false;
    }

    /**
     * Asks ComposerEligibility with userSession and threadKey on each call and does not cache the
     * answer. The constructor calls it three times and addPlugins once, so an override is already
     * in effect during construction.
     */
    public boolean isAiComposerEnabled() {
        return ((ComposerEligibility) ServiceLocator7.get(composerEligibilityLazy)).isAiComposerEnabled(userSession,
                threadKey);
    }

    public boolean isReadOnlyComposer() {
        return false;
    }

    public boolean showsMarketplaceActions() {
        return false;
    }

    /**
     * True only when an override exists and its mode is IntConstants.MODE_COLLAPSED. With the base
     * getButtonsOverride returning null, null is compared with MODE_COLLAPSED and the result is
     * false.
     */
    @NeverInline
    public final boolean isCompactButtons() {
        ComposerButtonsOverride buttonsOverride = getButtonsOverride();
        return (buttonsOverride != null ? buttonsOverride.getMode() : null) == IntConstants.MODE_COLLAPSED;
    }

    /**
     * Reads flag 36313849704815777L with MobileConfigOptions.DEFAULT. The constructor checks it
     * only after the AI-composer branch has been ruled out, to decide whether the text-input
     * selector gets no functions.
     */
    public final boolean disablesTextPlugins() {
        MobileConfig config = getMobileConfig();
        return KotlinHelpers.isEnabledWithOptions(MobileConfigOptions.DEFAULT, config, 36313849704815777L);
    }

    /**
     * Builds one CompositeMessageSender for the given key. It first makes the seven decorators and
     * the wrapped send handler. It then creates text, sticker, photo, video, SDK-sticker, thread
     * or secure, media and broadcast senders sharing those pieces, and puts optional AI,
     * profile-directory and post-author senders in front of the ordinary delegates. The key
     * argument, not the threadKey field, decides the tincan, group, one-to-one and secure
     * branches.
     */
    public MessageSender createMessageSender(ThreadKey threadKey) {
        Injection.getInstance(82122);
        // Decorator order is session, the injected decorator, mention, quote, forward, ephemeral,
        // thread metadata. The list keeps this order, and every sender receives the same list.
        MessageDecorator[] decorators = new MessageDecorator[7];
        Context context = this.context;
        FbUserSession session = userSession;
        decorators[0] = new SessionDecorator(session, context);
        // The only decorator taken from injection. listOfNotNull below drops it if the instance is
        // null, while the other six are always created here.
        decorators[1] = (MessageDecorator) Injection.getInstance(82164);
        decorators[2] = new MentionDecorator(0);
        decorators[3] = new QuoteDecorator(0);
        decorators[4] = new ForwardDecorator(0);
        decorators[5] = EphemeralDecorator.INSTANCE;
        decorators[6] = new ThreadMetadataDecorator(session);
        List decoratorList = CollectionHelpers.listOfNotNull(decorators);
        SendMetadataFactory metadataFactory = (SendMetadataFactory) ServiceLocator7.get(sendMetadataFactoryLazy);
        HeterogeneousMap initParams = this.initParams;
        SendMetadataSource metadataSource = SendMetadataFactory.create(metadataFactory);
        MessageSendCallback sendCallback = messageSendCallback;
        SendHandler baseHandler = (SendHandler) UserScopedInjection.getInstance(session, 49246);
        // The injected user-scoped handler is wrapped in DefaultSendHandler with the factory's
        // callback, and then passed through the wrapSendHandler hook. A subclass can decorate it
        // for a given key, and the sticker, video and media senders all use the result.
        SendHandler sendHandler = wrapSendHandler(threadKey, new DefaultSendHandler(session, baseHandler, sendCallback));
        TextSenderProvider textSenderProvider = (TextSenderProvider) Injection.getInstance(83072);
        SendContext textSendContext = getSendContext();
        ServiceLocator7.ensureLoaded(textSenderProvider.dependency);
        // The provider is fetched only so its dependency can be loaded first. The text sender is
        // then built directly with the shared handler, send context, metadata source, initParams
        // and decorators.
        TextMessageSender textSender = new TextMessageSender(context, session, sendHandler, textSendContext,
                metadataSource, initParams, decoratorList);
        StickerSenderFactory stickerSenderFactory = (StickerSenderFactory) Injection.getInstance(83071);
        InstanceProvider stickerSendConfigProvider = stickerSendConfigLazy.provider;
        StickerSendConfig stickerSendConfig = (StickerSendConfig) stickerSendConfigProvider.get();
        SendContext stickerSendContext = getSendContext();
        SendDispatcher dispatcher = sendDispatcher;
        // The sticker sender comes from the injected factory and, unlike the text sender, also
        // takes the send dispatcher and the sticker send config.
        StickerMessageSender stickerSender = stickerSenderFactory.create(context, session, dispatcher,
                stickerSendConfig, sendHandler, stickerSendContext, metadataSource, initParams, decoratorList);
        PhotoSenderProvider photoSenderProvider = (PhotoSenderProvider) Injection.getInstance(82135);
        SendContext photoSendContext = getSendContext();
        ServiceLocator7.ensureLoaded(photoSenderProvider.dependency);
        PhotoUploader photoUploader = (PhotoUploader) Injection.getInstance(83043);
        // The photo sender uses the injected PhotoUploader instead of the wrapped send handler.
        PhotoMessageSender photoSender = new PhotoMessageSender(context, session, photoUploader, photoSendContext,
                metadataSource, initParams, decoratorList);
        VideoSenderFactory videoSenderFactory = (VideoSenderFactory) Injection.getInstance(82139);
        StickerSendConfig videoStickerConfig = (StickerSendConfig) stickerSendConfigProvider.get();
        SendContext videoSendContext = getSendContext();
        InstanceProvider sdkStickerConfigProvider = sdkStickerConfigLazy.provider;
        sdkStickerConfigProvider.get();
        ConfigWarmup.consume(ConfigHelpers.configStore().lookup(UiHelpers.userContext()));
        // The final flag is true for group keys, and otherwise follows default flag
        // 36315623525525028L. Example: a one-to-one key with that flag off passes false.
        VideoMessageSender videoSender = videoSenderFactory.create(context, session, videoStickerConfig, sendHandler,
                videoSendContext, metadataSource, initParams, decoratorList,
                threadKey.isGroup() || KotlinHelpers.isEnabled(MobileConfigs.defaultConfig(), 36315623525525028L));
        StickerSdkConfig sdkConfig = StickerSdkConfigs.create(session, true);
        Injection.getInstance(82140);
        // sendsStickersViaSdk is false in this class. The SDK binder is still created and placed
        // among the delegates, with that value passed in.
        boolean viaSdk = sendsStickersViaSdk();
        sdkStickerConfigProvider.get();
        SdkStickerMessageSendBinder binder = new SdkStickerMessageSendBinder(context, session, metadataSource,
                initParams, sdkConfig, decoratorList, true, viaSdk);
        ServiceLocator7 messageStoreLazy = UserScopedInjection.lazyInstance(session, 131518);
        ThreadSenderProvider threadSenderProvider = (ThreadSenderProvider) Injection.getInstance(82037);
        Object threadSender;
        // Secure keys get a sender from SecureMessageSenders. Others get a ThreadMessageSender
        // after the provider's dependency is loaded. Either result is cast to
        // MessageSenderDelegate when it is placed in the array.
        if (SecureThreads.INSTANCE.isSecure(session, threadKey)) {
            Injection.getInstance(83819);
            threadSender = SecureMessageSenders.create(context, session, threadKey);
        } else {
            ServiceLocator7.ensureLoaded(threadSenderProvider.dependency);
            threadSender = new ThreadMessageSender(context, session, threadKey);
        }
        SendContext mediaSendContext = getSendContext();
        MediaMessageSender mediaSender = ((MediaSenderFactory) Injection.getInstance(82038)).create(context, session,
                threadKey, dispatcher, sendHandler, mediaSendContext, metadataSource, initParams, decoratorList);
        // Tincan keys leave the photo slot null, and listOfNotNull below removes it, so tincan
        // threads have no PhotoMessageSender delegate.
        PhotoMessageSender photoSenderOrNull = threadKey.isTincan() ? null : photoSender;
        // Delegate order is media, photo, sticker, video, broadcast, SDK binder, thread or secure,
        // text. After nulls are removed this order carries into the composite sender.
        MessageSenderDelegate[] delegates = new MessageSenderDelegate[8];
        delegates[0] = mediaSender;
        BroadcastMessageSender broadcastSender = createBroadcastSender(this, decoratorList);
        MessageSenderDelegate threadSenderDelegate = (MessageSenderDelegate) threadSender;
        delegates[1] = photoSenderOrNull;
        delegates[2] = stickerSender;
        delegates[3] = videoSender;
        delegates[4] = broadcastSender;
        delegates[5] = binder;
        delegates[6] = threadSenderDelegate;
        delegates[7] = textSender;
        List delegateList = CollectionHelpers.listOfNotNull(delegates);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // One-to-one keys get an AiMessageSender in front when either mobile flag
        // 36315945649514555L or config-context flag 72342878651298153L is on. It is handed the
        // same delegate list that follows it.
        if (threadKey.isOneToOne() && (KotlinHelpers.isEnabled(getMobileConfig(), 36315945649514555L)
                || KotlinHelpers.isEnabled(getConfigContext(), 72342878651298153L))) {
            builder.add(new AiMessageSender(context, session, delegateList));
        }
        ProfileDirectorySummaryInitMetadata profileMetadata = (ProfileDirectorySummaryInitMetadata) initParams
                .get(ProfileDirectorySummaryInitMetadata.KEY);
        // Needs profile-directory metadata with a non-null summary in initParams. The sender is
        // then added when unsafe flag 72341229383262133L is on, and the key is either not a
        // business thread or flag 72341229383327670L is on. Example: a business thread with only
        // the first flag on gets no ProfileDirectorySender.
        if (profileMetadata != null && profileMetadata.summary != null) {
            ServiceLocator7.ensureLoaded(profileDirectoryLazy);
            if ((!ThreadKey.isBusinessThread(threadKey)
                    || KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(), 72341229383327670L))
                    && KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(), 72341229383262133L)) {
                builder.add(new ProfileDirectorySender(session, context));
            }
        }
        MessagePostAuthorItemInitMetadata postAuthorMetadata = (MessagePostAuthorItemInitMetadata) initParams
                .get(MessagePostAuthorItemInitMetadata.KEY);
        // A post-author item in initParams adds a PostAuthorSender after any profile sender and
        // before the delegates.
        if (postAuthorMetadata != null && postAuthorMetadata.item != null) {
            builder.add(new PostAuthorSender(session, context));
        }
        builder.addAll(delegateList);
        ImmutableList senders = Builders.build(builder);
        // Example: a tincan one-to-one key with the AI flag on and no profile or post-author
        // metadata gives eight senders. They are AiMessageSender, media, sticker, video,
        // broadcast, binder, thread sender and text, wrapped with the message-store handle.
        return new CompositeMessageSender(context, session, messageStoreLazy, threadKey, senders);
    }

    public ComposerButtonsConfig getSecondaryButtonsConfig() {
        return secondaryButtonsConfig;
    }

    public ComposerButtonsConfig getComposerButtonsConfig() {
        return defaultButtonsConfig;
    }

    public EditingDelegate getEditingDelegate() {
        return null;
    }

    public Integer getInputLimit() {
        return null;
    }

    public boolean isTextInputEnabled() {
        return textInputEnabled;
    }

    public boolean suppressesFocusOnLoad() {
        return false;
    }

    public SearchService getSearchService() {
        return null;
    }

    public StickerRepository getStickerRepository() {
        return (StickerRepository) Injection.getInstance(82003);
    }

    public MentionsController getMentionsController() {
        return null;
    }

    public ThreadDelegate getThreadDelegate() {
        return null;
    }

    public PollController getPollController() {
        return null;
    }

    public ExtensionProvider getExtensionProvider() {
        return null;
    }

    public CameraLauncher getCameraLauncher() {
        return null;
    }

    public ReplySuggestionProvider getReplySuggestionProvider() {
        return null;
    }

    public GalleryProvider getGalleryProvider() {
        return null;
    }

    public StickerPackProvider getStickerPackProvider() {
        return null;
    }

    /**
     * Returns the handler unchanged. createMessageSender calls this with its key argument, so an
     * override can wrap the handler differently per key.
     */
    public SendHandler wrapSendHandler(ThreadKey threadKey, SendHandler handler) {
        return handler;
    }

    /**
     * Thread subclasses get a MutableComposerStateConfig whose enabled flag comes from
     * ThreadSettingsHelper for the subclass's settingsTarget, and whose valueLazy is a LAZY_NONE
     * lazy over StaticValueInitializer(7). Every other instance gets a FixedComposerStateConfig
     * with three false values. getRenderer wraps the result in a ComposerStateRenderer.
     */
    public ComposerStateConfig createComposerStateConfig() {
        if (this instanceof ThreadComposerConfigurationFactory) {
            ThreadComposerConfigurationFactory factory = (ThreadComposerConfigurationFactory) this;
            boolean enabled = ((ThreadSettingsHelper) ServiceLocator7.get(factory.settingsHelperLazy))
                    .isEnabled(factory.settingsTarget);
            MutableComposerStateConfig config = new MutableComposerStateConfig();
            config.enabled = enabled;
            config.valueLazy = Lazies.create(IntConstants.LAZY_NONE, new StaticValueInitializer(7));
            return config;
        }
        return new FixedComposerStateConfig(false, false, false);
    }

    public ComposerRenderer getExtraRenderer() {
        return null;
    }

    /**
     * Both branches produce an empty list, so the returned config always has no actions, with 0
     * and false. addLayoutConfigs places this object among its layout configs.
     */
    public QuickActionsConfig getQuickActions() {
        ImmutableList actions;
        if (this instanceof ThreadComposerConfigurationFactory) {
            ImmutableList.of();
            actions = Builders.build(ImmutableList.builder());
        } else {
            actions = ImmutableList.of();
        }
        return new QuickActionsConfig(actions, 0, false);
    }

    public PluginSelector getExpressionPlugins() {
        return expressionPlugins;
    }

    public AttachmentHandler getAttachmentHandler() {
        return null;
    }

    public ComposerAnimationConfig getAnimationConfig() {
        return defaultAnimationConfig;
    }

    public ComposerButtonsOverride getButtonsOverride() {
        return null;
    }

    public AdditionalRenderer getAdditionalRenderer() {
        return null;
    }

    public MediaTray getMediaTray() {
        return null;
    }

    public ExpressionProvider getExpressionProvider() {
        return expressionProvider;
    }

    public ExpressionSource getCustomSearchSource() {
        return null;
    }

    public SendButtonConfig getSendButtonConfig() {
        return defaultSendButtonConfig;
    }

    public ComposerActionHandler getActionHandler() {
        return defaultActionHandler;
    }

    public ComposerActionFilter getActionFilter() {
        return defaultActionFilter;
    }

    public StickerSearchProvider getStickerSearchProvider() {
        return null;
    }

    public MediaPreviewController getMediaPreviewController() {
        return null;
    }

    public StickerPickerListener getStickerPickerListener() {
        return null;
    }

    public ImmutableList getCustomTabs() {
        return null;
    }

    /**
     * Returns a fixed-size list from Arrays.asList holding a thread-key observer and a surface
     * observer over surfaceHost. Callers cannot add or remove elements.
     */
    public List getTextObservers() {
        TextObserver[] observers = new TextObserver[2];
        ThreadKey threadKey = this.threadKey;
        observers[0] = new ThreadKeyTextObserver(threadKey);
        SurfaceHost host = surfaceHost;
        observers[1] = new SurfaceTextObserver(host);
        return Arrays.asList(observers);
    }

    /**
     * Only ThreadComposerConfigurationFactory instances expose their stateObserver field. Every
     * other instance returns null.
     */
    public ComposerStateObserver getStateObserver() {
        if (this instanceof ThreadComposerConfigurationFactory) {
            return ((ThreadComposerConfigurationFactory) this).stateObserver;
        }
        return null;
    }

    public Function1 getOnTextChanged() {
        return null;
    }

    public Function3 getOnSelectionChanged() {
        return null;
    }

    public boolean isAudioClipCompact() {
        return false;
    }

    public boolean keepsComposerExpanded() {
        return false;
    }

    public boolean supportsPolls() {
        return false;
    }

    public boolean supportsScheduling() {
        return false;
    }

    public boolean hidesAttachmentButton() {
        return false;
    }

    public boolean hidesCameraButton() {
        return false;
    }

    public boolean hidesGalleryButton() {
        return false;
    }

    public boolean supportsVoiceMessages() {
        return false;
    }

    public boolean showsStickerStore() {
        return false;
    }

    public boolean supportsLocation() {
        return false;
    }

    public boolean supportsPayments() {
        return false;
    }

    public boolean supportsEffects() {
        return false;
    }

    public boolean allowsAudioClipSharing() {
        return false;
    }

    public boolean showsMediaSearch() {
        return false;
    }

    public boolean supportsReactions() {
        return false;
    }

    public boolean usesFullHeightExpressions() {
        return false;
    }

    public boolean showsAiSuggestions() {
        return false;
    }

    public boolean supportsThreadTheme() {
        return false;
    }

    public boolean usesCustomRenderer() {
        return false;
    }

    public boolean showsSearchBar() {
        return false;
    }

    public boolean animatesExpressions() {
        return false;
    }

    public boolean hidesLikeButton() {
        return false;
    }

    public boolean showsStickerSearchInSuggested() {
        return false;
    }

    public boolean sendsStickersViaSdk() {
        return false;
    }

    public boolean showsGifSearch() {
        return false;
    }

    /**
     * Returns the field set in the constructor (group or one-to-one). Overriding this hook alone
     * changes the sticker layout config, the stickers tab event and the AiStickersRenderer
     * decision in getRenderer. It does not change aiStickersEnabled, which the constructor
     * computed.
     */
    public boolean isAiStickersEnabled() {
        return aiStickersEnabled;
    }

    /**
     * Registers 36 base layout configs through setConfigs, then adds extra configs for certain
     * thread kinds through addConfig. Only a few base configs carry data: the expression tabs, the
     * initial text, the maximum input length, the like button, the sticker AI flag, the composer
     * theme, quick actions, the profile-directory summary and thread key. The rest are built with
     * empty, null or false values. The body runs inside a Tracer section that is closed on success
     * and on failure.
     */
    @Override
    public void addLayoutConfigs(LayoutConfigRegistry registry) {
        Tracer.beginSection("BaseXappComposerConfigurationFactory.addLayoutConfigs", -1960130505);
        try {
            HeterogeneousMap initParams = this.initParams;
            ComposerInitialTextMetadata initialTextMetadata = (ComposerInitialTextMetadata) initParams
                    .get(ComposerInitialTextMetadata.KEY);
            ProfileDirectorySummaryInitMetadata profileMetadata = (ProfileDirectorySummaryInitMetadata) initParams
                    .get(ProfileDirectorySummaryInitMetadata.KEY);
            // The summary only survives when unsafe flag 72341229383196596L is on. When it is off,
            // summary becomes null and the profile config records no summary.
            ProfileDirectorySummary summary = profileMetadata != null ? profileMetadata.summary : null;
            if (summary != null) {
                InstanceProvider profileDirectoryProvider = profileDirectoryLazy.provider;
                profileDirectoryProvider.get();
                FbUserSession session = userSession;
                if (KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(), 72341229383196596L)) {
                    profileDirectoryProvider.get();
                    ThreadKey threadKey = this.threadKey;
                    // Business threads drop the summary unless flag 72341229383327670L is on. This
                    // mirrors the business-thread rule in createMessageSender.
                    if (ThreadKey.isBusinessThread(threadKey)
                            && !KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(), 72341229383327670L)) {
                        Injection.getInstance(83820);
                        AppInjection.touchInstance(82195);
                        // When flag 72341229383851962L is on, the suppression is logged as a
                        // sampled event. It records the thread-view surface, banner target,
                        // composer-banner minor surface, the summary's entry point and user id,
                        // whether the thread is one-to-one, and the reason "OpenThread". Only
                        // sampled events set fields and log.
                        if (KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(), 72341229383851962L)) {
                            LoggingEvent event = EventLoggers.forSession(session).createEvent(EventNames.get(167));
                            if (event.isSampled()) {
                                event.setEnum(EventType.SUPPRESSION, "event_type");
                                event.setEnum(MajorSurface.THREAD_VIEW, "major_surface");
                                event.setEnum(TargetType.BANNER, "target_type");
                                event.setEnum(MinorSurface.COMPOSER_BANNER, "minor_surface");
                                event.setString("entry_point", EntryPoints.toLogValue(summary.entryPoint));
                                event.setLong("target_user_id", Conversions.toLong(summary.userId));
                                Boolean oneToOne = threadKey.isOneToOne();
                                event.setBoolean(StringTable.get(97), oneToOne);
                                event.setString("reason", "OpenThread");
                                event.log();
                            }
                        }
                        // Example: a business thread with the first flag on and the override flag
                        // off ends here with summary null, so ProfileDirectoryConfig gets null and
                        // false.
                        summary = null;
                    }
                } else {
                    summary = null;
                }
            }
            // A missing metadata entry or a null text both become "". hasInitialText is then true
            // exactly when at least one character was supplied.
            String initialText = initialTextMetadata != null ? initialTextMetadata.text : null;
            if (initialText == null) {
                initialText = "";
            }
            boolean hasInitialText = CommonHelpers.isNonZero(initialText.length());
            // Sized for 27 configs copied first and 9 copied after them at offset 27. Adding a
            // config means growing the array and the matching copy count together.
            LayoutConfig[] configs = new LayoutConfig[36];
            ImmutableList.of();
            ImmutableList tabItems = buildExpressionTabs();
            ExpressionTabsConfig tabsConfig = new ExpressionTabsConfig(tabItems, 0, false, false, false, false, false);
            HashSet editableFields = CommonHelpers.newHashSet();
            // editableFields is newly created just above, so the contains test is false and
            // initialTextFields is always the result of UiHelpers.plus with "initialText".
            HashSet initialTextFields = !editableFields.contains("initialText")
                    ? UiHelpers.plus("initialText", editableFields)
                    : editableFields;
            boolean noInitialText = !hasInitialText;
            // noInitialText is passed for both trailing flags here, and again as a flag in
            // AttachmentsConfig below. An empty initial text therefore flips all three together.
            InitialTextConfig initialTextConfig = new InitialTextConfig(initialText, initialTextFields, noInitialText,
                    noInitialText);
            FbUserSession session = userSession;
            // The maximum length comes from InputLimits for this context and session.
            // TextLengthConfig gets it with three false flags.
            int maxLength = InputLimits.getMaxLength(context, session);
            TextLengthConfig lengthConfig = new TextLengthConfig(maxLength, false, false, false);
            LikeButtonBuilder likeBuilder = new LikeButtonBuilder(0);
            // The like icon is tinted with the integer held by likeColorLazy, and the like emoji
            // comes from likeEmojiLazy. addPlugins reads both lazies again for the hot-like
            // plugin.
            likeBuilder.setIcon(getIconProvider().getTintedIcon(IconType.LIKE, UiHelpers.intValue(likeColorLazy)));
            likeBuilder.emoji = (Emoji) likeEmojiLazy.getValue();
            LikeButtonConfig likeConfig = new LikeButtonConfig(likeBuilder);
            ImmutableList attachmentTypes = ImmutableList.of();
            ImmutableList attachmentSources = ImmutableList.of();
            boolean mediaSearch = showsMediaSearch();
            // Only the media-search hook and the no-initial-text flag vary here. The attachment
            // type and source lists are always empty, and the count is 1.
            AttachmentsConfig attachmentsConfig = new AttachmentsConfig(attachmentTypes, attachmentSources, 1, false,
                    mediaSearch, noInitialText, false);
            VoiceConfig voiceConfig = new VoiceConfig(false, false);
            HashSet mentionFields = CommonHelpers.newHashSet();
            ImmutableList mentionCandidates = ImmutableList.of();
            ImmutableList mentionGroups = ImmutableList.of();
            MentionsConfig mentionsConfig = new MentionsConfig(mentionCandidates, mentionGroups, mentionFields);
            StickerConfigBuilder stickerConfigBuilder = new StickerConfigBuilder();
            stickerConfigBuilder.aiStickersEnabled = isAiStickersEnabled();
            StickerConfig stickerConfig = new StickerConfig(stickerConfigBuilder);
            ReactionsConfig reactionsConfig = new ReactionsConfig(false, false);
            HashSet linkFields = CommonHelpers.newHashSet();
            ImmutableList links = ImmutableList.of();
            ImmutableList linkPreviews = ImmutableList.of();
            LinksConfig linksConfig = new LinksConfig(links, linkPreviews, linkFields);
            HashSet pollFields = CommonHelpers.newHashSet();
            ImmutableList polls = ImmutableList.of();
            PollsConfig pollsConfig = new PollsConfig(polls, pollFields);
            CameraConfig cameraConfig = new CameraConfig(0);
            ImmutableList galleryItems = ImmutableList.of();
            ImmutableList gallerySelection = ImmutableList.of();
            GalleryConfig galleryConfig = new GalleryConfig(galleryItems, gallerySelection, null, false, false, false);
            ReplyConfig replyConfig = new ReplyConfig(null, 0);
            EditConfig editConfig = new EditConfig(null);
            ComposerTheme theme = getComposerTheme();
            QuickActionsConfig quickActions = getQuickActions();
            SendTimeConfig sendTimeConfig = new SendTimeConfig(-1L);
            ForwardConfig forwardConfig = new ForwardConfig(null, null, null, null, false, false);
            QuoteConfig quoteConfig = new QuoteConfig(null, null, null, false, false);
            DraftConfig draftConfig = new DraftConfig(null, false);
            boolean hasSummary = CommonHelpers.isNotNull(summary);
            ProfileDirectoryConfig profileDirectoryConfig = new ProfileDirectoryConfig(summary, hasSummary);
            TypingConfig typingConfig = new TypingConfig();
            ThemeConfig themeConfig = new ThemeConfig(null);
            Integer threadDefault = IntConstants.THREAD_DEFAULT;
            ThreadKey threadKey = this.threadKey;
            // The 27 entries fill indexes 0 to 26, in this order. The composer theme and quick
            // actions are included as layout configs alongside the purpose-built config objects.
            System.arraycopy(new LayoutConfig[]{tabsConfig, initialTextConfig, lengthConfig, likeConfig,
                    attachmentsConfig, voiceConfig, mentionsConfig, stickerConfig, reactionsConfig, linksConfig,
                    pollsConfig, cameraConfig, galleryConfig, replyConfig, editConfig, theme, quickActions,
                    sendTimeConfig, forwardConfig, quoteConfig, draftConfig, profileDirectoryConfig, typingConfig,
                    themeConfig, new ThreadConfig(threadKey, threadDefault, false, false, false),
                    new ThreadFlagsConfig(threadKey, false, false, false, false),
                    new ShortcutsConfig(null, null, null)}, 0, configs, 0, 27);
            // These nine configs fill indexes 27 to 35. The buttons config is the only one that
            // reads overridable hooks: input limit, keep-expanded and the hide-gallery,
            // hide-attachment and hide-camera buttons.
            LayoutConfig[] moreConfigs = new LayoutConfig[9];
            EmptyLists emptyList = EmptyLists.INSTANCE;
            AttachmentPreviewConfig previewConfig = new AttachmentPreviewConfig(emptyList);
            BannerConfig bannerConfig = new BannerConfig(null, null);
            HintConfig hintConfig = new HintConfig(null);
            SuggestionsConfig suggestionsConfig = new SuggestionsConfig(null, null, null);
            Integer inputLimit = getInputLimit();
            boolean keepsExpanded = keepsComposerExpanded();
            boolean hidesGallery = hidesGalleryButton();
            boolean hidesAttachment = hidesAttachmentButton();
            boolean hidesCamera = hidesCameraButton();
            LinkedHashMap buttonOverrides = KotlinHelpers.newLinkedHashMap();
            EmptyLists emptyCollection = EmptyLists.INSTANCE;
            ButtonsConfig buttonsConfig = new ButtonsConfig(inputLimit, buttonOverrides, emptyCollection,
                    keepsExpanded, hidesGallery, hidesAttachment, hidesCamera, false);
            KeyboardConfig keyboardConfig = new KeyboardConfig(false);
            PaddingConfig paddingConfig = new PaddingConfig(0);
            SendActionConfig sendActionConfig = new SendActionConfig(null, false);
            ExpandConfig expandConfig = new ExpandConfig(0);
            expandConfig.expanded = false;
            expandConfig.animated = false;
            moreConfigs[0] = previewConfig;
            moreConfigs[1] = bannerConfig;
            moreConfigs[2] = hintConfig;
            moreConfigs[3] = suggestionsConfig;
            moreConfigs[4] = buttonsConfig;
            moreConfigs[5] = keyboardConfig;
            moreConfigs[6] = paddingConfig;
            moreConfigs[7] = sendActionConfig;
            moreConfigs[8] = expandConfig;
            System.arraycopy(moreConfigs, 0, configs, 27, 9);
            // The full array is registered first, and the thread-specific configs below are added
            // afterwards through addConfig.
            registry.setConfigs(configs);
            boolean marketplace = threadKey.isMarketplace();
            // Any of these thread kinds adds one MarketplaceComposerConfig built from nulls and
            // falses. Example: a marketplace thread ends with MarketplaceComposerConfig plus
            // MarketplaceFlagConfig. A comment thread ends with MarketplaceComposerConfig,
            // CommentComposerConfig and CommentOptionsConfig.
            if (marketplace || threadKey.isMetaAiSupportFamily() || ThreadKey.isE2ee(threadKey)
                    || ThreadKey.isBusinessThread(threadKey) || threadKey.isSocialOrBroadcastChannel()
                    || threadKey.isCommentThread() || threadKey.isRoomThread() || threadKey.isAiBot()) {
                registry.addConfig(new MarketplaceComposerConfig(null, null, null, null, null, null, null, null, null,
                        null, false, false, false, false, false));
            }
            // Comment threads get two configs. The fourth flag of CommentOptionsConfig is the only
            // true value either of them carries.
            if (threadKey.isCommentThread()) {
                registry.addConfig(new CommentComposerConfig(null, null, null, null, null, null, null, emptyList, 0.0,
                        0, false, false, false, false, false, false, false, false, false, false, false));
                registry.addConfig(new CommentOptionsConfig(null, false, false, true, false));
            }
            if (marketplace) {
                registry.addConfig(new MarketplaceFlagConfig(true));
            }
            // Social or broadcast channels add a ChannelConfig, matching the channel plugins that
            // addPlugins builds for the same test.
            if (threadKey.isSocialOrBroadcastChannel()) {
                registry.addConfig(new ChannelConfig());
            }
        } catch (Throwable e) {
            Tracer.endSection(988385733);
            throw e;
        }
        Tracer.endSection(1805012569);
    }

    @Override
    public void addLegacyPlugins(LegacyPluginRegistry registry) {
        // Legacy registration goes through the same plugin builder. The legacy registry's
        // pluginType therefore decides plugin or spec forms exactly as for addPlugins.
        addPlugins(registry);
    }

    // Every plugin is built in the flavour that the registry asks for: a ComposerPlugin or its spec counterpart.
    @Override
    public void addPlugins(PluginRegistry registry) {
        // isAssignableFrom(ComposerPlugin.class) is true when pluginType is ComposerPlugin or one
        // of its supertypes, Object included. Such registries get plugin forms. Any other
        // pluginType must be a supertype of every spec class reached. Otherwise
        // PluginHelpers.unsupportedPluginType is thrown part-way, before register is called, and
        // nothing is registered.
        Class pluginType = registry.pluginType;
        Integer lazyMode = IntConstants.LAZY_NONE;
        // These lazies and handles are local, so each call to addPlugins creates fresh ones.
        // Values read from them are not shared between two calls, unlike the factory's own fields.
        LazyValue textFormatterLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 7);
        ServiceLocator7 uploaderSource = ScopedInjection.lazyInstance(32878);
        ServiceLocator7 attachmentStoreLazy = ScopedInjection.lazyInstance(83809);
        ServiceLocator7 tabSwitcherSource = ScopedInjection.lazyInstance(81970);
        LazyValue tabSwitcherLazy = Lazies.create(lazyMode, new FactoryLazyInitializer(tabSwitcherSource, this, 1));
        ServiceLocator7 galleryRepositoryLazy = ScopedInjection.lazyInstance(82002);
        ServiceLocator7 stickerCatalogLazy = ScopedInjection.lazyInstance(82254);
        FbUserSession accountSession = this.accountSession;
        ServiceLocator7 aiStickerServiceLazy = UserScopedInjection.lazyInstance(accountSession, 147471);
        ServiceLocator7 userFlowLoggerLazy = AppInjection.lazyInstance(131105);
        FbUserSession userSession = this.userSession;
        ServiceLocator7 threadObserverFactoryLazy = UserScopedInjection.lazyInstance(userSession, 81938);
        ServiceLocator7 callHelperLazy = UserScopedInjection.lazyInstance(userSession, 82983);
        UserScopedProvider callEligibilityProvider = new UserScopedProvider(userSession, 81988);
        ServiceLocator7 callLauncherLazy = UserScopedInjection.lazyInstance(userSession, 83138);
        LazyValue audioSessionLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 6);
        Injection.getInstance(82273);
        LazyValue stickerDownloaderLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 8);
        GifSearchConfig gifConfig = new GifSearchConfig(0);
        LazyValue uploaderLazy = Lazies.create(lazyMode, new FactoryLazyInitializer(uploaderSource, this, 2));
        ServiceLocator7 uploadLoggerLazy = AppInjection.lazyInstance(82505);
        ThreadKey threadKey = this.threadKey;
        boolean oneToOne = threadKey.isOneToOne();
        LazyValue replyStateLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 9);
        ServiceLocator7 replyStoreLazy = ScopedInjection.lazyInstance(82119);
        LazyValue replyControllerLazy = Lazies.create(lazyMode,
                new ReplyControllerInitializer(0, replyStoreLazy, this, replyStateLazy));
        LazyValue replyHandlerLazy = Lazies.create(lazyMode, new FactoryLazyInitializer(replyControllerLazy, this, 0));
        ServiceLocator7 replyRepositoryLazy = ScopedInjection.lazyInstance(82118);
        LazyValue messageSenderLazy = ComposerLazyFactory.lazyOf(lazyMode, this, 5);
        ServiceLocator7 stickerSearchLazy = ScopedInjection.lazyInstance(82151);
        // Stored as 1 or 0 and reused for the surface values, the prompt list and the text-input
        // surface type below.
        int tincan = threadKey.isTincan() ? 1 : 0;
        int promptId;
        List promptIds;
        // Tincan is tested first, so a tincan key gets [5510978] whether or not it is a group. A
        // non-tincan group gets [5505060]. Every other key gets an empty list, and no prompt
        // plugin is built.
        if (tincan != 0) {
            promptId = 5510978;
            promptIds = ComposerHelpers.listOf(promptId);
        } else if (!threadKey.isGroup()) {
            promptIds = EmptyLists.INSTANCE;
        } else {
            promptId = 5505060;
            promptIds = ComposerHelpers.listOf(promptId);
        }
        ServiceLocator7 imageEditorLazy = ScopedInjection.lazyInstance(83044);
        HeterogeneousMap initParams = this.initParams;
        ComposerShouldFocusOnLoadMetadata focusMetadata = (ComposerShouldFocusOnLoadMetadata) initParams
                .get(ComposerShouldFocusOnLoadMetadata.KEY);
        Object channelComposerPlugin = null;
        ComposerFocusOnLoad focusOnLoad;
        boolean shouldFocus;
        // shouldFocus is true only when the metadata exists, its focusOnLoad is non-null, and
        // suppressesFocusOnLoad() is false. Every other combination leaves the focus plugin null.
        if (focusMetadata != null) {
            focusOnLoad = focusMetadata.focusOnLoad;
            if (focusOnLoad != null) {
                boolean suppressed = suppressesFocusOnLoad();
                shouldFocus = true;
                if (suppressed) {
                    shouldFocus = false;
                }
            } else {
                shouldFocus = false;
            }
        } else {
            focusOnLoad = null;
            shouldFocus = false;
        }
        StickerDisclosure disclosure;
        // Example: a group thread with the AI disclosure disabled gets the public test disclosure.
        // A one-to-one thread gets the AI disclosure whatever the config says, because the config
        // is then not read.
        if (!oneToOne && !((DisclosureConfig) ServiceLocator7.get(disclosureConfigLazy)).isMetaAiDisclosureEnabled()) {
            disclosure = StickerDisclosure.GENERATED_STICKERS_PUBLIC_TEST_DISCLOSURE;
        } else {
            disclosure = StickerDisclosure.GENERATED_STICKERS_META_AI_DISCLOSURE;
        }
        Context context = this.context;
        PromptHelper promptHelper = new PromptHelper(userSession, context);
        MetadataKey previewParamsKey = OnThreadOpenLoadPreviewParamsMetadata.KEY;
        OnThreadOpenLoadPreviewParamsMetadata previewParams = (OnThreadOpenLoadPreviewParamsMetadata) initParams
                .get(previewParamsKey);
        int hasPreview;
        // hasPreview is 1 only when the preview metadata and its preview are both present. The AI
        // preview plugin and the prompt metadata below depend on the same two checks.
        if (previewParams != null) {
            AiComposerPreviewMetadata preview = previewParams.preview;
            hasPreview = 1;
            if (preview == null) {
                hasPreview = 0;
            }
        } else {
            hasPreview = 0;
        }
        LazyBinding aiBotServiceBinding = LazyBinding.of(180785);
        OnThreadOpenLaunchParamsMetadata launchParams = (OnThreadOpenLaunchParamsMetadata) initParams
                .get(OnThreadOpenLaunchParamsMetadata.KEY);
        // Missing launch metadata counts as false. The value is passed to the mentions plugin.
        boolean launchOnOpen = launchParams != null ? launchParams.launchOnOpen : false;
        boolean broadcast = threadKey.isBroadcastThread();
        Object focusPlugin;
        if (shouldFocus) {
            // In the spec branch the Boolean is unboxed, so shouldExpandTextOnLoad must be
            // non-null there. The plugin form receives the boxed value.
            Boolean expandText = focusOnLoad.shouldExpandTextOnLoad;
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                focusPlugin = new FocusOnLoadPlugin(expandText);
            } else {
                if (!pluginType.isAssignableFrom(FocusOnLoadSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                boolean expand = expandText;
                focusPlugin = new FocusOnLoadSpec(expand);
            }
        } else {
            focusPlugin = null;
        }
        TextInputConfig textInputConfig = DefaultTextInputConfig.INSTANCE;
        Boolean falseValue = false;
        TextFormatter textFormatter = (TextFormatter) KotlinHelpers.valueOf(textFormatterLazy);
        LazyValue dispatcherLazy = this.dispatcherLazy;
        ComposerDispatcher dispatcher = getDispatcher(dispatcherLazy);
        Boolean trueValue = true;
        Boolean textInputEnabledValue = isTextInputEnabled();
        Boolean shouldFocusValue = shouldFocus;
        boolean spellCheck;
        // Spell check needs both suppressesFocusOnLoad() false and flag 36321859817456840L on. A
        // subclass that suppresses focus therefore also loses spell check.
        if (!suppressesFocusOnLoad()) {
            boolean spellCheckEnabled = KotlinHelpers.isEnabled(getMobileConfig(), 36321859817456840L);
            spellCheck = true;
            if (!spellCheckEnabled) {
                spellCheck = false;
            }
        } else {
            spellCheck = false;
        }
        Boolean spellCheckValue = spellCheck;
        boolean compact = compactMode;
        Boolean compactValue = compact;
        boolean multiline;
        // Broadcast threads are always multiline. Other threads follow flag 36317848317997508L.
        if (!broadcast) {
            boolean multilineEnabled = KotlinHelpers.isEnabled(getMobileConfig(), 36317848317997508L);
            multiline = false;
            if (multilineEnabled) {
                multiline = true;
            }
        } else {
            multiline = true;
        }
        Boolean multilineValue = multiline;
        if (broadcast) {
            getThreadFeatureChecker();
        }
        Integer textColor = getComposerTheme().palette.getColor(IntConstants.COLOR_TEXT);
        // Tincan threads use 13 and all others 1. The hot-like plugin below computes the same
        // value separately.
        Integer surfaceType = tincan != 0 ? 13 : 1;
        ComposerLogger logger = getComposerLogger();
        Boolean broadcastValue = broadcast;
        AbstractMap sendMetadata = KotlinHelpers.newLinkedHashMap();
        OnThreadOpenLoadPreviewParamsMetadata sendPreviewParams = (OnThreadOpenLoadPreviewParamsMetadata) initParams
                .get(previewParamsKey);
        // With a preview present the send metadata gets two entries. One is a
        // GenAIPromptContextMetadata carrying the preview's prompt and prompt type. The other is
        // an AgentTypeMetadata with the GEN_AI_ASSISTANT agent type as a string. Without a preview
        // the map stays empty.
        if (sendPreviewParams != null) {
            AiComposerPreviewMetadata preview = sendPreviewParams.preview;
            if (preview != null) {
                GenAIPromptContextKey promptKey = GenAIPromptContextKey.INSTANCE;
                String prompt = preview.prompt;
                Integer promptType = preview.promptType;
                sendMetadata.put(promptKey,
                        new GenAIPromptContextMetadata(null, promptType, prompt, null, null, null, null, null, null,
                        null, null, null));
                AgentTypeKey agentKey = AgentTypeKey.INSTANCE;
                String agentType = AgentType.GEN_AI_ASSISTANT.toString();
                sendMetadata.put(agentKey, new AgentTypeMetadata(agentType));
            }
        }
        TextFocusListener onFocused = new TextFocusListener(this, 0);
        TextFocusListener onBlurred = new TextFocusListener(this, 1);
        Function0 sendAction;
        // Only ThreadComposerConfigurationFactory supplies a send action. Other subclasses pass
        // null to the text input.
        if (this instanceof ThreadComposerConfigurationFactory) {
            sendAction = ((ThreadComposerConfigurationFactory) this).sendAction;
        } else {
            sendAction = null;
        }
        Object textInputPlugin;
        // The plugin form takes nine boxed flags after the logger. The spec form takes fourteen,
        // with extra false values in its third and fourth flag slots and in its sixth. The shared
        // values are multiline, spell check, focus, text-input enabled, broadcast and compact.
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            textInputPlugin = new TextInputPlugin(userSession, threadKey, dispatcher, textInputConfig, onFocused,
                    onBlurred, textFormatter, logger, multilineValue, spellCheckValue, trueValue, shouldFocusValue,
                    trueValue, textInputEnabledValue, trueValue, trueValue, broadcastValue, trueValue, compactValue,
                    textColor, surfaceType, sendMetadata, sendAction);
        } else {
            if (!pluginType.isAssignableFrom(TextInputSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            textInputPlugin = new TextInputSpec(userSession, threadKey, dispatcher, textInputConfig, onFocused,
                    onBlurred, textFormatter, logger, multilineValue, falseValue, falseValue, spellCheckValue,
                    trueValue, falseValue, shouldFocusValue, trueValue, textInputEnabledValue, trueValue, trueValue,
                    broadcastValue, trueValue, compactValue, textColor, surfaceType, sendMetadata, sendAction);
        }
        Fragment fragment = this.fragment;
        ComposerHostCallbacks hostCallbacks = this.hostCallbacks;
        Object fragmentHostPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            fragmentHostPlugin = new FragmentHostPlugin(fragment, hostCallbacks);
        } else {
            if (!pluginType.isAssignableFrom(FragmentHostSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            fragmentHostPlugin = new FragmentHostSpec(fragment, hostCallbacks);
        }
        Object layoutPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            layoutPlugin = new ComposerLayoutPlugin();
        } else {
            if (!pluginType.isAssignableFrom(ComposerLayoutSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            layoutPlugin = new ComposerLayoutSpec(0);
        }
        IconProvider iconProvider = getIconProvider();
        IconType likeIcon = IconType.LIKE;
        IconSize iconSize = IconSize.SIZE_32;
        Drawable likeDrawable = iconProvider.getTintedDrawable(likeIcon, iconSize, UiHelpers.intValue(likeColorLazy));
        Emoji likeEmoji = (Emoji) likeEmojiLazy.getValue();
        ComposerLogger hotLikeLogger = getComposerLogger();
        Integer hotLikeSurface = tincan != 0 ? 13 : 1;
        Object hotLikePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            hotLikePlugin = new HotLikePlugin(likeDrawable, userSession, likeEmoji, hotLikeLogger, hotLikeSurface,
                    "composer_hot_like");
        } else {
            if (!pluginType.isAssignableFrom(HotLikeSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            hotLikePlugin = new HotLikeSpec(likeDrawable, userSession, likeEmoji, hotLikeLogger, hotLikeSurface,
                    "composer_hot_like");
        }
        boolean marketplace = threadKey.isMarketplace();
        Object marketplaceHeaderPlugin;
        // Only marketplace threads get a header. The plugin form also starts with a null pending
        // holder and a false enabled holder, which the spec form does not have.
        if (marketplace) {
            MailboxThreadSourceKey sourceKey = threadSourceKey;
            String sessionId = threadSessionId;
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                MarketplaceHeaderPlugin headerPlugin = new MarketplaceHeaderPlugin();
                marketplaceHeaderPlugin = headerPlugin;
                headerPlugin.fragment = fragment;
                headerPlugin.threadKey = threadKey;
                headerPlugin.pendingState = Holders.of(null);
                headerPlugin.threadSourceKey = sourceKey;
                headerPlugin.enabledState = Holders.of(falseValue);
                headerPlugin.initParams = initParams;
                headerPlugin.session = userSession;
                headerPlugin.sessionId = sessionId;
            } else {
                if (!pluginType.isAssignableFrom(MarketplaceHeaderSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                MarketplaceHeaderSpec headerSpec = new MarketplaceHeaderSpec();
                marketplaceHeaderPlugin = headerSpec;
                headerSpec.session = userSession;
                headerSpec.fragment = fragment;
                headerSpec.threadSourceKey = sourceKey;
                headerSpec.initParams = initParams;
                headerSpec.threadKey = threadKey;
                headerSpec.sessionId = sessionId;
            }
        } else {
            marketplaceHeaderPlugin = null;
        }
        // The camera plugin comes from CameraPluginFactory for the same pluginType, so its plugin
        // or spec choice is made there.
        Object cameraPlugin = CameraPluginFactory.create(pluginType);
        ComposerLogger gifLogger = getComposerLogger();
        ComposerEventEmitter eventEmitter = this.eventEmitter;
        KeyboardStateProvider keyboardState = this.keyboardState;
        LazyValue gifTabStateLazy = this.gifTabStateLazy;
        ExpressionTabState gifTabState = (ExpressionTabState) gifTabStateLazy.getValue();
        Integer gifSurface = ComposerHelpers.toSurface(tincan);
        // Each addPlugins call creates a new session id for the gif plugin. The stickers, gallery,
        // analytics and suggested-expressions plugins each get their own id the same way.
        String gifSessionId = ComposerHelpers.newSessionId();
        Object gifPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            gifPlugin = new GifPlugin(accountSession, eventEmitter, keyboardState, gifTabState, gifConfig, gifLogger,
                    compactValue, gifSurface, gifSessionId, "gif");
        } else {
            if (!pluginType.isAssignableFrom(GifSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            gifPlugin = new GifSpec(accountSession, eventEmitter, keyboardState, gifTabState, gifConfig, gifLogger,
                    compactValue, gifSurface, gifSessionId, "gif");
        }
        ExpressionTabState stickerTabState = (ExpressionTabState) stickerTabStateLazy.getValue();
        FbUserSession messagingSession = this.messagingSession;
        LazyValue generatedStickerStateLazy = this.generatedStickerStateLazy;
        ExpressionTabState generatedStickerState = (ExpressionTabState) generatedStickerStateLazy.getValue();
        ProductSurface productSurface = this.productSurface;
        ExpressionProvider aiStickerProvider;
        // AI-sticker threads (see isAiStickersThread) get an AiStickerProvider over the
        // account-scoped service. Others get the empty provider. The stickers plugin also gets the
        // inverse of the same test as notAiStickersThread.
        if (isAiStickersThread(this)) {
            AiStickerService aiStickerService = (AiStickerService) ServiceLocator7.get(aiStickerServiceLazy);
            aiStickerProvider = new AiStickerProvider(messagingSession, aiStickerService);
        } else {
            aiStickerProvider = ExpressionProvider.EMPTY;
        }
        StickerCatalog stickerCatalog = (StickerCatalog) ServiceLocator7.get(stickerCatalogLazy);
        StickerSuggestionProvider suggestionProvider = new StickerSuggestionProvider(messagingSession, stickerCatalog);
        ExpressionProvider emptyProvider = ExpressionProvider.EMPTY;
        int bookmarkIcon = getIconProvider().getSizedIcon(IconType.BOOKMARK, iconSize);
        // The favourites tab has id "favorite_stickers_id", a bookmark icon, the tertiary and
        // primary icon colours and a title. The setters are applied in place on the builder before
        // the StickerTab is made.
        StickerTabBuilder favoritesTabBuilder = new StickerTabBuilder(0);
        favoritesTabBuilder.id = "favorite_stickers_id";
        new TabBuilderValueSetter(bookmarkIcon, 2).invoke(favoritesTabBuilder);
        TabIcon tabIcon = TabIcon.BOOKMARK;
        new TabBuilderIconSetter(tabIcon, 1).invoke(favoritesTabBuilder);
        ColorRole tertiaryRole = ColorRole.TERTIARY_ICON;
        ColorResolver colorResolver = ColorResolvers.DEFAULT;
        int tertiaryColor = colorResolver.resolve(context, tertiaryRole);
        new TabBuilderValueSetter(tertiaryColor, 1).invoke(favoritesTabBuilder);
        int primaryColor = colorResolver.resolve(context, ColorRole.PRIMARY_ICON);
        new TabBuilderValueSetter(primaryColor, 3).invoke(favoritesTabBuilder);
        new TabBuilderValueSetter(2132037655, 0).invoke(favoritesTabBuilder);
        InstanceProvider favoritesProvider = favoritesLazy.provider;
        // When favourites are not enabled for this thread, the tab's items are set to an empty
        // list, but the tab itself is still passed to the stickers plugin.
        if (!((FavoriteStickersHelper) favoritesProvider.get()).isEnabledFor(threadKey)) {
            favoritesTabBuilder.setItems(CommonHelpers.newArrayList());
        }
        StickerTab favoritesTab = new StickerTab(favoritesTabBuilder);
        ExpressionProvider expressionProvider = getExpressionProvider();
        StickerUsageTracker usageTracker = new StickerUsageTracker(messagingSession);
        ComposerLogger stickerLogger = getComposerLogger();
        StickerTabClickHandler stickerClickHandler = new StickerTabClickHandler(this);
        boolean suggestedTab = suggestedTabEnabled;
        Boolean suggestedTabValue = suggestedTab;
        FavoriteStickersHelper favoritesHelper = (FavoriteStickersHelper) favoritesProvider.get();
        Boolean notAiStickersThread = !isAiStickersThread(this);
        StickerDownloader downloader = (StickerDownloader) KotlinHelpers.valueOf(stickerDownloaderLazy);
        Integer stickerSurface = ComposerHelpers.toSurface(tincan);
        Boolean stickerStoreShown = showsStickerStore();
        StickerPackProvider stickerPackProvider = getStickerPackProvider();
        StickerSearch stickerSearch = (StickerSearch) ServiceLocator7.get(stickerSearchLazy);
        String stickerSessionId = ComposerHelpers.newSessionId();
        ExpressionConfig stickerExpressionConfig = getExpressionConfig(this);
        StickerPickerListener stickerPickerListener = getStickerPickerListener();
        Object stickersPlugin;
        // The plugin and spec forms take the same twenty-six arguments in the same order, so a
        // change to either call should keep both in step.
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            stickersPlugin = new StickersPlugin(messagingSession, threadKey, stickerPackProvider, productSurface,
                    eventEmitter, stickerExpressionConfig, stickerSearch, favoritesHelper, downloader, favoritesTab,
                    aiStickerProvider, suggestionProvider, expressionProvider, emptyProvider, stickerTabState,
                    generatedStickerState, stickerClickHandler, stickerLogger, usageTracker, stickerPickerListener,
                    notAiStickersThread, stickerStoreShown, suggestedTabValue, compactValue, stickerSurface,
                    stickerSessionId);
        } else {
            if (!pluginType.isAssignableFrom(StickersSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            stickersPlugin = new StickersSpec(messagingSession, threadKey, stickerPackProvider, productSurface,
                    eventEmitter, stickerExpressionConfig, stickerSearch, favoritesHelper, downloader, favoritesTab,
                    aiStickerProvider, suggestionProvider, expressionProvider, emptyProvider, stickerTabState,
                    generatedStickerState, stickerClickHandler, stickerLogger, usageTracker, stickerPickerListener,
                    notAiStickersThread, stickerStoreShown, suggestedTabValue, compactValue, stickerSurface,
                    stickerSessionId);
        }
        Object stickerShortcutPlugin;
        // Phone-number threads get no sticker shortcut, matching the missing avatar tab and
        // stickers renderer for those threads. The spec form takes the primitive compact flag.
        if (!threadKey.isPhoneNumber()) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                stickerShortcutPlugin = new StickerShortcutPlugin(eventEmitter, compactValue);
            } else {
                if (!pluginType.isAssignableFrom(StickerShortcutSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                stickerShortcutPlugin = new StickerShortcutSpec(eventEmitter, compact);
            }
        } else {
            stickerShortcutPlugin = null;
        }
        GalleryRepository galleryRepository = (GalleryRepository) ServiceLocator7.get(galleryRepositoryLazy);
        BlueServiceOperationFactory blueService = (BlueServiceOperationFactory) ServiceLocator7.get(blueServiceLazy);
        ExecutorService backgroundExecutor = (ExecutorService) ServiceLocator7.get(backgroundExecutorLazy);
        // Flag 36318277814727693L is read on each call and given to the MediaUploadService built
        // for this gallery plugin.
        boolean hdUploads = KotlinHelpers.isEnabled(getMobileConfig(), 36318277814727693L);
        MediaUploadService uploadService = new MediaUploadService(userSession, blueService, backgroundExecutor,
                hdUploads);
        String gallerySessionId = ComposerHelpers.newSessionId();
        GalleryPermissionHelper galleryPermission = (GalleryPermissionHelper) galleryPermissionLazy.getValue();
        GalleryLauncher galleryLauncher = (GalleryLauncher) galleryLauncherLazy.getValue();
        MediaPickerController mediaPicker = (MediaPickerController) mediaPickerControllerLazy.getValue();
        Object galleryPlugin;
        // The spec form sets the same nine values as fields instead of constructor arguments.
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            galleryPlugin = new GalleryPlugin(userSession, galleryRepository, galleryLauncher, galleryPermission,
                    mediaPicker, eventEmitter, uploadService, compactValue, gallerySessionId);
        } else {
            if (!pluginType.isAssignableFrom(GallerySpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            GallerySpec gallerySpec = new GallerySpec();
            galleryPlugin = gallerySpec;
            gallerySpec.mediaPicker = mediaPicker;
            gallerySpec.galleryLauncher = galleryLauncher;
            gallerySpec.galleryPermission = galleryPermission;
            gallerySpec.eventEmitter = eventEmitter;
            gallerySpec.session = userSession;
            gallerySpec.galleryRepository = galleryRepository;
            gallerySpec.sessionId = gallerySessionId;
            gallerySpec.uploadService = uploadService;
            gallerySpec.compactMode = compactValue;
        }
        // The extra plugin comes from the ComposerPluginFactory held in pluginFactoryLazy, created
        // for the same pluginType.
        Object extraPlugin = ((ComposerPluginFactory) pluginFactoryLazy.getValue()).create(pluginType);
        MediaUploader uploader = (MediaUploader) KotlinHelpers.valueOf(uploaderLazy);
        UploadLogger uploadLogger = (UploadLogger) ServiceLocator7.get(uploadLoggerLazy);
        Object uploadPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            uploadPlugin = new UploadPlugin(uploader, uploadLogger);
        } else {
            if (!pluginType.isAssignableFrom(UploadSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            uploadPlugin = new UploadSpec(uploader, uploadLogger);
        }
        ImmutableList.of();
        // The tab switcher reacts to these seven activation event classes, which include the
        // search event that buildExpressionTabs never emits.
        ImmutableList tabEvents = ImmutableList.of(ActivateSuggested.class, ActivateStickers.class,
                ActivateAvatarSticker.class, ActivateGif.class, ActivateEmoji.class,
                ZeroAwareComposerActivateGifEvent.class, ActivateSearchEvent.class);
        TabSwitcher tabSwitcher = (TabSwitcher) KotlinHelpers.valueOf(tabSwitcherLazy);
        ExpressionConfig tabExpressionConfig = getExpressionConfig(this);
        FactoryAction tabAction = new FactoryAction(this, 0);
        Object tabSwitcherPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            tabSwitcherPlugin = new TabSwitcherPlugin(eventEmitter, tabExpressionConfig, tabSwitcher, tabEvents,
                    tabAction);
        } else {
            if (!pluginType.isAssignableFrom(TabSwitcherSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            tabSwitcherPlugin = new TabSwitcherSpec(eventEmitter, tabExpressionConfig, tabSwitcher, tabEvents,
                    tabAction);
        }
        Object oneToOneHintPlugin;
        if (oneToOne) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                oneToOneHintPlugin = new OneToOneHintPlugin();
            } else {
                if (!pluginType.isAssignableFrom(OneToOneHintSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                oneToOneHintPlugin = new OneToOneHintSpec(0);
            }
        } else {
            oneToOneHintPlugin = null;
        }
        // Activating stickers, gallery, camera, the zero-aware gif or emoji is listed for keyboard
        // dismissal. The suggested and avatar events are not in this set.
        Set dismissEvents = SetFactory.setOf(new Class[]{ActivateStickers.class, ActivateGalleryEvent.class,
                ActivateCameraEvent.class, ZeroAwareComposerActivateGifEvent.class, ActivateEmoji.class});
        Object keyboardDismissPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            keyboardDismissPlugin = new KeyboardDismissPlugin(userSession, dismissEvents);
        } else {
            if (!pluginType.isAssignableFrom(KeyboardDismissSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            keyboardDismissPlugin = new KeyboardDismissSpec(userSession, dismissEvents);
        }
        AudioRecorder defaultRecorder = DefaultAudioRecorder.INSTANCE;
        AnchorProvider anchorProvider = this.anchorProvider;
        AudioPlayer audioPlayer = (AudioPlayer) ServiceLocator7.get(audioPlayerLazy);
        AudioRecorder audioRecorder = (AudioRecorder) audioRecorderLazy.getValue();
        AudioSession audioSession = (AudioSession) KotlinHelpers.valueOf(audioSessionLazy);
        ComposerLogger audioLogger = getComposerLogger();
        Boolean audioSharingAllowed = allowsAudioClipSharing();
        SurfaceHost surfaceHost = this.surfaceHost;
        Integer audioSurface = ComposerHelpers.toSurface(tincan);
        Boolean audioCompact = isAudioClipCompact();
        Object audioClipPlugin;
        // The plugin form passes true for the fourth flag. The spec form instead sets loops and
        // autoPlay false, timer and waveform true and transcript false.
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            audioClipPlugin = new AudioClipPlugin(userSession, threadKey, audioRecorder, anchorProvider, audioPlayer,
                    audioLogger, audioSession, surfaceHost, audioCompact, trueValue, audioSharingAllowed, audioSurface,
                    "composer_audio_clip_tab");
        } else {
            if (!pluginType.isAssignableFrom(AudioClipSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            AudioClipSpec audioClipSpec = new AudioClipSpec();
            audioClipPlugin = audioClipSpec;
            audioClipSpec.compact = audioCompact;
            audioClipSpec.audioPlayer = audioPlayer;
            audioClipSpec.anchorProvider = anchorProvider;
            audioClipSpec.audioRecorder = audioRecorder;
            audioClipSpec.audioSession = audioSession;
            audioClipSpec.session = userSession;
            audioClipSpec.surfaceHost = surfaceHost;
            audioClipSpec.logger = audioLogger;
            audioClipSpec.tag = "composer_audio_clip_tab";
            audioClipSpec.loops = audioClipSpec.autoPlay = falseValue;
            audioClipSpec.showsTimer = audioClipSpec.showsWaveform = trueValue;
            audioClipSpec.showsTranscript = falseValue;
            audioClipSpec.threadKey = threadKey;
            audioClipSpec.surface = audioSurface;
            audioClipSpec.sharingAllowed = audioSharingAllowed;
        }
        ThreadViewAiBotParamsMetadata aiBotParams = (ThreadViewAiBotParamsMetadata) initParams
                .get(ThreadViewAiBotParamsMetadata.KEY);
        // AI-bot thread params with hidesComposerPlugin set leave this slot null. Otherwise
        // AiBotPluginFactory supplies the plugin for pluginType.
        Object aiBotParamsPlugin = aiBotParams != null && aiBotParams.hidesComposerPlugin ? null
                : AiBotPluginFactory.create(pluginType);
        // The send plugin builder collects the attachment store, user session, message sender,
        // image picker config, default send options, thread session id, initParams, a
        // ThreadKeyHolder, the image editor and the saved state. build then chooses the plugin or
        // spec form itself.
        SendPluginBuilder sendPluginBuilder = new SendPluginBuilder(0);
        InstanceProvider attachmentStoreProvider = attachmentStoreLazy.provider;
        AttachmentStore attachmentStore = (AttachmentStore) attachmentStoreProvider.get();
        sendPluginBuilder.attachmentStore = attachmentStore;
        sendPluginBuilder.session = userSession;
        // messageSenderLazy is a local lazy, so the sender used by the send plugin and the
        // attachment-send plugin comes from this call's own holder.
        MessageSender messageSender = (MessageSender) messageSenderLazy.getValue();
        sendPluginBuilder.messageSender = messageSender;
        ImagePickerConfig imagePickerConfig = (ImagePickerConfig) imagePickerConfigLazy.getValue();
        sendPluginBuilder.imagePickerConfig = imagePickerConfig;
        sendPluginBuilder.sendOptions = new SendOptions(0);
        String sessionId;
        sendPluginBuilder.sessionId = sessionId = threadSessionId;
        sendPluginBuilder.initParams = initParams;
        sendPluginBuilder.threadKeyHolder = new ThreadKeyHolder(threadKey);
        sendPluginBuilder.imageEditor = (ImageEditorLauncher) ServiceLocator7.get(imageEditorLazy);
        Bundle savedState = this.savedState;
        sendPluginBuilder.savedState = savedState;
        Object sendPlugin = sendPluginBuilder.build(pluginType);
        Object footerPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            footerPlugin = new ComposerFooterPlugin();
        } else {
            if (!pluginType.isAssignableFrom(ComposerFooterSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            footerPlugin = new ComposerFooterSpec(0);
        }
        Object typingIndicatorPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            typingIndicatorPlugin = new TypingIndicatorPlugin(userSession, threadKey);
        } else {
            if (!pluginType.isAssignableFrom(TypingIndicatorSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            typingIndicatorPlugin = new TypingIndicatorSpec(userSession, threadKey);
        }
        Object aiBotSessionPlugin;
        // Only keys that AiBotThreads.supports accepts get the AI-bot session and source plugins.
        // The same test is made twice, once for each.
        if (AiBotThreads.supports(threadKey)) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                AiBotSessionPlugin sessionPlugin = new AiBotSessionPlugin();
                aiBotSessionPlugin = sessionPlugin;
                sessionPlugin.threadKey = threadKey;
                sessionPlugin.session = userSession;
            } else {
                if (!pluginType.isAssignableFrom(AiBotSessionSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                AiBotSessionSpec sessionSpec = new AiBotSessionSpec();
                aiBotSessionPlugin = sessionSpec;
                sessionSpec.session = userSession;
                sessionSpec.threadKey = threadKey;
            }
        } else {
            aiBotSessionPlugin = null;
        }
        Object aiBotSourcePlugin;
        if (AiBotThreads.supports(threadKey)) {
            MailboxThreadSourceKey sourceKey = threadSourceKey;
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                aiBotSourcePlugin = new AiBotSourcePlugin(userSession, sourceKey);
            } else {
                if (!pluginType.isAssignableFrom(AiBotSourceSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                aiBotSourcePlugin = new AiBotSourceSpec(userSession, sourceKey);
            }
        } else {
            aiBotSourcePlugin = null;
        }
        AttachmentStore sendAttachmentStore = (AttachmentStore) attachmentStoreProvider.get();
        SendOptions sendOptions = new SendOptions(0);
        MessageSender attachmentMessageSender = (MessageSender) messageSenderLazy.getValue();
        // Flag 36314850438292305L is passed boxed to the plugin form and as a primitive to the
        // spec form.
        boolean attachmentSendEnabled = KotlinHelpers.isEnabled(getMobileConfig(), 36314850438292305L);
        Boolean attachmentSendEnabledValue = attachmentSendEnabled;
        Object attachmentSendPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            attachmentSendPlugin = new AttachmentSendPlugin(userSession, sendOptions, attachmentMessageSender,
                    sendAttachmentStore, attachmentSendEnabledValue);
        } else {
            if (!pluginType.isAssignableFrom(AttachmentSendSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            attachmentSendPlugin = new AttachmentSendSpec(userSession, sendOptions, attachmentMessageSender,
                    sendAttachmentStore, attachmentSendEnabled);
        }
        Object threadPermissionPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            threadPermissionPlugin = new ThreadPermissionPlugin(userSession, threadKey);
        } else {
            if (!pluginType.isAssignableFrom(ThreadPermissionSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            threadPermissionPlugin = new ThreadPermissionSpec(userSession, threadKey);
        }
        Object threadSessionPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            threadSessionPlugin = new ThreadSessionPlugin(userSession, threadKey, sessionId);
        } else {
            if (!pluginType.isAssignableFrom(ThreadSessionSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            threadSessionPlugin = new ThreadSessionSpec(userSession, threadKey, sessionId);
        }
        Object threadKeyBindingPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            threadKeyBindingPlugin = new ThreadKeyBindingPlugin(threadKey);
        } else {
            if (!pluginType.isAssignableFrom(ThreadKeyBindingSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            threadKeyBindingPlugin = new ThreadKeyBindingSpec(threadKey);
        }
        Object smartReplyPlugin;
        // The smart-reply plugin is built when either mobile flag 36313849708616877L or
        // config-context flag 72342449153977062L is on.
        if (!KotlinHelpers.isEnabled(getMobileConfig(), 36313849708616877L)
                && !KotlinHelpers.isEnabled(getConfigContext(), 72342449153977062L)) {
            smartReplyPlugin = null;
        } else if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            smartReplyPlugin = new SmartReplyPlugin(threadKey);
        } else {
            if (!pluginType.isAssignableFrom(SmartReplySpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            smartReplyPlugin = new SmartReplySpec(threadKey);
        }
        // Mention handling comes from MentionPluginFactory. A separate, thread-dependent
        // MentionsPlugin is built further down.
        Object mentionPlugin = MentionPluginFactory.create(pluginType);
        ExtensionProvider extensionProvider = getExtensionProvider();
        Object extensionPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            extensionPlugin = new ExtensionPlugin(userSession, extensionProvider);
        } else {
            if (!pluginType.isAssignableFrom(ExtensionSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            extensionPlugin = new ExtensionSpec(userSession, extensionProvider);
        }
        StickerRepository stickerRepository = getStickerRepository();
        MediaUploader aiUploader = (MediaUploader) KotlinHelpers.valueOf(uploaderLazy);
        Boolean aiComposerEnabled = isAiComposerEnabled();
        Object aiComposerPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            aiComposerPlugin = new AiComposerPlugin(userSession, stickerRepository, aiUploader, aiComposerEnabled);
        } else {
            if (!pluginType.isAssignableFrom(AiComposerSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            aiComposerPlugin = new AiComposerSpec(userSession, stickerRepository, aiUploader, aiComposerEnabled);
        }
        ReplyHelper replyHelper = (ReplyHelper) ServiceLocator7.get(replyHelperLazy);
        Object replyPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            replyPlugin = new ReplyPlugin(userSession, threadKey, replyHelper, surfaceHost, trueValue);
        } else {
            if (!pluginType.isAssignableFrom(ReplySpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            // The spec form omits the trailing true that the plugin form receives.
            replyPlugin = new ReplySpec(userSession, threadKey, replyHelper, surfaceHost);
        }
        Object sessionStatePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            sessionStatePlugin = new SessionStatePlugin(userSession);
        } else {
            if (!pluginType.isAssignableFrom(SessionStateSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            sessionStatePlugin = new SessionStateSpec(userSession);
        }
        Object promptPlugin;
        // Only a non-empty promptIds list builds a prompt plugin. It gets the thread type's string
        // form, the id list and a PromptSelectionListener created with 1.
        if (!promptIds.isEmpty()) {
            new ArrayList<>();
            ComposerDispatcher promptDispatcher = getDispatcher(dispatcherLazy);
            String threadType = threadKey.type.toString();
            PromptSelectionListener promptListener = new PromptSelectionListener(1);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                promptPlugin = new PromptPlugin(promptDispatcher, threadType, promptIds, promptListener);
            } else {
                if (!pluginType.isAssignableFrom(PromptSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                promptPlugin = new PromptSpec(promptDispatcher, threadType, promptIds, promptListener);
            }
        } else {
            promptPlugin = null;
        }
        ComposerActionHandler actionHandler = getActionHandler();
        ComposerActionFilter actionFilter = getActionFilter();
        Set enabledActions = ComposerActionDefaults.ENABLED_ACTIONS;
        Set hiddenActions = ComposerActionDefaults.HIDDEN_ACTIONS;
        // Enabled and hidden actions are the fixed ComposerActionDefaults sets. The handler and
        // filter come from the overridable getters. The plugin form also starts with a null
        // pending holder and a false enabled holder.
        ActionMenuController menuController = (ActionMenuController) actionMenuControllerLazy.getValue();
        Object actionMenuPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            ActionMenuPlugin menuPlugin = new ActionMenuPlugin();
            actionMenuPlugin = menuPlugin;
            menuPlugin.pendingState = Holders.of(null);
            menuPlugin.enabledState = Holders.of(falseValue);
            menuPlugin.hiddenActions = hiddenActions;
            menuPlugin.menuController = menuController;
            menuPlugin.enabledActions = enabledActions;
            menuPlugin.actionFilter = actionFilter;
            menuPlugin.actionHandler = actionHandler;
        } else {
            if (!pluginType.isAssignableFrom(ActionMenuSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            ActionMenuSpec menuSpec = new ActionMenuSpec();
            actionMenuPlugin = menuSpec;
            menuSpec.actionHandler = actionHandler;
            menuSpec.enabledActions = enabledActions;
            menuSpec.hiddenActions = hiddenActions;
            menuSpec.actionFilter = actionFilter;
            menuSpec.menuController = menuController;
        }
        boolean group = threadKey.isGroup();
        Object quickReplyPlugin;
        // Built for group, broadcast, community-channel, pending-family and one-to-one threads.
        // Every other kind gets null.
        if (!group && !broadcast && !threadKey.isCommunityChannel() && !threadKey.isPendingFamily() && !oneToOne) {
            quickReplyPlugin = null;
        } else {
            QuickReplyRenderer quickReplyRenderer = QuickReplyRenderers.DEFAULT;
            int quickReplyColor = getComposerTheme().palette.getColor(IntConstants.COLOR_QUICK_REPLY);
            Integer quickReplyColorValue = quickReplyColor;
            ComposerDispatcher quickReplyDispatcher = getDispatcher(dispatcherLazy);
            boolean noWorkThread = false;
            boolean inlineReplies;
            // Groups get inline replies. Other threads get them unless they are broadcast.
            // Example: a broadcast non-group thread gets false, and a one-to-one thread gets true.
            if (!group) {
                inlineReplies = false;
                if (!broadcast) {
                    inlineReplies = true;
                }
            } else {
                inlineReplies = true;
            }
            Boolean inlineRepliesValue = inlineReplies;
            // Asks the feature checker with this factory's capabilities and the HD-media flag
            // whether prompt suggestions can show. The result is passed to the quick-reply plugin.
            Boolean promptsAvailable = getThreadFeatureChecker().canShowPromptSuggestions(userSession, threadKey,
                    getCapabilities(), PluginHelpers.isFlagEnabled(userSession, hdMediaLazy), false);
            ThreadFeatureChecker featureChecker = getThreadFeatureChecker();
            boolean quickActions = quickActionsEnabled;
            QuickReplyProvider quickReplyProvider = new QuickReplyProvider(userSession, featureChecker, threadKey,
                    quickActions);
            ComposerTextListener textListener = this.textListener;
            // True only for a work thread whose user is a work user. Otherwise the false local is
            // used.
            Boolean workThread = threadKey.isWorkThread() && WorkAccounts.isWorkUser(userSession) ? true : noWorkThread;
            // When override 576 is present, the default renderer is replaced with a
            // FragmentQuickReplyRenderer for this fragment and session.
            if (AppHelpers.getOverride(576) != null) {
                quickReplyRenderer = new FragmentQuickReplyRenderer(fragment, userSession);
            }
            QuickReplyClickHandler quickReplyClickHandler = new QuickReplyClickHandler(this);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                quickReplyPlugin = new QuickReplyPlugin(userSession, threadKey, quickReplyClickHandler,
                        quickReplyRenderer, quickReplyProvider, textListener, quickReplyDispatcher, workThread,
                        promptsAvailable, inlineRepliesValue, quickReplyColorValue);
            } else {
                if (!pluginType.isAssignableFrom(QuickReplySpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                // The spec form takes an extra false before the inline flag, and takes the colour
                // as a primitive int.
                quickReplyPlugin = new QuickReplySpec(userSession, threadKey, quickReplyClickHandler,
                        quickReplyRenderer, quickReplyProvider, textListener, quickReplyDispatcher, workThread,
                        promptsAvailable, falseValue, inlineRepliesValue, quickReplyColor);
            }
        }
        Object userFlowPlugin;
        // User-flow logging and the perf marker below share flag 36313299947624861L, so they
        // appear together or not at all. Only the plugin forms receive the flow or marker id.
        if (KotlinHelpers.isEnabled(getMobileConfig(), 36313299947624861L)) {
            Integer flowId = 60491570;
            UserFlowLogger userFlowLogger = (UserFlowLogger) ServiceLocator7.get(userFlowLoggerLazy);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                userFlowPlugin = new UserFlowPlugin(threadKey, userFlowLogger, flowId);
            } else {
                if (!pluginType.isAssignableFrom(UserFlowSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                userFlowPlugin = new UserFlowSpec(threadKey, userFlowLogger);
            }
        } else {
            userFlowPlugin = null;
        }
        Object perfMarkerPlugin;
        if (KotlinHelpers.isEnabled(getMobileConfig(), 36313299947624861L)) {
            Integer markerId = 60492597;
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                perfMarkerPlugin = new PerfMarkerPlugin(threadKey, markerId);
            } else {
                if (!pluginType.isAssignableFrom(PerfMarkerSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                perfMarkerPlugin = new PerfMarkerSpec(threadKey);
            }
        } else {
            perfMarkerPlugin = null;
        }
        Object paddingPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            paddingPlugin = new ComposerPaddingPlugin();
        } else {
            if (!pluginType.isAssignableFrom(ComposerPaddingSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            paddingPlugin = new ComposerPaddingSpec(0);
        }
        Object backgroundPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            backgroundPlugin = new ComposerBackgroundPlugin();
        } else {
            if (!pluginType.isAssignableFrom(ComposerBackgroundSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            backgroundPlugin = new ComposerBackgroundSpec(0);
        }
        Object participantsPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            participantsPlugin = new ThreadParticipantsPlugin(userSession, threadKey);
        } else {
            if (!pluginType.isAssignableFrom(ThreadParticipantsSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            participantsPlugin = new ThreadParticipantsSpec(userSession, threadKey);
        }
        Boolean restoreText = restoresSavedText();
        Boolean restoreAttachments = restoresSavedAttachments();
        Object savedStatePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            // restoresSavedAttachments and restoresSavedText are false in this class. The
            // saved-state plugin receives the bundle but is told to restore neither.
            savedStatePlugin = new SavedStatePlugin(savedState, restoreAttachments, restoreText);
        } else {
            if (!pluginType.isAssignableFrom(SavedStateSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            savedStatePlugin = new SavedStateSpec(savedState, restoreAttachments, restoreText);
        }
        Object aiImaginePlugin;
        // One-to-one threads get the AI imagine plugin unless config flag 72339541464648530L is
        // on. Availability comes from the shared capability checker.
        if (oneToOne && !KotlinHelpers.isEnabled(getConfigContext(), 72339541464648530L)) {
            Boolean imagineAvailable = capabilityChecker.isAvailable();
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                aiImaginePlugin = new AiImaginePlugin(userSession, imagineAvailable);
            } else {
                if (!pluginType.isAssignableFrom(AiImagineSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                aiImaginePlugin = new AiImagineSpec(userSession, falseValue, imagineAvailable);
            }
        } else {
            aiImaginePlugin = null;
        }
        Object aiPreviewPlugin;
        if (hasPreview != 0) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                aiPreviewPlugin = new AiPreviewPlugin();
            } else {
                if (!pluginType.isAssignableFrom(AiPreviewSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                aiPreviewPlugin = new AiPreviewSpec(0);
            }
        } else {
            aiPreviewPlugin = null;
        }
        Object groupMentionsPlugin;
        // Java precedence makes this (oneToOne && flag 36313849712155834L) || group, so groups
        // always get group mentions.
        if (oneToOne && KotlinHelpers.isEnabled(getMobileConfig(), 36313849712155834L) || group) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                groupMentionsPlugin = new GroupMentionsPlugin(userSession, threadKey);
            } else {
                if (!pluginType.isAssignableFrom(GroupMentionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                groupMentionsPlugin = new GroupMentionsSpec(userSession, threadKey);
            }
        } else {
            groupMentionsPlugin = null;
        }
        Object aiSuggestionsPlugin;
        // Built when either the showsAiSuggestions hook or shouldShowAiSuggestions allows it. The
        // base hook returns false, so the static rule decides here.
        if (!showsAiSuggestions() && !shouldShowAiSuggestions(this)) {
            aiSuggestionsPlugin = null;
        } else {
            ComposerDispatcher suggestionsDispatcher = getDispatcher(dispatcherLazy);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                aiSuggestionsPlugin = new AiSuggestionsPlugin(suggestionsDispatcher);
            } else {
                if (!pluginType.isAssignableFrom(AiSuggestionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                aiSuggestionsPlugin = new AiSuggestionsSpec(suggestionsDispatcher);
            }
        }
        // A new ThreadObserver is created for threadSourceKey on each call, through the
        // user-scoped factory.
        ThreadObserver threadObserver = ((ThreadObserverFactory) ServiceLocator7.get(threadObserverFactoryLazy))
                .create(threadSourceKey);
        Object threadUpdatesPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            threadUpdatesPlugin = new ThreadUpdatesPlugin(threadObserver);
        } else {
            if (!pluginType.isAssignableFrom(ThreadUpdatesSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            threadUpdatesPlugin = new ThreadUpdatesSpec(threadObserver);
        }
        Object callPlugin;
        // Room threads get no call plugin. For non-group threads, default flag 36314687222784615L
        // must also be on. Either way CallEligibility must then report eligible. Example: a
        // one-to-one thread with that flag off breaks out with null before eligibility is checked.
        call: {
            if (!threadKey.isRoomThread()) {
                if (!group) {
                    callEligibilityProvider.get();
                    if (!KotlinHelpers.isEnabled(MobileConfigs.defaultConfig(), 36314687222784615L)) {
                        callPlugin = null;
                        break call;
                    }
                }
                if (((CallEligibility) callEligibilityProvider.get()).isEligible()) {
                    CallHelper callHelper = (CallHelper) ServiceLocator7.get(callHelperLazy);
                    CallLauncher callLauncher = (CallLauncher) ServiceLocator7.get(callLauncherLazy);
                    if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                        callPlugin = new CallPlugin(userSession, callHelper, callLauncher, threadKey);
                    } else {
                        if (!pluginType.isAssignableFrom(CallSpec.class)) {
                            throw PluginHelpers.unsupportedPluginType(pluginType);
                        }
                        callPlugin = new CallSpec(userSession, callHelper, callLauncher, threadKey);
                    }
                } else {
                    callPlugin = null;
                }
            } else {
                callPlugin = null;
            }
        }
        MobileConfig defaultConfig = MobileConfigs.defaultConfig();
        Object feedbackPlugin;
        // The feedback plugin depends only on default flag 36320670111645654L read with DEFAULT
        // options, not on the thread kind.
        if (KotlinHelpers.isEnabledWithOptions(MobileConfigOptions.DEFAULT, defaultConfig, 36320670111645654L)) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                feedbackPlugin = new FeedbackPlugin(userSession);
            } else {
                if (!pluginType.isAssignableFrom(FeedbackSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                feedbackPlugin = new FeedbackSpec(userSession);
            }
        } else {
            feedbackPlugin = null;
        }
        Object promptSuggestionsPlugin;
        // Skipped only when the thread is not one-to-one and promptSuggestionsEnabled is false. It
        // uses the reply handler built from this call's reply controller lazies.
        if (!isOneToOneThread && !promptSuggestionsEnabled) {
            promptSuggestionsPlugin = null;
        } else {
            ReplyHandler replyHandler = (ReplyHandler) replyHandlerLazy.getValue();
            ReplyRepository replyRepository = (ReplyRepository) ServiceLocator7.get(replyRepositoryLazy);
            ComposerDispatcher suggestionsDispatcher = getDispatcher(dispatcherLazy);
            ComposerController composerController = this.composerController;
            SendContext sendContext = getSendContext();
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                promptSuggestionsPlugin = new PromptSuggestionsPlugin(savedState, userSession, threadKey,
                        composerController, replyHandler, replyRepository, sendContext, suggestionsDispatcher);
            } else {
                if (!pluginType.isAssignableFrom(PromptSuggestionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                promptSuggestionsPlugin = new PromptSuggestionsSpec(savedState, userSession, threadKey,
                        composerController, replyHandler, replyRepository, sendContext, suggestionsDispatcher);
            }
        }
        String analyticsSessionId = ComposerHelpers.newSessionId();
        Object analyticsPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            analyticsPlugin = new AnalyticsPlugin(userSession, compactValue);
        } else {
            if (!pluginType.isAssignableFrom(AnalyticsSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            // Only the spec form receives the generated analytics session id.
            analyticsPlugin = new AnalyticsSpec(userSession, compactValue, analyticsSessionId);
        }
        Object suggestedExpressionsPlugin;
        // Built whenever suggestedTabEnabled is true, using the generated-sticker, gif and
        // suggested tab states and the suggestions repository. The sticker picker listener is the
        // same one given to the stickers plugin.
        if (suggestedTab) {
            ExpressionTabState suggestedGeneratedState = (ExpressionTabState) generatedStickerStateLazy.getValue();
            ExpressionTabState suggestedGifState = (ExpressionTabState) gifTabStateLazy.getValue();
            ComposerLogger suggestedLogger = getComposerLogger();
            String suggestedSessionId = ComposerHelpers.newSessionId();
            Integer suggestedSurface = ComposerHelpers.toSurface(tincan);
            ExpressionConfig suggestedExpressionConfig = getExpressionConfig(this);
            ExpressionTabState suggestedTabState = (ExpressionTabState) suggestedTabStateLazy.getValue();
            SuggestionsRepository suggestionsRepository = (SuggestionsRepository) ServiceLocator7
                    .get(suggestionsRepositoryLazy);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                suggestedExpressionsPlugin = new SuggestedExpressionsPlugin(userSession, threadKey, eventEmitter,
                        suggestedExpressionConfig, suggestionsRepository, suggestedGifState, suggestedGeneratedState,
                        suggestedTabState, suggestedLogger, stickerPickerListener, compactValue, suggestedSurface,
                        suggestedSessionId);
            } else {
                if (!pluginType.isAssignableFrom(SuggestedExpressionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                suggestedExpressionsPlugin = new SuggestedExpressionsSpec(userSession, threadKey, eventEmitter,
                        suggestedExpressionConfig, suggestionsRepository, suggestedGifState, suggestedGeneratedState,
                        suggestedTabState, suggestedLogger, stickerPickerListener, compactValue, suggestedSurface,
                        suggestedSessionId);
            }
        } else {
            suggestedExpressionsPlugin = null;
        }
        ComposerCapabilityChecker capabilityChecker = this.capabilityChecker;
        SurfaceTracker surfaceTracker = new SurfaceTracker(context, userSession, surfaceHost);
        Object capabilityPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            capabilityPlugin = new CapabilityPlugin(surfaceTracker, capabilityChecker);
        } else {
            if (!pluginType.isAssignableFrom(CapabilitySpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            capabilityPlugin = new CapabilitySpec(surfaceTracker, capabilityChecker);
        }
        // The same tincan-based surface value, here as an int. Only the spec form takes it.
        int surface = ComposerHelpers.toSurface(tincan);
        Object surfaceTypePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            surfaceTypePlugin = new SurfaceTypePlugin();
        } else {
            if (!pluginType.isAssignableFrom(SurfaceTypeSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            surfaceTypePlugin = new SurfaceTypeSpec(surface);
        }
        Object oneToOneThreadPlugin;
        if (oneToOne) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                oneToOneThreadPlugin = new OneToOneThreadPlugin(threadKey);
            } else {
                if (!pluginType.isAssignableFrom(OneToOneThreadSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                oneToOneThreadPlugin = new OneToOneThreadSpec(threadKey);
            }
        } else {
            oneToOneThreadPlugin = null;
        }
        Object disclosurePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            disclosurePlugin = new DisclosurePlugin(fragment, userSession, disclosure);
        } else {
            if (!pluginType.isAssignableFrom(DisclosureSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            disclosurePlugin = new DisclosureSpec(fragment, userSession, disclosure);
        }
        MediaPreviewController previewController = getMediaPreviewController();
        GalleryProvider galleryProvider = getGalleryProvider();
        // Case 6 of FactoryUnitFunction is the callback shared by both media-preview forms. The
        // preview controller and gallery provider come from hooks that return null in this class.
        FactoryUnitFunction previewCallback = new FactoryUnitFunction(this, 6);
        Object mediaPreviewPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            MediaPreviewPlugin previewPlugin = new MediaPreviewPlugin();
            mediaPreviewPlugin = previewPlugin;
            previewPlugin.fragment = fragment;
            previewPlugin.previewController = previewController;
            previewPlugin.callback = previewCallback;
            previewPlugin.stickerPackProvider = stickerPackProvider;
            previewPlugin.galleryProvider = galleryProvider;
        } else {
            if (!pluginType.isAssignableFrom(MediaPreviewSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            MediaPreviewSpec previewSpec = new MediaPreviewSpec();
            mediaPreviewPlugin = previewSpec;
            previewSpec.previewController = previewController;
            previewSpec.stickerPackProvider = stickerPackProvider;
            previewSpec.galleryProvider = galleryProvider;
            previewSpec.fragment = fragment;
            previewSpec.callback = previewCallback;
        }
        Object keyboardInsetsPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            keyboardInsetsPlugin = new KeyboardInsetsPlugin();
        } else {
            if (!pluginType.isAssignableFrom(KeyboardInsetsSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            keyboardInsetsPlugin = new KeyboardInsetsSpec(0);
        }
        Object mentionsPlugin;
        // The mentions plugin is built only when the feature checker says mentions are supported
        // for this context and key. It gets a MentionsCallback (case 10) and a ComposerLazyFactory
        // (case 4) on this factory.
        if (getThreadFeatureChecker().supportsMentions(context, threadKey)) {
            MentionsController mentionsController = getMentionsController();
            MentionsCallback mentionsCallback = new MentionsCallback(this, 10);
            Boolean launchOnOpenValue = launchOnOpen;
            ComposerDispatcher mentionsDispatcher = getDispatcher(dispatcherLazy);
            ComposerLazyFactory mentionsFactory = new ComposerLazyFactory(this, 4);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                mentionsPlugin = new MentionsPlugin(fragment, userSession, threadKey, mentionsController,
                        mentionsDispatcher, surfaceHost, launchOnOpenValue, mentionsFactory, mentionsCallback);
            } else {
                if (!pluginType.isAssignableFrom(MentionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                boolean launch = launchOnOpenValue;
                mentionsPlugin = new MentionsSpec(fragment, userSession, threadKey, mentionsController,
                        mentionsDispatcher, surfaceHost, mentionsFactory, mentionsCallback, launch);
            }
        } else {
            mentionsPlugin = null;
        }
        // Makes sure the prompts handle is loaded while plugins are built. No value is read from
        // it here.
        ServiceLocator7.ensureLoaded(promptsLazy);
        Object accessibilityPlugin;
        // Low-RAM devices never get the accessibility plugin. Other devices get it when default
        // flag 36321026593800676L is on.
        if (!DeviceInfo.isLowRamDevice(context)
                && KotlinHelpers.isEnabled(MobileConfigs.defaultConfig(), 36321026593800676L)) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                AccessibilityPlugin plugin = new AccessibilityPlugin();
                accessibilityPlugin = plugin;
                plugin.threadKey = threadKey;
                plugin.session = userSession;
            } else {
                if (!pluginType.isAssignableFrom(AccessibilitySpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                AccessibilitySpec spec = new AccessibilitySpec();
                accessibilityPlugin = spec;
                spec.session = userSession;
                spec.threadKey = threadKey;
            }
        } else {
            accessibilityPlugin = null;
        }
        // The background colour comes from getColorTheme, not the composer theme. The spec form
        // unboxes it, so the palette must return a non-null colour there.
        Integer backgroundColor = getColorTheme().palette.getBackgroundColor();
        Object backgroundColorPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            backgroundColorPlugin = new BackgroundColorPlugin(context, backgroundColor);
        } else {
            if (!pluginType.isAssignableFrom(BackgroundColorSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            int color = backgroundColor.intValue();
            backgroundColorPlugin = new BackgroundColorSpec(context, color);
        }
        Object aiBotPlugin;
        // Needs an AI-bot key and AiBotEligibility enabled for userSession. The AI-bot service
        // binding is resolved only inside this branch. The plugin form starts with an empty-string
        // query holder.
        if (threadKey.isAiBot()
                && ((AiBotEligibility) ServiceLocator7.get(aiBotEligibilityLazy)).isEnabled(userSession)) {
            AiBotService aiBotService = (AiBotService) aiBotServiceBinding.get();
            ComposerDispatcher aiBotDispatcher = getDispatcher(dispatcherLazy);
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                AiBotPlugin plugin = new AiBotPlugin();
                aiBotPlugin = plugin;
                plugin.query = Holders.of("");
                plugin.threadKey = threadKey;
                plugin.aiBotService = aiBotService;
                plugin.dispatcher = aiBotDispatcher;
            } else {
                if (!pluginType.isAssignableFrom(AiBotSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                AiBotSpec spec = new AiBotSpec();
                aiBotPlugin = spec;
                spec.aiBotService = aiBotService;
                spec.dispatcher = aiBotDispatcher;
                spec.threadKey = threadKey;
            }
        } else {
            aiBotPlugin = null;
        }
        PromptPluginBridge promptBridge = new PromptPluginBridge(promptHelper);
        Object promptBridgePlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            promptBridgePlugin = new PromptBridgePlugin(promptBridge);
        } else {
            if (!pluginType.isAssignableFrom(PromptBridgeSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            promptBridgePlugin = new PromptBridgeSpec(promptBridge);
        }
        Object capabilitiesPlugin;
        if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
            capabilitiesPlugin = new ThreadCapabilitiesPlugin(userSession, threadKey);
        } else {
            if (!pluginType.isAssignableFrom(ThreadCapabilitiesSpec.class)) {
                throw PluginHelpers.unsupportedPluginType(pluginType);
            }
            capabilitiesPlugin = new ThreadCapabilitiesSpec(userSession, threadKey);
        }
        // One channel test drives three plugins: ChannelPlugin here, and ChannelSessionPlugin and
        // ChannelComposerPlugin further down.
        boolean discoverableChannel = threadKey.isSocialOrBroadcastChannel();
        Object channelPlugin;
        if (discoverableChannel) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                channelPlugin = new ChannelPlugin(userSession, threadKey);
            } else {
                if (!pluginType.isAssignableFrom(ChannelSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                channelPlugin = new ChannelSpec(userSession, threadKey);
            }
        } else {
            channelPlugin = null;
        }
        Object marketplaceActionsPlugin;
        Object marketplaceOfferPlugin;
        // Marketplace threads get both the actions and the offer plugin. Every other thread leaves
        // both null.
        if (marketplace) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                MarketplaceActionsPlugin plugin = new MarketplaceActionsPlugin();
                marketplaceActionsPlugin = plugin;
                plugin.threadKey = threadKey;
                plugin.session = userSession;
            } else {
                if (!pluginType.isAssignableFrom(MarketplaceActionsSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                MarketplaceActionsSpec spec = new MarketplaceActionsSpec();
                marketplaceActionsPlugin = spec;
                spec.session = userSession;
                spec.threadKey = threadKey;
            }
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                marketplaceOfferPlugin = new MarketplaceOfferPlugin();
            } else {
                if (!pluginType.isAssignableFrom(MarketplaceOfferSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                marketplaceOfferPlugin = new MarketplaceOfferSpec(0);
            }
        } else {
            marketplaceOfferPlugin = null;
            marketplaceActionsPlugin = null;
        }
        Object communityPlugin;
        if (threadKey.isCommunityOrAnnouncement()) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                CommunityPlugin plugin = new CommunityPlugin();
                communityPlugin = plugin;
                plugin.threadKey = threadKey;
                plugin.session = userSession;
            } else {
                if (!pluginType.isAssignableFrom(CommunitySpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                CommunitySpec spec = new CommunitySpec();
                communityPlugin = spec;
                spec.session = userSession;
                spec.threadKey = threadKey;
            }
        } else {
            communityPlugin = null;
        }
        Object channelSessionPlugin;
        // channelComposerPlugin starts as null at its declaration and is set only in this branch,
        // so non-channel threads leave it null without an else assignment.
        if (discoverableChannel) {
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                channelSessionPlugin = new ChannelSessionPlugin(userSession, initParams, sessionId);
            } else {
                if (!pluginType.isAssignableFrom(ChannelSessionSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                channelSessionPlugin = new ChannelSessionSpec(userSession, initParams, sessionId);
            }
            if (pluginType.isAssignableFrom(ComposerPlugin.class)) {
                channelComposerPlugin = new ChannelComposerPlugin(userSession, threadKey, initParams, sessionId);
            } else {
                if (!pluginType.isAssignableFrom(ChannelComposerSpec.class)) {
                    throw PluginHelpers.unsupportedPluginType(pluginType);
                }
                channelComposerPlugin = new ChannelComposerSpec(userSession, threadKey, initParams, sessionId);
            }
        } else {
            channelSessionPlugin = null;
        }
        // The 70 slots are filled in three copies (27 at 0, 27 at 27, 16 at 54). Slots for plugins
        // that were not built stay null, and the list passed to register keeps those nulls and
        // this order.
        Object[] plugins = new Object[70];
        System.arraycopy(new Object[]{focusPlugin, textInputPlugin, fragmentHostPlugin, layoutPlugin, hotLikePlugin,
                marketplaceHeaderPlugin, cameraPlugin, gifPlugin, stickersPlugin, stickerShortcutPlugin, galleryPlugin,
                extraPlugin, uploadPlugin, tabSwitcherPlugin, oneToOneHintPlugin, keyboardDismissPlugin,
                audioClipPlugin, aiBotParamsPlugin, sendPlugin, footerPlugin, typingIndicatorPlugin,
                aiBotSessionPlugin, aiBotSourcePlugin, attachmentSendPlugin, threadPermissionPlugin,
                threadSessionPlugin, threadKeyBindingPlugin}, 0, plugins, 0, 27);
        System.arraycopy(new Object[]{smartReplyPlugin, mentionPlugin, extensionPlugin, aiComposerPlugin, replyPlugin,
                sessionStatePlugin, promptPlugin, actionMenuPlugin, quickReplyPlugin, userFlowPlugin, perfMarkerPlugin,
                paddingPlugin, backgroundPlugin, participantsPlugin, savedStatePlugin, aiImaginePlugin,
                aiPreviewPlugin, groupMentionsPlugin, aiSuggestionsPlugin, threadUpdatesPlugin, callPlugin,
                feedbackPlugin, promptSuggestionsPlugin, analyticsPlugin, suggestedExpressionsPlugin,
                capabilityPlugin, surfaceTypePlugin}, 0, plugins, 27, 27);
        System.arraycopy(new Object[]{oneToOneThreadPlugin, disclosurePlugin, mediaPreviewPlugin,
                keyboardInsetsPlugin, mentionsPlugin, accessibilityPlugin, backgroundColorPlugin, aiBotPlugin,
                promptBridgePlugin, capabilitiesPlugin, channelPlugin, marketplaceActionsPlugin,
                marketplaceOfferPlugin, communityPlugin, channelSessionPlugin, channelComposerPlugin}, 0, plugins, 54,
                16);
        registry.register(Arrays.asList(plugins));
    }

    /**
     * ThreadComposerConfigurationFactory instances get CapabilitySets.THREAD. Inbox instances get
     * their own capabilities field. Anything else gets CapabilitySets.DEFAULT. The quick-reply
     * plugin passes this value to canShowPromptSuggestions.
     */
    @Override
    public Capabilities getCapabilities() {
        if (this instanceof ThreadComposerConfigurationFactory) {
            return CapabilitySets.THREAD;
        }
        if (this instanceof InboxComposerConfigurationFactory) {
            return ((InboxComposerConfigurationFactory) this).capabilities;
        }
        return CapabilitySets.DEFAULT;
    }

    @Override
    public ComposerLayout createComposerLayout(LayoutConfigRegistry registry, LayoutState state,
            LayoutContext layoutContext, ImmutableMap overrides) {
        LayoutValidator.validate(registry, overrides);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Builds a CompositeComposerRenderer made of ComposerRootRenderer plus six slots. Those are
     * the main renderer, the expression panel renderer, the thread subclass renderer, the
     * additional and extra renderers, and an ExpressionPanelHostRenderer that hosts the optional
     * AI-stickers, media-search, stickers, fragments and suggested renderers. The body runs inside
     * a Tracer section that is ended on success and, with another tag, before a throwable is
     * rethrown.
     */
    @Override
    public ComposerRenderer getRenderer() {
        Tracer.beginSection("BaseXappComposerConfigurationFactory.<get-renderer>", -1933748434);
        CompositeComposerRenderer renderer;
        try {
            StickerCatalog stickerCatalog = (StickerCatalog) Injection.getInstance(82254);
            // Each colour state list maps only android.R.attr.state_enabled, to the composer
            // theme's enabled or enabled-secondary colour. The two lists go to every expression
            // renderer, in swapped order for the fragments and suggested renderers.
            SparseIntArray primaryColors = new SparseIntArray();
            primaryColors.put(android.R.attr.state_enabled,
                    getComposerTheme().palette.getColor(IntConstants.COLOR_ENABLED));
            ColorStateList primaryColorList = ColorStateLists.create(primaryColors);
            SparseIntArray secondaryColors = new SparseIntArray();
            secondaryColors.put(android.R.attr.state_enabled,
                    getComposerTheme().palette.getColor(IntConstants.COLOR_ENABLED_SECONDARY));
            ColorStateList secondaryColorList = ColorStateLists.create(secondaryColors);
            EagerBinding.of(82000).get();
            FbUserSession userSession = this.userSession;
            // The sticker suggestions controller is fetched only when unsafe flag
            // 72341860743521636L is on. Otherwise the suggested renderer receives null for it.
            boolean suggestionsControllerEnabled = KotlinHelpers.isEnabled(MobileConfigs.unsafeConfig(),
                    72341860743521636L);
            SuggestedExpressionsRenderer suggestedRenderer = null;
            StickerSuggestionsController suggestionsController = suggestionsControllerEnabled
                    ? (StickerSuggestionsController) UserScopedInjection.getInstance(userSession, 65552)
                    : null;
            AvatarStickerStore avatarStickerStore = (AvatarStickerStore) Injection.getInstance(180254);
            ComposerViewCallbacks viewCallbacks = new ComposerViewCallbacks(this);
            // The image loader is resolved through the injection context. It is shared by the
            // sticker search source, the generated-sticker source, the panel renderer and the
            // suggested renderer.
            StickerImageLoader imageLoader = (StickerImageLoader) InjectionContext.getInstance(injectionContext, 1,
                    82303);
            ExpressionSource stickerSearchSource = createStickerSearchSource(imageLoader);
            LazyValue generatedStickerStateLazy = this.generatedStickerStateLazy;
            ExpressionTabState generatedStickerState = (ExpressionTabState) generatedStickerStateLazy.getValue();
            BlueServiceOperationFactory blueService = (BlueServiceOperationFactory) ServiceLocator7.get(blueServiceLazy);
            ProductSurface productSurface = this.productSurface;
            FbUserSession messagingSession = this.messagingSession;
            StickerSender stickerSender = new StickerSender(messagingSession, blueService, productSurface);
            StickerSuggestionProvider suggestionProvider = new StickerSuggestionProvider(messagingSession,
                    stickerCatalog);
            InstanceProvider uiExecutorProvider = uiExecutorLazy.provider;
            ListeningExecutor uiExecutor = (ListeningExecutor) uiExecutorProvider.get();
            StickerPackProvider stickerPackProvider = getStickerPackProvider();
            ThreadKey threadKey = this.threadKey;
            // The generated-sticker controller combines the pack provider, a StickerSender, a
            // suggestion provider, the generated-sticker tab state, the UI executor and a
            // ComposerLazyFactory (case 30) callback.
            ComposerLazyFactory generatedStickerCallback = new ComposerLazyFactory(this, 30);
            GeneratedStickerController generatedStickerController = new GeneratedStickerController(threadKey,
                    stickerPackProvider, stickerSender, suggestionProvider, generatedStickerState, uiExecutor,
                    generatedStickerCallback);
            boolean oneToOne = threadKey.isOneToOne();
            Object generatedSource;
            // Same condition as createStickerSearchSource, with generated-sticker arguments. The
            // AI branch asks for "image/png" with tag "msgr_expression_ai_stickers". The remote
            // branch queries "GENERATED_STICKERS" with "IMAGE_PNG".
            if (oneToOne && getSearchService() == null
                    || !KotlinHelpers.isEnabled(getConfigContext(), 72339953777906060L)) {
                Context environmentContext = viewEnvironment.context;
                generatedSource = new AiStickerSource(environmentContext, messagingSession, imageLoader, "image/png",
                        "msgr_expression_ai_stickers", null, null, 4, 16L, true, oneToOne, false);
            } else {
                ListeningExecutor searchExecutor = (ListeningExecutor) uiExecutorProvider.get();
                SearchService searchService = getSearchService();
                generatedSource = new RemoteExpressionSource(messagingSession, searchService, "GENERATED_STICKERS",
                        "msgr_expression_ai_stickers", "IMAGE_PNG", searchExecutor, oneToOne);
            }
            ExpressionSource generatedStickerSource = (ExpressionSource) generatedSource;
            ExpressionTabState generationState = (ExpressionTabState) generatedStickerStateLazy.getValue();
            StickerGenerationService generationService = (StickerGenerationService) ServiceLocator7
                    .get(stickerGenerationLazy);
            ListeningExecutor generationExecutor = (ListeningExecutor) uiExecutorProvider.get();
            // The generation controller reads the same generated-sticker tab state as the
            // generated-sticker controller, through generatedStickerStateLazy.
            StickerGenerationController generationController = new StickerGenerationController(messagingSession,
                    generationService, generationState, generationExecutor);
            FrameLayout container = this.container;
            ThreadViewEnvironment environment = viewEnvironment;
            ComposerInsets composerInsets = this.composerInsets;
            Fragment fragment = this.fragment;
            boolean compact = compactLayout;
            ComposerHostCallbacks hostCallbacks = this.hostCallbacks;
            MediaTray mediaTray = getMediaTray();
            ComposerLazyFactory panelFactory = new ComposerLazyFactory(this, 29);
            LazyValue expressionSourceLazy = this.expressionSourceLazy;
            // expressionSourceLazy holds a pair whose first element is used here as an
            // ExpressionSource and later as an ExpressionTabController. That object must implement
            // both, or the later cast fails. The second element becomes the source index.
            Object firstSource = ((ValuePair) expressionSourceLazy.getValue()).first;
            ExpressionSource expressionSource = (ExpressionSource) firstSource;
            ExpressionSource customSearchSource = getCustomSearchSource();
            StickerSearchProvider stickerSearchProvider = getStickerSearchProvider();
            StickerSearchController stickerSearchController;
            // A sticker search controller exists only when the getStickerSearchProvider hook
            // returns a provider. In this class it returns null, so the panel renderer gets null.
            if (stickerSearchProvider != null) {
                SearchDefaults searchDefaults = SearchDefaults.INSTANCE;
                stickerSearchController = new StickerSearchController(userSession, stickerSearchProvider,
                        searchDefaults);
            } else {
                stickerSearchController = null;
            }
            LazyValue dispatcherLazy = this.dispatcherLazy;
            ComposerDispatcher dispatcher = getDispatcher(dispatcherLazy);
            Context context = this.context;
            ThreadContextProvider threadContextProvider = new ThreadContextProvider(context, threadKey);
            ComposerStateStore composerStateStore = this.composerStateStore;
            KeyboardStateProvider keyboardState = this.keyboardState;
            Integer sourceIndex = CommonHelpers.toInt(((ValuePair) expressionSourceLazy.getValue()).second);
            boolean suggestedEmoji = usesSuggestedEmojiTab(this);
            boolean gifSearch = showsGifSearch();
            boolean fullHeight = usesFullHeightExpressions();
            int styleAttr = composerStyleAttr;
            LazyValue sendButtonStateLazy = this.sendButtonStateLazy;
            SendButtonState sendButtonState = (SendButtonState) KotlinHelpers.valueOf(sendButtonStateLazy);
            MediaPreviewController previewController = getMediaPreviewController();
            ReplySuggestionProvider replySuggestionProvider = getReplySuggestionProvider();
            boolean animates = animatesExpressions();
            SendButtonConfig sendButtonConfig = getSendButtonConfig();
            ExpressionConfig expressionConfig = getExpressionConfig(this);
            FactoryUnitFunction panelCallback = new FactoryUnitFunction(this, 9);
            // The expression panel renderer collects every shared piece built above. Both the
            // container and the fragment are passed twice.
            ExpressionPanelRenderer panelRenderer = new ExpressionPanelRenderer(primaryColorList, secondaryColorList,
                    container, container, fragment, fragment, viewCallbacks, messagingSession, environment, threadKey,
                    replySuggestionProvider, stickerPackProvider, composerInsets, expressionConfig, keyboardState,
                    composerStateStore, mediaTray, dispatcher, stickerSearchController, hostCallbacks,
                    generationController, customSearchSource, generatedStickerSource, expressionSource,
                    generatedStickerController, stickerSearchSource, sendButtonConfig, threadContextProvider,
                    previewController, sendButtonState, imageLoader, sourceIndex, panelFactory, panelCallback,
                    styleAttr, compact, fullHeight, gifSearch, suggestedEmoji, animates);
            Object baseRenderer;
            // usesCustomRenderer is false in this class, so the DefaultComposerRenderer from
            // composerRendererLazy is used. An override switches to a CallbackComposerRenderer
            // with FactoryCallback case 53.
            if (usesCustomRenderer()) {
                FactoryCallback rendererCallback = new FactoryCallback(this, 53);
                baseRenderer = new CallbackComposerRenderer(rendererCallback);
            } else {
                baseRenderer = (DefaultComposerRenderer) composerRendererLazy.getValue();
            }
            ComposerController composerController = this.composerController;
            LithoView lithoView = this.lithoView;
            ComposerStateConfig stateConfig = createComposerStateConfig();
            ComposerStateRenderer stateRenderer = new ComposerStateRenderer(stateConfig);
            TextInputLogger textInputLogger = this.textInputLogger;
            AnchorProvider anchorProvider = this.anchorProvider;
            boolean aiSuggestions = showsAiSuggestions();
            ComposerListener composerListener = this.composerListener;
            boolean readOnly = isReadOnlyComposer();
            boolean noBrireNexWarning = false;
            boolean readOnlyComposer;
            // The composer is read-only when the hook says so, or the key is a phone-number,
            // read-only or restricted thread. It is also read-only when the thread's init params
            // have entry point "WTM". Example: a normal group thread opened with entry point "WTM"
            // gets a read-only composer.
            if (!readOnly && !threadKey.isPhoneNumber() && !threadKey.isReadOnlyThread()
                    && !ThreadRestrictions.isRestricted(threadKey)) {
                MibThreadInitParamsMetadata mibParams = (MibThreadInitParamsMetadata) initParams
                        .get(MibThreadInitParamsMetadata.KEY);
                boolean fromWtm = "WTM".equals(mibParams != null ? mibParams.entryPoint : null);
                readOnlyComposer = false;
                if (fromWtm) {
                    readOnlyComposer = true;
                }
            } else {
                readOnlyComposer = true;
            }
            PollController pollController = getPollController();
            ThreadDelegate threadDelegate = getThreadDelegate();
            boolean marketplaceActions = showsMarketplaceActions();
            Integer overrideColor = getOverrideColor();
            boolean fullHeightRoot = usesFullHeightExpressions();
            ExpressionConfig rootExpressionConfig = getExpressionConfig(this);
            ComposerButtonsOverride buttonsOverride = getButtonsOverride();
            Emoji likeEmoji = (Emoji) likeEmojiLazy.getValue();
            boolean hidesLike = hidesLikeButton();
            LazyValue lazyInputState = this.lazyInputState;
            LazyValue lazyInputActions = this.lazyInputActions;
            boolean fullscreen = isFullscreenComposer();
            float textScale = this.textScale;
            int imeOptions = this.imeOptions;
            boolean textScaleEnabled = isTextScaleEnabled();
            Function0 clickAction = (Function0) composerClickActionLazy.getValue();
            FbUserSession accountSession = this.accountSession;
            ComposerLazyFactory rootFactory = new ComposerLazyFactory(this, 28);
            ComposerRootRenderer rootRenderer = new ComposerRootRenderer(fragment, userSession, accountSession,
                    environment, lithoView, threadKey, composerListener, threadDelegate, pollController,
                    composerController, likeEmoji, anchorProvider, stateRenderer, buttonsOverride, rootExpressionConfig,
                    textInputLogger, hostCallbacks, overrideColor, lazyInputState, lazyInputActions, rootFactory,
                    clickAction, textScale, imeOptions, aiSuggestions, readOnlyComposer, compact, marketplaceActions,
                    fullHeightRoot, false, hidesLike, fullscreen, textScaleEnabled);
            ComposerRenderer mainRenderer = (ComposerRenderer) baseRenderer;
            // Only thread subclasses contribute their extraRendererLazy value. Others leave this
            // slot null.
            ComposerRenderer subclassRenderer = this instanceof ThreadComposerConfigurationFactory
                    ? (ComposerRenderer) ((ThreadComposerConfigurationFactory) this).extraRendererLazy.getValue()
                    : null;
            AdditionalRenderer additionalRenderer = getAdditionalRenderer();
            ComposerRenderer extraRenderer = getExtraRenderer();
            StickerSearchController suggestedSearchController;
            AiStickersRenderer aiStickersRenderer;
            // Built only when isAiStickersEnabled() is true. aiStickerThread repeats the
            // group-or-one-to-one test. The AI search source is created only when
            // isAiStickersThread also holds, and is null otherwise.
            if (isAiStickersEnabled()) {
                ComposerEventEmitter eventEmitter = this.eventEmitter;
                int aiStickersColor = getComposerTheme().palette.getColor(IntConstants.COLOR_AI_STICKERS);
                IconProvider iconProvider = getIconProvider();
                IconType marketplaceIcon = IconType.MARKETPLACE;
                int marketplaceIconRes = iconProvider.getIcon(marketplaceIcon);
                int emojiIconRes = getIconProvider().getIcon(IconType.FACE_HAPPY);
                ExpressionConfig aiExpressionConfig = getExpressionConfig(this);
                FavoriteStickersHelper favoritesHelper = (FavoriteStickersHelper) ServiceLocator7.get(favoritesLazy);
                SendButtonState aiSendButtonState = (SendButtonState) KotlinHelpers.valueOf(sendButtonStateLazy);
                boolean aiStickerThread;
                if (!threadKey.isGroup()) {
                    aiStickerThread = false;
                    if (oneToOne) {
                        aiStickerThread = true;
                    }
                } else {
                    aiStickerThread = true;
                }
                ExpressionSource aiSearchSource = isAiStickersThread(this) ? createStickerSearchSource(imageLoader)
                        : null;
                boolean stickerStore = showsStickerStore();
                boolean searchBar = showsSearchBar();
                int searchIconRes = getIconProvider().getIcon(IconType.MAGNIFYING_GLASS);
                int marketplaceIconRes2 = getIconProvider().getIcon(marketplaceIcon);
                MigColorScheme colorScheme = UiHelpers.colorScheme();
                boolean suggestedTab = suggestedTabEnabled;
                StickerPickerListener stickerPickerListener = getStickerPickerListener();
                FactoryUnitFunction aiStickersCallback = new FactoryUnitFunction(this, 7);
                suggestedSearchController = null;
                aiStickersRenderer = new AiStickersRenderer(primaryColorList, secondaryColorList, container, fragment,
                        viewCallbacks, messagingSession, threadKey, replySuggestionProvider, stickerPackProvider,
                        colorScheme, eventEmitter, aiExpressionConfig, favoritesHelper, composerStateStore,
                        aiSearchSource, generatedStickerSource, previewController, aiSendButtonState,
                        stickerPickerListener, aiStickersCallback, aiStickersColor, marketplaceIconRes, emojiIconRes,
                        searchIconRes, marketplaceIconRes2, aiStickerThread, stickerStore, searchBar, suggestedTab);
            } else {
                suggestedSearchController = null;
                aiStickersRenderer = null;
            }
            MediaSearchRenderer mediaSearchRenderer;
            // The media search renderer exists only when showsMediaSearch is overridden to true.
            // It uses a no-op search listener and the media picker controller.
            if (showsMediaSearch()) {
                ComposerEventEmitter eventEmitter = this.eventEmitter;
                StickerSearchProvider searchProvider = getStickerSearchProvider();
                ExpressionConfig searchExpressionConfig = getExpressionConfig(this);
                boolean searchFullHeight = usesFullHeightExpressions();
                IconProvider iconProvider = getIconProvider();
                IconType searchIcon = IconType.MAGNIFYING_GLASS;
                IconSize iconSize = IconSize.SIZE_32;
                iconProvider.getSizedIcon(searchIcon, iconSize);
                getIconProvider().getSizedIcon(IconType.MARKETPLACE, iconSize);
                MediaPickerController mediaPicker = (MediaPickerController) mediaPickerControllerLazy.getValue();
                NoOpSearchListener searchListener = new NoOpSearchListener(0);
                mediaSearchRenderer = new MediaSearchRenderer(primaryColorList, secondaryColorList, container,
                        searchListener, userSession, mediaPicker, eventEmitter, searchExpressionConfig, searchProvider,
                        styleAttr, searchFullHeight);
            } else {
                mediaSearchRenderer = null;
            }
            StickersRenderer stickersRenderer;
            // Phone-number threads get no stickers renderer. In other threads, the view callbacks
            // are passed only for one-to-one keys, so groups get null callbacks.
            if (!threadKey.isPhoneNumber()) {
                FragmentManager parentFragmentManager = AppHelpers.getParentFragmentManager(fragment);
                ComposerEventEmitter eventEmitter = this.eventEmitter;
                ExpressionConfig stickersExpressionConfig = getExpressionConfig(this);
                SendButtonState stickersSendButtonState = (SendButtonState) KotlinHelpers.valueOf(sendButtonStateLazy);
                ComposerViewCallbacks stickersCallbacks = oneToOne ? viewCallbacks : null;
                IconProvider iconProvider = getIconProvider();
                IconType searchIcon = IconType.MAGNIFYING_GLASS;
                IconSize iconSize = IconSize.SIZE_32;
                iconProvider.getSizedIcon(searchIcon, iconSize);
                getIconProvider().getSizedIcon(IconType.MARKETPLACE, iconSize);
                stickersRenderer = new StickersRenderer(primaryColorList, secondaryColorList, container, fragment,
                        parentFragmentManager, stickersCallbacks, accountSession, threadKey, eventEmitter,
                        stickersExpressionConfig, stickersSendButtonState);
            } else {
                stickersRenderer = null;
            }
            ComposerEventEmitter eventEmitter = this.eventEmitter;
            Object tabControllerSource = ((ValuePair) expressionSourceLazy.getValue()).first;
            ExpressionTabController tabController = (ExpressionTabController) tabControllerSource;
            int tabIndex = CommonHelpers.toInt(((ValuePair) expressionSourceLazy.getValue()).second);
            ExpressionConfig fragmentsExpressionConfig = getExpressionConfig(this);
            ExpressionFragmentRegistry fragmentRegistry = (ExpressionFragmentRegistry) ServiceLocator7
                    .get(fragmentRegistryLazy);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            IconProvider iconProvider = getIconProvider();
            IconType searchIcon = IconType.MAGNIFYING_GLASS;
            IconSize iconSize = IconSize.SIZE_32;
            iconProvider.getSizedIcon(searchIcon, iconSize);
            IconProvider iconProvider2 = getIconProvider();
            IconType marketplaceIcon = IconType.MARKETPLACE;
            iconProvider2.getSizedIcon(marketplaceIcon, iconSize);
            ExpressionSource fragmentsSearchSource = getCustomSearchSource();
            // The fragments renderer is always built. It uses the child fragment manager, the
            // fragment registry and the tab controller and index from expressionSourceLazy.
            ExpressionFragmentsRenderer fragmentsRenderer = new ExpressionFragmentsRenderer(secondaryColorList,
                    primaryColorList, container, childFragmentManager, viewCallbacks, accountSession, eventEmitter,
                    fragmentsExpressionConfig, fragmentRegistry, keyboardState, tabController, fragmentsSearchSource,
                    tabIndex);
            // The suggested renderer needs suggestedTabEnabled. It reads whether the GIF NUX
            // should show for userSession, and gets its own StickerSearchController only when gif
            // search and sticker search in suggested are both on and a provider exists.
            if (suggestedTabEnabled) {
                boolean gifNux = ((NuxManager) ServiceLocator7.get(nuxManagerLazy)).shouldShow(userSession, NuxType.GIF);
                FactoryUnitFunction suggestedCallback = new FactoryUnitFunction(this, 8);
                ExpressionConfig suggestedExpressionConfig = getExpressionConfig(this);
                MediaTray suggestedMediaTray = getMediaTray();
                Object suggestedTabSource = ((ValuePair) expressionSourceLazy.getValue()).first;
                ExpressionTabController suggestedTabController = (ExpressionTabController) suggestedTabSource;
                ExpressionSource suggestedSearchSource = getCustomSearchSource();
                if (gifSearch && showsStickerSearchInSuggested()) {
                    StickerSearchProvider searchProvider = getStickerSearchProvider();
                    if (searchProvider != null) {
                        SearchDefaults searchDefaults = SearchDefaults.INSTANCE;
                        suggestedSearchController = new StickerSearchController(userSession, searchProvider,
                                searchDefaults);
                    }
                }
                // conversationThread is true for group or one-to-one keys. aiSuggestionsShown
                // applies the same static rule that addPlugins uses.
                boolean conversationThread = threadKey.isGroup() || oneToOne;
                boolean aiSuggestionsShown = shouldShowAiSuggestions(this);
                ComposerDispatcher suggestedDispatcher = (ComposerDispatcher) dispatcherLazy.getValue();
                ThreadContextProvider suggestedContextProvider = new ThreadContextProvider(context, threadKey);
                boolean suggestedEmojiTab = usesSuggestedEmojiTab(this);
                boolean suggestedFullHeight = usesFullHeightExpressions();
                SendButtonState suggestedSendButtonState = (SendButtonState) KotlinHelpers
                        .valueOf(sendButtonStateLazy);
                EmptyLists emptyList = EmptyLists.INSTANCE;
                GalleryProvider galleryProvider = getGalleryProvider();
                ExpressionTabState generatedState = (ExpressionTabState) generatedStickerStateLazy.getValue();
                ExpressionTabState gifState = (ExpressionTabState) gifTabStateLazy.getValue();
                ExpressionTabState stickerState = (ExpressionTabState) stickerTabStateLazy.getValue();
                ExpressionTabState suggestedState = (ExpressionTabState) suggestedTabStateLazy.getValue();
                getIconProvider().getSizedIcon(searchIcon, iconSize);
                getIconProvider().getSizedIcon(marketplaceIcon, iconSize);
                FactoryCallback suggestedRendererCallback = new FactoryCallback(this, 52);
                FactoryConsumer suggestedConsumer = new FactoryConsumer(this, 41);
                suggestedRenderer = new SuggestedExpressionsRenderer(secondaryColorList, primaryColorList, container,
                        fragment, viewCallbacks, userSession, suggestionsController, replySuggestionProvider,
                        galleryProvider, stickerPackProvider, avatarStickerStore, eventEmitter,
                        suggestedExpressionConfig, keyboardState, composerStateStore, suggestedMediaTray,
                        generatedState, gifState, stickerState, suggestedState, suggestedDispatcher,
                        stickerSearchSource, suggestedTabController, suggestedSearchSource, suggestedSearchController,
                        generationController, generatedStickerController, generatedStickerSource,
                        suggestedContextProvider, previewController, suggestedSendButtonState, imageLoader, 0,
                        emptyList, suggestedRendererCallback, suggestedConsumer, suggestedCallback, styleAttr,
                        conversationThread, aiSuggestions, aiSuggestionsShown, true, suggestedEmojiTab, gifSearch,
                        suggestedFullHeight, oneToOne, animates, gifNux);
            }
            ComposerRenderer[] renderers = new ComposerRenderer[6];
            // listOfNotNull keeps only the expression renderers that were built, in the order AI
            // stickers, media search, stickers, fragments, suggested, before they go to the panel
            // host.
            ExpressionPanelHostRenderer hostRenderer = createExpressionPanelRenderer(composerInsets,
                    CollectionHelpers.listOfNotNull(new ExpressionRenderer[]{aiStickersRenderer, mediaSearchRenderer,
                            stickersRenderer, fragmentsRenderer, suggestedRenderer}));
            // Unlike the hosted expression renderers, these six slots are not filtered. The
            // subclass, additional and extra entries are null unless a subclass supplies them, and
            // they reach CompositeRenderers.combine as they are.
            renderers[0] = mainRenderer;
            renderers[1] = panelRenderer;
            renderers[2] = subclassRenderer;
            renderers[3] = additionalRenderer;
            renderers[4] = extraRenderer;
            renderers[5] = hostRenderer;
            renderer = CompositeRenderers.combine(rootRenderer, renderers);
        } catch (Throwable e) {
            Tracer.endSection(1557437787);
            throw e;
        }
        Tracer.endSection(1589568809);
        return renderer;
    }

    /**
     * Thread subclasses need flag 36321679431189455L and inbox subclasses flag 36321679431451603L.
     * Any other subclass gets null. Example: an inbox factory with its flag on gets a
     * ComposerInsetsConfig(0, 0) with offset 0, and with the flag off it gets null.
     */
    @Override
    public ComposerInsetsConfig getInsetsConfig() {
        ComposerInsetsConfig insetsConfig;
        if (this instanceof ThreadComposerConfigurationFactory) {
            boolean enabled = KotlinHelpers.isEnabled(getMobileConfig(), 36321679431189455L);
            insetsConfig = null;
            if (!enabled) {
                return insetsConfig;
            }
        } else {
            if (!(this instanceof InboxComposerConfigurationFactory)) {
                return null;
            }
            boolean enabled = KotlinHelpers.isEnabled(getMobileConfig(), 36321679431451603L);
            insetsConfig = null;
            if (!enabled) {
                return insetsConfig;
            }
        }
        insetsConfig = new ComposerInsetsConfig(0, 0);
        insetsConfig.offset = 0;
        return insetsConfig;
    }

    @Override
    public boolean hidesComposerOnScroll() {
        return false;
    }

    @Override
    public boolean hasCustomHeight() {
        return false;
    }

    @Override
    public boolean needsLegacyLayout() {
        return false;
    }
}
