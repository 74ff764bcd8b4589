/*
 * Decides, once per holder and per plugin, whether each XMA media-renderer plugin handled here is
 * switched on, builds each enabled plugin from the message context passed to the constructor, and
 * stores it in a public slot. Each static is...Enabled method takes a holder and checks that
 * plugin's state field. On the first call it asks the plugin registry for an override and, failing
 * that, reads a family kill switch whose value is cached in static fields per
 * LoadState2.generation. The outcome, LOADED or FAILED, is written to the state field so later
 * calls return at once. Callers must call the matching method before reading a plugin slot,
 * because a slot stays null until its method returns true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.label.GenericXmaInformTreatmentLabel;
import com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.warningscreen.GenericXmaWarningScreen;
import com.facebook.messaging.xma.template.plugins.core.media.blurredimage.GenericXmaBlurredSingleImage;
import com.facebook.messaging.xma.template.plugins.core.media.blurredvideo.GenericXmaBlurredSinglePlayable;
import com.facebook.messaging.xma.template.plugins.core.media.dxmalive.DxmaLiveMedia;
import com.facebook.messaging.xma.template.plugins.core.media.earlyaccess.GenericXmaEarlyAccessImage;
import com.facebook.messaging.xma.template.plugins.core.media.fubsteaser.GenericXmaFubsExclusiveContentTeaser;
import com.facebook.messaging.xma.template.plugins.core.media.grid.GenericXmaGridMedia;
import com.facebook.messaging.xma.template.plugins.core.media.image.GenericXmaSingleImageMedia;
import com.facebook.messaging.xma.template.plugins.core.media.placeholder.GenericXmaPlaceholder;
import com.facebook.messaging.xma.template.plugins.core.media.playbuttonimage.GenericXmaVideoThumbnailWithPlayButton;
import com.facebook.messaging.xma.template.plugins.core.media.profileimage.GenericXmaProfileImageWithBlurredBackgroundMedia;
import com.facebook.messaging.xma.template.plugins.core.media.video.GenericXmaSinglePlayableMedia;
import com.facebook.messaging.xma.template.plugins.core.media.video.autoplay.GenericXmaAutoPlayableVideo;
import com.facebook.messaging.xma.template.plugins.core.media.youtube.GenericXmaYoutubePlayer;
import com.facebook.payments.p2p.messenger.plugins.xmacustommediarenderer.previewimagewithtextoverlay.P2pXmaPreviewImageWithTextOverlayImplementation;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Lazy holder for conditionally-loaded XMA media-renderer plugins.
 *
 * <p>Each plugin is evaluated once: a per-plugin override is consulted first and, when
 * there is none, the kill switch of the plugin's family decides. The plugin is created
 * when enabled and the resulting load state is cached.
 */
public final class LazyXmaPluginHolder {

    // --- Constructor-injected fields ------------------------------------

    public final Context context;
    /**
     * Session copied into every plugin built here except the preview image plugin; several
     * builders pass it to a check call before creating the instance.
     */
    public final FbUserSession session;
    /**
     * Among the builders here, copied only into the blurred single image and YouTube player
     * plugins, and never passed to their check calls.
     */
    public final ActionSource mediaPreloader;
    /**
     * Message parameters, the only holder value the preview image plugin receives; there it is
     * passed to a check call with index 0.
     */
    public final PageInfo messageParams;
    /**
     * Settings copied into the two wellbeing plugins, the blurred image and playable plugins, the
     * teaser and the YouTube player.
     */
    public final BottomSheetConfig2 messageSettings;
    /**
     * Boxed scale, copied unchecked into the blurred single image, early access image and teaser
     * plugins.
     */
    public final Float scale;
    public final RenderConfig renderConfig;

    // --- Kill-switch store, plugin overrides and tracer ------------------

    public final GatekeeperStore2 killSwitchProvider = GatekeeperDefaults.killSwitchStore;
    /**
     * Per-plugin override source, asked first using the plugin's fully qualified class name; a
     * non-null answer settles the plugin without any kill-switch read.
     */
    public final GatekeeperStore pluginRegistry = GatekeeperStore.defaultInstance;
    /**
     * Tracer on which each first evaluation opens a section named after its plugin; the preview
     * image path also opens a nested named section on it.
     */
    public final TraceSession3 loadTracer = TraceSession3.defaultInstance;

