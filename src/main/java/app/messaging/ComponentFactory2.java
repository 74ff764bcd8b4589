/*
 * Holds static helpers that build UI components, drawables and animations, unbox state values and
 * look up services by numeric id. It also holds a chain of switch factories that turns an integer
 * binding key into an object. createSessionObjects keeps the low 14 bits of the key as the id.
 * Each factory either answers the id itself or hands the id, the full key and the argument on, in
 * this order: createSessionObjects, createProviders, createServices, createRepositories,
 * createFeatures, then createComponents, whose default throws a RuntimeException. Depending on the
 * case, the argument o is read as a user session, Context, Application or scope, or is ignored.
 * The class declares no fields, so the factories share no state of their own; any reuse of
 * instances comes from the locators and static INSTANCE fields they call.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import com.facebook.account.login.annotations.LoginViaBrowserComponentHelper;
import com.facebook.audience.wearable.cache.WearablesDeviceInfoCacheAppJob;
import com.facebook.battery.animatorleakdetector.fbimpl.FbAnimatorLeakDetector;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.coldstartexperiments.writer.module.FbColdStartExperimentsWriter;
import com.facebook.common.util.TriState;
import com.facebook.debug.plog.fb.appjob.PLogConfigPersistenceInitAppJob;
import com.facebook.debug.plog.fb.appjob.PLogConfigSyncAppJob;
import com.facebook.debug.plog.fb.appjob.PLogCrashRecoveryAppJob;
import com.facebook.earlyfetch.EarlyFetchController;
import com.facebook.fbavatar.config.AvatarConfigRepository;
import com.facebook.fxcal.upsell.common.FxFbAppBackgroundedNativeAuthLoggingUtil;
import com.facebook.http.debug.NetworkStats;
import com.facebook.katana.activity.paneldefinition.panelnux.SlidingPanelEntryPointNuxAppJob;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.AiBotInsightsService;
import com.facebook.messaging.aibot.botpicker.ugcbot.remix.service.AiBotRemixService;
import com.facebook.messaging.avatar.stickersuggestions.datasource.TheOneStickerFetcher;
import com.facebook.messaging.avatar.stickersuggestions.repository.StickerSuggestionsRepository;
import com.facebook.messaging.banner.datafetch.connectivity.datasource.ConnectionStatusAppJob;
import com.facebook.messaging.business.ads.destinationads.DestinationAdsAuthorityIntentHandler;
import com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsFeedBadgeRefreshAppJob;
import com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsFeedSeenStateAppJob;
import com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsStoriesTrayPreloadAppJob;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.cuckoo.threadcreation.mvvm.model.InteropAppRepository;
import com.facebook.messaging.encryptedbackups.appjob.AutoEbUpsellTypeFetchJob;
import com.facebook.messaging.encryptedbackups.appjob.EbBlockStoreCloudMigrationJob;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupNuxFlagResetJob;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupOmnistoreRegisterJob;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsKvbShadowTestJob;
import com.facebook.messaging.encryptedbackups.appjob.OneTapOtcSessionInitAppJob;
import com.facebook.messaging.encryptedbackups.appjob.PinReminderV2SyncStartupJob;
import com.facebook.messaging.encryptedbackups.appjob.PinUpsellTypeFetchJob;
import com.facebook.messaging.encryptedbackups.appjob.VestaHardBlockFlagSyncStartupJob;
import com.facebook.messaging.encryptedbackups.visibility.TmvRestoringChatsToastController;
import com.facebook.messaging.familycenter.supervisionmanager.appjob.SupervisionManagerAppJob;
import com.facebook.messaging.homebase.composer.mentions.HomebaseMentionCandidatesRepository;
import com.facebook.messaging.inbox.jewel.plugins.aggregatemessagerequest.clientnotificationgenerator.AggregateMessageRequestJewelGenerator;
import com.facebook.messaging.inbox.jewel.plugins.replyreminder.resultstransformer.ReplyReminderJewelContentResolver;
import com.facebook.messaging.integrity.aitransparency.sendpath.AiContentDetectorBridge;
import com.facebook.messaging.integrity.aitransparency.sendpath.AiTransparencyPublicChatResolverImpl;
import com.facebook.messaging.modularsync.repository.messagelist.impl.AppMessageListRepositoryImpl;
import com.facebook.messaging.mreg.MSiteRegNonceIntentHandler;
import com.facebook.messaging.msys.thread.aibot.immersivethread.colorscheme.UgcImmersiveColorScheme;
import com.facebook.messaging.msys.thread.composer.discover.MessengerMetaAiPromptGalleryDeeplinkHandler;
import com.facebook.messaging.msys.thread.header.storyring.MessengerStoryRingHelper;
import com.facebook.messaging.msys.thread.titlebar.communitymessaging.pinnedmessagescount.fetchconfig.datasource.impl.PinnedMessagesCountMsysHelperImpl;
import com.facebook.messaging.msys.thread.xma.richresponse.service.MsysRichResponseService;
import com.facebook.messaging.muteng.background.QuicksnapBackgroundExecutor;
import com.facebook.messaging.nativepagereply.accountswitch.appredirect.AppRedirectAccountSwitchIntentHandler;
import com.facebook.messaging.nativepagereply.accountswitch.appredirect.UserThreadWithAccountSwitchIntentHandler;
import com.facebook.messaging.nativepagereply.filters.appjob.BusinessInboxFiltersResetAppJob;
import com.facebook.messaging.notify.backgroundaccount.graphql.BackgroundAccountNotifNuxQueryHelper;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.resultstransformer.ReadReplyReminderJewelContentResolver;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.resultstransformer.ReplyReminderDigestJewelContentResolver;
import com.facebook.messaging.phonebookintegration.repository.MessengerContactsRepository;
import com.facebook.messaging.phonenumberupsell.match.FriendPhoneNumberStore;
import com.facebook.messaging.push.dedup.lifecycle.MuteStatusLifecycleMonitorInitializer;
import com.facebook.messaging.screenshotdetection.ThreadScreenshotDetector;
import com.facebook.messaging.socialinbox.appjob.SocialInboxBackgroundFetchAppJob;
import com.facebook.messaging.socialinbox.appjob.SocialInboxForegroundFetchAppJob;
import com.facebook.messaging.socialinbox.appjob.SocialInboxLogoutAppJob;
import com.facebook.messaging.sounds.audiosystemstream.MessengerStreamVolCacheJob;
import com.facebook.messaging.tray.prefetcher.InboxTrayStoryPreviewImagePrefetcher;
import com.facebook.messaging.wellbeing.spectra.viewercontacts.appjob.SpectraViewerContactsAppJob;
import com.facebook.messaging.wellbeing.spectra.viewercontacts.graphql.SpectraViewerContactsFetcher;
import com.facebook.messenger.languages.AndroidLocaleSettingsIntentHandler;
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mqtt.debug.MqttStats;
import com.facebook.omnistore.logger.FbOmnistoreErrorReporter;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji;
import com.facebook.presence.note.notify.opener.NoteNotificationOpener;
import com.facebook.presence.note.ui.consumption.reactions.ReactionsUtils;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.quickpromotion.bottomsheet.QPBottomSheet;
import com.facebook.screenshot.ScreenRecordContentObserver;
import com.facebook.screenshot.ScreenshotContentObserver;
import com.facebook.timeline.componenthelper.ProfileLinksPageUriMapHelper;
import com.facebook.timeline.componenthelper.TimelineUriMapHelper;
import com.facebook.ui.browser.clickidconfig.FBClickIDLifecycleManager;
import com.facebook.ui.choreographer.DefaultChoreographerWrapper_API16;
import com.facebook.zero.easydogfooding.ZeroEasyDogfoodController;
import com.facebook.zero.statechange.ZeroStateChangeReporter;
import java.util.HashMap;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * The class is abstract and has only static methods, so it is used only through its static
 * members; nothing in it creates an instance of the class.
 */
public abstract class ComponentFactory2 {

    /**
     * Reads the holder's value field directly, where unboxFloat goes through getValue(). The cast
     * to Number accepts any numeric box, so an Integer 3 yields 3.0f. A null value throws
     * NullPointerException and a non-numeric value throws ClassCastException.
     */
    @NeverInline
    public static float unboxFloatField(AnimatedAlpha holder) {
        return ((Number) holder.value).floatValue();
    }

    /**
     * Unboxes through getValue() and floatValue(). A Long 7 gives 7.0f, and a Double beyond float
     * range becomes Infinity under Java's narrowing rules.
     */
    public static float unboxFloat(MutableStateHolder2 holder) {
        return ((Number) holder.getValue()).floatValue();
    }

    /**
     * Points the animator at property first and then sets its target to 0.0f. The returned 0.0f is
     * a constant equal to that target, not a value read back from the animator.
     */
    @NeverInline
    public static float resetAnimatorWithListener(PressAnimation animator, FloatProperty property) {
        animator.setAnimationProperty(property);
        animator.setTargetValue(0.0f);
        return 0.0f;
    }

    /**
     * Widens v to double and passes its raw IEEE-754 bits to internLong, returning that call's
     * int. Widening is exact, so hashFloat(c, 2f) and hashInt(c, 2) both pass 0x4000000000000000.
     * Raw bits keep NaN payloads and keep 0.0f (all zero bits) apart from -0.0f
     * (0x8000000000000000), so those pass different longs.
     */
    @NeverInline
    public static int hashFloat(ComponentContext3 context, float v) {
        return context.internLong(Double.doubleToRawLongBits(v));
    }

    /**
     * Every int converts to double exactly, so distinct ints always pass distinct bit patterns: 1
     * passes 0x3FF0000000000000 and -1 passes 0xBFF0000000000000.
     */
    @NeverInline
    public static int hashInt(ComponentContext3 context, int i) {
        return context.internLong(Double.doubleToRawLongBits(i));
    }

    /**
     * intValue narrows the boxed value. A Double 2.9 gives 2 and -2.9 gives -2, because the
     * fraction is truncated toward zero. A Long 4294967297 keeps only its low 32 bits and gives 1.
     */
    public static int unboxInt(MutableStateHolder2 holder) {
        return ((Number) holder.getValue()).intValue();
    }

    /**
     * A null Number maps to -1; otherwise the value is narrowed with intValue. A stored -1 and a
     * missing value therefore give the same result, and callers cannot tell them apart from the
     * return alone.
     */
    @NeverInline
    public static int intOrMinusOne(Number n) {
       return n != null ? n.intValue() : -1;
    }

    /**
     * Returns obj narrowed to int. The second value is never returned, yet a null obj2 still
     * throws NullPointerException from intValue, just as a non-Number obj2 fails its cast.
     */
    public static int firstInt(Object obj, Object obj2) {
        int x = ((Number) obj).intValue();
        // Only the cast matters for the second value.
        ((Number) obj2).intValue();
        return x;
    }

    /**
     * Returns the raw IEEE-754 bits of 12.0, which are 0x4028000000000000: 12 is 1.5 × 2^3, so the
     * exponent field is 1023 + 3 = 0x402 and the fraction is .5. This is the same long that
     * toLongDimensionInt(12) wraps and that applyIntDimension(c, 12) passes on.
     */
    public static long defaultLongBits() {
        return Double.doubleToRawLongBits(12.0);
    }

    /**
     * Narrows via longValue, so a Float 2.5 gives 2L and an Integer -4 gives -4L. A null held
     * value throws NullPointerException.
     */
    @NeverInline
    public static long unboxLong(MutableStateHolder2 holder) {
        return ((Number) holder.getValue()).longValue();
    }

    /**
     * Widens getDimension's result to double before taking its raw bits. A dimension of 4 yields
     * 0x4010000000000000, the same long applyIntDimension would pass for 4.
     */
    public static long toLongBits(SizeEnum size) {
        return Double.doubleToRawLongBits(size.getDimension());
    }

    /**
     * Reaches the Configuration through the ComponentContext's Android context. getDisplayMetrics3
     * instead goes through a ComponentContext3's resourceResolver, so the two read from different
     * context types.
     */
    @NeverInline
    public static Configuration getConfiguration2(ComponentContext context) {
        return context.androidContext.getResources().getConfiguration();
    }

    /**
     * Gets the drawable from SpacingFactory.remember, keyed by function and objects, casts it, and
     * only then calls context.release(). There is no finally block, so if remember throws or the
     * cast fails, release is not reached.
     */
    public static GradientDrawable createGradientDrawable(ComponentContext3 context, Function0 function, Object[] objects) {
        GradientDrawable d = (GradientDrawable) SpacingFactory.remember(context, function, objects);
        context.release();
        return d;
    }

    /**
     * Builds a new OvalShape and a new ShapeDrawable on every call, so tinting or resizing one
     * returned drawable leaves the others untouched.
     */
    @NeverInline
    public static ShapeDrawable createOvalDrawable() {
        OvalShape shape = new OvalShape();
        return new ShapeDrawable(shape);
    }

    /**
     * Takes the metrics from the Resources behind the resourceResolver, so density and screen
     * sizes come from that resolver and not from an Android Context.
     */
    public static DisplayMetrics getDisplayMetrics3(ComponentContext3 context) {
        return context.resourceResolver.getResources().getDisplayMetrics();
    }

    /**
     * Creates a new event named messaging_ai_agent_interactions from the session's logger and
     * returns it unsent. logEvent can then fill event_name and entry_point on it, and nothing here
     * sends it.
     */
    public static AnalyticsEvent2 getAiAgentInteractionStore(FbUserSession session) {
        return AnalyticsLoggerProvider.getLogger(session).newEvent("messaging_ai_agent_interactions");
    }

    /**
     * Resolves id 229526 through ServiceLocator5 and casts it. If that id is bound to another
     * type, the ClassCastException is raised here rather than at the caller's first use.
     */
    @NeverInline
    public static BlueServiceOperationFactory getBlueServiceOperationFactory() {
        return (BlueServiceOperationFactory) ServiceLocator5.getService(229526);
    }

    /**
     * Starts from ImageOptions2.DEFAULT and sets the DEFAULT cache strategy on a new builder.
     * buildOptions and setSizeOption later change that same builder before options are built from
     * it.
     */
    @NeverInline
    public static DrawableBuilder createDefaultBuilder() {
        ImageOptions2 options = ImageOptions2.DEFAULT;
        DrawableBuilder builder = new DrawableBuilder(options);
        builder.cacheStrategy = CacheStrategy.DEFAULT;
        return builder;
    }

    /**
     * Sets bypassCache on the caller's builder before building, and the flag stays set. A builder
     * reused after this call still has bypassCache set in its next build.
     */
    @NeverInline
    public static ImageOptions2 buildOptions(DrawableBuilder builder) {
        builder.bypassCache = true;
        return new ImageOptions2(builder);
    }

    /**
     * A null component yields null instead of an exception; any other component makes its own
     * shallow copy.
     */
    public static Component2 shallowCopyOrNull(Component2 component) {
        return component == null ? null : component.makeShallowCopy();
    }

    /**
     * Gives the same result as shallowCopyOrNull, with the null test written the other way round:
     * null in, null out.
     */
    public static Component2 shallowCopy(Component2 component) {
        return component != null ? component.makeShallowCopy() : null;
    }

    /**
     * Remembers with ArgsHolder.EMPTY where createList passes caller objects, then calls
     * context.release(). As in the other remember helpers, release is skipped if remember throws.
     */
    public static MutableStateHolder2 createValueHolder(ComponentContext3 context, Function0 function) {
        MutableStateHolder2 holder = ResultWrapper.remember(context, function, ArgsHolder.EMPTY);
        context.release();
        return holder;
    }

    /**
     * Writes f into the caller's builder as the border width before reading getBorder(). The
     * returned box therefore carries width f, and the builder keeps that width for later calls.
     */
    public static ComponentBox applyFloatTransform(BorderDrawableBuilder builder, ComponentBox component, float f) {
        builder.setBorderWidth(f);
        return BoxBuilder.create(builder.getBorder(), component);
    }

    /**
     * Resolves the color scheme from the Android context on every call and applies it as the
     * background of component.
     */
    public static ComponentBox applyColorScheme(ComponentContext context, ComponentBox component) {
        return BackgroundBuilder.withColorScheme(ColorSchemeResolver.resolve(context.androidContext), component);
    }

    /**
     * Passes 100.0f to widthPercent first and then to heightPercent on that result, so the height
     * call receives the box the width call returned.
     */
    public static ComponentBox sizeTo100(ComponentBox component) {
        return BoxUtils.heightPercent(BoxUtils.widthPercent(component, 100.0f), 100.0f);
    }

    /**
     * Encodes f as the raw bits of f widened to double, the same encoding toLongDimension uses;
     * 0.5f becomes 0x3FE0000000000000.
     */
    public static ComponentBox applyFloatDimension(ComponentBox component, float f) {
        return BoxUtils.withLong(component, Double.doubleToRawLongBits(f));
    }

    /**
     * Widens n to double first, so 8 is passed as 0x4020000000000000 and not as the long 8.
     * BoxUtils.withLong therefore receives a double bit pattern for integer input too.
     */
    public static ComponentBox applyIntDimension(ComponentBox component, int n) {
        return BoxUtils.withLong(component, Double.doubleToRawLongBits(n));
    }

    /**
     * Puts l into a new ChildBinder, not a Dimension2, and attaches it through
     * BackgroundBuilder.withChildBinder. The long is used as given, with no double-bit encoding in
     * this method.
     */
    public static ComponentBox applyLongValue(ComponentBox component, long l) {
        ContentDefaults d = ClickHandler11.DEFAULT;
        ChildBinder binder = new ChildBinder(l);
        return BackgroundBuilder.withChildBinder(component, binder);
    }