    // --- Plugin instance slots (set only when the plugin is enabled) ----

    public GenericXmaInformTreatmentLabel informTreatmentLabel;
    public GenericXmaWarningScreen warningScreen;
    public GenericXmaBlurredSingleImage blurredSingleImage;
    public GenericXmaBlurredSinglePlayable blurredSinglePlayable;
    public DxmaLiveMedia dxmaLiveMedia;
    public GenericXmaEarlyAccessImage earlyAccessImage;
    public GenericXmaFubsExclusiveContentTeaser fubsExclusiveContentTeaser;
    public GenericXmaGridMedia gridMedia;
    public GenericXmaSingleImageMedia singleImageMedia;
    public GenericXmaPlaceholder placeholder;
    public GenericXmaVideoThumbnailWithPlayButton videoThumbnailWithPlayButton;
    public GenericXmaProfileImageWithBlurredBackgroundMedia profileImageMedia;
    public GenericXmaSinglePlayableMedia singlePlayableMedia;
    public GenericXmaAutoPlayableVideo autoPlayableVideo;
    public GenericXmaYoutubePlayer youtubePlayer;
    public P2pXmaPreviewImageWithTextOverlayImplementation previewImageWithTextOverlay;

    // --- Plugin load states (null until evaluated, then LOADED or FAILED) ---

    public Object informTreatmentLabelState;
    public Object warningScreenState;
    public Object blurredSingleImageState;
    public Object blurredSinglePlayableState;
    public Object earlyAccessImageState;
    public Object fubsTeaserState;
    public Object profileImageMediaState;
    public Object singlePlayableMediaState;
    public Object autoPlayableVideoState;
    public Object youtubePlayerState;
    public Object previewImageState;
    public Object dxmaLiveMediaState;
    public Object gridMediaState;
    public Object singleImageMediaState;
    public Object placeholderState;
    public Object videoThumbnailWithPlayButtonState;

    /**
     * Arguments are stored as given, without checks; renderConfig comes before scale here, the
     * reverse of the field order, so positional callers must follow this parameter list.
     */
    public LazyXmaPluginHolder(
            Context context,
            FbUserSession session,
            ActionSource mediaPreloader,
            PageInfo messageParams,
            BottomSheetConfig2 messageSettings,
            RenderConfig renderConfig,
            Float scale) {
        // The three store fields above already hold their static defaults when this body runs,
        // since field initializers run before the constructor body.
        this.context = context;
        this.messageSettings = messageSettings;
        this.messageParams = messageParams;
        this.session = session;
        this.mediaPreloader = mediaPreloader;
        this.scale = scale;
        this.renderConfig = renderConfig;
    }

    // --- Plugin: GenericXmaInformTreatmentLabel -------------------------