    /**
     * Builds a Dimension2 straight from l, using the same constructor toLongDimension feeds with
     * double bits. The start, end and center variants differ only in which BoxUtils method
     * receives the dimension.
     */
    public static ComponentBox applyStartLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withStart(component, dim);
    }

    /**
     * Same as applyStartLong, but through BoxUtils.withEnd.
     */
    public static ComponentBox applyEndLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withEnd(component, dim);
    }

    /**
     * Same as applyStartLong, but through BoxUtils.withCenter.
     */
    public static ComponentBox applyCenterLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withCenter(component, dim);
    }

    /**
     * Only the second dimension is made from a long here. dim1 is passed through exactly as the
     * caller built it, so the caller decides how that one is encoded.
     */
    public static ComponentBox applyPairLong(ComponentBox component, Dimension2 dim1, long l) {
        Dimension2 dim2 = new Dimension2(l);
        return BoxUtils.withPair(component, dim1, dim2);
    }

    /**
     * dim1 and dim2 pass through untouched and only dim3 is built from l; the three keep their
     * positions in the withTriple call.
     */
    public static ComponentBox applyTripleLong(ComponentBox component, Dimension2 dim1, Dimension2 dim2, long l) {
        Dimension2 dim3 = new Dimension2(l);
        return BoxUtils.withTriple(component, dim1, dim2, dim3);
    }

    /**
     * Sets the role android.widget.Button and then the text, with each call receiving the box the
     * previous one returned. withButtonTextAfter makes the same two calls in the opposite order.
     */
    public static ComponentBox withButtonText(ComponentBox component, CharSequence text) {
        ComponentBox withClassName = LayoutSize.role(component, "android.widget.Button");
        return LayoutSize.withText(withClassName, text);
    }

    /**
     * Text first, then the android.widget.Button role; the reverse of withButtonText.
     */
    public static ComponentBox withButtonTextAfter(ComponentBox component, CharSequence text) {
        ComponentBox withText = LayoutSize.withText(component, text);
        return LayoutSize.role(withText, "android.widget.Button");
    }

    /**
     * Attaches the click handler first, then applies the android.widget.Button role to the box
     * that already carries the handler.
     */
    public static ComponentBox withButtonStyle(ComponentBox component, Function1 function) {
        ComponentBox withHandler = BackgroundBuilder.withClickHandler(component, function);
        return LayoutSize.role(withHandler, "android.widget.Button");
    }

    /**
     * Sets AnimationType2.INITIAL on the new animator before returning it. resetAnimation later
     * switches such an animator to RESET with target 0.0f.
     */
    public static PressAnimation createAnimatorForKey(SectionKeys section, String animationType) {
        PressAnimation animator = AnimationFactory.create(section, animationType);
        animator.setAnimationProperty(AnimationType2.INITIAL);
        return animator;
    }

    /**
     * Order on the shared builder matters: the layout is set, then ClickBinder4 binds component
     * onto that builder, then build() reads the combined state. The builder is mutated, so reusing
     * it carries the layout and binding over.
     */
    @NeverInline
    public static ComponentItem buildLayoutWith(Component2 layout, ComponentBox component, ComponentBuilder2 builder) {
        builder.setComponent(layout);
        ClickBinder4.bind(builder, component);
        return builder.build();
    }

    /**
     * Creates a new AccelerateDecelerateInterpolator on each call; it starts and ends slowly and
     * moves fastest in the middle. f and j are handed on unchanged to
     * Animations.createAlphaAnimation.
     */
    @NeverInline
    public static AlphaAnimator createInterpolatedAnimation(AnimatedAlpha animatedAlpha, CancelListener cancelListener, float f, long j) {
        return Animations.createAlphaAnimation(new AccelerateDecelerateInterpolator(), animatedAlpha, cancelListener, f, j);
    }

    /**
     * TOP_BOTTOM makes the gradient run from the top edge to the bottom edge. The factory's second
     * argument is passed as null.
     */
    @NeverInline
    public static GradientDrawableFactory createTopBottomGradient() {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        return new GradientDrawableFactory(orientation, null);
    }

    /**
     * FIT_CENTER is the ImageView scale type that scales the drawable to fit inside the bounds,
     * keeping its aspect ratio, and centers it. The final flag is fixed to true here, while
     * addImageToCollection lets the caller choose it.
     */
    public static ImageComponent2 createFitCenterImage(Drawable drawable, ComponentBox component) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        return new ImageComponent2(drawable, scaleType, component, true);
    }

    /**
     * CENTER_INSIDE is the ImageView scale type that shrinks an image only when it is larger than
     * the bounds, keeping its aspect ratio, and never enlarges it. The constructor takes scaleType
     * first and colorMode last, which is not this method's parameter order.
     */
    public static IconDrawable2 createCenterInsideImage(IconType iconType, IconSize iconSize, ComponentBox component, LegacyCounts counts, MigColorScheme colorScheme) {
        Integer colorMode = LazyMode.DEFAULT;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        return new IconDrawable2(scaleType, iconType, iconSize, component, counts, colorScheme, colorMode);
    }

    /**
     * Writes i into builder.size and builds at once. The builder keeps that size afterwards, so a
     * later build on the same builder reuses i.
     */
    public static BottomSheetConfig6 setIndexAndBuild(StyleBuilder builder, int i) {
        builder.size = i;
        return builder.build();
    }

    /**
     * Resolves id 82592 through ServiceLocator6. Case 672 in createServices constructs a
     * ColorResolver2, the type this cast expects.
     */
    public static ColorResolver2 getColorResolver() {
        return (ColorResolver2) ServiceLocator6.getService(82592);
    }

    /**
     * Resolves id 180254 through ServiceLocator5 and casts it to NuxTextHelper; a different
     * binding for that id fails here with ClassCastException.
     */
    public static NuxTextHelper getPrimaryService() {
        return (NuxTextHelper) ServiceLocator5.getService(180254);
    }

    /**
     * Looks up id 131779 through ServiceLocator5 and casts it to MessengerBrowserLauncher; like
     * the other getters, it returns whatever instance the locator holds.
     */
    @NeverInline
    public static MessengerBrowserLauncher getBrowserLauncher() {
        return (MessengerBrowserLauncher) ServiceLocator5.getService(131779);
    }

    /**
     * Looks up id 115562 through ServiceLocator5 and casts it to CommunityLogger.
     */
    public static CommunityLogger getHighlightsService() {
        return (CommunityLogger) ServiceLocator5.getService(115562);
    }

    /**
     * Reads content.contentType and converts it with ContentType2.fromType. A null content throws
     * NullPointerException before fromType runs.
     */
    public static ContentType2 toHighlightsItem(HighlightsFeedContent content) {
        return ContentType2.fromType(content.contentType);
    }

    /**
     * Uses ServiceLocator6, not ServiceLocator5, with id 147888, and casts the result to
     * DialogLauncher3. Case 1463 in createFeatures builds a provider for the same id.
     */
    @NeverInline
    public static DialogLauncher3 getCacheService() {
        return (DialogLauncher3) ServiceLocator6.getService(147888);
    }

    /**
     * Looks up id 148335 through ServiceLocator5 and casts it to DeepLinkRouter.
     */
    public static DeepLinkRouter getDeepLinkRouter() {
        return (DeepLinkRouter) ServiceLocator5.getService(148335);
    }

    /**
     * Looks up id 164386 through ServiceLocator6 and casts it to MomentsViewModelUpdater.
     */
    @NeverInline
    public static MomentsViewModelUpdater getMomentsViewModelUpdater() {
        return (MomentsViewModelUpdater) ServiceLocator6.getService(164386);
    }

    /**
     * Looks up id 82820 through ServiceLocator5 and casts it to AlertDialogFactory, the type case
     * 900 in createRepositories constructs.
     */
    @NeverInline
    public static AlertDialogFactory getThemeService() {
        return (AlertDialogFactory) ServiceLocator5.getService(82820);
    }

    /**
     * Unlike the context-free getters around it, passes the Context to the locator together with
     * id 82819. The result is cast to SnackbarPresenter, the type case 899 in createRepositories
     * constructs.
     */
    public static SnackbarPresenter getServiceForContext(Context context) {
        return (SnackbarPresenter) ServiceLocator5.getServiceWithContext(context, 82819);
    }

    /**
     * Creates a row through ToggleFactory.createRow(context, 0), then sets the scheme and then the
     * text on it. The builder is returned unbuilt, so the caller finishes it.
     */
    public static ButtonAccessibilityBuilder createTextWithScheme(ComponentContext context, MigColorScheme scheme, CharSequence text) {
        ButtonAccessibilityBuilder builder = ToggleFactory.createRow(context, 0);
        builder.setColorScheme(scheme);
        builder.setText(text);
        return builder;
    }

    /**
     * Uses the same row creation as createTextWithScheme, but sets displayed to false instead of a
     * color scheme before setting the text. The builder is returned unbuilt.
     */
    public static ButtonAccessibilityBuilder createTextUnbounded(ComponentContext context, CharSequence text) {
        ButtonAccessibilityBuilder builder = ToggleFactory.createRow(context, 0);
        builder.setDisplayed(false);
        builder.setText(text);
        return builder;
    }

    /**
     * Looks up id 82594 through ServiceLocator5. Case 674 in createServices constructs a
     * ClickableTextBuilder, the type cast to here.
     */
    public static ClickableTextBuilder getSecondaryService() {
        return (ClickableTextBuilder) ServiceLocator5.getService(82594);
    }

    /**
     * Wraps the raw bits of f widened to double: 1.5f becomes 0x3FF8000000000000, the same long
     * applyFloatDimension passes for 1.5f.
     */
    public static Dimension2 toLongDimension(float f) {
        long bits = Double.doubleToRawLongBits(f);
        return new Dimension2(bits);
    }

    /**
     * Wraps the raw double bits of v: -1 becomes 0xBFF0000000000000, and 12 becomes the value
     * defaultLongBits returns.
     */
    public static Dimension2 toLongDimensionInt(int v) {
        long bits = Double.doubleToRawLongBits(v);
        return new Dimension2(bits);
    }

    /**
     * Looks up id 83368 through ServiceLocator6 and casts it to IconLoader.
     */
    public static IconLoader getNetworkService() {
        return (IconLoader) ServiceLocator6.getService(83368);
    }

    /**
     * Null-checks the media list before reading its first element, so a resource without a list
     * fails in Preconditions2 rather than inside ListUtils.
     */
    public static MediaResource getFirstMediaResource(MessengerExternalMediaResource resource) {
        ImmutableList<MediaResource> resources = resource.mediaResources;
        Preconditions2.checkNotNull(resources);
        return (MediaResource) ListUtils.getFirst(resources);
    }

    /**
     * Looks up id 82525 through ServiceLocator5 and casts it to ActionDispatcher2, the type case
     * 605 in createServices constructs.
     */
    public static ActionDispatcher2 getStoreService() {
        return (ActionDispatcher2) ServiceLocator5.getService(82525);
    }

    /**
     * Resolves the GraphQL executor from the provider's own scope with id 65630, then submits the
     * request through GraphQlFutureHelper and returns its future.
     */
    public static SettableFuture createSettableFuture(MetadataRequest request, TitleProvider provider) {
        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.getServiceWithContext(provider, 65630);
        return GraphQlFutureHelper.submit(executor, request);
    }

    /**
     * Packs obj and n into a new CallbackArgs and wraps it, so each call creates two new objects.
     */
    public static CallbackWrapper3 createWrapper(Object obj, int n) {
        CallbackArgs args = new CallbackArgs(obj, n);
        return new CallbackWrapper3(args);
    }

    /**
     * Uses PatternMatcher.DEFAULT_MODE and fixes all four trailing boolean arguments to true; only
     * the source, the limit and the pattern change between calls.
     */
    public static PatternMatcher createPatternMatcher(ItemListSource2 source, Integer limit, Pattern pattern) {
        MatchMode mode = PatternMatcher.DEFAULT_MODE;
        return new PatternMatcher(source, mode, limit, pattern, true, true, true, true);
    }

    /**
     * Ignores the boolean that add returns, so 1.0f comes back even when a Set already held obj
     * and nothing was added.
     */
    public static Float addAndReturnOne(Object obj, AbstractCollection collection) {
        collection.add(obj);
        return 1.0f;
    }

    /**
     * A null string returns null without calling the parser; any other string is parsed in radix
     * 10, so the text 42 gives 42L.
     */
    public static Long parseLongOrNull(String s) {
        return s != null ? LongParser.parse(s, 10) : null;
    }

    /**
     * Runs Preconditions2.checkIndex on the registry before reading the item at index, so a
     * failing check stops the read.
     */
    @NeverInline
    public static Object getItemAt(ComponentRegistry2 registry, int index) {
        Preconditions2.checkIndex(registry, 1);
        return registry.getItem(index);
    }

    /**
     * Casts obj to AnimatorController first, so a wrong type fails before
     * CoroutineUtils.ensureInitialized runs. Only then is controller.value read and cast to
     * Runnable; a null value passes through as null.
     */
    @NeverInline
    public static Runnable unwrapRunnable(Object obj) {
        AnimatorController controller = (AnimatorController) obj;
        CoroutineUtils.ensureInitialized();
        Object runnable = controller.value;
        return (Runnable) runnable;
    }

    /**
     * Follows the same remember-then-release steps as createGradientDrawable, with the remembered
     * value cast to List.
     */
    public static List createList(ComponentContext3 context, Function0 function, Object[] objects) {
        List list = (List) SpacingFactory.remember(context, function, objects);
        context.release();
        return list;
    }

    /**
     * Runs exactly the same steps as createList.
     */
    public static List createCachedList(ComponentContext3 context, Function0 function, Object[] objects) {
        List list = (List) SpacingFactory.remember(context, function, objects);
        context.release();
        return list;
    }

    /**
     * 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread that has a Looper, so calling this
     * from a thread without one throws.
     */
    @NeverInline
    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, 0).show();
    }

    /**
     * Sets the positive button on the caller's builder before create(), so the dialog shown
     * includes it. The builder keeps the button for any later create.
     */
    public static void showDialog(DialogInterface.OnClickListener listener, DialogBuilder builder, CharSequence message) {
        builder.setPositiveButton(listener, message);
        builder.create().show();
    }

    /**
     * SRC_IN keeps the drawable's alpha and replaces its color with i. With i = 0xFFFF0000, opaque
     * pixels turn red and transparent ones stay transparent. The filter replaces any filter the
     * drawable already had.
     */
    @NeverInline
    public static void applyTintColor(Drawable drawable, int i) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        ColorFilter filter = new PorterDuffColorFilter(i, mode);
        drawable.setColorFilter(filter);
    }

    /**
     * Builds the same FIT_CENTER image as createFitCenterImage but with the caller's flag, and
     * adds it to collection instead of returning it.
     */
    public static void addImageToCollection(Drawable drawable, ComponentBox component, AbstractCollection collection, boolean z) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        collection.add(new ImageComponent2(drawable, scaleType, component, z));
    }

    /**
     * 1 is GradientDrawable.OVAL. The shape is set before the solid color i.
     */
    @NeverInline
    public static void setOvalShapeColor(GradientDrawable drawable, int i) {
        drawable.setShape(1);
        drawable.setColor(i);
    }

    /**
     * A view with no parent, such as one not yet attached, is left alone. The flag goes only to
     * the direct parent; Android's ViewGroup passes the request further up the chain itself.
     */
    public static void requestDisallowIntercept(View view, boolean z) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(z);
        }
    }

    /**
     * Stores the wrapped interpolator on spec before TextApplier.apply runs, so apply sees the new
     * interpolator; swapping the two steps would apply whatever spec held before.
     */
    public static void setInterpolatorAndRegister(Interpolator interpolator, ComponentContext3 context, AnimationSpec spec, int arg) {
        spec.interpolatorWrapper = new InterpolatorWrapper(interpolator, arg);
        TextApplier.apply(context, spec);
    }

    /**
     * Writes event_name and entry_point onto the event and sends nothing. configureRequest is the
     * helper here that ends with send().
     */
    public static void logEvent(EnumValueProvider value, AnalyticsEvent2 event, String eventName) {
        event.putString("event_name", eventName);
        event.putEnumValue(value, "entry_point");
    }

    /**
     * Sets width and height both to size, with 2048f as the third value, and replaces any
     * imageSize set earlier. For size 96 this yields ImageSize4(96, 96, 2048f).
     */
    @NeverInline
    public static void setSizeOption(DrawableBuilder builder, int size) {
        builder.imageSize = new ImageSize4(size, size, 2048f);
    }

    /**
     * A null trigger leaves the tracker untouched. Otherwise context and source are written onto
     * the trigger before register, so the tracker receives a trigger that already carries both.
     */
    @NeverInline
    public static void bindAndDispatch(ComponentContext context, Invoker trigger, TriggerSource source, ComponentTracker tracker) {
        if (trigger != null) {
            trigger.context = context;
            trigger.source = source;
            tracker.register(trigger);
        }
    }

    /**
     * Builds a new holder for every event, with constructor argument 0, and sets the event on it
     * before handle is called.
     */
    @NeverInline
    public static void dispatchComposerEvent(EventHandler6 handler, ComposerEvent event) {
        ComposerEventHolder holder = new ComposerEventHolder(0);
        holder.event = event;
        handler.handle(holder);
    }

    /**
     * Creates the button with Clock4.fromInt(-1) and adds it to collection; nothing is returned to
     * the caller.
     */
    public static void addTimedAction(BubbleWrapper wrapper, ComponentBox component, AbstractCollection collection, Function1 function) {
        collection.add(ButtonComponent8.create(wrapper, component, function, Clock4.fromInt(-1)));
    }

    /**
     * Switches the animator to RESET with target 0.0f. Compare resetAnimatorWithListener, which
     * takes the property from the caller and returns the target.
     */
    @NeverInline
    public static void resetAnimation(PressAnimation animator) {
        animator.setAnimationProperty(AnimationType2.RESET);
        animator.setTargetValue(0.0f);
    }

    /**
     * Wraps AnimationFactory.DEFAULT_INTERPOLATOR with arg and stores it on the animator. Unlike
     * setInterpolatorAndRegister, nothing is applied afterwards.
     */
    public static void setAnimationInterpolator(PressAnimation animator, int arg) {
        Interpolator interp = AnimationFactory.DEFAULT_INTERPOLATOR;
        animator.interpolator = new InterpolatorWrapper(interp, arg);
    }

    /**
     * Sets the listener on the builder before buildSource, so the built declaration includes it;
     * only then does the source receive the declaration.
     */
    public static void bindListener(ItemSourceBuilder builder, ItemListener listener, ItemSourceK source) {
        builder.listener = listener;
        ItemSourceDecl decl = builder.buildSource();
        source.setSource(decl);
    }

    /**
     * Builds once and null-checks the result before adding, so a null result stops before the
     * collection changes.
     */
    public static void addNonNullItem(ButtonBuilder2 builder, AbstractCollection items) {
        ButtonProps props = builder.build();
        Preconditions2.checkNotNull(props);
        items.add(props);
    }

    /**
     * Applies the style to the task queue before build, so the built item reflects constants; the
     * same queue keeps that style afterwards.
     */
    public static void addViewItem(TaskQueue taskQueue, LayoutConstants constants, AbstractCollection items) {
        taskQueue.setStyle(constants);
        ViewItem item = taskQueue.build();
        items.add(item);
    }

    /**
     * Writes index into the entry itself before wrapping it in a new SuggestionItem and adding
     * that item to the builder.
     */
    public static void addIndexedItem(SuggestionEntry entry, ImmutableList.Builder builder, int index) {
        entry.index = index;
        builder.add(new SuggestionItem(entry));
    }

    /**
     * Adds the parameter, sets the screen and calls send last, so both are in place when send
     * runs.
     */
    public static void configureRequest(AnalyticsEvent event, EntryView view, String key, String value) {
        event.addParam(key, value);
        event.setScreen(view);
        event.send();
    }

    /**
     * A null argument throws NullPointerException from intValue, just as a non-Number argument
     * fails its cast.
     */
    @NeverInline
    public static void validateIntPair(Object obj, Object obj2) {
        // Only the casts matter; the values are discarded.
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
    }

    /**
     * Runs three checks in argument order and stops at the first that fails. This helper and the
     * five that follow differ only in which Preconditions2 check guards each position.
     */
    public static void requirePresentDefinedAssigned(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkPresent(obj);
        Preconditions2.checkDefined(obj2);
        Preconditions2.checkAssigned(obj3);
    }

    public static void requireExistsProvidedSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    public static void requireExistsProvidedGiven(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkGiven(obj3);
    }

    public static void requireExistsAvailableSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkAvailable(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    public static void requireExistsAvailableAssigned(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkAvailable(obj2);
        Preconditions2.checkAssigned(obj3);
    }

    public static void requireAvailableProvidedSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkAvailable(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    /**
     * Membership of obj decides whether obj2 is added. With set {a}, addIfInSet(a, x, c, set) adds
     * x and addIfInSet(b, x, c, set) adds nothing. Whether a repeated x is kept depends on the
     * kind of collection c is.
     */
    public static void addIfInSet(Object obj, Object obj2, AbstractCollection collection, java.util.Set set) {
        if (set.contains(obj)) {
            collection.add(obj2);
        }
    }

    /**
     * Casts the held value to CharSequence for StringUtils.isBlank; a non-text value throws
     * ClassCastException.
     */
    public static boolean isBlankValue(MutableStateHolder2 holder) {
        return StringUtils.isBlank((CharSequence) holder.getValue());
    }

    /**
     * Casts the held value to a Set and tests membership with that set's own contains.
     */
    public static boolean valueSetContains(MutableStateHolder2 holder, Object obj) {
        java.util.Set set = (java.util.Set) holder.getValue();
        return set.contains(obj);
    }

    /**
     * Returns a new two-slot array with a in slot 0; slot 1 keeps Java's default 0.0f, so
     * floatPair(3f) gives {3.0f, 0.0f}.
     */
    public static float[] floatPair(float a) {
        float[] result = new float[2];
        result[0] = a;
        return result;
    }

    /**
     * Creates the instance bound to a numeric binding id. Each method covers a range of ids and
     * hands unknown ids on to the next one; the last one throws.
     */
    public static CacheStore getCacheStore(Object o) {
        // Casts and null-checks the scope, then resolves id 131518 in it. Many cases below call
        // this helper, while cases such as 416, 656, 659 and 971 repeat the same three steps
        // inline; both forms must change together if the lookup changes.
        TitleProvider scope = (TitleProvider) o;
        Preconditions2.checkNotNull(scope);
        return (CacheStore) ServiceLocator4.getInstance(scope, 131518);
    }

    /**
     * Covers ids 580 to 834. Ids in that range it does not list (586, 594, 612 and 726) are built
     * in createFeatures, which is reached through createRepositories.
     */
    public static Object createServices(int id, int key, Object o) {
        switch (id) {
            case 580:
                return new Binding580(0);
            case 581:
                return new ContextLinesMsysGate();
            case 582:
                return new Binding582(0);
            case 583:
                return new Binding583();
            case 584:
                return new Binding584(0);
            // Chooses the concrete class from a MobileConfig boolean read at call time: Binding585
            // when the flag is true, GatekeeperChecker otherwise. Two calls can therefore return
            // different classes if the flag changes between them.
            case 585:
                if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36314524018221404L)) {
                    return new Binding585();
                }
                return new GatekeeperChecker();
            case 587:
                return new Binding587();
            case 588:
                return new Binding588();
            case 589:
                return new Binding589();
            case 590:
                return new Binding590();
            case 591:
                return new Binding591();
            // Session cases cast o to FbUserSession. A non-session o throws ClassCastException,
            // while a null o passes the cast and reaches the constructor.
            case 592:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding592(session);
                }
            case 593:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding593(session);
                }
            case 595:
                return new Binding595(0);
            case 596:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding596(session);
                }
            case 597:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding597(session);
                }
            case 598:
                return new BusinessDisclosureManager();
            case 599:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding599(session);
                }
            case 600:
                return new Binding600(0);
            // Returns what ServiceLocator5 holds for 82522 without a cast, so the type check
            // happens only where the caller casts.
            case 601:
                return ServiceLocator5.get(82522);
            // Returns a TriState, not a Boolean: YES when the MobileConfig flag is true and NO
            // otherwise, so only those two values come out of this case.
            case 602:
                if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36312999299979363L)) {
                    return TriState.YES;
                }
                return TriState.NO;
            case 603:
                return new PathCallbacks();
            case 604:
                return ServiceLocator6.getInstance(82523);
            // Builds a new ActionDispatcher2, the type getStoreService casts its lookup to.
            case 605:
                return new ActionDispatcher2();
            case 606:
                return new Binding606();
            case 607:
                return new Binding607(0);
            case 608:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding608(session);
                }
            case 609:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new NotesEasterEggManager(session);
                }
            case 610:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding610(session);
                }
            case 611:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding611(session);
                }
            case 613:
                return new Binding613();
            case 614:
                return new MaisaLauncher();
            case 615:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new NotesSyncHelper(session);
                }
            case 616:
                return new Binding616();
            case 617:
                return new Binding617();
            case 618:
                return new Binding618(0);
            case 619:
                return new Binding619();
            case 620:
                return new Binding620(0);
            case 621:
                return new Binding621(0);
            // Context cases cast o to android.content.Context; passing a session here throws
            // ClassCastException.
            case 622:
                {
                    Context context = (Context) o;
                    return new Binding622(context);
                }
            case 623:
                return new Binding623(0);
            case 624:
                return new Binding624();
            // Returns a boxed Boolean false; callers must cast to Boolean, not to a binding type.
            case 625:
                return false;
            case 626:
                return new RenderFactory(0);
            case 627:
                return new Binding627();
            case 628:
                return new Binding628();
            case 629:
                return new ReactionsSource(0);
            case 630:
                return new Binding630();
            case 631:
                return new Binding631();
            case 632:
                return new Binding632();
            case 633:
                return new Binding633();
            // Returns a boxed Integer 500, since autoboxing an int literal makes an Integer;
            // casting it to Long throws ClassCastException.
            case 634:
                return 500;
            case 635:
                {
                    Context context = (Context) o;
                    return new Binding635(context);
                }
            case 636:
                return new Binding636(0);
            case 637:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding637(session);
                }
            case 638:
                return new Binding638(0);
            case 639:
                return new StickerSendRequest();
            case 640:
                return new Binding640(0);
            case 641:
                return new MessengerBadgeFactory();
            case 642:
                return new Binding642(0);
            case 643:
                return new Binding643();
            case 644:
                return new Binding644(0);
            case 645:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new AvatarConfigRepository(session);
                }
            case 646:
                return new Binding646(0);
            case 647:
                return new Binding647(0);
            case 648:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ReplyReminderJewelContentResolver(session);
                }
            case 649:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ReplyReminderDigestJewelContentResolver(session);
                }
            case 650:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ReadReplyReminderJewelContentResolver(session);
                }
            case 651:
                return new Binding651();
            case 652:
                return new Binding652();
            case 653:
                return new Binding653();
            case 654:
                return new Binding654(0);
            case 655:
                return new Binding655(0);
            // Performs getCacheStore's cast, null check and lookup inline, then wraps the
            // CacheStore.
            case 656:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding656(store);
                }
            // Returns the scope's instance for 82578 itself instead of wrapping a CacheStore as
            // its neighbors do.
            case 657:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 82578);
                }
            case 658:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding658(session);
                }
            case 659:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding659(store);
                }
            case 660:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 82581);
                }
            case 661:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding661(session);
                }
            case 662:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new MailboxRequestFactory2(store);
                }
            // The L suffix makes this a boxed Long 10000; casting it to Integer throws
            // ClassCastException.
            case 663:
                return 10000L;
            case 664:
                return new Binding664(0);
            case 665:
                return ServiceLocator5.get(82584);
            case 666:
                return ServiceLocator5.get(82587);
            case 667:
                return new Binding667(0);
            case 668:
                return new Binding668(0);
            case 669:
                return new SeenStateGate();
            case 670:
                return new Binding670();
            case 671:
                return new Binding671();
            // Constructed with argument 0; getColorResolver casts its ServiceLocator6 lookup for
            // 82592 to this type.
            case 672:
                return new ColorResolver2(0);
            // Yields a Boolean. If the shared preferences hold OVERRIDE_KEY, the stored value
            // wins, and the false default is never used because contains was checked first.
            // Otherwise the result is whether ServiceLocator5's value for 114946 is TriState.YES,
            // compared with ==.
            case 673:
                {
                    PrefKey overrideKey = OverridePrefKeys.OVERRIDE_KEY;
                    FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator6.getInstance(98331);
                    PrefKey key1 = OverridePrefKeys.OVERRIDE_KEY;
                    return preferences.contains(key1) ? preferences.getBoolean(key1, false) : ServiceLocator5.get(114946) == TriState.YES;
                }
            // Builds a new ClickableTextBuilder, the type getSecondaryService casts its lookup for
            // 82594 to.
            case 674:
                return new ClickableTextBuilder();
            case 675:
                return new Binding675(0);
            case 676:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding676(session);
                }
            case 677:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding677(session);
                }
            case 678:
                return new ThreadEventLogger();
            case 679:
                return new Binding679();
            case 680:
                return new TmvRestoringChatsToastController();
            case 681:
                return new Binding681();
            case 682:
                return new EligibilityStateHolder(0);
            case 683:
                return new SlidingPanelEntryPointNuxAppJob(0);
            case 684:
                return new Binding684(0);
            case 685:
                return new AggregateMessageRequestJewelGenerator();
            case 686:
                return new Binding686(0);
            case 687:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding687(session);
                }
            case 688:
                return new SupervisionManagerAppJob(0);
            case 689:
                return new AutoEbUpsellTypeFetchJob(0);
            case 690:
                return new EbBlockStoreCloudMigrationJob();
            case 691:
                return new EncryptedBackupNuxFlagResetJob(0);
            case 692:
                return new EncryptedBackupOmnistoreRegisterJob();
            case 693:
                return new EncryptedBackupsKvbShadowTestJob();
            case 694:
                return new PinReminderV2SyncStartupJob();
            case 695:
                return new PinUpsellTypeFetchJob(0);
            case 696:
                return new VestaHardBlockFlagSyncStartupJob();
            case 697:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new LinksHelper(session);
                }
            case 698:
                return new CallIntentLogger(0);
            case 699:
                return new Binding699(0);
            case 700:
                return new InboxStore();
            case 701:
                return new Binding701();
            case 702:
                return new Binding702(0);
            case 703:
                return new MediaPickerController();
            case 704:
                return new Binding704();
            case 705:
                return new Binding705(0);
            case 706:
                return new Binding706();
            case 707:
                return new Binding707();
            case 708:
                return new Binding708();
            case 709:
                return new Binding709();
            case 710:
                return new Binding710(0);
            case 711:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new SessionListHolder(session);
                }
            case 712:
                {
                    Context context = (Context) o;
                    return new Binding712(context);
                }
            case 713:
                {
                    Context context = (Context) o;
                    return new Binding713(context);
                }
            case 714:
                return new Binding714(0);
            // Returns the shared static INSTANCE, so every call yields the same object, unlike the
            // new objects most cases build.
            case 715:
                return Binding715.INSTANCE;
            case 716:
                return new Binding716(0);
            case 717:
                return new Binding717();
            case 718:
                return new Binding718();
            case 719:
                return new Binding719(0);
            case 720:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new PrivacyService(session);
                }
            case 721:
                return new Binding721();
            case 722:
                return new Binding722(0);
            case 723:
                return new PLogConfigSyncAppJob(0);
            case 724:
                return new Binding724();
            case 725:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding725(session);
                }
            case 727:
                return new Binding727(0);
            case 728:
                return new Binding728();
            case 729:
                return new Binding729(0);
            case 730:
                return new Binding730(0);
            case 731:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding731(session);
                }
            case 732:
                return new Binding732();
            case 733:
                return new Binding733();
            case 734:
                return new Binding734(0);
            case 735:
                return new Binding735();
            case 736:
                return new Binding736();
            case 737:
                return new Binding737();
            case 738:
                return new Binding738(0);
            case 739:
                return new Binding739(0);
            case 740:
                return new Binding740(0);
            case 741:
                return new Binding741(0);
            case 742:
                return new Binding742(0);
            case 743:
                return new Binding743(0);
            case 744:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding744(session);
                }
            case 745:
                return new Binding745(0);
            case 746:
                return new Binding746();
            case 747:
                return new Binding747();
            case 748:
                return new Binding748();
            case 749:
                return new Binding749();
            case 750:
                return new Binding750();
            case 751:
                return new Binding751();
            case 752:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding752(session);
                }
            case 753:
                return new CanShowBannerChecker();
            case 754:
                return new Binding754(0);
            case 755:
                return new GroupItem();
            case 756:
                return new Binding756(0);
            case 757:
                return new Binding757();
            case 758:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadHeaderLogger(session);
                }
            case 759:
                return new Binding759();
            case 760:
                {
                    Context context = (Context) o;
                    return new Binding760(context);
                }
            case 761:
                {
                    Context context = (Context) o;
                    return new Binding761(context);
                }
            case 762:
                {
                    Context context = (Context) o;
                    return new Binding762(context);
                }
            case 763:
                {
                    Context context = (Context) o;
                    return new Binding763(context);
                }
            case 764:
                return new Binding764();
            case 765:
                return new Binding765();
            case 766:
                return new Binding766(0);
            case 767:
                return new Binding767();
            case 768:
                return new Binding768(0);
            case 769:
                return new Binding769(0);
            case 770:
                return new Binding770(0);
            case 771:
                return new Binding771();
            case 772:
                return new PublicChannelAccessCheck(0);
            case 773:
                return new Binding773(0);
            case 774:
                return new Binding774();
            case 775:
                return new Binding775();
            case 776:
                return new Binding776();
            case 777:
                return new Binding777(0);
            case 778:
                return new Binding778(0);
            case 779:
                return new Binding779();
            case 780:
                return new CulturalMomentHolidayCardItem();
            case 781:
                return new Binding781(0);
            case 782:
                return new Binding782();
            case 783:
                return new CreatorNuxState();
            case 784:
                return new Binding784();
            case 785:
                return new Binding785();
            case 786:
                return new Binding786();
            case 787:
                return new Binding787();
            case 788:
                return new Binding788(0);
            case 789:
                return new Binding789();
            case 790:
                return new Binding790(0);
            case 791:
                return new Binding791();
            case 792:
                return new Binding792();
            case 793:
                return new Binding793(0);
            case 794:
                return new Binding794(0);
            case 795:
                return new Binding795(0);
            case 796:
                return new Binding796();
            case 797:
                return new Binding797();
            case 798:
                return new Binding798();
            case 799:
                return new Binding799();
            case 800:
                return new Binding800();
            case 801:
                return new Binding801(0);
            case 802:
                return new Binding802();
            case 803:
                return new Binding803();
            case 804:
                return new SharedAlbumEligibility(0);
            case 805:
                return new ConfigHolder();
            case 806:
                return new Binding806();
            case 807:
                return new Binding807(0);
            case 808:
                return new Binding808(0);
            case 809:
                return new Binding809(0);
            case 810:
                return new Binding810(0);
            case 811:
                return new Binding811(0);
            case 812:
                return new Binding812();
            case 813:
                return new Binding813();
            case 814:
                return new Binding814();
            case 815:
                return new Binding815(0);
            case 816:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding816(session);
                }
            case 817:
                return new Binding817();
            case 818:
                return new Binding818();
            case 819:
                return new Binding819(0);
            case 820:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding820(session);
                }
            case 821:
                return new Binding821(0);
            case 822:
                return new Binding822(0);
            case 823:
                return new Binding823();
            case 824:
                return new Binding824();
            case 825:
                return new Binding825(0);
            case 826:
                return new Binding826();
            case 827:
                return new Binding827(0);
            case 828:
                return new Binding828();
            case 829:
                return new Binding829(0);
            case 830:
                {
                    Context context = (Context) o;
                    return new Binding830(context);
                }
            case 831:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding831(session);
                }
            case 832:
                return new Binding832();
            case 833:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new PhotoLoader(session);
                }
            case 834:
                return new Binding834();
            // Unlisted ids go on to createRepositories. Its parameters are (o, key, id), so the
            // arguments are reordered in this call.
            default:
                return createRepositories(o, key, id);
        }
    }

    /**
     * Covers ids 303 to 579. Ids it does not list, such as 319 to 321, 357, 474 and 523, pass
     * through createServices and createRepositories before createFeatures answers them.
     */
    public static Object createProviders(int id, int key, Object o) {
        switch (id) {
            case 303:
                return new Binding303();
            case 304:
                return new Binding304(0);
            case 305:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding305(session);
                }
            case 306:
                return new Binding306(0);
            case 307:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding307(session);
                }
            case 308:
                return new Binding308(0);
            case 309:
                return new Binding309();
            case 310:
                return new Binding310();
            case 311:
                return new Binding311();
            case 312:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding312(session);
                }
            case 313:
                return new Binding313();
            case 314:
                return new EmptyOptions(0);
            case 315:
                return new Binding315();
            case 316:
                return new Binding316(0);
            case 317:
                return new Binding317(0);
            case 318:
                return new ReactionsExperiments(0);
            case 322:
                return new FeatureChecker2(0);
            case 323:
                return new Binding323(0);
            case 324:
                return new Binding324(0);
            case 325:
                return new Binding325(0);
            case 326:
                return new Binding326(0);
            case 328:
                return new Binding328();
            case 329:
                return new Binding329(0);
            case 330:
                return new Binding330(0);
            case 331:
                return new Binding331(0);
            case 332:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding332(session);
                }
            case 333:
                return new Binding333(0);
            case 334:
                return new ThreadEnv();
            case 335:
                return new Binding335(0);
            case 336:
                return new Binding336(0);
            case 337:
                return new ThreadEventBus();
            case 338:
                return new Binding338(0);
            case 339:
                return new Binding339();
            case 340:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding340(session);
                }
            case 341:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding341(session);
                }
            case 342:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding342(session);
                }
            case 343:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding343(session);
                }
            case 344:
                return new Binding344(0);
            case 345:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding345(session);
                }
            case 346:
                return new Binding346(0);
            case 347:
                return new Binding347();
            case 348:
                return new Binding348();
            case 349:
                return new Binding349();
            case 350:
                return new Binding350();
            case 351:
                return new Binding351();
            case 352:
                return new Binding352(0);
            case 353:
                return new Binding353(0);
            case 354:
                return new InsetCalculator();
            case 355:
                return new ErrorSamplingPolicy(0);
            case 356:
                return new Binding356(0);
            case 358:
                return new Binding358(0);
            case 359:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding359(session);
                }
            case 360:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new SyncHandle(session);
                }
            case 361:
                return new Binding361(0);
            case 362:
                return new Binding362();
            case 363:
                return new Binding363();
            case 365:
                return new TitleBarActionButtonFactory();
            case 366:
                return new Binding366(0);
            case 367:
                return new SoundPlayer();
            case 368:
                return new Binding368(0);
            case 369:
                return new IdGenerator2();
            case 370:
                return new TraceLogger4();
            case 371:
                return new Binding371(0);
            case 372:
                return new StaticHolder(0);
            case 373:
                return new Binding373();
            case 374:
                return new Binding374(0);
            case 375:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding375(session);
                }
            case 377:
                return new Binding377(0);
            case 378:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding378(session);
                }
            case 379:
                return new ProfileState2();
            case 380:
                return new Binding380();
            case 381:
                return new Binding381(0);
            case 382:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding382(session);
                }
            case 383:
                return new Binding383();
            case 385:
                return new Binding385();
            case 386:
                return new SoapAccountManager();
            case 387:
                return new Binding387();
            case 388:
                return new Binding388();
            case 389:
                return new Binding389();
            case 390:
                return new Binding390();
            case 391:
                return new MessengerSOAPAccountsStorageHandler();
            // Cases like this return the instance ServiceLocator6 holds for the id, while
            // neighboring cases build new objects on every call.
            case 392:
                return ServiceLocator6.getInstance(82305);
            case 393:
                return new Binding393();
            case 394:
                return new Binding394(0);
            case 395:
                return ServiceLocator6.getInstance(82314);
            case 396:
                return ServiceLocator6.getInstance(82317);
            case 397:
                return new Binding397();
            case 398:
                return new Binding398(0);
            case 399:
                return new Binding399();
            case 400:
                return ServiceLocator6.getInstance(82319);
            case 401:
                return ServiceLocator6.getInstance(82322);
            case 402:
                return new Binding402();
            case 403:
                return ServiceLocator6.getInstance(16662);
            case 404:
                return ServiceLocator6.getInstance(16553);
            case 405:
                return ServiceLocator6.getInstance(16490);
            case 406:
                return new Binding406(0);
            case 407:
                return ServiceLocator6.getInstance(82328);
            case 408:
                return new Binding408(0);
            case 409:
                return ServiceLocator6.getInstance(16636);
            case 410:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding410(session);
                }
            case 411:
                return new SelectiveSyncTracker();
            case 413:
                return ServiceLocator6.getInstance(82334);
            case 414:
                return new FbOmnistoreErrorReporter();
            case 415:
                return new Binding415(0);
            // Cases 416 to 421 each resolve the CacheStore exactly as getCacheStore does and wrap
            // it in a different class.
            case 416:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding416(store);
                }
            case 417:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding417(store);
                }
            case 418:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding418(store);
                }
            case 419:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding419(store);
                }
            case 420:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new ThreadContext4(store);
                }
            case 421:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding421(store);
                }
            case 423:
                return new Binding423(0);
            // Two ids share this fall-through body and both return a boxed true.
            case 424:
            case 448:
                return true;
            case 425:
                return new Binding425();
            // Returns ServiceLocator5's value for 16514 uncast; cases 429 to 441 that call
            // ServiceLocator5.get behave the same way.
            case 426:
                return ServiceLocator5.get(16514);
            // The cast to FbUserSession happens inside the argument, so a wrong type fails before
            // BindingFactory427 runs.
            case 427:
                return BindingFactory427.create((FbUserSession) o);
            case 428:
                return new Binding428(0);
            case 429:
                return ServiceLocator5.get(82348);
            case 430:
                return new Binding430(0);
            case 431:
                return ServiceLocator5.get(82350);
            case 432:
                return new Binding432(0);
            case 433:
                return ServiceLocator5.get(82352);
            case 434:
                return new Binding434(0);
            case 435:
                return ServiceLocator5.get(82354);
            case 436:
                return ServiceLocator5.get(82358);
            case 437:
                return ServiceLocator5.get(82359);
            case 438:
                return new Binding438(0);
            case 439:
                return new Binding439();
            case 440:
                return new Binding440();
            case 441:
                return ServiceLocator5.get(82360);
            case 442:
                return new AiBotNuxGate(0);
            case 443:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding443(session);
                }
            case 444:
                return new Binding444();
            case 445:
                return new Binding445(0);
            case 446:
                return new Binding446();
            case 447:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding447(session);
                }
            case 449:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new TagStore(session);
                }
            case 450:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding450(session);
                }
            case 451:
                return new Binding451(0);
            // Builds a new UserSessionProvider2; cases 480 to 482 and 1424 obtain the current
            // session from the instance located at 82373 under that type.
            case 453:
                return new UserSessionProvider2();
            case 454:
                return new DrawableFactory2();
            case 455:
                return new Binding455();
            case 456:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new FeatureChecker(session);
                }
            // A constant TriState.YES, whereas case 602 chooses between YES and NO from a flag.
            case 457:
                return TriState.YES;
            case 458:
                return new Binding458();
            // A boxed false.
            case 459:
                return false;
            case 460:
                return new SpannableAccessibilityFeature();
            case 461:
                return new EbInboxRestoreStatusBanner();
            case 462:
                return new UserIdPredicate(0);
            case 463:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding463(session);
                }
            case 464:
                return new Binding464();
            case 465:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ModeResolver(session);
                }
            case 466:
                return new CutoverChecker();
            case 467:
                return Binding467.INSTANCE;
            case 468:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new UserCache(session);
                }
            case 469:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding469(session);
                }
            case 470:
                return new Binding470();
            // Passes o to BindingFactory471 without a cast, leaving any type check to that
            // factory.
            case 471:
                return BindingFactory471.create(o);
            case 472:
                return new InboxExperiments(0);
            case 473:
                return new StatusPolicy();
            case 475:
                return new Binding475();
            case 476:
                return new ThreadSummaryPoster();
            case 477:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ExecutorHolder7(session);
                }
            // Casts o to ComponentScope, an argument type different from the session and Context
            // cases; case 549 does the same.
            case 479:
                {
                    ComponentScope scope = (ComponentScope) o;
                    return new ComponentCache(scope);
                }
            // Chains four lookups. UserSessionProvider2 at 82373 gives the current session, that
            // session resolves 82403 to a ColorSchemeResolverHolder, whose holder.provider yields
            // a MigColorSchemeResolver, and that resolver's getDefault() is returned. Cases 483
            // and 484 build the holder and resolver types.
            case 480:
                return ((MigColorSchemeResolver) ((ColorSchemeResolverHolder) ServiceLocator4.getInstance(((UserSessionProvider2) ServiceLocator6.getInstance(82373)).getCurrentSession(), 82403)).holder.provider.get()).getDefault();
            // Resolves the current session's MigColorSchemeResolver at 82404 and returns its
            // scheme for the BaseMigColorScheme at 147520; case 482 does the same with 147519.
            // Case 1515 in createComponents picks between these two ids by night mode.
            case 481:
                return ((MigColorSchemeResolver) ServiceLocator4.getInstance(((UserSessionProvider2) ServiceLocator6.getInstance(82373)).getCurrentSession(), 82404))
                        .forScheme((BaseMigColorScheme) ServiceLocator6.getInstance(147520));
            case 482:
                return ((MigColorSchemeResolver) ServiceLocator4.getInstance(((UserSessionProvider2) ServiceLocator6.getInstance(82373)).getCurrentSession(), 82404))
                        .forScheme((BaseMigColorScheme) ServiceLocator6.getInstance(147519));
            case 483:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ColorSchemeResolverHolder(session);
                }
            case 484:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new MigColorSchemeResolver(session);
                }
            case 485:
                return new RankingExperimentHolder();
            case 486:
                return new Binding486();
            case 487:
                return new Binding487(0);
            case 488:
                return new Binding488();
            case 489:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new MarkerLogger2(session);
                }
            case 490:
                return new AccountConfigs();
            case 491:
                return new UserContext3(0);
            case 492:
                return new Binding492();
            case 493:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding493(session);
                }
            // Finds the session by passing the Application to ComponentRegistry (114961); when the
            // static application field is null, AppContextProvider.get() is used instead. Cases
            // 497 and 503 repeat this lookup.
            case 495:
                {
                    ServiceLocator5.get(82416);
                    ComponentRegistry registry = (ComponentRegistry) ServiceLocator5.get(114961);
                    Application application = AppContextProvider.application;
                    FbUserSession session = EventLogger3.getSession(registry.forContext(application == null ? AppContextProvider.get() : application));
                    return new InfiniteBackupsStatusBanner(session);
                }
            case 496:
                return new Binding496(0);
            case 497:
                {
                    ComponentRegistry registry = (ComponentRegistry) ServiceLocator5.get(114961);
                    Application application = AppContextProvider.application;
                    FbUserSession session = EventLogger3.getSession(registry.forContext(application == null ? AppContextProvider.get() : application));
                    return new Binding497(session);
                }
            // Reads the boolean flag once and hands it to the constructor, so the instance keeps
            // that value even if the flag changes later.
            case 498:
                {
                    if (AppContextProvider.application == null) {
                        AppContextProvider.get();
                    }
                    boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36319063793744254L);
                    return new Binding498(enabled);
                }
            // Returns Resources rather than a binding. When the application context implements
            // ApplicationCallbacks they come from getAppResources(); otherwise they come from the
            // context's own getResources().
            case 499:
                {
                    Context context = AppContextProvider.application;
                    if (context == null) {
                        context = AppContextProvider.get();
                    }
                    if (!(context instanceof ApplicationCallbacks)) {
                        return context.getResources();
                    }
                    return ((ApplicationCallbacks) context).getAppResources();
                }
            case 500:
                return new Binding500(0);
            case 501:
                return ServiceLocator6.getInstance(82420);
            // Builds from the Application, with the same null fallback as case 495, and from the
            // ScheduledExecutorService resolved at 16437.
            case 502:
                {
                    Application application = AppContextProvider.application;
                    Application app = application == null ? AppContextProvider.get() : application;
                    ScheduledExecutorService service = (ScheduledExecutorService) ServiceLocator6.getInstance(16437);
                    return new Binding502(app, service);
                }
            // Resolves the session first in every call but uses it only when the MobileConfig flag
            // is true, to look up 132287 in the session scope; when the flag is false, the global
            // instance at 16574 is returned.
            case 503:
                {
                    ComponentRegistry registry = (ComponentRegistry) ServiceLocator5.get(114961);
                    Application application = AppContextProvider.application;
                    FbUserSession session = EventLogger3.getSession(registry.forContext(application == null ? AppContextProvider.get() : application));
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36320884859879795L)) {
                        return ServiceLocator4.getInstance(session, 132287);
                    }
                    return ServiceLocator6.getInstance(16574);
                }
            case 504:
                return new Binding504(0);
            case 505:
                return new Binding505(0);
            case 506:
                return new Binding506(0);
            case 507:
                return new Binding507(0);
            case 508:
                return new Binding508();
            case 509:
                return new Binding509(0, 0);
            case 510:
                return new Binding510();
            case 511:
                return new Binding511();
            case 512:
                return new Binding512();
            // Reads the Binding1582 instance at 83502 (case 1582 builds that type), pairs it with
            // the Application in a Binding513Source, and wraps that source.
            case 513:
                {
                    Binding1582 processInfo = (Binding1582) ServiceLocator6.getInstance(83502);
                    Application application = AppContextProvider.application;
                    Application app = application == null ? AppContextProvider.get() : application;
                    Binding513Source source = new Binding513Source(app, processInfo);
                    return new Binding513(source);
                }
            case 514:
                return new Binding514();
            case 515:
                return new Binding515();
            case 516:
                return new ComposerFeature(0);
            case 517:
                return new SystraceFlags();
            case 518:
                return new NativePageReplyGate(0);
            case 519:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding519(session);
                }
            case 520:
                return new Binding520();
            case 521:
                return new AvatarActionResult();
            case 522:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new CommunityInviteChecker(session);
                }
            case 525:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding525(session);
                }
            case 526:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding526(session);
                }
            case 527:
                return new Binding527();
            case 528:
                return new Binding528();
            case 529:
                return new Binding529();
            case 530:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding530(session);
                }
            case 531:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding531(session);
                }
            case 533:
                return SessionProviderFactory.create(o);
            case 534:
                return new Binding534();
            case 536:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding536(session);
                }
            case 537:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding537(session);
                }
            // Returns the String msgr, not an object built for the id.
            case 539:
                return "msgr";
            case 540:
                return new Binding540();
            case 541:
                return new Binding541();
            case 542:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding542(session);
                }
            case 543:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding543(session);
                }
            case 544:
                return new Binding544(0);
            case 545:
                {
                    Context context = (Context) o;
                    return new Binding545(context);
                }
            case 546:
                return new Binding546();
            case 547:
                return new Binding547();
            case 548:
                return new MobileConfigHolder2();
            // Builds from a ComponentScope argument, like case 479.
            case 549:
                {
                    ComponentScope scope = (ComponentScope) o;
                    return new ThreadCache2(scope);
                }
            case 550:
                return new Binding550(0);
            case 551:
                return new Binding551();
            case 553:
                return new MessagingGates(0);
            case 554:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new MessengerSessionedMCPContext(session);
                }
            case 555:
                return new ThreadStateManager();
            case 558:
                return new Binding558(0);
            case 559:
                return new ThreadViewModelFactory2();
            case 560:
                return new AiAssistantGating();
            case 561:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding561(session);
                }
            case 562:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding562(session);
                }
            case 564:
                return new Binding564();
            case 566:
                return new Binding566(0);
            case 567:
                {
                    Context context = (Context) o;
                    return new NoteNotificationOpener(context);
                }
            case 568:
                return new EmptyState(0);
            case 569:
                return new Binding569();
            case 570:
                return new SyncCounters();
            case 571:
                return new InboxUnitGate();
            case 572:
                return new Binding572(0);
            case 573:
                return new Binding573(0);
            case 576:
                return new Binding576(0);
            case 577:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new InboxTrayStoryPreviewImagePrefetcher(session);
                }
            case 578:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding578(session);
                }
            case 579:
                return new SessionValidator2(0);
            // Unlisted ids continue to createServices with the same argument order.
            default:
                return createServices(id, key, o);
        }
    }

    /**
     * Holds ids left unanswered by lower methods (12 up to 726), plus 1086 to 1499. Most cases
     * return directly. A few assign result and break, and only those reach the volatile write
     * after the switch before result is returned.
     */
    public static Object createFeatures(int id, int key, Object o) {
        // Only the cases that break assign this; every other path returns from inside the switch,
        // so result is never read unassigned.
        Object result;
        switch (id) {
            case 12:
                return new Binding12(0);
            case 14:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding14(session);
                }
            case 15:
                return new Binding15(0);
            case 16:
                return new Binding16(0);
            case 17:
                return new Binding17(0);
            case 18:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding18(session);
                }
            case 19:
                return new Binding19();
            case 36:
                return new Binding36(0);
            case 38:
                return new Binding38();
            case 51:
                return new Binding51();
            case 56:
                return new SelectiveSyncRemediator(0);
            case 78:
                return new Binding78(0);
            case 84:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadDispatcherRegistry(session);
                }
            case 86:
                return new Binding86(0);
            case 93:
                return new AiContentDetectorBridge();
            case 94:
                return new AiTransparencyPublicChatResolverImpl(0);
            case 105:
                return new Binding105(0);
            case 107:
                return new Binding107(0);
            case 110:
                return new Binding110(0);
            case 111:
                return new Binding111();
            case 112:
                return new Binding112(0);
            case 113:
                return new Binding113();
            case 114:
                return new Binding114(0);
            case 115:
                return new Binding115();
            case 116:
                return new Binding116(0);
            case 117:
                return new Binding117();
            case 118:
                return new Binding118();
            case 119:
                return new Binding119();
            case 124:
                return new Binding124(0);
            case 125:
                return new Binding125();
            case 132:
                return new Binding132();
            case 140:
                return new Binding140(0);
            case 141:
                return new Binding141(0);
            case 143:
                return new Binding143();
            case 145:
                return new Binding145();
            case 149:
                return new Binding149(0);
            case 153:
                return new Binding153(0);
            case 156:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding156(session);
                }
            case 160:
                {
                    Context context = (Context) o;
                    return new Binding160(context);
                }
            case 161:
                return new Binding161();
            case 163:
                return new Binding163(0);
            case 169:
                return new Binding169(0);
            case 181:
                return new ViewOnceNuxStore();
            case 182:
                return new Binding182(0);
            case 191:
                return new Binding191();
            case 215:
                return new Binding215();
            case 219:
                return new Binding219(0);
            case 220:
                return new Binding220(0);
            case 260:
                return new Binding260();
            case 262:
                return new Binding262();
            case 265:
                return new Binding265();
            case 291:
                return new Binding291(0);
            case 319:
                return new Binding319(0);
            case 320:
                return new Binding320(0);
            case 321:
                return new Binding321(0);
            case 327:
                return new Binding327(0);
            case 357:
                return new FaviconStubB(0);
            case 364:
                return new MessengerStoryRingHelper(0);
            case 376:
                return new Binding376(0);
            case 384:
                return new Binding384(0);
            case 412:
                return new Binding412();
            case 422:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding422(session);
                }
            case 452:
                return new Binding452(0);
            case 474:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new EventBus2(session);
                }
            case 478:
                return new Binding478(0);
            case 494:
                return new Binding494(0);
            case 523:
                return new Binding523();
            case 524:
                return new Binding524(0);
            case 532:
                return new Binding532(0);
            case 535:
                return new Binding535(0);
            case 538:
                return new OnboardingStateProvider();
            case 552:
                return new Binding552();
            case 556:
                return new Binding556();
            case 557:
                {
                    TitleProvider scope = (TitleProvider) o;
                    return new Binding557(scope);
                }
            case 563:
                return new Binding563();
            case 565:
                return new Binding565();
            case 574:
                return new Binding574(0);
            case 575:
                return new Binding575(0);
            case 586:
                return new Binding586(0);
            case 594:
                return new Binding594(0);
            case 612:
                return new Binding612(0);
            case 726:
                return new Binding726(0);
            case 1086:
                return new Binding1086();
            case 1087:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1087(session);
                }
            case 1088:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1088(session);
                }
            case 1089:
                return new Binding1089(0);
            case 1090:
                return new Binding1090(0);
            case 1091:
                return new PlaceholderOne(0);
            case 1092:
                return new PlaceholderOptions(0);
            case 1093:
                return new Binding1093();
            case 1094:
                return new Binding1094(0);
            case 1095:
                return new Binding1095(0);
            case 1096:
                return new Binding1096(0);
            case 1097:
                return new Binding1097(0);
            case 1098:
                // Assigns result and breaks instead of returning, so this case passes through the
                // volatile write at the end.
                return new Binding1098(0);
            case 1099:
                result = new Binding1099();
                break;
            case 1100:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1100(session);
                }
            case 1101:
                return new Binding1101(0);
            case 1102:
                return new Binding1102(0);
            case 1103:
                return new EmptyAnchor(0);
            case 1104:
                return new Binding1104();
            case 1105:
                return new Binding1105(0);
            case 1106:
                return new Binding1106(0);
            case 1107:
                return new Binding1107(0);
            case 1108:
                return new Binding1108(0);
            case 1109:
                return new Binding1109(0);
            case 1110:
                return new Binding1110(0);
            case 1111:
                return new Binding1111(0);
            case 1112:
                return new Binding1112(0);
            case 1113:
                return new Binding1113(0);
            case 1114:
                return new Binding1114(0);
            case 1115:
                return new Binding1115();
            case 1116:
                return new Binding1116();
            case 1117:
                return new Binding1117();
            case 1118:
                return new Binding1118(0);
            // Ids 1119 and 1820 share a body returning CollectionFactory.newList(), and 1120 and
            // 1449 share newSet(). 1820 lies in createComponents' range but is answered here,
            // because createFeatures runs before it in the chain.
            case 1119:
            case 1820:
                return CollectionFactory.newList();
            case 1120:
            case 1449:
                return CollectionFactory.newSet();
            case 1121:
                return new Binding1121(0);
            // A shared static INSTANCE, the same object on every call.
            case 1122:
                return Binding1122.INSTANCE;
            case 1123:
                return new MessageSendExtrasBuilder();
            case 1124:
                return new MessagingServiceLocator();
            case 1125:
                return new Binding1125();
            case 1126:
                return new Binding1126(0);
            case 1127:
                return new Binding1127();
            case 1128:
                return new Binding1128(0);
            case 1129:
                return new Binding1129();
            case 1130:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1130(session);
                }
            case 1131:
                return new ThreadCreator();
            case 1132:
                return new Binding1132(0);
            case 1133:
                return new Binding1133();
            case 1134:
                return new Binding1134(0);
            case 1135:
                return new Binding1135(0);
            case 1136:
                return new Binding1136();
            case 1137:
                return new Binding1137(0);
            case 1138:
                return new Binding1138(0);
            case 1139:
                return new Binding1139(0);
            case 1140:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1140(session);
                }
            case 1141:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1141(session);
                }
            case 1142:
                return new Binding1142();
            case 1143:
                return new EligibilityConfig();
            // Returns the result of ResultWrapper.compile() directly instead of a constructed
            // binding.
            case 1144:
                return ResultWrapper.compile();
            case 1145:
                return new Binding1145();
            case 1146:
                return new Binding1146();
            case 1147:
                return new Binding1147();
            case 1148:
                return new Binding1148();
            case 1149:
                return new Binding1149(0);
            case 1150:
                return new Binding1150(0);
            case 1151:
                return new Binding1151();
            case 1152:
                return new Binding1152();
            case 1153:
                return new Binding1153();
            case 1154:
                return new ComposerService();
            case 1155:
                return EmptyHolder7.INSTANCE;
            case 1156:
                return new Binding1156();
            case 1157:
                return new PlaceholderConfig2(0);
            case 1158:
                return new Binding1158(0);
            case 1159:
                return new Binding1159(0);
            case 1160:
                return new Binding1160(0);
            case 1161:
                return new Binding1161(0);
            case 1162:
                return new Binding1162(0);
            case 1163:
                return new Binding1163(0);
            case 1164:
                return new Binding1164(0);
            case 1165:
                return new Binding1165(0);
            case 1166:
                return new Binding1166(0);
            case 1167:
                return new Binding1167(0);
            case 1168:
                return new Binding1168(0);
            case 1169:
                return new Binding1169(0);
            case 1170:
                return new Binding1170(0);
            case 1171:
                return new Binding1171(0);
            case 1172:
                return new Binding1172(0);
            case 1173:
                return new Binding1173(0);
            case 1174:
                return new Binding1174(0);
            case 1175:
                return new Binding1175(0);
            case 1176:
                return new Binding1176(0);
            case 1177:
                return new Binding1177(0);
            case 1178:
                return new Binding1178(0);
            case 1179:
                return new Binding1179(0);
            case 1180:
                return new Binding1180(0);
            case 1181:
                return new Binding1181(0);
            case 1182:
                return new Binding1182(0);
            case 1183:
                return new Binding1183(0);
            case 1184:
                return new Binding1184(0);
            case 1185:
                return new Binding1185(0);
            case 1186:
                return new Binding1186(0);
            case 1187:
                return new Binding1187(0);
            case 1188:
                return new Binding1188(0);
            case 1189:
                return new Binding1189(0);
            case 1190:
                return new Binding1190(0);
            case 1191:
                return new Binding1191(0);
            case 1192:
                return new Binding1192(0);
            case 1193:
                return new Binding1193(0);
            case 1194:
                return new Binding1194(0);
            case 1195:
                return new Binding1195(0);
            case 1196:
                return new Binding1196(0);
            case 1197:
                return new Binding1197(0);
            case 1198:
                return new Binding1198(0);
            case 1199:
                return new Binding1199(0);
            case 1200:
                return new Binding1200(0);
            case 1201:
                return new Binding1201(0);
            case 1202:
                return new Binding1202(0);
            case 1203:
                return new Binding1203(0);
            case 1204:
                return new Binding1204();
            case 1205:
                return new Binding1205();
            // Gets the session through ResultWrapper.asSession(o) instead of a plain cast, stores
            // it after construction, and breaks so the volatile write runs. Cases 1209 and 1259
            // follow the same pattern.
            case 1206:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1206 binding = new Binding1206();
                    result = binding;
                    binding.session = session;
                    break;
                }
            case 1207:
                return new Binding1207();
            case 1208:
                return new Binding1208();
            case 1209:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1209 binding = new Binding1209();
                    result = binding;
                    binding.session = session;
                    break;
                }
            case 1210:
                return new Binding1210(0);
            case 1211:
                return new Binding1211(0);
            case 1212:
                return new Binding1212(0);
            case 1213:
                return new Binding1213();
            case 1214:
                return new WearablesDeviceInfoCacheAppJob();
            case 1215:
                return new Binding1215(0);
            case 1216:
                return new ToggleProvider2();
            case 1217:
                return new Binding1217(0);
            case 1218:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1218(session);
                }
            case 1219:
                return new Binding1219(0);
            case 1220:
                return new Binding1220(0);
            case 1221:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new AppMessageListRepositoryImpl(session);
                }
            case 1222:
                return new Binding1222(0);
            case 1223:
                return new Binding1223(0);
            case 1224:
                return new Binding1224();
            case 1225:
                return new Binding1225(0);
            case 1226:
                return new Binding1226(0);
            case 1227:
                return new Binding1227(0);
            case 1228:
                return new Binding1228(0);
            case 1229:
                return new Binding1229();
            case 1230:
                return new Binding1230();
            case 1231:
                return new Binding1231(0);
            case 1232:
                return new Binding1232(0);
            case 1233:
                return new Binding1233(0);
            case 1234:
                return new Binding1234(0);
            case 1235:
                return new Binding1235(0);
            // Cases 1236 to 1253 build ResetStep27 to ResetStep44; the step number is the id minus
            // 1209, so 1245 gives ResetStep36.
            case 1236:
                return new ResetStep27(0);
            case 1237:
                return new ResetStep28(0);
            case 1238:
                return new ResetStep29(0);
            case 1239:
                return new ResetStep30(0);
            case 1240:
                return new ResetStep31(0);
            case 1241:
                return new ResetStep32(0);
            case 1242:
                return new ResetStep33(0);
            case 1243:
                return new ResetStep34(0);
            case 1244:
                return new ResetStep35(0);
            case 1245:
                return new ResetStep36(0);
            case 1246:
                return new ResetStep37(0);
            case 1247:
                return new ResetStep38(0);
            case 1248:
                return new ResetStep39(0);
            case 1249:
                return new ResetStep40(0);
            case 1250:
                return new ResetStep41(0);
            case 1251:
                return new ResetStep42(0);
            case 1252:
                return new ResetStep43(0);
            case 1253:
                return new ResetStep44(0);
            case 1254:
                return new Binding1254(0);
            // From here, many cases return instances from ServiceLocator6 instead of building new
            // objects; repeated calls get the same instance only as far as that locator keeps one.
            case 1255:
                return ServiceLocator6.getInstance(83176);
            case 1256:
                return new Binding1256();
            case 1257:
                return ServiceLocator6.getInstance(83178);
            case 1258:
                return new Binding1258();
            case 1259:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1259 binding = new Binding1259();
                    result = binding;
                    binding.session = session;
                    break;
                }
            case 1260:
                return new Binding1260(0);
            case 1261:
                return new Binding1261(0);
            case 1262:
                return new Binding1262(0);
            case 1263:
                return ServiceLocator6.getInstance(230741);
            // Three ids share the instance at 132273.
            case 1264:
            case 1265:
            case 1266:
                return ServiceLocator6.getInstance(132273);
            case 1267:
                return new NetworkStats();
            case 1268:
                return ServiceLocator6.getInstance(83189);
            case 1269:
                return new Binding1269(0);
            case 1270:
                return new Binding1270();
            case 1271:
                return new CacheLogger();
            case 1272:
                return ServiceLocator6.getInstance(83193);
            case 1273:
                return new Binding1273();
            case 1274:
                return new Binding1274(0);
            // Twelve ids, 1275 to 1286, all return the instance at 83207.
            case 1275:
            case 1276:
            case 1277:
            case 1278:
            case 1279:
            case 1280:
            case 1281:
            case 1282:
            case 1283:
            case 1284:
            case 1285:
            case 1286:
                return ServiceLocator6.getInstance(83207);
            case 1287:
                return new Binding1287(0);
            case 1288:
                return ServiceLocator6.getInstance(49270);
            case 1289:
                return ServiceLocator6.getInstance(83210);
            case 1290:
                return new Binding1290();
            case 1291:
                return ServiceLocator6.getInstance(83212);
            case 1292:
                return new Binding1292();
            case 1293:
                return ServiceLocator6.getInstance(83214);
            case 1294:
                return new Binding1294(0);
            case 1295:
                return new Binding1295();
            case 1296:
                return new MqttStats();
            // Calls BindingFactory1297.create() with no argument, so o plays no part in this case.
            case 1297:
                return BindingFactory1297.create();
            // A boxed Integer 10.
            case 1298:
                return 10;
            case 1299:
                return ServiceLocator6.getInstance(148758);
            // Stores the state from AppointmentEventHelper.create() on the new binding and breaks,
            // so the volatile write follows that store.
            case 1300:
                {
                    Binding1300 binding = new Binding1300();
                    result = binding;
                    binding.state = AppointmentEventHelper.create();
                    break;
                }
            // CacheStore cases from 1301 to 1376 obtain the store through getCacheStore, which
            // null-checks the scope; cases 1308, 1369 and 1370 instead return a located instance
            // directly.
            case 1301:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1301(store);
                }
            case 1302:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1302(store);
                }
            case 1303:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1303(store);
                }
            case 1304:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1304(store);
                }
            case 1305:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1305(store);
                }
            case 1306:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1306(store);
                }
            case 1307:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1307(store);
                }
            // Returns the scope's own instance for 83229 after the null check instead of wrapping
            // a CacheStore.
            case 1308:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 83229);
                }
            case 1309:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1309(session);
                }
            case 1310:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1310(store);
                }
            case 1311:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1311(store);
                }
            case 1312:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1312(store);
                }
            case 1313:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1313(store);
                }
            case 1314:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1314(store);
                }
            case 1315:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1315(store);
                }
            case 1316:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1316(store);
                }
            case 1317:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1317(store);
                }
            case 1318:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1318(store);
                }
            case 1319:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1319(store);
                }
            case 1320:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1320(store);
                }
            case 1321:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1321(store);
                }
            case 1322:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1322(store);
                }
            case 1323:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1323(store);
                }
            case 1324:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1324(store);
                }
            case 1325:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1325(store);
                }
            case 1326:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1326(store);
                }
            case 1327:
                {
                    CacheStore store = getCacheStore(o);
                    return new MsysDocumentService(store);
                }
            case 1328:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1328(store);
                }
            case 1329:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxListFeature(store);
                }
            case 1330:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1330(store);
                }
            case 1331:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1331(store);
                }
            case 1332:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxSyncFeature(store);
                }
            case 1333:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1333(store);
                }
            case 1334:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1334(store);
                }
            case 1335:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1335(store);
                }
            case 1336:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1336(store);
                }
            case 1337:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1337(store);
                }
            case 1338:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1338(store);
                }
            case 1339:
                {
                    CacheStore store = getCacheStore(o);
                    return new SessionPresenter(store);
                }
            case 1340:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1340(store);
                }
            // Passes o unchanged to BindingFactory1341; case 1342 does the same with its own
            // factory.
            case 1341:
                return BindingFactory1341.create(o);
            case 1342:
                return BindingFactory1342.create(o);
            case 1343:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1343(store);
                }
            case 1344:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1344(store);
                }
            case 1345:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1345(store);
                }
            case 1346:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1346(store);
                }
            case 1347:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxStatusFeature(store);
                }
            case 1348:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1348(store);
                }
            case 1349:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1349(store);
                }
            case 1350:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1350(store);
                }
            case 1351:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1351(store);
                }
            case 1352:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1352(store);
                }
            case 1353:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1353(store);
                }
            case 1354:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxEventFeature(store);
                }
            case 1355:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1355(store);
                }
            case 1356:
                {
                    CacheStore store = getCacheStore(o);
                    return new SearchExecutorHolder(store);
                }
            case 1357:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1357(store);
                }
            case 1358:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1358(store);
                }
            case 1359:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxHost2(store);
                }
            case 1360:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxPairCallbackFeature(store);
                }
            case 1361:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1361(store);
                }
            case 1362:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1362(store);
                }
            case 1363:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1363(store);
                }
            case 1364:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxWriteFeature(store);
                }
            case 1365:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxFeatureFour(store);
                }
            case 1366:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxScopeKey(store);
                }
            case 1367:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1367(store);
                }
            case 1368:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxBatchFeature(store);
                }
            case 1369:
                return ServiceLocator6.getInstance(82953);
            case 1370:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 164244);
                }
            case 1371:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1371(store);
                }
            case 1372:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1372(store);
                }
            case 1373:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1373(store);
                }
            case 1374:
                {
                    CacheStore store = getCacheStore(o);
                    return new MailboxTimedFeature(store);
                }
            case 1375:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1375(store);
                }
            case 1376:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1376(store);
                }
            case 1377:
                return new Binding1377();
            case 1378:
                return new Binding1378(0);
            // Stores the session through the SessionScopedBase cast, then does a volatile write,
            // then creates lazyService from the session; the write after the switch also follows
            // that last store.
            case 1379:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1379 binding = new Binding1379();
                    result = binding;
                    ((SessionScopedBase) binding).session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    binding.lazyService = LazyHelpers.lazyFor(session, 70);
                    break;
                }
            case 1380:
                return new Binding1380(0);
            case 1381:
                return new Binding1381();
            case 1382:
                return new Binding1382();
            case 1383:
                return new Binding1383();
            case 1384:
                return new Binding1384();
            case 1385:
                return new Binding1385();
            case 1386:
                return new Binding1386();
            case 1387:
                return new Binding1387();
            // Returns ServiceLocator5's value for 197525 uncast.
            case 1388:
                return ServiceLocator5.get(197525);
            case 1389:
                return ServiceLocator6.getInstance(83355);
            // Checks the context for null before creating three context providers and one plain
            // provider from ProviderFactory2; the binding keeps the primary, secondary and shared
            // ones.
            case 1390:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1390 binding = new Binding1390();
                    result = binding;
                    binding.primaryProvider = ContextualProviderFactory.provider(context, 65638);
                    binding.secondaryProvider = ContextualProviderFactory.provider(context, 83312);
                    ContextualProviderFactory.provider(context, 115324);
                    binding.sharedProvider = ProviderFactory2.provider(83719);
                    break;
                }
            case 1391:
                return new Binding1391(0);
            // Stores the context and a ServiceLocator8 provider for 49165, then breaks to the
            // shared volatile write.
            case 1392:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1392 binding = new Binding1392();
                    result = binding;
                    binding.context = context;
                    binding.serviceProvider = ServiceLocator8.provider(49165);
                    break;
                }
            case 1393:
                return new DestinationAdsAuthorityIntentHandler();
            case 1394:
                return new Binding1394();
            case 1395:
                return new Binding1395();
            case 1396:
                return new Binding1396();
            case 1397:
                return new Binding1397();
            case 1398:
                return new Binding1398();
            case 1399:
                return new Binding1399();
            case 1400:
                return new MSiteRegNonceIntentHandler();
            case 1401:
                return new Binding1401();
            case 1402:
                return new AppRedirectAccountSwitchIntentHandler();
            case 1403:
                return new UserThreadWithAccountSwitchIntentHandler();
            case 1404:
                return new Binding1404();
            case 1405:
                return new Binding1405();
            case 1406:
                return new Binding1406();
            case 1407:
                return new SocialInboxBackgroundFetchAppJob();
            case 1408:
                return new SocialInboxForegroundFetchAppJob();
            case 1409:
                return new Binding1409();
            case 1410:
                return new Binding1410(0);
            case 1411:
                return new Binding1411();
            case 1412:
                return new Binding1412();
            case 1413:
                return new Binding1413();
            case 1414:
                return ServiceLocator5.get(83335);
            case 1415:
                return new Binding1415(0);
            case 1416:
                return new ThreadIdResolver();
            // Creates lazyService as a lazy handle for 66173 in the session scope and stores it
            // alongside the session.
            case 1417:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1417 binding = new Binding1417();
                    result = binding;
                    binding.session = session;
                    binding.lazyService = ServiceLocator4.lazy(session, 66173);
                    break;
                }
            case 1418:
                return new Binding1418(0);
            case 1419:
                return new Binding1419();
            // Reads the dimension resource in whole pixels from the context's Resources at build
            // time, so the binding holds a fixed int; case 1555 reads the same resource the same
            // way.
            case 1420:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410513);
                    return new Binding1420(dimensionPixelSize);
                }
            case 1421:
                return new Binding1421();
            // Builds a SingleValueListProvider whose contextProvider comes from the checked
            // context with id 148956.
            case 1422:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    SingleValueListProvider provider = new SingleValueListProvider();
                    result = provider;
                    provider.contextProvider = ContextualProviderFactory.provider(context, 148956);
                    break;
                }
            case 1423:
                return new QuicksnapBackgroundExecutor();
            // Resolves 116256 in the current session obtained from UserSessionProvider2, the same
            // session lookup case 480 uses.
            case 1424:
                return ServiceLocator4.getInstance(((UserSessionProvider2) ServiceLocator6.getInstance(82373)).getCurrentSession(), 116256);
            case 1425:
                return new CloseFriendsFeedBadgeRefreshAppJob();
            case 1426:
                return new CloseFriendsFeedSeenStateAppJob(0);
            case 1427:
                return new CloseFriendsStoriesTrayPreloadAppJob(0);
            // Uses the session from AppContext2.getSession(), while case 1429 uses the scope
            // passed in; both look up 133122.
            case 1428:
                return ServiceLocator4.getInstance(AppContext2.getSession(), 133122);
            case 1429:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 133122);
                }
            case 1430:
                return new Binding1430();
            case 1431:
                return new EmptyListProvider();
            case 1432:
                return new Binding1432();
            case 1433:
                return new AvatarSizeResolver(0);
            case 1434:
                return new Binding1434(0);
            case 1435:
                return BindingFactory1435.create();
            case 1436:
                return new MobileConfigInitializer();
            case 1437:
                return new Binding1437();
            // Gives each binding its own new HashMap, so instances from 1438 and 1439 never share
            // a cache.
            case 1438:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1438 binding = new Binding1438();
                    result = binding;
                    binding.session = session;
                    binding.cache = new HashMap<>();
                    break;
                }
            case 1439:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1439 binding = new Binding1439();
                    result = binding;
                    binding.session = session;
                    binding.cache = new HashMap<>();
                    break;
                }
            case 1440:
                return new ThirdPartyAppNameMetadataProvider();
            case 1441:
                return new AndroidLocaleSettingsIntentHandler(0);
            case 1442:
                return new Binding1442(0);
            case 1443:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new UcdStatusFetcher(session);
                }
            case 1444:
                return new Binding1444();
            case 1445:
                return new Binding1445();
            case 1446:
                return new Binding1446();
            case 1447:
                return new Binding1447();
            case 1448:
                return new EmojiDrawableLoader();
            case 1450:
                return new Binding1450(0);
            case 1451:
                return new Binding1451(0);
            // Casts o to Application, a narrower type than the Context cases accept; an Activity
            // or other Context throws ClassCastException.
            case 1452:
                {
                    Application application = (Application) o;
                    Preconditions2.checkNotNull(application);
                    Binding1452 binding = new Binding1452();
                    result = binding;
                    binding.application = application;
                    break;
                }
            case 1453:
                return new Binding1453();
            case 1454:
                return new UserMontageThreadLoader();
            case 1455:
                return new Binding1455(0);
            case 1456:
                return new Binding1456();
            case 1457:
                return new ThreadSettingsIntentFactory(0);
            case 1458:
                return new Binding1458();
            case 1459:
                return new Binding1459(0);
            // A new AccelerateDecelerateInterpolator on each call, the same interpolator class
            // createInterpolatedAnimation uses.
            case 1460:
                return new AccelerateDecelerateInterpolator();
            case 1461:
                return new Binding1461();
            case 1462:
                return new Binding1462();
            // Stores a provider for 147888, the id getCacheService resolves through
            // ServiceLocator6.
            case 1463:
                {
                    Binding1463 binding = new Binding1463();
                    result = binding;
                    binding.provider = ProviderFactory2.provider(147888);
                    break;
                }
            case 1464:
                return new PLogConfigPersistenceInitAppJob(0);
            case 1465:
                return new PLogCrashRecoveryAppJob(0);
            case 1466:
                return new Binding1466();
            case 1467:
                return new Binding1467();
            case 1468:
                return new Binding1468(0);
            case 1469:
                return new Binding1469();
            case 1470:
                return new Binding1470(0);
            case 1471:
                return new Binding1471();
            case 1472:
                return new Binding1472();
            case 1473:
                return new Binding1473();
            case 1474:
                return new Binding1474(0);
            case 1475:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1475(session);
                }
            case 1476:
                return new Binding1476();
            case 1477:
                return new PlaceholderHolderB(0);
            case 1478:
                return new Binding1478(0);
            case 1479:
                return new LocalizedSpannableHolder();
            case 1480:
                return new Binding1480();
            case 1481:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1481(session);
                }
            case 1482:
                return new Binding1482();
            case 1483:
                return BindingFactory1483.create(o);
            // lazyStore is set before the TaskRunner receives the binding, so the runner holds an
            // object whose store field is already filled; case 1485 repeats these steps for its
            // own class.
            case 1484:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    AppContextProvider.get();
                    Binding1484 binding = new Binding1484();
                    result = binding;
                    binding.lazyStore = ServiceLocator4.lazy(scope, 131518);
                    binding.lazyValue = LazyFactory2.lazy(new TaskRunner(binding));
                    break;
                }
            case 1485:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    AppContextProvider.get();
                    Binding1485 binding = new Binding1485();
                    result = binding;
                    binding.lazyStore = ServiceLocator4.lazy(scope, 131518);
                    binding.lazyValue = LazyFactory2.lazy(new TaskRunner(binding));
                    break;
                }
            // Stores a lazy handle for 65567 from the null-checked scope.
            case 1486:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    Binding1486 binding = new Binding1486();
                    result = binding;
                    binding.lazyService = ServiceLocator4.lazy(scope, 65567);
                    break;
                }
            case 1487:
                return new EmptyStubB(0);
            case 1488:
                return new FbColdStartExperimentsWriter();
            case 1489:
                return new Binding1489();
            case 1490:
                return new Binding1490();
            case 1491:
                return new Binding1491();
            case 1492:
                return new Binding1492();
            case 1493:
                return new Binding1493(0);
            case 1494:
                return new Binding1494(0);
            case 1495:
                return new Binding1495(0);
            case 1496:
                return new Binding1496();
            // Delegates to SessionHolderFactory3 with o unchanged.
            case 1497:
                return SessionHolderFactory3.createSessionHolder(o);
            case 1498:
                return new Binding1498(0);
            case 1499:
                return new Binding1499(0);
            // Unlisted ids go on to createComponents, which takes (o, key, id), so the argument
            // order is swapped in this call.
            default:
                return createComponents(o, key, id);
        }
        // Only cases that break reach this point. The write to a volatile field comes after every
        // field store on the binding, and under the Java memory model earlier stores cannot be
        // moved past a volatile write, so any new field assignment in those cases belongs before
        // the break.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Entry point of the chain. Only the low 14 bits of key select a case, while the full key
     * travels on and appears in the final error message. Ids 0 to 302 are answered here and
     * everything else continues to createProviders.
     */
    public static Object createSessionObjects(int key, BindingContext bindingContext, Object o) {
        // 0x3fff keeps bits 0 to 13, giving ids 0 to 16383. Key 0x4005 (16389) gives id 5, and key
        // 0x3fff gives 16383, which no method lists, so it ends in createComponents' exception.
        int id = key & 0x3fff;
        switch (id) {
            // Cases whose constructor takes no argument, or the literal 0, ignore o entirely, so a
            // null or any other value is fine for them.
            case 0:
                return new Binding0(0);
            case 1:
                return new Binding1(0);
            case 2:
                return new Binding2(0);
            case 3:
                return new Binding3();
            case 4:
                return new Binding4();
            case 5:
                return new Binding5();
            case 6:
                return new Binding6();
            case 7:
                return new Binding7();
            // Session cases in this method expect an FbUserSession in o; a Context there makes the
            // cast throw ClassCastException.
            case 8:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding8(session);
                }
            case 9:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding9(session);
                }
            case 10:
                return new Binding10(0);
            case 11:
                return new Binding11(0);
            case 13:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding13(session);
                }
            case 20:
                return new Binding20(0);
            case 21:
                return new Binding21();
            case 22:
                return new ChatHistoryHandler();
            case 23:
                return new Binding23();
            case 24:
                return new Binding24();
            case 25:
                return new Binding25(0);
            case 26:
                return new Binding26(0);
            case 27:
                return new Binding27(0);
            case 28:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding28(session);
                }
            case 29:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding29(session);
                }
            case 30:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding30(session);
                }
            case 31:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding31(session);
                }
            case 32:
                return new Binding32(0);
            case 33:
                return new Binding33(0);
            case 34:
                return new Binding34();
            case 35:
                return new Binding35();
            case 37:
                return new ThreadIdProvider();
            case 39:
                return new Binding39(0);
            case 40:
                return new Binding40();
            case 41:
                return new Binding41();
            case 42:
                return new Binding42();
            case 43:
                return new Binding43();
            case 44:
                return new ResultHolder4();
            case 45:
                return new Binding45();
            case 46:
                return new Binding46(0);
            case 47:
                return new Binding47();
            case 48:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new MessageFilterProvider(session);
                }
            case 49:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new TransportSnippetProvider(session);
                }
            case 50:
                return new Binding50(0);
            case 52:
                return new Binding52();
            case 53:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding53(session);
                }
            case 54:
                return new Binding54(0);
            case 55:
                return new Binding55(0);
            case 57:
                return new Binding57(0);
            case 58:
                return new ThreadViewSearchTracker();
            // Context cases 59 to 62 cast o to Context and hand it to the constructor.
            case 59:
                {
                    Context context = (Context) o;
                    return new StickerValidator(context);
                }
            case 60:
                {
                    Context context = (Context) o;
                    return new Binding60(context);
                }
            case 61:
                {
                    Context context = (Context) o;
                    return new Binding61(context);
                }
            case 62:
                {
                    Context context = (Context) o;
                    return new Binding62(context);
                }
            case 63:
                return new Binding63(0);
            case 64:
                return new SeenXmaState();
            case 65:
                return new Binding65(0);
            case 66:
                return new Binding66(0);
            case 67:
                return new MediaLoadLogger();
            case 68:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding68(session);
                }
            case 69:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding69(session);
                }
            case 70:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new TheOneStickerFetcher(session);
                }
            case 71:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new StickerSuggestionsRepository(session);
                }
            case 72:
                return new ThreadModel();
            case 73:
                return new Binding73(0);
            case 74:
                return new Binding74(0);
            case 75:
                return new Binding75();
            case 76:
                return new Binding76();
            case 77:
                return new Binding77();
            case 79:
                return new Binding79();
            case 80:
                return new Binding80(0);
            case 81:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding81(session);
                }
            case 82:
                return new Binding82();
            case 83:
                return new Binding83();
            case 85:
                return new Binding85();
            case 87:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding87(session);
                }
            case 88:
                return new Binding88();
            case 89:
                return new Binding89(0);
            case 90:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadSubscriptionLoader(session);
                }
            case 91:
                return new Binding91();
            case 92:
                return new Binding92(0);
            case 95:
                return new ServiceHolder15();
            case 96:
                return new Binding96(0);
            // 97 and 99 share a boxed true; 98 and 100 share a boxed false.
            case 97:
            case 99:
                return true;
            case 98:
            case 100:
                return false;
            case 101:
                return new Binding101();
            case 102:
                return new Binding102(0);
            case 103:
                return new Binding103();
            case 104:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding104(session);
                }
            case 106:
                return new ComposerViewCreator();
            case 108:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding108(session);
                }
            case 109:
                return new Binding109(0);
            case 120:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadKeyFactory2(session);
                }
            case 121:
                return new Binding121(0);
            case 122:
                return new Binding122(0);
            case 123:
                return new Binding123(0);
            case 126:
                return new Binding126();
            case 127:
                return new Binding127(0);
            case 128:
                return new Binding128();
            case 129:
                return new Binding129(0);
            case 130:
                return new Binding130(0);
            case 131:
                return new Binding131();
            case 133:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding133(session);
                }
            case 134:
                return new AiBotEligibility(0);
            case 135:
                return new Binding135();
            case 136:
                return new Binding136();
            case 137:
                return new Binding137();
            case 138:
                return new Binding138();
            case 139:
                return new Binding139(0);
            case 142:
                return new Binding142();
            case 144:
                return new Binding144(0);
            case 146:
                return new Binding146(0);
            case 147:
                return new Binding147();
            case 148:
                return new Binding148();
            case 150:
                return new Binding150(0);
            case 151:
                return new Binding151(0);
            case 152:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new FriendRequestRowDecorator(session);
                }
            case 154:
                return new Binding154();
            case 155:
                return new PinnedMessagesGating(0);
            case 157:
                return new Binding157(0);
            case 158:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding158(session);
                }
            case 159:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding159(session);
                }
            case 162:
                return new Binding162();
            case 164:
                return new Binding164(0);
            case 165:
                return new ShownCountTracker();
            case 166:
                return new CutoutEligibility(0);
            case 167:
                return new Binding167();
            case 168:
                return new Binding168();
            case 170:
                return new Binding170(0);
            case 171:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding171(session);
                }
            case 172:
                return new FaceRecEligibility();
            case 173:
                return new Binding173();
            case 174:
                return new Binding174(0);
            case 175:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding175(session);
                }
            case 176:
                return new Binding176();
            case 177:
                return new Binding177(0);
            case 178:
                return new Binding178(0);
            case 179:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new LiveUpdatesEntryTracker(session);
                }
            case 180:
                return new Binding180();
            case 183:
                return new Binding183(0);
            case 184:
                return new Binding184();
            case 185:
                return new ErrorLogger6();
            case 186:
                return new Binding186();
            case 187:
                return new Binding187();
            case 188:
                return new Binding188();
            case 189:
                return new Binding189(0);
            case 190:
                return new Binding190(0);
            case 192:
                return new Binding192();
            case 193:
                return new Binding193(0);
            case 194:
                return new Binding194();
            case 195:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding195(session);
                }
            case 196:
                return new Binding196(0);
            case 197:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding197(session);
                }
            case 198:
                return new ThreadCache(0);
            case 199:
                return new Binding199(0);
            case 200:
                return new Binding200(0);
            case 201:
                return new Binding201();
            case 202:
                return new Binding202(0);
            case 203:
                return new AttachmentResolver2(0);
            case 204:
                return new Binding204(0);
            case 205:
                return new Binding205(0);
            case 206:
                return new Binding206(0);
            case 207:
                return new PlaceholderHolder9(0);
            case 208:
                return new Binding208(0);
            case 209:
                return new Binding209(0);
            case 210:
                return new Binding210(0);
            case 211:
                return new Binding211(0);
            case 212:
                return new Binding212(0);
            case 213:
                return new Binding213(0);
            case 214:
                return new Binding214(0);
            case 216:
                return new Binding216(0);
            case 217:
                return new Binding217(0);
            case 218:
                return new Binding218(0);
            case 221:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding221(session);
                }
            case 222:
                return new Binding222(0);
            case 223:
                return new Binding223(0);
            case 224:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new TranslatedMessageUiStateProvider(session);
                }
            case 225:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new TextSelectionStateRepository(session);
                }
            case 226:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding226(session);
                }
            case 227:
                return new Binding227();
            case 228:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding228(session);
                }
            case 229:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadRepository(session);
                }
            case 230:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding230(session);
                }
            case 231:
                return new Binding231(0);
            case 232:
                return new Binding232();
            case 233:
                return new Binding233();
            case 234:
                return new SpanCleanupWatcher();
            case 235:
                return new Binding235(0);
            case 236:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new SelectionStore(session);
                }
            case 237:
                return new Binding237();
            case 238:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding238(session);
                }
            case 239:
                return new Binding239(0);
            case 240:
                return new EventCounter();
            case 241:
                return new Binding241(0);
            case 242:
                return new Binding242();
            case 243:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding243(session);
                }
            case 244:
                return new Binding244();
            case 245:
                return new Binding245();
            case 246:
                return new StickerRecentStore();
            case 247:
                return new Binding247(0);
            case 248:
                return new Binding248(0);
            case 249:
                return new Binding249(0);
            case 250:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new EditedMessageUiStateProvider(session);
                }
            case 251:
                return new Binding251(0);
            case 252:
                return new Binding252(0);
            case 253:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding253(session);
                }
            case 254:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new AnchoredMessageUiStateProvider(session);
                }
            case 255:
                return new RtlUtils(0);
            case 256:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding256(session);
                }
            case 257:
                return new Binding257(0);
            case 258:
                return new Binding258(0);
            case 259:
                return new Binding259(0);
            case 261:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding261(session);
                }
            case 263:
                return new Binding263(0);
            case 264:
                return new Binding264();
            case 266:
                return new Binding266(0);
            case 267:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding267(session);
                }
            case 268:
                return new Binding268();
            case 269:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding269(session);
                }
            case 270:
                return new Binding270(0);
            case 271:
                return new Binding271(0);
            case 272:
                return new Binding272(0);
            case 273:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding273(session);
                }
            case 274:
                return new Binding274();
            case 275:
                return new Binding275(0);
            case 276:
                return new Binding276(0);
            case 277:
                return new Binding277(0);
            case 278:
                return new Binding278(0);
            case 279:
                return new Binding279(0);
            case 280:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding280(session);
                }
            case 281:
                return new Binding281(0);
            case 282:
                return new Binding282();
            case 283:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding283(session);
                }
            case 284:
                return new Binding284();
            case 285:
                return new Binding285();
            case 286:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding286(session);
                }
            case 287:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding287(session);
                }
            case 288:
                return new Binding288();
            case 289:
                return new Binding289(0);
            case 290:
                return new Binding290();
            case 292:
                return new Binding292();
            case 293:
                return new Binding293(0);
            case 294:
                return new Binding294(0);
            case 295:
                return new Binding295();
            case 296:
                return new Binding296(0);
            case 297:
                return new Binding297(0);
            case 298:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding298(session);
                }
            case 299:
                return new Binding299(0);
            case 300:
                return new Binding300(0);
            case 301:
                return new Binding301(0);
            case 302:
                return new Binding302();
            // Everything outside 0 to 302 continues to createProviders, and so do the gaps inside
            // it, such as 12, 14 to 19, 36 and 38.
            default:
                return createProviders(id, key, o);
        }
    }

    /**
     * Covers ids 835 to 1085 and takes its parameters as (o, key, id). Unlisted ids go to
     * createFeatures with the order switched back to (id, key, o).
     */
    public static Object createRepositories(Object o, int key, int id) {
        switch (id) {
            case 835:
                return new Binding835(0);
            case 836:
                return new Binding836();
            case 837:
                return new Binding837(0);
            case 838:
                return new Binding838(0);
            case 839:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding839(session);
                }
            case 840:
                return new Binding840(0);
            case 841:
                return new Binding841(0);
            case 842:
                return new Binding842(0);
            case 843:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding843(session);
                }
            case 844:
                return new Binding844();
            case 845:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding845(session);
                }
            case 846:
                return new Binding846(0);
            case 847:
                return new Binding847();
            case 848:
                return new Binding848(0);
            case 849:
                return new TranslationCapabilityResolver(0);
            case 850:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding850(session);
                }
            case 851:
                return new CryptoContactChecker();
            case 852:
                return new Binding852();
            case 853:
                return new LazyServiceHolder();
            case 854:
                return new Binding854(0);
            case 855:
                return new Binding855();
            case 856:
                return new Binding856();
            case 857:
                return new Binding857(0);
            case 858:
                return new Binding858();
            case 859:
                return new Binding859(0);
            case 860:
                return new Binding860(0);
            case 861:
                return new Binding861();
            case 862:
                return new Binding862(0);
            case 863:
                return new Binding863();
            case 864:
                return new Binding864(0);
            case 865:
                return new Binding865();
            case 866:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding866(session);
                }
            case 867:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding867(session);
                }
            case 868:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding868(session);
                }
            case 869:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding869(session);
                }
            case 870:
                return new Binding870();
            case 871:
                return new Binding871(0);
            case 872:
                return new Binding872(0);
            case 873:
                return new Binding873();
            case 874:
                return new Binding874(0);
            case 875:
                return new Binding875();
            case 876:
                return new Binding876();
            case 877:
                return new Binding877(0);
            case 878:
                return new Binding878(0);
            case 879:
                return new Binding879();
            case 880:
                return new Binding880(0);
            case 881:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding881(session);
                }
            // A new instance on every call, not a located one.
            case 882:
                return new DefaultChoreographerWrapper_API16();
            case 883:
                return new Binding883();
            case 884:
                return new Binding884(0);
            case 885:
                return new Binding885();
            case 886:
                return new MessengerGroupJoinableLinkItem();
            case 887:
                return new Binding887();
            case 888:
                return new GroupSellProductItem();
            case 889:
                return new Binding889(0);
            case 890:
                return new Binding890();
            // Builds from the TitleProvider scope itself rather than from a CacheStore resolved
            // from it.
            case 891:
                {
                    TitleProvider scope = (TitleProvider) o;
                    return new PillRequestHolder(scope);
                }
            case 892:
                {
                    Context context = (Context) o;
                    return new Binding892(context);
                }
            case 893:
                return new Binding893();
            case 894:
                return new Binding894(0);
            case 895:
                return new Binding895();
            case 896:
                return new Binding896();
            case 897:
                return new PrefKeys();
            case 898:
                return new ScreenMetricsProvider();
            case 899:
                return new SnackbarPresenter();
            case 900:
                return new AlertDialogFactory(0);
            case 901:
                return new Binding901();
            case 902:
                return new Binding902();
            case 903:
                return new Binding903(0);
            case 904:
                return new AdEventLogger(0);
            case 905:
                return new Binding905(0);
            case 906:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding906(session);
                }
            case 907:
                return new QPBottomSheet();
            case 908:
                return new Binding908();
            case 909:
                return new Binding909();
            case 910:
                return new Binding910();
            case 911:
                return new Binding911(0);
            case 912:
                return new Binding912(0);
            case 913:
                return new Binding913(0);
            case 914:
                return new Binding914();
            case 915:
                return new MessengerCallLogItem();
            case 916:
                return new Binding916(0);
            case 917:
                return new Binding917();
            case 918:
                return new Binding918(0);
            case 919:
                return new Binding919();
            case 920:
                return new Binding920();
            case 921:
                return new Binding921(0);
            case 922:
                return new Binding922(0);
            // Casts o to FbUserSession inside the argument, before BindingFactory923 runs.
            case 923:
                return BindingFactory923.create((FbUserSession) o);
            case 924:
                return new Binding924(0);
            case 925:
                return new Binding925();
            case 926:
                return new Binding926(0);
            case 927:
                return new Binding927();
            case 928:
                return new Binding928(0);
            case 929:
                return new Binding929(0);
            case 930:
                return new Binding930(0);
            case 931:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding931(session);
                }
            case 932:
                return new Binding932();
            case 933:
                return new Binding933(0);
            case 934:
                return new Binding934(0);
            case 935:
                return new ThreadTypeLogger(0);
            case 936:
                return new NuxStubs(0);
            case 937:
                return new Binding937(0);
            case 938:
                return new Binding938();
            case 939:
                return new Binding939();
            case 940:
                return new Binding940();
            case 941:
                return new ThreadSessionIdHolder();
            case 942:
                return new Binding942();
            case 943:
                return new Binding943(0);
            case 944:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding944(session);
                }
            case 945:
                return new Binding945(0);
            case 946:
                return new Binding946(0);
            case 947:
                return new Binding947(0);
            case 948:
                return new Binding948(0);
            case 949:
                return new Binding949(0);
            case 950:
                return new ExecutorHolder();
            case 951:
                return new Binding951(0);
            case 952:
                return new Binding952(0);
            case 953:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new MediaCache(session);
                }
            case 954:
                return new Binding954(0);
            case 955:
                return new Binding955();
            case 956:
                return new Binding956(0);
            case 957:
                return new Binding957(0);
            case 958:
                return new LogAdapter();
            case 959:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new FriendPhoneNumberStore(session);
                }
            case 960:
                return new ThreadScreenshotDetector();
            case 961:
                return new Binding961(0);
            case 962:
                return new Binding962(0);
            case 963:
                return new LandingScreenPerfLogger();
            case 964:
                return new Binding964(0);
            case 965:
                return new Binding965(0);
            case 966:
                return new GameSettings();
            case 967:
                return new ContextUtil();
            case 968:
                return new Binding968();
            case 969:
                return new MessengerContactsRepository(0);
            case 970:
                return new Binding970();
            // Performs the same cast, null check and 131518 lookup as getCacheStore, inline.
            case 971:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding971(store);
                }
            // Returns ServiceLocator5's value for 49255 uncast.
            case 972:
                return ServiceLocator5.get(49255);
            // Creates providers for both 83364 and 82894 before reading the SELECTOR_KEY
            // preference, which defaults to false. When it is true, get() is called on the first
            // provider; when false, on the second.
            case 973:
                {
                    FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator6.getInstance(98331);
                    ProviderPair2 selected = ProviderFactory2.provider(83364);
                    ProviderPair2 fallback = ProviderFactory2.provider(82894);
                    return (preferences.getBoolean(ProviderPrefKeys.SELECTOR_KEY, false) ? selected.provider : fallback.provider).get();
                }
            case 974:
                return new Binding974(0);
            case 975:
                return new Binding975();
            case 976:
                return new ScreenshotContentObserver();
            case 977:
                return new SpectraFriendCodeProvider();
            case 978:
                return new Binding978(0);
            case 979:
                return new Binding979(0);
            case 980:
                return new Binding980();
            case 981:
                return new Binding981();
            case 982:
                return new Binding982();
            case 983:
                return new Binding983();
            case 984:
                return new Binding984();
            case 985:
                return new Binding985();
            case 986:
                return new Binding986();
            case 987:
                return new Binding987();
            case 988:
                return new Binding988();
            // The shared static INSTANCE, identical across calls.
            case 989:
                return Binding989.INSTANCE;
            case 990:
                return new Binding990(0);
            case 991:
                return new Binding991();
            case 992:
                return new InputSettings();
            case 993:
                return new ProfileState();
            case 994:
                return new Binding994();
            case 995:
                return new Binding995();
            case 996:
                return new Binding996(0);
            case 997:
                return ServiceLocator5.get(82916);
            case 998:
                return new Binding998(0);
            // Preloads 114967, then chooses the id from a MobileConfig flag read through
            // getDefault(): 133413 when true and 147875 when false. The chosen id is resolved in
            // the checked scope.
            case 999:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    ProviderFactory2.preload(114967);
                    return ServiceLocator4.getInstance(scope,
                            ((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).getBoolean(72340507829934230L) ? 133413 : 147875);
                }
            case 1000:
                return new ScreenRecordContentObserver();
            case 1001:
                return new Binding1001();
            case 1002:
                return new Binding1002();
            // Returns the String form of OverrideMode.NONE; no preference is read in this case.
            case 1003:
                {
                    PrefKey overrideKey = OverridePrefKeys.OVERRIDE_KEY;
                    return OverrideMode.NONE.toString();
                }
            case 1004:
                return new Binding1004();
            case 1005:
                return new Binding1005();
            case 1006:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1006(session);
                }
            case 1007:
                return new Binding1007();
            case 1008:
                return new Binding1008(0);
            case 1009:
                return new Binding1009(0);
            case 1010:
                return new Binding1010(0);
            case 1011:
                return new Binding1011(0);
            case 1012:
                return new Binding1012(0);
            case 1013:
                return new SpectraViewerContactsFetcher(0);
            case 1014:
                return new Binding1014();
            case 1015:
                return new SpectraViewerContactsAppJob(0);
            case 1016:
                return new Binding1016();
            case 1017:
                return new Binding1017(0);
            case 1018:
                return new Binding1018(0);
            case 1019:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new ThreadActionHelper(session);
                }
            case 1020:
                return new Binding1020(0);
            case 1021:
                return new Binding1021();
            case 1022:
                return new Binding1022();
            case 1023:
                return new Binding1023();
            case 1024:
                return new Binding1024();
            case 1025:
                return new Binding1025();
            case 1026:
                return new Binding1026();
            case 1027:
                return new Binding1027();
            // A boxed true.
            case 1028:
                return true;
            case 1029:
                return new Binding1029();
            case 1030:
                return new Binding1030();
            case 1031:
                return new Binding1031(0);
            case 1032:
                return new Binding1032();
            case 1033:
                return new FBClickIDLifecycleManager();
            case 1034:
                return new AgentEventLogger(0);
            case 1035:
                return new ConnectionStatusAppJob();
            case 1036:
                return new StickerTabState();
            case 1037:
                return new Binding1037(0);
            case 1038:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1038(session);
                }
            case 1039:
                return new Binding1039();
            case 1040:
                return new Binding1040();
            case 1041:
                return new MessageRowStyler();
            case 1042:
                return new Binding1042(0);
            case 1043:
                return new Binding1043();
            case 1044:
                return new Binding1044();
            case 1045:
                return new EntryPointUtils();
            case 1046:
                return new Binding1046();
            case 1047:
                return new Binding1047();
            case 1048:
                return new Binding1048();
            case 1049:
                return new Binding1049(0);
            case 1050:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1050(session);
                }
            case 1051:
                return new Binding1051();
            case 1052:
                return new Binding1052(0);
            case 1053:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new UnreadInboxItemsCalculator(session);
                }
            case 1054:
                return new Binding1054();
            case 1055:
                return new Binding1055(0);
            case 1056:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1056(session);
                }
            case 1057:
                return new Binding1057();
            case 1058:
                return new Binding1058(0);
            case 1059:
                return new Binding1059(0);
            // A boxed Integer 1.
            case 1060:
                return 1;
            case 1061:
                return new Binding1061(0);
            case 1062:
                return new Binding1062();
            case 1063:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1063(session);
                }
            case 1064:
                return new Binding1064();
            case 1065:
                return new Binding1065();
            case 1066:
                return new Binding1066();
            case 1067:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CacheStore store = (CacheStore) ServiceLocator4.getInstance(scope, 131518);
                    return new Binding1067(store);
                }
            case 1068:
                return new Binding1068();
            case 1069:
                return new MuteStatusLifecycleMonitorInitializer(0);
            case 1070:
                return new SocialInboxLogoutAppJob();
            case 1071:
                return new Binding1071();
            case 1072:
                return new Binding1072();
            case 1073:
                return new Binding1073();
            case 1074:
                return new Binding1074();
            case 1075:
                return new Binding1075();
            case 1076:
                return new Binding1076();
            case 1077:
                return new Binding1077();
            case 1078:
                return new ChatHeadsInterstitialTrigger(0);
            case 1079:
                return new Binding1079();
            case 1080:
                return new Binding1080();
            case 1081:
                return new Binding1081();
            case 1082:
                return new Binding1082(0);
            case 1083:
                return new MessengerStreamVolCacheJob();
            case 1084:
                return new Binding1084(0);
            case 1085:
                return new Binding1085();
            // Falls through to createFeatures with the arguments in (id, key, o) order.
            default:
                return createFeatures(id, key, o);
        }
    }

    /**
     * Last in the chain, covering ids 1500 to 1983 except 1820, which createFeatures answers
     * before this method runs. Many cases here build the object, set its fields, write the
     * volatile field and return. Ids nothing matched end in the exception at the bottom.
     */
    public static Object createComponents(Object o, int key, int id) {
        switch (id) {
            case 1500:
                return new Binding1500(0);
            // Stores the lazy service before the volatile write and the return. Every case below
            // that ends with the write stores all of its fields before it.
            case 1501:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    Binding1501 binding = new Binding1501();
                    binding.lazyService = ServiceLocator4.lazy(scope, 82210);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1502:
                return new Binding1502(0);
            case 1503:
                return new VoiceEffectsNuxMarker();
            // Gets the session through ResultWrapper.asSession and stores it on the binding before
            // the volatile write; cases 1516, 1654, 1655, 1762, 1811, 1812 and 1816 are built the
            // same way.
            case 1504:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1504 binding = new Binding1504();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1505:
                return new Binding1505(0);
            case 1506:
                return new Binding1506(0);
            case 1507:
                return new Binding1507(0);
            case 1508:
                return new Binding1508(0);
            case 1509:
                return new Binding1509(0);
            case 1510:
                return new Binding1510(0);
            case 1511:
                return new Binding1511(0);
            case 1512:
                return new Binding1512(0);
            case 1513:
                return new Binding1513(0);
            case 1514:
                return new ThreadUpdateDispatcher();
            case 1515:
                {
                    // The resolver comes from the session given by AppContext2.getSession(), under
                    // 82404, the same resolver id cases 481 and 482 use with the current session.
                    MigColorSchemeResolver resolver = (MigColorSchemeResolver) ServiceLocator4.getInstance(AppContext2.getSession(), 82404);
                    // uiMode & 0x30 keeps the night bits (UI_MODE_NIGHT_MASK), and 32 is
                    // UI_MODE_NIGHT_YES. Night mode picks the scheme at 147519. Both not-night
                    // (16) and undefined (0) pick 147520, matching cases 482 and 481.
                    int nightMode = ResourcesHelper.getResources(AppContextProvider.get()).getConfiguration().uiMode & 0x30;
                    Object scheme;
                    try {
                        scheme = nightMode == 32 ? ServiceLocator6.getInstance(147519) : ServiceLocator6.getInstance(147520);
                    } catch (Throwable e) {
                        throw e;
                    }
                    return resolver.forScheme((BaseMigColorScheme) scheme);
                }
            case 1516:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1516 binding = new Binding1516();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1517:
                return new Binding1517(0);
            case 1518:
                return new Binding1518(0);
            case 1519:
                return new Binding1519(0);
            case 1520:
                return new Binding1520(0);
            case 1521:
                return new Binding1521(0);
            case 1522:
                return new Binding1522(0);
            case 1523:
                return new Binding1523(0);
            case 1524:
                return new Binding1524(0);
            case 1525:
                return new Binding1525(0);
            case 1526:
                return new Binding1526(0);
            case 1527:
                return new Binding1527(0);
            case 1528:
                return new Binding1528(0);
            case 1529:
                return new Binding1529(0);
            case 1530:
                return new Binding1530(0);
            case 1531:
                return new Binding1531(0);
            case 1532:
                return new Binding1532(0);
            case 1533:
                return new Binding1533(0);
            case 1534:
                return new XmaEventsLogger2();
            case 1535:
                return new Binding1535();
            case 1536:
                return new Binding1536();
            // o is only null-checked here; the binding keeps MobileConfigProvider.getDefault().
            // Case 1538 repeats this for its own class.
            case 1537:
                {
                    Preconditions2.checkNotNull(o);
                    Binding1537 binding = new Binding1537();
                    binding.mobileConfig = MobileConfigProvider.getDefault();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1538:
                {
                    Preconditions2.checkNotNull(o);
                    Binding1538 binding = new Binding1538();
                    binding.mobileConfig = MobileConfigProvider.getDefault();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1539:
                return new Binding1539();
            case 1540:
                return new Binding1540(0);
            case 1541:
                return new Binding1541(0);
            case 1542:
                return new Binding1542(0);
            case 1543:
                return new Binding1543(0);
            case 1544:
                return new Binding1544(0);
            case 1545:
                return new Binding1545(0);
            case 1546:
                return new Binding1546(0);
            case 1547:
                return new Binding1547(0);
            case 1548:
                return new Binding1548();
            case 1549:
                return new Binding1549(0);
            case 1550:
                return new Binding1550(0);
            case 1551:
                return new Binding1551();
            case 1552:
                return new Binding1552();
            case 1553:
                return new Binding1553();
            case 1554:
                return new Binding1554();
            // Performs the same pixel-size read as case 1420 in createFeatures.
            case 1555:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410513);
                    return new Binding1555(dimensionPixelSize);
                }
            case 1556:
                return new Binding1556();
            case 1557:
                return new Binding1557();
            case 1558:
                return new Binding1558();
            case 1559:
                return new Binding1559(0);
            case 1560:
                return new Binding1560(0);
            case 1561:
                return new Binding1561(0);
            // Null-checks the session after the cast, then stores it with a default state from
            // ResourcesHelper before the volatile write.
            case 1562:
                {
                    FbUserSession session = (FbUserSession) o;
                    PrefKeyRoot prefRoot = Binding1562.PREF_ROOT;
                    Preconditions2.checkNotNull(session);
                    Binding1562 binding = new Binding1562();
                    binding.session = session;
                    binding.state = ResourcesHelper.createDefault();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1563:
                return new Binding1563();
            case 1564:
                return new Binding1564(0);
            case 1565:
                return new Binding1565(0);
            case 1566:
                return new Binding1566(0);
            case 1567:
                return new Binding1567(0);
            case 1568:
                return new Binding1568(0);
            case 1569:
                return new Binding1569(0);
            case 1570:
                return new Binding1570();
            case 1571:
                return new CallAnalytics(0);
            case 1572:
                return new Binding1572(0);
            case 1573:
                return new UriRouter(0);
            case 1574:
                return new Binding1574();
            case 1575:
                return new XmaEventLogger(0);
            case 1576:
                return new Binding1576(0, 0);
            case 1577:
                return ServiceLocator5.get(83498);
            // Returns whatever BundleFactory2.create() makes, without wrapping it.
            case 1578:
                return BundleFactory2.create();
            case 1579:
                return new FbAnimatorLeakDetector();
            // Returns a boxed Boolean from CoroutineUtils.getBooleanValue for the flag, not a
            // binding.
            case 1580:
                AppContext2.getSession();
                return CoroutineUtils.getBooleanValue(MobileConfigProvider.get(), 36313007889913957L);
            case 1581:
                return new Binding1581(0);
            case 1582:
                return new Binding1582();
            case 1583:
                return new Binding1583();
            case 1584:
                return new Binding1584();
            case 1585:
                return new Binding1585();
            case 1586:
                return new Binding1586();
            case 1587:
                return new Binding1587();
            case 1588:
                return new Binding1588();
            case 1589:
                return new Binding1589(0);
            case 1590:
                return new Binding1590(0);
            case 1591:
                return new Binding1591(0);
            case 1592:
                return new Binding1592(0);
            case 1593:
                return new Binding1593(0);
            case 1594:
                return new Binding1594();
            case 1595:
                return new Binding1595();
            case 1596:
                return new Binding1596();
            case 1597:
                return new Binding1597(0);
            case 1598:
                return new Binding1598(0);
            case 1599:
                return new Binding1599();
            case 1600:
                return new Binding1600(0);
            case 1601:
                return new Binding1601(0);
            case 1602:
                return new Binding1602(0);
            case 1603:
                return new UgcImmersiveColorScheme();
            case 1604:
                return new Binding1604();
            case 1605:
                return new Binding1605(0);
            case 1606:
                return new Binding1606(0);
            case 1607:
                return new Binding1607();
            case 1608:
                return new Binding1608(0);
            case 1609:
                return new Binding1609(0);
            case 1610:
                return new Binding1610();
            case 1611:
                return new P2pSelectorLogger();
            case 1612:
                return new Binding1612(0);
            case 1613:
                return new Binding1613(0);
            // Stores the session and a ProviderFactory2 provider for 16430 before the volatile
            // write.
            case 1614:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1614 binding = new Binding1614();
                    binding.session = session;
                    binding.provider = ProviderFactory2.provider(16430);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1615:
                return new Binding1615(0);
            case 1616:
                return new IntentBuilder(0);
            case 1617:
                return new Binding1617();
            case 1618:
                return new Binding1618();
            case 1619:
                return new Binding1619();
            case 1620:
                return new Binding1620(0);
            case 1621:
                return new ThemedViewFactory(0);
            // Stores three handles before the volatile write: a ServiceLocator8 provider for
            // 83867, a ProviderFactory2 provider for 83545, and a lazy handle for 83544 in the
            // session scope.
            case 1622:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1622 binding = new Binding1622();
                    binding.session = session;
                    binding.serviceProvider = ServiceLocator8.provider(83867);
                    binding.provider = ProviderFactory2.provider(83545);
                    binding.lazyService = ServiceLocator4.lazy(session, 83544);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1623:
                return new Binding1623();
            case 1624:
                return new RecordingSession();
            case 1625:
                return new Binding1625(0);
            case 1626:
                return new Binding1626(0);
            // Uses checkNotNullParameter rather than checkNotNull. liveData starts without a value
            // while loadingLiveData starts holding false, so an observer of the loading data sees
            // false before any update. A new ScreenNavigator(0) is attached as well.
            case 1627:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNullParameter(context, 0);
                    Binding1627 binding = new Binding1627();
                    binding.contextProvider = ContextualProviderFactory.provider(context, 83661);
                    binding.state = ViewHelpers.create();
                    binding.liveData = new MutableLiveData();
                    Boolean initial = false;
                    binding.loadingLiveData = new MutableLiveData(initial);
                    binding.navigator = new ScreenNavigator(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1628:
                return new Binding1628(0);
            case 1629:
                return new Binding1629();
            case 1630:
                return new Binding1630();
            case 1631:
                return new Binding1631();
            case 1632:
                return new Binding1632();
            case 1633:
                return new Binding1633();
            case 1634:
                return new SynchronizedCache();
            case 1635:
                return new Binding1635(0, 0);
            case 1636:
                return new Binding1636(0);
            case 1637:
                return new Binding1637(0);
            case 1638:
                return new ThreadInfoUpdater(0);
            case 1639:
                return new Binding1639();
            // dependency is the session's instance at 82446, cast to Binding526, the type case 526
            // in createProviders builds from a session.
            case 1640:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1640 binding = new Binding1640();
                    binding.session = session;
                    binding.serviceProvider = ServiceLocator8.provider(16428);
                    binding.dependency = (Binding526) ServiceLocator4.getInstance(session, 82446);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1641:
                return new Binding1641(0);
            case 1642:
                return new Binding1642();
            case 1643:
                return new Binding1643();
            case 1644:
                return new Binding1644();
            case 1645:
                return new Binding1645();
            // Returns the JVM's default TimeZone as it is when this case runs, after checking it
            // is not null.
            case 1646:
                {
                    TimeZone zone = TimeZone.getDefault();
                    Preconditions2.checkNotNullResult(zone);
                    return zone;
                }
            case 1647:
                return new Binding1647(0);
            case 1648:
                return new Binding1648(0);
            case 1649:
                return new Binding1649(0);
            case 1650:
                return new Binding1650(0);
            case 1651:
                return new Binding1651(0);
            case 1652:
                return new Binding1652(0);
            case 1653:
                return new Binding1653(0);
            case 1654:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1654 binding = new Binding1654();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1655:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1655 binding = new Binding1655();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1656:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1656(session);
                }
            case 1657:
                return new Binding1657();
            case 1658:
                return new Binding1658(0);
            case 1659:
                return new Binding1659();
            case 1660:
                return new Binding1660();
            case 1661:
                return new Binding1661();
            // Passes o unchanged to SessionScopedFactory2.
            case 1662:
                return SessionScopedFactory2.create(o);
            case 1663:
                return new Binding1663(0);
            case 1664:
                return new Binding1664();
            case 1665:
                return new Binding1665();
            case 1666:
                return new Binding1666();
            case 1667:
                return new Binding1667();
            case 1668:
                return new Binding1668(0);
            case 1669:
                return new Binding1669(0);
            case 1670:
                return new Binding1670(0);
            case 1671:
                return new Binding1671(0);
            case 1672:
                return new Binding1672(0);
            case 1673:
                return new Binding1673(0);
            case 1674:
                return new Binding1674(0);
            case 1675:
                return new Binding1675();
            case 1676:
                return new Binding1676(0);
            case 1677:
                return new Binding1677(0);
            case 1678:
                return new Binding1678(0);
            case 1679:
                return new Binding1679(0);
            case 1680:
                return new Binding1680(0);
            case 1681:
                return new Binding1681(0);
            case 1682:
                return new Binding1682(0);
            case 1683:
                return new Binding1683(0);
            case 1684:
                return new Binding1684(0);
            case 1685:
                return new Binding1685(0);
            case 1686:
                return new Binding1686(0);
            case 1687:
                return new Binding1687(0);
            case 1688:
                return new Binding1688(0);
            case 1689:
                return new Binding1689(0);
            case 1690:
                return new Binding1690(0);
            case 1691:
                return new Binding1691(0);
            case 1692:
                return new Binding1692(0);
            case 1693:
                return new Binding1693(0);
            case 1694:
                return new Binding1694(0);
            case 1695:
                return new Binding1695(0);
            case 1696:
                return new Binding1696(0);
            case 1697:
                return new Binding1697(0);
            case 1698:
                return new Binding1698(0);
            case 1699:
                return new Binding1699(0);
            case 1700:
                return new Binding1700(0);
            case 1701:
                return new Binding1701(0);
            case 1702:
                return new Binding1702(0);
            case 1703:
                return new Binding1703(0);
            case 1704:
                return new Binding1704(0);
            case 1705:
                return new Binding1705(0);
            case 1706:
                return new Binding1706(0);
            case 1707:
                return new Binding1707(0);
            case 1708:
                return new Binding1708(0);
            case 1709:
                return new Binding1709(0);
            // The shared static INSTANCE.
            case 1710:
                return Binding1710.INSTANCE;
            case 1711:
                return new Binding1711(0);
            case 1712:
                return new Binding1712(0);
            case 1713:
                return new Binding1713(0);
            case 1714:
                return new Binding1714(0);
            case 1715:
                return new Binding1715(0);
            case 1716:
                return new Binding1716(0);
            case 1717:
                return new Binding1717(0);
            case 1718:
                return new HapticFeedbackManager();
            case 1719:
                return new Binding1719();
            // list starts as an empty immutable list converted from EmptyList.INSTANCE, while both
            // providers are set before the volatile write.
            case 1720:
                {
                    Binding1720 binding = new Binding1720();
                    binding.provider = ProviderFactory2.provider(83304);
                    binding.serviceProvider = ServiceLocator8.provider(116066);
                    binding.list = ExtensionsKt.toImmutableList(EmptyList.INSTANCE);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1721:
                return new Binding1721(0);
            case 1722:
                return new Binding1722(0);
            case 1723:
                return new Binding1723(0);
            case 1724:
                return new Binding1724(0);
            case 1725:
                return new Binding1725(0);
            case 1726:
                return new Binding1726(0);
            case 1727:
                return new Binding1727();
            case 1728:
                return new Binding1728(0);
            case 1729:
                return new Binding1729();
            case 1730:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1730(session);
                }
            // A new java.util.Random on each call, seeded by the no-argument constructor, so
            // separate calls do not share a sequence.
            case 1731:
                return new Random();
            case 1732:
                return new Binding1732(0);
            // Each repository gets its own lock object and two caches from
            // CoroutineUtils.create(), plus a lazy handle for 115348 in the session scope.
            case 1733:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    HomebaseMentionCandidatesRepository repository = new HomebaseMentionCandidatesRepository();
                    repository.session = session;
                    repository.lazyService = ServiceLocator4.lazy(session, 115348);
                    repository.lock = new Object();
                    repository.cache = CoroutineUtils.create();
                    repository.pendingCache = CoroutineUtils.create();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return repository;
                }
            // This id never returns an instance; it always throws UnsupportedOperationException
            // with the message shown.
            case 1734:
                throw new UnsupportedOperationException("no real FlipperLiveDataProvider found");
            case 1735:
                return new AiBotInsightsService(0);
            // insightsService is ServiceLocator5's value for 83655, cast to AiBotInsightsService,
            // the type case 1735 constructs.
            case 1736:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1736 binding = new Binding1736();
                    binding.session = session;
                    binding.insightsService = (AiBotInsightsService) ServiceLocator5.get(83655);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1737:
                return new Binding1737(0);
            // Returns the checked scope's instance at 213056.
            case 1738:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    return ServiceLocator4.getInstance(scope, 213056);
                }
            case 1739:
                return new Binding1739();
            case 1740:
                return new Binding1740(0);
            // Stores the checked context together with providers for 16446 and 16408.
            case 1741:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1741 binding = new Binding1741();
                    binding.context = context;
                    binding.firstProvider = ProviderFactory2.provider(16446);
                    binding.secondProvider = ProviderFactory2.provider(16408);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // o is only null-checked. lazyDelegate is created from the binding itself with 119
            // after both providers are set, and the QuickPerformanceLogger is fetched when this
            // case runs.
            case 1742:
                {
                    Preconditions2.checkNotNull(o);
                    Binding1742 binding = new Binding1742();
                    binding.firstProvider = ProviderFactory2.provider(65595);
                    binding.secondProvider = ProviderFactory2.provider(16475);
                    binding.lazyDelegate = LambdaDispatcher3.create(binding, 119);
                    binding.performanceLogger = QuickPerformanceLoggerProvider.get();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1743:
                return new OneTapOtcSessionInitAppJob();
            case 1744:
                return new Binding1744(0);
            case 1745:
                return new BotUserFactory(0);
            case 1746:
                return new Binding1746();
            case 1747:
                return new Binding1747(0);
            case 1748:
                return new Binding1748(0);
            case 1749:
                return new Binding1749(0);
            case 1750:
                return new Binding1750(0);
            case 1751:
                return new Binding1751(0);
            case 1752:
                return new Binding1752(0);
            case 1753:
                return new Binding1753(0);
            case 1754:
                return new Binding1754(0);
            case 1755:
                return new Binding1755(0);
            case 1756:
                return new Binding1756(0);
            case 1757:
                return new Binding1757(0);
            case 1758:
                return new Binding1758(0);
            case 1759:
                return new Binding1759(0);
            case 1760:
                return new Binding1760(0);
            case 1761:
                return new FDSBottomSheetHolder(0);
            case 1762:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1762 binding = new Binding1762();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // lazyFor receives the binding itself with 74 after the session is already stored. The
            // binding also gets an IndexedFactory(26) and its own HashMap.
            case 1763:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1763 binding = new Binding1763();
                    binding.session = session;
                    binding.lazyService = LazyHelpers.lazyFor(binding, 74);
                    binding.serviceProvider = ServiceLocator8.provider(82452);
                    binding.factory = new IndexedFactory(26);
                    binding.cache = new HashMap<>();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1764:
                return new BackgroundAccountNotifNuxQueryHelper(0);
            case 1765:
                return new Binding1765();
            case 1766:
                return new Binding1766(0);
            case 1767:
                return new Binding1767(0);
            case 1768:
                return new Binding1768();
            // Both AI bot services come from ServiceLocator5 (230700 and 230701). state starts
            // from a CreationState with six null fields, an empty list and true.
            case 1769:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1769 binding = new Binding1769();
                    binding.session = session;
                    binding.creationService = (AiBotCreationService) ServiceLocator5.get(230700);
                    binding.enhancedCreationService = (AiBotEnhancedCreationService) ServiceLocator5.get(230701);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    binding.state = DrawableFactory.create(new CreationState(null, null, null, null, null, null, emptyList, true));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1770:
                return new Binding1770();
            case 1771:
                return new Binding1771(0);
            // remixService is ServiceLocator5's value for 83693, cast to AiBotRemixService, the
            // type case 1773 constructs.
            case 1772:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1772 binding = new Binding1772();
                    binding.session = session;
                    binding.remixService = (AiBotRemixService) ServiceLocator5.get(83693);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1773:
                return new AiBotRemixService(0);
            case 1774:
                return new Binding1774(0);
            case 1775:
                return new Binding1775(0);
            case 1776:
                return new Binding1776(0);
            case 1777:
                return new Binding1777();
            case 1778:
                return new Binding1778();
            // o is null-checked and then captured by FragmentArgument.create(o, 139), which is
            // wrapped lazily.
            case 1779:
                {
                    Preconditions2.checkNotNull(o);
                    Binding1779 binding = new Binding1779();
                    binding.lazyValue = LazyFactory2.lazy(FragmentArgument.create(o, 139));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1780:
                return new Binding1780();
            case 1781:
                return new AvatarAnimationLogger();
            case 1782:
                return new Binding1782();
            case 1783:
                return new Binding1783(0);
            case 1784:
                return new Binding1784(0);
            // 1785 and 1786 both store a default state and a lazy handle for 131131 in the session
            // scope; 1786 also stores an alternate state and a provider for 82470.
            case 1785:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1785 binding = new Binding1785();
                    binding.session = session;
                    binding.state = ResourcesHelper.createDefault();
                    binding.lazyService = ServiceLocator4.lazy(session, 131131);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1786:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1786 binding = new Binding1786();
                    binding.session = session;
                    binding.state = ResourcesHelper.createDefault();
                    binding.secondaryState = ResourcesHelper.createAlternate();
                    binding.provider = ProviderFactory2.provider(82470);
                    binding.lazyService = ServiceLocator4.lazy(session, 131131);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1787:
                return new Binding1787(0);
            case 1788:
                return new Binding1788();
            case 1789:
                return new Binding1789();
            case 1790:
                return new Binding1790(0);
            case 1791:
                return new Binding1791();
            case 1792:
                return new Binding1792(0);
            case 1793:
                return new Binding1793();
            case 1794:
                return new Binding1794(0);
            case 1795:
                return new Binding1795();
            case 1796:
                return new Binding1796();
            case 1797:
                return new Binding1797();
            case 1798:
                return new Binding1798(0);
            case 1799:
                return new Binding1799(0);
            case 1800:
                return new Binding1800(0);
            case 1801:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1801(session);
                }
            // The lazy value wraps an IndexedInitializer(54), and serviceProvider uses 82452, the
            // same id case 1763 uses.
            case 1802:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1802 binding = new Binding1802();
                    binding.session = session;
                    binding.lazyValue = LazyFactory2.lazy(new IndexedInitializer(54));
                    binding.serviceProvider = ServiceLocator8.provider(82452);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // Builds the delegate in full first: a factory from the binding with 151, a callback
            // holding o, a lock and a cache. One volatile write follows before the delegate is
            // stored on the binding, and a second write follows that store.
            case 1803:
                {
                    Preconditions2.checkNotNull(o);
                    Binding1803 binding = new Binding1803();
                    binding.state = ResourcesHelper.createAlternate();
                    SwitchFunction factory = SwitchFunction.create(binding, 151);
                    ScopeCallback callback = new ScopeCallback(o, 13);
                    Binding1803Delegate delegate = new Binding1803Delegate();
                    delegate.factory = factory;
                    delegate.callback = callback;
                    delegate.lock = new Object();
                    delegate.cache = CoroutineUtils.create();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    binding.delegate = delegate;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1804:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new BotCtaState(session);
                }
            // Stores lazy handles for 83271, 197158 and 83724 from the session scope into
            // firstLazy, thirdLazy and secondLazy, in that order.
            case 1805:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1805 binding = new Binding1805();
                    binding.session = session;
                    binding.firstLazy = ServiceLocator4.lazy(session, 83271);
                    ServiceLocator4.lazy(session, 131128);
                    binding.thirdLazy = ServiceLocator4.lazy(session, 197158);
                    binding.secondLazy = ServiceLocator4.lazy(session, 83724);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1806:
                return new BackgroundReporter();
            case 1807:
                return new Binding1807();
            case 1808:
                return new ZeroEasyDogfoodController();
            case 1809:
                return new ZeroStateChangeReporter();
            case 1810:
                return new Binding1810(0);
            case 1811:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1811 binding = new Binding1811();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1812:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1812 binding = new Binding1812();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // dependency is the session's instance at 83732, cast to Binding1812, the type case
            // 1812 builds. Case 1814 does the same with a scope and 83731 cast to Binding1811.
            // Both also store a provider for 131134.
            case 1813:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1813 binding = new Binding1813();
                    binding.session = session;
                    binding.dependency = (Binding1812) ServiceLocator4.getInstance(session, 83732);
                    binding.provider = ProviderFactory2.provider(131134);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1814:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    Binding1814 binding = new Binding1814();
                    binding.dependency = (Binding1811) ServiceLocator4.getInstance(scope, 83731);
                    binding.provider = ProviderFactory2.provider(131134);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1815:
                return new Binding1815(0);
            case 1816:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1816 binding = new Binding1816();
                    binding.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1817:
                return new Binding1817();
            case 1818:
                return new LoginViaBrowserComponentHelper(0);
            case 1819:
                return new Binding1819(0);
            case 1821:
                return new ProfileLinksPageUriMapHelper();
            case 1822:
                return new TimelineUriMapHelper(0);
            case 1823:
                return new Binding1823();
            case 1824:
                return new Binding1824(0);
            case 1825:
                return new Binding1825(0);
            case 1826:
                return new Binding1826();
            case 1827:
                return new Binding1827(0);
            case 1828:
                return new Binding1828(0);
            case 1829:
                return new Binding1829();
            // Cases 1830 to 1832 differ only in the class they build; each stores the session
            // before the volatile write.
            case 1830:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1830 binding = new Binding1830();
                    binding.session = session;
                    ServiceLocator4.lazy(session, 131716);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1831:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1831 binding = new Binding1831();
                    binding.session = session;
                    ServiceLocator4.lazy(session, 131716);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1832:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1832 binding = new Binding1832();
                    binding.session = session;
                    ServiceLocator4.lazy(session, 131716);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // 1833 and 1834 fix the variant to VARIANT_A and VARIANT_B, and both take a provider
            // for 83749 from AppContextProvider.get(). 1834 also keeps that context cast to
            // Application, a CallerContext named FxMsgrPYMKUpsellImpl, a state, a lazy action and
            // a second provider for 98403 from the same application.
            case 1833:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1833 binding = new Binding1833();
                    binding.session = session;
                    binding.variant = UpsellVariant.VARIANT_A;
                    binding.serviceProvider = ServiceLocator8.provider(AppContextProvider.get(), 83749);
                    binding.context = AppContextProvider.get();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1834:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1834 binding = new Binding1834();
                    binding.session = session;
                    binding.variant = UpsellVariant.VARIANT_B;
                    binding.serviceProvider = ServiceLocator8.provider(AppContextProvider.get(), 83749);
                    Application application = (Application) (binding.context = AppContextProvider.get());
                    binding.callerContext = CallerContext.fromName("FxMsgrPYMKUpsellImpl");
                    binding.state = ThreadViewHelper.create();
                    binding.lazyValue = LazyFactory2.lazy(ActionInvoker.create(binding, 20));
                    binding.secondServiceProvider = ServiceLocator8.provider(application, 98403);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1835:
                return new FxFbAppBackgroundedNativeAuthLoggingUtil();
            case 1836:
                return new Binding1836(0);
            case 1837:
                return new Binding1837(0);
            case 1838:
                return new Binding1838(0);
            case 1839:
                return new Binding1839(0);
            case 1840:
                return new Binding1840(0);
            case 1841:
                return new Binding1841();
            case 1842:
                return new Binding1842();
            case 1843:
                return new Binding1843();
            case 1844:
                return new BusinessInboxFiltersResetAppJob();
            case 1845:
                return new Binding1845(0);
            case 1846:
                return new Binding1846();
            case 1847:
                return new Binding1847();
            case 1848:
                return new Binding1848();
            case 1849:
                return new Binding1849();
            case 1850:
                return new Binding1850();
            case 1851:
                return new VoiceGenerationViewModel();
            case 1852:
                return new Binding1852();
            case 1853:
                return new Binding1853();
            case 1854:
                return new Binding1854(0);
            case 1855:
                return new Binding1855();
            case 1856:
                return new GroupWarningFactory(0);
            case 1857:
                return new Binding1857();
            case 1858:
                return new Binding1858(0);
            case 1859:
                return new Binding1859(0);
            case 1860:
                return new Binding1860();
            case 1861:
                return new Binding1861();
            case 1862:
                return new Binding1862();
            case 1863:
                return new Binding1863(0);
            case 1864:
                return new Binding1864();
            case 1865:
                return new WinbackAnalytics();
            case 1866:
                return new Binding1866();
            case 1867:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1867(session);
                }
            case 1868:
                return new Binding1868(0);
            case 1869:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1869 binding = new Binding1869();
                    binding.context = context;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1870:
                return new Binding1870(0);
            // Returns the String MESSENGER_INTERFACE rather than an object.
            case 1871:
                return "MESSENGER_INTERFACE";
            case 1872:
                return new Binding1872();
            case 1873:
                return new Binding1873();
            case 1874:
                return new Binding1874(0);
            case 1875:
                return new PinnedMessagesCountMsysHelperImpl(0);
            case 1876:
                return new Binding1876();
            case 1877:
                return new Binding1877();
            case 1878:
                return new Binding1878();
            case 1879:
                return new Binding1879();
            case 1880:
                return new Binding1880();
            case 1881:
                return new Binding1881();
            case 1882:
                return new CallLogSender();
            case 1883:
                return new Binding1883();
            case 1884:
                return new Binding1884(0);
            case 1885:
                return new Binding1885(0);
            case 1886:
                return new Binding1886();
            case 1887:
                return new Binding1887(0);
            case 1888:
                return new Binding1888(0);
            case 1889:
                return new MediaStore2();
            case 1890:
                return new Binding1890();
            case 1891:
                return new Binding1891(0);
            case 1892:
                return new Binding1892(0);
            case 1893:
                return new Binding1893(0);
            case 1894:
                return new Binding1894();
            case 1895:
                return new MessengerMetaAiPromptGalleryDeeplinkHandler(0);
            case 1896:
                return new Binding1896(0);
            case 1897:
                return Binding1897.INSTANCE;
            case 1898:
                return new Binding1898(0);
            case 1899:
                return new Binding1899(0);
            case 1900:
                return new DirectoryUrlParser(0);
            case 1901:
                return new Binding1901();
            case 1902:
                return new Binding1902(0);
            case 1903:
                return new Binding1903();
            case 1904:
                return new Binding1904(0);
            case 1905:
                return new Binding1905();
            case 1906:
                return new Binding1906(0);
            case 1907:
                return new Binding1907(0);
            // Gives each binding its own ConcurrentHashMap, unlike the plain HashMap caches of
            // cases 1438, 1439 and 1763; a ConcurrentHashMap rejects null keys and null values.
            case 1908:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1908 binding = new Binding1908();
                    binding.session = session;
                    binding.cache = new ConcurrentHashMap<>();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1909:
                return new Binding1909();
            case 1910:
                return new Binding1910(0);
            // Passes o unchanged to BindingFactory1911.
            case 1911:
                return BindingFactory1911.create(o);
            case 1912:
                return new Binding1912();
            case 1913:
                return new Binding1913();
            case 1914:
                return new MsysRichResponseService(0);
            case 1915:
                return new Binding1915();
            case 1916:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1916(session);
                }
            case 1917:
                return new Binding1917(0);
            case 1918:
                return new Binding1918(0);
            case 1919:
                return new Binding1919(0);
            case 1920:
                return new Binding1920(0);
            case 1921:
                return new Binding1921(0);
            case 1922:
                return new Binding1922(0);
            case 1923:
                return new Binding1923();
            case 1924:
                return new Binding1924();
            case 1925:
                return new Binding1925();
            // Stores the session and a lazy handle for 65589 from it before the volatile write.
            case 1926:
                {
                    FbUserSession session = ResultWrapper.asSession(o);
                    Binding1926 binding = new Binding1926();
                    binding.session = session;
                    binding.lazyService = ServiceLocator4.lazy(session, 65589);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1927:
                return new Binding1927();
            case 1928:
                return new Binding1928();
            // Null-checks the context and wraps it in a new ContextHelper held by the binding.
            case 1929:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1929 binding = new Binding1929();
                    ServiceLocator5.get(148395);
                    binding.helper = new ContextHelper(context);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1930:
                return new SelectionController();
            case 1931:
                return new Binding1931(0);
            case 1932:
                return new Binding1932(0);
            case 1933:
                return new Binding1933(0);
            case 1934:
                return new Binding1934();
            case 1935:
                return new Binding1935();
            case 1936:
                return new Binding1936();
            case 1937:
                return new Binding1937(0);
            case 1938:
                return new Binding1938(0);
            case 1939:
                return new Binding1939();
            // lazyFor receives the binding with 11 after its context is stored; serviceProvider
            // uses 83859.
            case 1940:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1940 binding = new Binding1940();
                    binding.context = context;
                    binding.lazyValue = LazyHelpers.lazyFor(binding, 11);
                    binding.serviceProvider = ServiceLocator8.provider(83859);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // Returns ServiceLocator5's value for 83863 uncast.
            case 1941:
                return ServiceLocator5.get(83863);
            case 1942:
                return new EarlyFetchController();
            case 1943:
                return new Binding1943(0);
            case 1944:
                return new Binding1944();
            case 1945:
                return new Binding1945();
            case 1946:
                return new EventLogger3(0);
            case 1947:
                return new AiButtonRailLogger(0);
            case 1948:
                return new Binding1948(0);
            case 1949:
                return new Binding1949(0);
            case 1950:
                return new Binding1950();
            case 1951:
                return new Binding1951(0);
            case 1952:
                return new Binding1952(0);
            case 1953:
                return new Binding1953(0);
            case 1954:
                return new Binding1954();
            case 1955:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new Binding1955(session);
                }
            case 1956:
                return new Binding1956(0);
            case 1957:
                return new Binding1957();
            case 1958:
                return new Binding1958();
            case 1959:
                return new SecureUriResolver(0);
            case 1960:
                return new Binding1960(0);
            case 1961:
                return new Binding1961();
            case 1962:
                return new Binding1962();
            case 1963:
                return new NotesAnimatedEmoji();
            case 1964:
                return new Binding1964(0);
            case 1965:
                return new Binding1965(0);
            // The lazy value is built with LazyMode.DEFAULT from the binding and 14, after the
            // context is stored.
            case 1966:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1966 binding = new Binding1966();
                    binding.context = context;
                    binding.lazyValue = ActionInvoker.create(LazyMode.DEFAULT, binding, 14);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // Stores a ServiceLocator8 provider for 83885 and a context-bound provider for 83886;
            // the context itself is not kept on the binding.
            case 1967:
                {
                    Context context = (Context) o;
                    Preconditions2.checkNotNull(context);
                    Binding1967 binding = new Binding1967();
                    binding.serviceProvider = ServiceLocator8.provider(83885);
                    binding.contextProvider = ContextualProviderFactory.provider(context, 83886);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            // Builds the repository's flows in order: a state holding an empty list, a read-only
            // view over that same state object, then a SharedChannel kept in channel and wrapped
            // by StateFlows.mutableOf into flow.
            case 1968:
                {
                    FbUserSession session = (FbUserSession) o;
                    Preconditions2.checkNotNullParameter(session, 0);
                    InteropAppRepository repository = new InteropAppRepository();
                    repository.session = session;
                    repository.lazyService = ServiceLocator4.lazy(session, 83890);
                    MutableStateHolder state = (MutableStateHolder) (repository.state = FlowFactory.create(EmptyList.INSTANCE));
                    repository.stateView = new ReadOnlyStateView(null, state);
                    repository.flow = StateFlows.mutableOf(repository.channel = new SharedChannel(null, 0));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return repository;
                }
            // Gets the CacheStore through getCacheStore, so a null scope fails its check.
            case 1969:
                {
                    CacheStore store = getCacheStore(o);
                    return new Binding1969(store);
                }
            // Both lazy handles come from the checked scope (83889 and 82338); the third field is
            // an optional ServiceLocator8 provider for 16696.
            case 1970:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    CuckooApiManager manager = new CuckooApiManager();
                    manager.apiLazy = ServiceLocator4.lazy(scope, 83889);
                    manager.clientLazy = ServiceLocator4.lazy(scope, 82338);
                    manager.serviceProvider = ServiceLocator8.optionalProvider(16696);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return manager;
                }
            case 1971:
                return new Binding1971();
            case 1972:
                return new PasswordPolicy();
            case 1973:
                {
                    FbUserSession session = (FbUserSession) o;
                    return new StateHolder14(session);
                }
            case 1974:
                return new Binding1974();
            // Stores a lazy handle for 164152 from the checked scope.
            case 1975:
                {
                    TitleProvider scope = (TitleProvider) o;
                    Preconditions2.checkNotNull(scope);
                    Binding1975 binding = new Binding1975();
                    binding.lazyService = ServiceLocator4.lazy(scope, 164152);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return binding;
                }
            case 1976:
                return new ReactionsUtils(0);
            case 1977:
                return new Binding1977(0);
            // Posts a DeferredStart for the binding through CollectionFactory.mainHandler() and
            // returns without waiting for it; unlike its neighbors, this case has no volatile
            // write.
            case 1978:
                {
                    Binding1978 binding = new Binding1978();
                    CollectionFactory.mainHandler().post(new DeferredStart(binding));
                    return binding;
                }
            case 1979:
                return new Binding1979(0);
            // The shared static INSTANCE.
            case 1980:
                return Binding1980.INSTANCE;
            case 1981:
                return new Binding1981(0);
            case 1982:
                return new Binding1982(0);
            case 1983:
                return new Binding1983();
            // Every id the whole chain leaves unmatched ends here. The message is
            // StringTable.get(4) followed by the full key in decimal, not the masked id, so a key
            // of 0x7fff is reported as 32767 even though its id was 16383.
            default:
                {
                    String message = StringTable.get(4).concat(String.valueOf(key));
                    throw new RuntimeException(message);
                }
        }
    }
}