    public static boolean isInformTreatmentLabelEnabled(LazyXmaPluginHolder holder) {
        // Only the first call on a holder does any work; every later call goes straight to the
        // return with the stored state, so an override or kill-switch change made afterwards does
        // not reach this holder. Example: the first call sees override TRUE, stores LOADED and
        // returns true; a second call returns true without reading the registry.
        if (holder.informTreatmentLabelState == null) {
            // New counter for this evaluation only; it is handed, with the span, to the family's
            // isEnabled call when the kill switch has to be evaluated.
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            // The section is opened before the try, so the finally below runs only after it has
            // been opened.
            span.beginSection("messaging.wellbeing.harmfulcontent.informtreatment.label.GenericXmaInformTreatmentLabel");
            try {
                // TRUE here builds the label and FALSE records FAILED; in both cases the kill
                // switch is never read for this plugin.
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.label.GenericXmaInformTreatmentLabel");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        // Runs before the instance exists, so if it throws, the slot stays null
                        // and the catch below records FAILED.
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaInformTreatmentLabel inst = new GenericXmaInformTreatmentLabel();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.session = us;
                        // Volatile write placed after the new instance's fields are filled and
                        // before the instance is stored in the holder slot.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.informTreatmentLabel = inst;
                        // Stored after the slot, so on this path a LOADED state always comes with
                        // a filled slot.
                        holder.informTreatmentLabelState = LoadState2.LOADED;
                    } else {
                        holder.informTreatmentLabelState = LoadState2.FAILED;
                    }
                } else {
                    // Reached only when the registry has no entry; this is the same wellbeing
                    // inform-treatment key the warning screen method reads, so one kill-switch
                    // override decides both plugins.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.WellbeingHarmfulcontentInformtreatmentKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        // The generation acts as the cache key: with generation 7 and cachedSeed
                        // 7, a non-null cachedValue is used as is, while cachedSeed 6 forces a
                        // fresh isEnabled call with seed 7.
                        int seed = LoadState2.generation;
                        // The cache sits in static fields of the kill switch class, so all holders
                        // and both plugins of this family share it.
                        if (WellbeingHarmfulcontentInformtreatmentKillSwitch.cachedSeed == seed) {
                            ks = WellbeingHarmfulcontentInformtreatmentKillSwitch.cachedValue;
                            if (ks != null) {
                                killed = ks.booleanValue();
                            } else {
                                // A matching seed with no stored value still needs a full
                                // evaluation.
                                killed = WellbeingHarmfulcontentInformtreatmentKillSwitch.isEnabled(span, evalCount, seed);
                            }
                        } else {
                            killed = WellbeingHarmfulcontentInformtreatmentKillSwitch.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds the plugin exactly as the override branch does; false
                    // records FAILED and leaves the slot null.
                    if (killed) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaInformTreatmentLabel inst = new GenericXmaInformTreatmentLabel();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.informTreatmentLabel = inst;
                        holder.informTreatmentLabelState = LoadState2.LOADED;
                    } else {
                        holder.informTreatmentLabelState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED is stored before the rethrow, so this caller sees the exception while
                // every later call on the holder returns false without trying again.
                holder.informTreatmentLabelState = LoadState2.FAILED;
                throw ex;
            } finally {
                // Both calls run whether the evaluation returned normally or threw, and whichever
                // branch decided the state.
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // Past the block the state is LOADED or FAILED, since an exception leaves the method, so
        // true means the label slot holds an instance.
        return holder.informTreatmentLabelState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaWarningScreen --------------------------------

    public static boolean isWarningScreenEnabled(LazyXmaPluginHolder holder) {
        // Own state field, so evaluating the label leaves this plugin unevaluated and the reverse.
        if (holder.warningScreenState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.wellbeing.harmfulcontent.informtreatment.warningscreen.GenericXmaWarningScreen");
            try {
                // Looked up by the warning screen's own class name, so the registry can force it
                // on or off apart from the label even though both share a kill switch.
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.warningscreen.GenericXmaWarningScreen");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        // Same check shape as the label: index 1, then params, settings and
                        // session; a throw leaves the slot null and ends in FAILED.
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaWarningScreen inst = new GenericXmaWarningScreen();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.warningScreen = inst;
                        holder.warningScreenState = LoadState2.LOADED;
                    } else {
                        holder.warningScreenState = LoadState2.FAILED;
                    }
                } else {
                    // Same family key as the label method, so a FALSE override here disables both
                    // plugins unless the registry overrides one of them.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.plugins.WellbeingHarmfulcontentInformtreatmentKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        // If cachedSeed already equals this generation with a non-null
                        // cachedValue, for example after the label was evaluated, that value is
                        // reused with no isEnabled call.
                        if (WellbeingHarmfulcontentInformtreatmentKillSwitch.cachedSeed == seed) {
                            ks = WellbeingHarmfulcontentInformtreatmentKillSwitch.cachedValue;
                            if (ks != null) {
                                killed = ks.booleanValue();
                            } else {
                                killed = WellbeingHarmfulcontentInformtreatmentKillSwitch.isEnabled(span, evalCount, seed);
                            }
                        } else {
                            // A seed from another generation means the cached value is ignored and
                            // the kill switch is evaluated again.
                            killed = WellbeingHarmfulcontentInformtreatmentKillSwitch.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // Builds the warning screen from the same three holder fields the override
                    // branch uses.
                    if (killed) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaWarningScreen inst = new GenericXmaWarningScreen();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.warningScreen = inst;
                        holder.warningScreenState = LoadState2.LOADED;
                    } else {
                        holder.warningScreenState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // Same rethrow rule as the label: FAILED first, then the exception reaches only
                // this first caller.
                holder.warningScreenState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when this holder's warningScreen slot has been filled.
        return holder.warningScreenState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaBlurredSingleImage ---------------------------

    public static boolean isBlurredSingleImageEnabled(LazyXmaPluginHolder holder) {
        // Own guard; the blurred single image is evaluated apart from the blurred playable even
        // though both read the same kill switch.
        if (holder.blurredSingleImageState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.blurredimage.GenericXmaBlurredSingleImage");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.blurredimage.GenericXmaBlurredSingleImage");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        // This plugin takes five holder values, adding the media preloader and
                        // scale to the three the wellbeing plugins use.
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        ActionSource pl = holder.mediaPreloader;
                        Float sc = holder.scale;
                        // The check receives session, params and settings in that order; preloader
                        // and scale are copied without passing through it.
                        MessagingHelpers2.validateBothIndices(1, us, pi, ms);
                        GenericXmaBlurredSingleImage inst = new GenericXmaBlurredSingleImage();
                        inst.session = us;
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.mediaPreloader = pl;
                        inst.scale = sc;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.blurredSingleImage = inst;
                        holder.blurredSingleImageState = LoadState2.LOADED;
                    } else {
                        holder.blurredSingleImageState = LoadState2.FAILED;
                    }
                } else {
                    // Core template family key, read by eight methods here (blurred image and
                    // playable, early access, teaser, profile image, single playable, autoplay and
                    // YouTube), so one override decides every one of them that has no registry
                    // entry.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        // The cache lookup is handed to KillSwitchChecker with the generation; a
                        // null result means no usable cached value and sends the code to
                        // isEnabled.
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            // Called while this plugin's section is still open, with the span and
                            // this call's counter.
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds the same five-field instance as the override branch.
                    if (killed) {
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        ActionSource pl = holder.mediaPreloader;
                        Float sc = holder.scale;
                        MessagingHelpers2.validateBothIndices(1, us, pi, ms);
                        GenericXmaBlurredSingleImage inst = new GenericXmaBlurredSingleImage();
                        inst.session = us;
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.mediaPreloader = pl;
                        inst.scale = sc;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.blurredSingleImage = inst;
                        holder.blurredSingleImageState = LoadState2.LOADED;
                    } else {
                        holder.blurredSingleImageState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED is recorded before the rethrow, so this plugin stays off for the holder
                // after any exception during its evaluation.
                holder.blurredSingleImageState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the blurredSingleImage slot holds an instance.
        return holder.blurredSingleImageState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaBlurredSinglePlayable ------------------------

    public static boolean isBlurredSinglePlayableEnabled(LazyXmaPluginHolder holder) {
        // Own guard; this method never touches the plain single playable state or slot.
        if (holder.blurredSinglePlayableState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.blurredvideo.GenericXmaBlurredSinglePlayable");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.blurredvideo.GenericXmaBlurredSinglePlayable");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        // The check receives params, settings and session, the wellbeing order
                        // rather than the order the blurred image uses.
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaBlurredSinglePlayable inst = new GenericXmaBlurredSinglePlayable();
                        // The superclass keeps its own session field, hidden by the subclass one.
                        ((GenericXmaSinglePlayableMedia) inst).session = us;
                        // One volatile write follows the superclass session field and a second
                        // follows the subclass fields, and only then is the instance stored.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        // The same session object also goes into the subclass field, so both
                        // fields refer to it.
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Stored in the blurred playable slot; the plain singlePlayableMedia slot
                        // is left untouched.
                        holder.blurredSinglePlayable = inst;
                        holder.blurredSinglePlayableState = LoadState2.LOADED;
                    } else {
                        holder.blurredSinglePlayableState = LoadState2.FAILED;
                    }
                } else {
                    // Same core template key as the blurred image, so both follow a single
                    // override when the registry is silent.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        // A value cached for this generation through KillSwitchChecker is reused
                        // here, whichever core plugin's evaluation preceded this one.
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    if (killed) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        FbUserSession us = holder.session;
                        MessagingHelpers2.validateBothIndices(1, pi, ms, us);
                        GenericXmaBlurredSinglePlayable inst = new GenericXmaBlurredSinglePlayable();
                        ((GenericXmaSinglePlayableMedia) inst).session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.blurredSinglePlayable = inst;
                        holder.blurredSinglePlayableState = LoadState2.LOADED;
                    } else {
                        holder.blurredSinglePlayableState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing keeps later calls from building a half-filled instance
                // again.
                holder.blurredSinglePlayableState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the blurredSinglePlayable slot holds an instance.
        return holder.blurredSinglePlayableState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaEarlyAccessImage -----------------------------

    public static boolean isEarlyAccessImageEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the early access image.
        if (holder.earlyAccessImageState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.earlyaccess.GenericXmaEarlyAccessImage");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.earlyaccess.GenericXmaEarlyAccessImage");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        Float sc = holder.scale;
                        // Two separate calls, session with index 0 and params with index 1,
                        // instead of one combined check; this plugin takes no settings or
                        // preloader.
                        Preconditions2.checkParameterNotNull(us, 0);
                        Preconditions2.checkParameterNotNull(pi, 1);
                        GenericXmaEarlyAccessImage inst = new GenericXmaEarlyAccessImage();
                        inst.session = us;
                        inst.messageParams = pi;
                        // Scale is copied without going through either check.
                        inst.scale = sc;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.earlyAccessImage = inst;
                        holder.earlyAccessImageState = LoadState2.LOADED;
                    } else {
                        holder.earlyAccessImageState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key again; a non-null override here applies to all eight core
                    // plugins lacking a registry entry.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        // Same generation-keyed lookup as the other core plugins.
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds from session, params and scale only.
                    if (killed) {
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        Float sc = holder.scale;
                        Preconditions2.checkParameterNotNull(us, 0);
                        Preconditions2.checkParameterNotNull(pi, 1);
                        GenericXmaEarlyAccessImage inst = new GenericXmaEarlyAccessImage();
                        inst.session = us;
                        inst.messageParams = pi;
                        inst.scale = sc;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.earlyAccessImage = inst;
                        holder.earlyAccessImageState = LoadState2.LOADED;
                    } else {
                        holder.earlyAccessImageState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing, as in the other methods.
                holder.earlyAccessImageState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the earlyAccessImage slot is filled.
        return holder.earlyAccessImageState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaFubsExclusiveContentTeaser -------------------

    public static boolean isFubsTeaserEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the teaser.
        if (holder.fubsTeaserState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.fubsteaser.GenericXmaFubsExclusiveContentTeaser");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.fubsteaser.GenericXmaFubsExclusiveContentTeaser");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        Float sc = holder.scale;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        // One call with indices 0 and 1 and three values, session, params and
                        // settings; scale is copied separately and not checked.
                        InternalHelpers.checkIndexedArgs(0, 1, us, pi, ms);
                        GenericXmaFubsExclusiveContentTeaser inst = new GenericXmaFubsExclusiveContentTeaser();
                        inst.session = us;
                        inst.messageParams = pi;
                        inst.scale = sc;
                        // Settings is stored last, after scale and before the volatile write.
                        inst.messageSettings = ms;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.fubsExclusiveContentTeaser = inst;
                        holder.fubsTeaserState = LoadState2.LOADED;
                    } else {
                        holder.fubsTeaserState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key shared with the other media plugins.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds with the same four fields as the override branch.
                    if (killed) {
                        FbUserSession us = holder.session;
                        PageInfo pi = holder.messageParams;
                        Float sc = holder.scale;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        InternalHelpers.checkIndexedArgs(0, 1, us, pi, ms);
                        GenericXmaFubsExclusiveContentTeaser inst = new GenericXmaFubsExclusiveContentTeaser();
                        inst.session = us;
                        inst.messageParams = pi;
                        inst.scale = sc;
                        inst.messageSettings = ms;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.fubsExclusiveContentTeaser = inst;
                        holder.fubsTeaserState = LoadState2.LOADED;
                    } else {
                        holder.fubsTeaserState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing.
                holder.fubsTeaserState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the fubsExclusiveContentTeaser slot is filled.
        return holder.fubsTeaserState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaProfileImageWithBlurredBackgroundMedia -------

    public static boolean isProfileImageMediaEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the profile image plugin.
        if (holder.profileImageMediaState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.profileimage.GenericXmaProfileImageWithBlurredBackgroundMedia");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.profileimage.GenericXmaProfileImageWithBlurredBackgroundMedia");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        FbUserSession us = holder.session;
                        // Only the session goes through a check; this plugin takes no params,
                        // settings or scale.
                        Preconditions2.checkParameterNotNull(us, 0);
                        GenericXmaProfileImageWithBlurredBackgroundMedia inst = new GenericXmaProfileImageWithBlurredBackgroundMedia();
                        inst.session = us;
                        // Unlike the other plugins here, one dependency comes from the service
                        // locator instead of the holder; it is fetched only on this first
                        // evaluation, when the instance is built.
                        inst.service = ServiceLocator8.getService(82562);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.profileImageMedia = inst;
                        holder.profileImageMediaState = LoadState2.LOADED;
                    } else {
                        holder.profileImageMediaState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    if (killed) {
                        FbUserSession us = holder.session;
                        Preconditions2.checkParameterNotNull(us, 0);
                        GenericXmaProfileImageWithBlurredBackgroundMedia inst = new GenericXmaProfileImageWithBlurredBackgroundMedia();
                        inst.session = us;
                        // Same locator lookup on the kill-switch path, so both paths yield an
                        // instance with its service set.
                        inst.service = ServiceLocator8.getService(82562);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.profileImageMedia = inst;
                        holder.profileImageMediaState = LoadState2.LOADED;
                    } else {
                        holder.profileImageMediaState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing, which also covers a throw from the service lookup.
                holder.profileImageMediaState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the profileImageMedia slot is filled.
        return holder.profileImageMediaState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaSinglePlayableMedia --------------------------

    public static boolean isSinglePlayableMediaEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the plain single playable plugin.
        if (holder.singlePlayableMediaState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.video.GenericXmaSinglePlayableMedia");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.video.GenericXmaSinglePlayableMedia");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        FbUserSession us = holder.session;
                        // Session is the only value checked and the only one this plugin receives.
                        Preconditions2.checkParameterNotNull(us, 0);
                        // Built here with only its session field set; the blurred playable method
                        // fills this same field through a cast but stores into a different slot.
                        GenericXmaSinglePlayableMedia inst = new GenericXmaSinglePlayableMedia();
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.singlePlayableMedia = inst;
                        holder.singlePlayableMediaState = LoadState2.LOADED;
                    } else {
                        holder.singlePlayableMediaState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds the session-only instance.
                    if (killed) {
                        FbUserSession us = holder.session;
                        Preconditions2.checkParameterNotNull(us, 0);
                        GenericXmaSinglePlayableMedia inst = new GenericXmaSinglePlayableMedia();
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.singlePlayableMedia = inst;
                        holder.singlePlayableMediaState = LoadState2.LOADED;
                    } else {
                        holder.singlePlayableMediaState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing.
                holder.singlePlayableMediaState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the singlePlayableMedia slot is filled.
        return holder.singlePlayableMediaState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaAutoPlayableVideo ----------------------------

    public static boolean isAutoPlayableVideoEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the autoplay video plugin.
        if (holder.autoPlayableVideoState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.video.autoplay.GenericXmaAutoPlayableVideo");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.video.autoplay.GenericXmaAutoPlayableVideo");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        FbUserSession us = holder.session;
                        // Session only, as for the plain single playable plugin.
                        Preconditions2.checkParameterNotNull(us, 0);
                        GenericXmaAutoPlayableVideo inst = new GenericXmaAutoPlayableVideo();
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.autoPlayableVideo = inst;
                        holder.autoPlayableVideoState = LoadState2.LOADED;
                    } else {
                        holder.autoPlayableVideoState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds the session-only autoplay instance.
                    if (killed) {
                        FbUserSession us = holder.session;
                        Preconditions2.checkParameterNotNull(us, 0);
                        GenericXmaAutoPlayableVideo inst = new GenericXmaAutoPlayableVideo();
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.autoPlayableVideo = inst;
                        holder.autoPlayableVideoState = LoadState2.LOADED;
                    } else {
                        holder.autoPlayableVideoState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing.
                holder.autoPlayableVideoState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the autoPlayableVideo slot is filled.
        return holder.autoPlayableVideoState != LoadState2.FAILED;
    }

    // --- Plugin: GenericXmaYoutubePlayer --------------------------------

    public static boolean isYoutubePlayerEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the YouTube player plugin.
        if (holder.youtubePlayerState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            span.beginSection("messaging.xma.template.core.media.youtube.GenericXmaYoutubePlayer");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.messaging.xma.template.plugins.core.media.youtube.GenericXmaYoutubePlayer");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        ActionSource pl = holder.mediaPreloader;
                        FbUserSession us = holder.session;
                        // The check takes params, settings and session with indices 0 and 1; the
                        // preloader is copied without it.
                        InternalHelpers.checkIndexedArgs(0, 1, pi, ms, us);
                        GenericXmaYoutubePlayer inst = new GenericXmaYoutubePlayer();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        // One of only two plugins here that receive the media preloader.
                        inst.mediaPreloader = pl;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.youtubePlayer = inst;
                        holder.youtubePlayerState = LoadState2.LOADED;
                    } else {
                        holder.youtubePlayerState = LoadState2.FAILED;
                    }
                } else {
                    // Core template key.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        int seed = LoadState2.generation;
                        ks = KillSwitchChecker.getCachedValue(seed);
                        if (ks != null) {
                            killed = ks.booleanValue();
                        } else {
                            killed = KillSwitchChecker.isEnabled(span, evalCount, seed);
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds with params, settings, preloader and session.
                    if (killed) {
                        PageInfo pi = holder.messageParams;
                        BottomSheetConfig2 ms = holder.messageSettings;
                        ActionSource pl = holder.mediaPreloader;
                        FbUserSession us = holder.session;
                        InternalHelpers.checkIndexedArgs(0, 1, pi, ms, us);
                        GenericXmaYoutubePlayer inst = new GenericXmaYoutubePlayer();
                        inst.messageParams = pi;
                        inst.messageSettings = ms;
                        inst.mediaPreloader = pl;
                        inst.session = us;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.youtubePlayer = inst;
                        holder.youtubePlayerState = LoadState2.LOADED;
                    } else {
                        holder.youtubePlayerState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing.
                holder.youtubePlayerState = LoadState2.FAILED;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the youtubePlayer slot is filled.
        return holder.youtubePlayerState != LoadState2.FAILED;
    }

    // --- Plugin: P2pXmaPreviewImageWithTextOverlayImplementation --------

    public static boolean isPreviewImageEnabled(LazyXmaPluginHolder holder) {
        // Own guard for the preview image plugin.
        if (holder.previewImageState == null) {
            AtomicInteger evalCount = CoroutineUtils.createAtomicCounter();
            TraceSession3 span = holder.loadTracer;
            // The section name comes from the payments package tree, not the XMA template tree.
            span.beginSection("payments.p2p.messenger.xmacustommediarenderer.previewimagewithtextoverlay.P2pXmaPreviewImageWithTextOverlayImplementation");
            try {
                Boolean pluginOverride = holder.pluginRegistry
                        .getPluginEnabled("com.facebook.payments.p2p.messenger.plugins.xmacustommediarenderer.previewimagewithtextoverlay.P2pXmaPreviewImageWithTextOverlayImplementation");
                if (pluginOverride != null) {
                    if (pluginOverride.booleanValue()) {
                        PageInfo pi = holder.messageParams;
                        // Only message params go through a check, with index 0; no other holder
                        // field reaches this plugin.
                        Preconditions2.checkParameterNotNull(pi, 0);
                        P2pXmaPreviewImageWithTextOverlayImplementation inst = new P2pXmaPreviewImageWithTextOverlayImplementation();
                        inst.messageParams = pi;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.previewImageWithTextOverlay = inst;
                        holder.previewImageState = LoadState2.LOADED;
                    } else {
                        holder.previewImageState = LoadState2.FAILED;
                    }
                } else {
                    // A third family key, read only by this method; a non-null override decides
                    // directly.
                    Boolean ks = holder.killSwitchProvider
                            .getKillSwitchOverride("com.facebook.payments.p2p.messenger.plugins.xmacustommediarenderer.XmaCustomMediaRendererKillSwitch");
                    boolean killed;
                    if (ks == null) {
                        // The generation keys the static cache in YoutubeRendererKillSwitch, as in
                        // the other families.
                        int seed = LoadState2.generation;
                        // Local snapshot, so both tests below compare the same seed value.
                        int cachedSeed = YoutubeRendererKillSwitch.cachedSeed;
                        // Reuses the cached value only when it was stored for this generation and
                        // is non-null; with cachedSeed 7, generation 7 and cachedValue FALSE, the
                        // result is false with no config read.
                        if (cachedSeed == seed && (ks = YoutubeRendererKillSwitch.cachedValue) != null) {
                            killed = ks.booleanValue();
                        } else {
                            // Re-read the mobile config value when it is missing or was cached for another key.
                            if (YoutubeRendererKillSwitch.cachedValue == null
                                    || cachedSeed != seed) {
                                // The counter moves only when a fresh config read is about to
                                // happen.
                                evalCount.getAndIncrement();
                                // Nested section opened inside the plugin section, so the config
                                // read is traced on its own.
                                span.beginNamedSection("payments.p2p.messenger.xmacustommediarenderer.XmaCustomMediaRendererKillSwitch");
                                try {
                                    // The result goes into the shared static, so later evaluations
                                    // in the same generation skip this read.
                                    YoutubeRendererKillSwitch.cachedValue =
                                            AlphaMath.readBooleanParam(MobileConfigProvider.getMobileConfig(), 36311904088362874L);
                                    // Seed written after the value; with generation 7 the pair
                                    // becomes that value and 7, and the next call in generation 7
                                    // takes the fast branch.
                                    YoutubeRendererKillSwitch.cachedSeed = seed;
                                } finally {
                                    // Closes the nested section even if the read throws; such a
                                    // throw then reaches the outer catch and records FAILED.
                                    span.endSection();
                                }
                            }
                            killed = YoutubeRendererKillSwitch.cachedValue;
                        }
                    } else {
                        killed = ks.booleanValue();
                    }
                    // A true result builds the preview plugin with params only.
                    if (killed) {
                        PageInfo pi = holder.messageParams;
                        Preconditions2.checkParameterNotNull(pi, 0);
                        P2pXmaPreviewImageWithTextOverlayImplementation inst = new P2pXmaPreviewImageWithTextOverlayImplementation();
                        inst.messageParams = pi;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.previewImageWithTextOverlay = inst;
                        holder.previewImageState = LoadState2.LOADED;
                    } else {
                        holder.previewImageState = LoadState2.FAILED;
                    }
                }
            } catch (Exception ex) {
                // FAILED before rethrowing, which also covers a failing config read.
                holder.previewImageState = LoadState2.FAILED;
                throw ex;
            } finally {
                // Runs after either branch and after any exception, as in the other methods.
                MessagingUtils2.beginSystraceSection();
                Logger4.endEvent(2);
            }
        }
        // True only when the previewImageWithTextOverlay slot is filled.
        return holder.previewImageState != LoadState2.FAILED;
    }
}
