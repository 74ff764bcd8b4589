/*
 * Fills in a message builder for one extended-message attachment by walking a fixed chain of
 * plugins and letting the first enabled one set the builder's title, text, attachments, preview
 * URI and image size. Each plugin has a state field that starts null and is resolved lazily, at
 * most once, on the first call that reaches it. A non-null gatekeeper value decides alone.
 * Otherwise a kill switch, defaulting to true through a per-generation static cache, must be on
 * and xmaTypeId must match the plugin's accepted codes. Enabling also builds that plugin's
 * metadata object, and an exception during resolution records the plugin as disabled and is
 * rethrown. The chain order is post, story mention, story share, gaming custom update, external
 * link share, RTC call, then event, share contact and location share.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.xma.plugins.externallinkshare.metadata.ExternalLinkShareXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.fbevent.metadata.FbEventXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.gamingcustomupdate.metadata.GamingCustomUpdateXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.locationshare.metadata.LocationShareXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.post.metadata.PostXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.rtccall.metadata.RtcCallXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.sharecontact.metadata.ShareContactXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.storymention.metadata.StoryMentionXmaMetadata;
import com.facebook.messaging.msys.thread.xma.plugins.storyshare.metadata.StoryShareXmaMetadata;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.EmptyList;

/**
 * Keeps the inputs shared by every plugin plus one metadata and state pair per plugin. Resolved
 * states stay in instance fields and are never reset, so every later call on the same instance
 * reuses the first decision made for each plugin.
 */
public final class XmaMessageUpdater implements XmaMetadata {
    /**
     * Handed to every metadata object built here and used for their resource and dp conversions,
     * so all sizes are computed against this context's display metrics.
     */
    public final Context context;

    /**
     * Row source read at row 0 by every plugin's update step; it is passed unchanged into each
     * metadata constructor, so plugins read the same row this instance was built with.
     */
    public final CqlRowSource params;
    /**
     * Only forwarded to PostXmaMetadata, where it comes back as postVar.flags and is passed to
     * PostTypeChecker when choosing the post image size.
     */
    public final int postFlags;
    /**
     * Compared with each plugin's accepted codes only on the kill-switch path; when a gatekeeper
     * value is present the code is not checked. RTC metadata receives its own copy and reads it
     * back as xmaType.
     */
    public final int xmaTypeId;
    /**
     * Stays null until the post plugin resolves as enabled; the post update step dereferences it
     * without a null check, relying on the enabled state having been set in the same branch that
     * assigned it.
     */
    public PostXmaMetadata postMetadata;
    public final FbUserSession userSession;
    public StoryMentionXmaMetadata storyMentionMetadata;
    public StoryShareXmaMetadata storyShareMetadata;
    public GamingCustomUpdateXmaMetadata gamingCustomUpdateMetadata;
    public FbEventXmaMetadata fbEventMetadata;
    public LocationShareXmaMetadata locationShareMetadata;
    public ShareContactXmaMetadata shareContactMetadata;
    public ExternalLinkShareXmaMetadata externalLinkShareMetadata;
    public RtcCallXmaMetadata rtcCallMetadata;
    /**
     * Each state field below is null while unresolved, then STATE_ENABLED or STATE_DISABLED. Every
     * test compares with STATE_DISABLED, so any non-null value other than STATE_DISABLED counts as
     * enabled, and the matching metadata field must be non-null in that case.
     */
    public Object gamingCustomUpdateState;
    public Object storyMentionState;
    public Object storyShareState;
    public Object postState;
    public Object locationShareState;
    public Object shareContactState;
    public Object fbEventState;
    public Object rtcCallState;
    public Object externalLinkShareState;
    /**
     * Read only when the gatekeeper returns null for a plugin; its own null result falls through
     * to the cached default in the per-plugin static holder.
     */
    public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.DEFAULT_INSTANCE;
    /**
     * Consulted first for every plugin; a non-null answer alone enables or disables the plugin and
     * skips both the kill switch and the type code check.
     */
    public final GatekeeperStore mobileConfigReader = GatekeeperStore.INSTANCE;
    /**
     * Opens every trace section in this class; each section is closed in a finally block so early
     * returns and rethrown exceptions still end it.
     */
    public final TraceSession3 traceLogger = TraceSession3.DEFAULT_INSTANCE;

    /**
     * Only stores the inputs; no gatekeeper, kill switch or metadata work happens until
     * updateMessageBuilder or one of the is...Enabled helpers runs.
     */
    public XmaMessageUpdater(Context context, FbUserSession session, CqlRowSource params, int xmaTypeId, int flags) {
        this.context = context;
        this.params = params;
        this.userSession = session;
        this.xmaTypeId = xmaTypeId;
        this.postFlags = flags;
    }

    /**
     * Shared by both enabling branches of the gaming plugin so the two paths build identical
     * metadata. The stored resolverProvider is later turned into the AttachmentUriResolver that
     * produces the header preview URI.
     */
    public static GamingCustomUpdateXmaMetadata createGamingCustomUpdateMetadata(Context context, FbUserSession userSession, CqlRowSource params) {
        GamingCustomUpdateXmaMetadata metadata = new GamingCustomUpdateXmaMetadata();
        metadata.userSession = userSession;
        metadata.params = params;
        metadata.context = context;
        metadata.resolverProvider = ProviderFactory2.getProvider(82123);
        return metadata;
    }

    /**
     * Sets the builder's image to a single size read from a dimension resource. The event,
     * share-contact and location-share steps use it as their whole update, so for those plugins
     * nothing but the image size changes.
     */
    public static void applyFallbackImageSize(Context context, ComposerFactory composerFactory, StickerBaseModel message) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410403);
        message.setImage(composerFactory, new ImageSpec(dimensionPixelSize));
    }

    /**
     * Resolves fbEventState on the first call and afterwards just returns the cached answer. When
     * it returns true for the first time it has also assigned fbEventMetadata, which
     * updateMessageBuilder reads immediately after a true result.
     */
    private boolean isFbEventEnabled() {
        Object bool2;
        if (this.fbEventState == null) {
            // Incremented only when the kill-switch default has to be recomputed, not on cache
            // hits or when the gatekeeper decides.
            AtomicInteger traceCounter = CoroutineUtils.getTraceCounter();
            traceLogger.beginTrace("messaging.msys.thread.xma.fbevent.metadata.FbEventXmaMetadata");
            try {
                try {
                    // A present gatekeeper value enables or disables the event plugin without
                    // looking at xmaTypeId.
                    Boolean gatekeeperEnabled = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.fbevent.metadata.FbEventXmaMetadata");
                    if (gatekeeperEnabled != null) {
                        if (gatekeeperEnabled) {
                            FbEventXmaMetadata metadata = new FbEventXmaMetadata();
                            metadata.context = this.context;
                            fbEventMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    } else {
                        // Reached only when the gatekeeper has no value; a non-null kill switch
                        // result is used directly as the flag.
                        Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.fbevent.MsysThreadXmaFbeventKillSwitch");
                        boolean flag;
                        if (killSwitch == null) {
                            // the default value is cached per config generation
                            int generation = PluginStates.generation;
                            int cachedGeneration = FbEventKillSwitch.generation;
                            // A cache hit needs both the same generation and a stored value; after
                            // PluginStates.generation changes, the default is stored again before
                            // use.
                            if (cachedGeneration == generation && (killSwitch = FbEventKillSwitch.cachedValue) != null) {
                                flag = killSwitch;
                            } else {
                                if (FbEventKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                    traceCounter.getAndIncrement();
                                    traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.fbevent.MsysThreadXmaFbeventKillSwitch");
                                    try {
                                        // The stored default is true, so a missing kill switch
                                        // counts as on. Value and generation are written together,
                                        // which makes the next call in the same generation take
                                        // the cache-hit branch. The holder is static, so all
                                        // instances share it.
                                        FbEventKillSwitch.cachedValue = true;
                                        FbEventKillSwitch.generation = generation;
                                    } finally {
                                        traceLogger.endKillSwitchTrace();
                                    }
                                }
                                flag = FbEventKillSwitch.cachedValue;
                            }
                        } else {
                            flag = killSwitch;
                        }
                        // Example: flag true with xmaTypeId 2007 enables the plugin and builds its
                        // metadata; flag true with 3003, or flag false with any code, records
                        // disabled.
                        if (flag && xmaTypeId == 2007) {
                            FbEventXmaMetadata metadata = new FbEventXmaMetadata();
                            metadata.context = this.context;
                            fbEventMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    }
                    // Written once per instance; because the field is now non-null, later calls
                    // skip straight to the return.
                    this.fbEventState = bool2;
                } catch (Exception e) {
                    // Recording disabled before rethrowing means a later call returns false
                    // instead of retrying the failed resolution.
                    this.fbEventState = PluginStates.STATE_DISABLED;
                    throw e;
                }
            } finally {
                // Runs on every path, including the rethrow, so the plugin trace section is always
                // closed.
                TraceHelpers.endPluginSection();
                ScopeTracker.exit(2);
            }
        }
        // True for STATE_ENABLED; false only for STATE_DISABLED.
        return fbEventState != PluginStates.STATE_DISABLED;
    }

    /**
     * Same lazy, once-per-instance resolution as the event helper, but for location share; on the
     * kill-switch path only type code 3003 is accepted, and a true result guarantees
     * locationShareMetadata is set.
     */
    private boolean isLocationShareEnabled() {
        Object bool2;
        if (this.locationShareState == null) {
            AtomicInteger traceCounter = CoroutineUtils.getTraceCounter();
            traceLogger.beginTrace("messaging.msys.thread.xma.locationshare.metadata.LocationShareXmaMetadata");
            try {
                try {
                    // A present gatekeeper value decides alone, skipping the type code check
                    // below.
                    Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.locationshare.metadata.LocationShareXmaMetadata");
                    if (val != null) {
                        if (val) {
                            LocationShareXmaMetadata metadata = new LocationShareXmaMetadata();
                            metadata.context = this.context;
                            locationShareMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    } else {
                        Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.locationshare.MsysThreadXmaLocationshareKillSwitch");
                        boolean flag;
                        if (killSwitch == null) {
                            int generation = PluginStates.generation;
                            int cachedGeneration = LocationShareKillSwitch.generation;
                            // Cache hit only when the stored generation matches the current one
                            // and a value has been stored.
                            if (cachedGeneration == generation && (killSwitch = LocationShareKillSwitch.cachedValue) != null) {
                                flag = killSwitch;
                            } else {
                                if (LocationShareKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                    traceCounter.getAndIncrement();
                                    traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.locationshare.MsysThreadXmaLocationshareKillSwitch");
                                    try {
                                        // Caches a true default shared by all instances until the
                                        // generation changes.
                                        LocationShareKillSwitch.cachedValue = true;
                                        LocationShareKillSwitch.generation = generation;
                                    } finally {
                                        traceLogger.endKillSwitchTrace();
                                    }
                                }
                                flag = LocationShareKillSwitch.cachedValue;
                            }
                        } else {
                            flag = killSwitch;
                        }
                        // Example: kill switch on and xmaTypeId 3003 enables; kill switch on and
                        // 2007 disables.
                        if (flag && xmaTypeId == 3003) {
                            LocationShareXmaMetadata metadata = new LocationShareXmaMetadata();
                            metadata.context = this.context;
                            locationShareMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    }
                    this.locationShareState = bool2;
                } catch (Exception e) {
                    // A failed resolution stays disabled for this instance and the exception still
                    // reaches the caller.
                    this.locationShareState = PluginStates.STATE_DISABLED;
                    throw e;
                }
            } finally {
                TraceHelpers.endPluginSection();
                ScopeTracker.exit(2);
            }
        }
        return locationShareState != PluginStates.STATE_DISABLED;
    }

    /**
     * Lazy, once-per-instance resolution for share contact; on the kill-switch path it accepts
     * three type codes, and a true result guarantees shareContactMetadata is set.
     */
    private boolean isShareContactEnabled() {
        Object bool2;
        if (this.shareContactState == null) {
            AtomicInteger traceCounter = CoroutineUtils.getTraceCounter();
            traceLogger.beginTrace("messaging.msys.thread.xma.sharecontact.metadata.ShareContactXmaMetadata");
            try {
                try {
                    // A present gatekeeper value decides alone, without the type code check.
                    Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.sharecontact.metadata.ShareContactXmaMetadata");
                    if (val != null) {
                        if (val) {
                            ShareContactXmaMetadata metadata = new ShareContactXmaMetadata();
                            metadata.context = this.context;
                            shareContactMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    } else {
                        Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.sharecontact.MsysThreadXmaSharecontactKillSwitch");
                        boolean flag;
                        if (killSwitch == null) {
                            int generation = PluginStates.generation;
                            int cachedGeneration = ShareContactKillSwitch.generation;
                            // Cache hit only within the same generation and with a stored value.
                            if (cachedGeneration == generation && (killSwitch = ShareContactKillSwitch.cachedValue) != null) {
                                flag = killSwitch;
                            } else {
                                if (ShareContactKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                    traceCounter.getAndIncrement();
                                    traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.sharecontact.MsysThreadXmaSharecontactKillSwitch");
                                    try {
                                        // Caches a true default in the static holder shared by
                                        // every instance.
                                        ShareContactKillSwitch.cachedValue = true;
                                        ShareContactKillSwitch.generation = generation;
                                    } finally {
                                        traceLogger.endKillSwitchTrace();
                                    }
                                }
                                flag = ShareContactKillSwitch.cachedValue;
                            }
                        } else {
                            flag = killSwitch;
                        }
                        // Example: flag on with xmaTypeId 3014 or 3048 enables; flag on with 3011
                        // disables, as does flag off with any code.
                        if (flag && (xmaTypeId == 3010 || xmaTypeId == 3014 || xmaTypeId == 3048)) {
                            ShareContactXmaMetadata metadata = new ShareContactXmaMetadata();
                            metadata.context = this.context;
                            shareContactMetadata = metadata;
                            bool2 = PluginStates.STATE_ENABLED;
                        } else {
                            bool2 = PluginStates.STATE_DISABLED;
                        }
                    }
                    this.shareContactState = bool2;
                } catch (Exception e) {
                    // Disabled is recorded before the rethrow so the failure is not retried.
                    this.shareContactState = PluginStates.STATE_DISABLED;
                    throw e;
                }
            } finally {
                TraceHelpers.endPluginSection();
                ScopeTracker.exit(2);
            }
        }
        return shareContactState != PluginStates.STATE_DISABLED;
    }

    /**
     * Mutates the builder in place. Each of the first six plugins is resolved only if every
     * earlier one resolved disabled, and the method returns right after the first enabled plugin's
     * update, so later plugins stay unresolved on that call.
     */
    @Override
    public void updateMessageBuilder(MessageBuilder messageBuilder) {
        // This counter is the shared PluginStates one, not the one the helper methods obtain; it
        // is bumped before every trace section this method opens.
        AtomicInteger traceCounter = PluginStates.traceCounter;
        traceCounter.getAndIncrement();
        // The method-level section opened here is closed only by the outermost finally at the end
        // of the method.
        traceLogger.beginMethodTrace("messaging.msys.thread.xma.metadata.XmaMetadataInterfaceSpec",
                "updateMessageBuilder");
        try {
            // only the first enabled plugin updates the message
            if (postState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.post.metadata.PostXmaMetadata");
                try {
                    try {
                        // A true gatekeeper value enables the post plugin for any type code; as
                        // post is first in the chain, every call on this instance then takes the
                        // post branch.
                        Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.post.metadata.PostXmaMetadata");
                        if (val != null) {
                            if (val) {
                                postMetadata = new PostXmaMetadata(this.context, userSession, params, xmaTypeId, postFlags);
                                postState = PluginStates.STATE_ENABLED;
                            } else {
                                postState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            // Kill switch is consulted only when the gatekeeper has no value; null
                            // falls back to the cached default.
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.post.MsysThreadXmaPostKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = PostKillSwitch.generation;
                                // Cache hit requires a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = PostKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (PostKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.post.MsysThreadXmaPostKillSwitch");
                                        try {
                                            // Stores the true default and its generation together
                                            // in the static holder.
                                            PostKillSwitch.cachedValue = true;
                                            PostKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = PostKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            // With the flag on, four type codes enable post outright and any other
                            // code is checked by PostTypeChecker with the first row's URL.
                            if (flag) {
                                CqlRowSource cqlRowSourceVar = params;
                                FbUserSession userSessionVar = userSession;
                                // Example: xmaTypeId 3006 enables post without reading the URL;
                                // xmaTypeId 3000 enables it only if isPostTypeAllowed(getUrl(0),
                                // 3000) returns true.
                                if (xmaTypeId == 2000 || xmaTypeId == 3006 || xmaTypeId == 3050 || xmaTypeId == 2009 || PostTypeChecker.isPostTypeAllowed(cqlRowSourceVar.getUrl(0), xmaTypeId)) {
                                    postMetadata = new PostXmaMetadata(this.context, userSessionVar, cqlRowSourceVar, xmaTypeId, postFlags);
                                    postState = PluginStates.STATE_ENABLED;
                                } else {
                                    postState = PluginStates.STATE_DISABLED;
                                }
                            } else {
                                postState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // A failure leaves post disabled for this instance; the rethrown exception
                        // still passes through the outer finally that ends the method trace.
                        postState = PluginStates.STATE_DISABLED;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            // Any non-disabled state counts as enabled here, and postMetadata was assigned in the
            // same branch that set it.
            if (postState != PluginStates.STATE_DISABLED) {
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.post.metadata.PostXmaMetadata", "updateMessageBuilder");
                try {
                    PostXmaMetadata postVar = postMetadata;
                    CqlRowSource cqlRowSourceVar2 = postVar.params;
                    // The row's int value is read three times with separate null checks; when it
                    // is null, text, title and image are all left unchanged.
                    Number intValue = cqlRowSourceVar2.getIntValue(0);
                    if (intValue != null) {
                        int i = intValue.intValue();
                        // Value 5 and the special post types both clear the text; other values
                        // keep it.
                        if (i == 5 || PostXmaMetadata.isSpecialPostType(i)) {
                            messageBuilder.text = "";
                        }
                    }
                    Number intValue2 = cqlRowSourceVar2.getIntValue(0);
                    if (intValue2 != null) {
                        int i2 = intValue2.intValue();
                        // Value 5 and the special types get different title strings; other values
                        // keep the existing title.
                        if (i2 == 5) {
                            String string = postVar.context.getResources().getString(2132023467);
                            messageBuilder.title = string;
                        } else if (PostXmaMetadata.isSpecialPostType(i2)) {
                            String string2 = postVar.context.getResources().getString(2132024258);
                            messageBuilder.title = string2;
                        }
                    }
                    Number intValue3 = cqlRowSourceVar2.getIntValue(0);
                    // Image sizing is done only for non-special types, so special types and a null
                    // value leave the image untouched.
                    if (intValue3 != null && !PostXmaMetadata.isSpecialPostType(intValue3.intValue())) {
                        String url = postVar.params.getUrl(0);
                        boolean largePreview = false;
                        // A null URL leaves largePreview false, which makes the fallback check
                        // below decide the size.
                        if (url != null) {
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(url);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unparseable url is treated as no url
                            }
                            // The preview counts as large for an internal URI, any recognised URI
                            // kind, or a post whose kind is 4; a URL that failed to parse reaches
                            // the classifier as null.
                            largePreview = UriClassifier.isInternalUri(uri) || UriClassifier.getUriKind(uri) != null || postVar.kind == 4;
                        }

                        // The fallback image is used only when the preview is not large,
                        // shouldUseFallbackSize holds and the mobile config flag is on; otherwise
                        // an explicit pixel size is computed below.
                        if (!largePreview && PostXmaMetadata.shouldUseFallbackSize(postVar) && ((MobileConfigUnsafeContext) MobileConfigs.getMobileConfig()).B1R(72344330349657315L)) {
                            messageBuilder.setImage(FallbackComposerFactory.INSTANCE, FallbackMessageMetadata.INSTANCE);
                        } else {
                            // The URL is parsed again here, giving the same largePreview value
                            // that was computed above.
                            String url2 = postVar.params.getUrl(0);
                            boolean largePreview2 = false;
                            if (url2 != null) {
                                Uri uri = null;
                                try {
                                    uri = UriParser.parse(url2);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    // an unparseable url is treated as no url
                                }
                                largePreview2 = UriClassifier.isInternalUri(uri) || UriClassifier.getUriKind(uri) != null || postVar.kind == 4;
                            }
                            int i3;
                            // Size selection: large previews get 240dp; when the fallback size
                            // does not apply, an allowed post type gets 172dp and any other type
                            // the dimension resource; fallback size with the config flag off gets
                            // 172dp. Example: a non-null URL with kind 4 always gives 240dp.
                            if (largePreview2) {
                                i3 = DimenUtils.dpToPixels(postVar.context, 240.0F);
                            } else if (!PostXmaMetadata.shouldUseFallbackSize(postVar)) {
                                int i4 = postVar.flags;
                                String string3 = cqlRowSourceVar2.getUrl(0);
                                // The second argument here is postVar.flags, the constructor's
                                // flags value, whereas the resolution step passed the type code to
                                // the same checker.
                                i3 = !PostTypeChecker.isPostTypeAllowed(string3, i4) ? postVar.context.getResources().getDimensionPixelSize(2132410403) : DimenUtils.dpToPixels(postVar.context, 172.0F);
                            } else {
                                i3 = DimenUtils.dpToPixels(postVar.context, 172.0F);
                            }
                            messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(i3));
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
                // Ends the call so no later plugin is resolved or run.
                return;
            }
            // Story mention is resolved only when post resolved disabled; on the kill-switch path
            // only type code 2003 is accepted.
            if (storyMentionState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.storymention.metadata.StoryMentionXmaMetadata");
                try {
                    try {
                        // A present gatekeeper value decides alone, without the type code check.
                        Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.storymention.metadata.StoryMentionXmaMetadata");
                        if (val != null) {
                            if (val) {
                                storyMentionMetadata = new StoryMentionXmaMetadata(this.context, params);
                                storyMentionState = PluginStates.STATE_ENABLED;
                            } else {
                                storyMentionState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.storymention.MsysThreadXmaStorymentionKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = StoryMentionKillSwitch.generation;
                                // Cache hit needs a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = StoryMentionKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (StoryMentionKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.storymention.MsysThreadXmaStorymentionKillSwitch");
                                        try {
                                            // Stores the true default for this generation in the
                                            // shared static holder.
                                            StoryMentionKillSwitch.cachedValue = true;
                                            StoryMentionKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = StoryMentionKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            // Example: flag on with xmaTypeId 2003 builds the metadata and
                            // enables; flag on with 2002 disables.
                            if (flag && xmaTypeId == 2003) {
                                storyMentionMetadata = new StoryMentionXmaMetadata(this.context, params);
                                storyMentionState = PluginStates.STATE_ENABLED;
                            } else {
                                storyMentionState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e2) {
                        // Disabled is recorded before the rethrow so the resolution is not retried
                        // on a later call.
                        storyMentionState = PluginStates.STATE_DISABLED;
                        throw e2;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            // Only the image size changes for a story mention; title, text and attachments keep
            // their current values.
            if (storyMentionState != PluginStates.STATE_DISABLED) {
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.storymention.metadata.StoryMentionXmaMetadata", "updateMessageBuilder");
                try {
                    StoryMentionXmaMetadata metadata = storyMentionMetadata;
                    CqlRowSource queryRowSource = metadata.params;
                    int i5;
                    // The count check guards the optional read. Example: an optional number of 120
                    // gives dpToPixels(context, 120); a count of 0 or a null number gives the
                    // dimension resource.
                    if (queryRowSource.getCount() > 0 && queryRowSource.getOptionalNumber(0) != null) {
                        Number storyDimension = queryRowSource.getOptionalNumber(0);
                        Context context = metadata.context;
                        i5 = DimenUtils.dpToPixels(context, storyDimension.intValue());
                    } else {
                        i5 = metadata.context.getResources().getDimensionPixelSize(2132410409);
                    }
                    messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(i5));
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
                // Ends the call after the story mention update.
                return;
            }
            // Story share is resolved only after post and story mention resolved disabled; on the
            // kill-switch path only type code 2002 is accepted.
            if (storyShareState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.storyshare.metadata.StoryShareXmaMetadata");
                try {
                    try {
                        // A present gatekeeper value decides alone, without the type code check.
                        Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.storyshare.metadata.StoryShareXmaMetadata");
                        if (val != null) {
                            if (val) {
                                storyShareMetadata = new StoryShareXmaMetadata(this.context, userSession, params);
                                storyShareState = PluginStates.STATE_ENABLED;
                            } else {
                                storyShareState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.storyshare.MsysThreadXmaStoryshareKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = StoryShareKillSwitch.generation;
                                // Cache hit needs a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = StoryShareKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (StoryShareKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.storyshare.MsysThreadXmaStoryshareKillSwitch");
                                        try {
                                            // Stores the true default for this generation in the
                                            // shared static holder.
                                            StoryShareKillSwitch.cachedValue = true;
                                            StoryShareKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = StoryShareKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            // Example: flag on with xmaTypeId 2002 enables; flag on with 2003
                            // disables.
                            if (flag && xmaTypeId == 2002) {
                                storyShareMetadata = new StoryShareXmaMetadata(this.context, userSession, params);
                                storyShareState = PluginStates.STATE_ENABLED;
                            } else {
                                storyShareState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e4) {
                        // Disabled is recorded before the rethrow.
                        storyShareState = PluginStates.STATE_DISABLED;
                        throw e4;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            if (storyShareState != PluginStates.STATE_DISABLED) {
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.storyshare.metadata.StoryShareXmaMetadata", "updateMessageBuilder");
                try {
                    StoryShareXmaMetadata metadata = storyShareMetadata;
                    // Title and text are always cleared for a story share, before and independent
                    // of the image size.
                    messageBuilder.title = "";
                    messageBuilder.text = "";
                    Number storyRatio = metadata.params.getIntValue(0);
                    int i6;
                    // An int value of 1 gives 144dp when the config flag is on and 2dp when it is
                    // off.
                    if (storyRatio != null && 1 == storyRatio.intValue()) {
                        Context context = metadata.context;
                        i6 = DimenUtils.dpToPixels(context, CoroutineUtils.isMobileConfigEnabled(MobileConfigs.getMobileConfig(), 2378183675956369821L) ? 144.0F : 2.0F);
                    } else {
                        // Any other or null int value uses the optional number as dp, or the
                        // dimension resource when that is null; unlike story mention there is no
                        // count check first.
                        Number storyDimension = metadata.params.getOptionalNumber(0);
                        i6 = storyDimension != null ? DimenUtils.dpToPixels(metadata.context, storyDimension.intValue())
                                : metadata.context.getResources().getDimensionPixelSize(2132410409);
                    }
                    messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(i6));
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
                // Ends the call after the story share update.
                return;
            }
            // Gaming custom update is resolved only after the three earlier plugins resolved
            // disabled; on the kill-switch path only type code 2005 is accepted.
            if (gamingCustomUpdateState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.gamingcustomupdate.metadata.GamingCustomUpdateXmaMetadata");
                try {
                    try {
                        // A present gatekeeper value decides alone, without the type code check.
                        Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.gamingcustomupdate.metadata.GamingCustomUpdateXmaMetadata");
                        if (val != null) {
                            if (val) {
                                gamingCustomUpdateMetadata = createGamingCustomUpdateMetadata(this.context, this.userSession, this.params);
                                gamingCustomUpdateState = PluginStates.STATE_ENABLED;
                            } else {
                                gamingCustomUpdateState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.gamingcustomupdate.MsysThreadXmaGamingcustomupdateKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = GamingCustomUpdateKillSwitch.generation;
                                // Cache hit needs a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = GamingCustomUpdateKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (GamingCustomUpdateKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.gamingcustomupdate.MsysThreadXmaGamingcustomupdateKillSwitch");
                                        try {
                                            // Stores the true default for this generation in the
                                            // shared static holder.
                                            GamingCustomUpdateKillSwitch.cachedValue = true;
                                            GamingCustomUpdateKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = GamingCustomUpdateKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            // Example: flag on with xmaTypeId 2005 enables via the shared factory;
                            // flag on with 3000 disables.
                            if (flag && xmaTypeId == 2005) {
                                gamingCustomUpdateMetadata = createGamingCustomUpdateMetadata(this.context, this.userSession, this.params);
                                gamingCustomUpdateState = PluginStates.STATE_ENABLED;
                            } else {
                                gamingCustomUpdateState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e6) {
                        // Disabled is recorded before the rethrow.
                        gamingCustomUpdateState = PluginStates.STATE_DISABLED;
                        throw e6;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            if (gamingCustomUpdateState != PluginStates.STATE_DISABLED) {
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.gamingcustomupdate.metadata.GamingCustomUpdateXmaMetadata", "updateMessageBuilder");
                try {
                    GamingCustomUpdateXmaMetadata metadata = gamingCustomUpdateMetadata;
                    CqlRowSource bundle = metadata.params;
                    String title = bundle.getTitle(0);
                    String subtitle;
                    String url;
                    List attachmentInfoList;
                    // Short-circuit order means the subtitle is read only for a non-null title and
                    // the URL only for a non-null subtitle; all three must be non-null for an
                    // attachment to be built.
                    if (title != null && (subtitle = bundle.getSubtitle(0)) != null && (url = bundle.getUrl(0)) != null) {
                        Uri uri = null;
                        try {
                            uri = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable url is treated as no url
                        }
                        // The single attachment carries the parsed URI, which is null when parsing
                        // failed, and the subtitle in its binding, with the title as its own
                        // title.
                        attachmentInfoList = Collections.singletonList(new AttachmentInfo(null, new TemplateBinding(uri, null, null, null, null, null, subtitle), null, title, true));
                    } else {
                        // An empty list is still passed to setAttachments below, so the builder's
                        // attachments are replaced rather than left as they were.
                        attachmentInfoList = EmptyList.INSTANCE;
                    }
                    messageBuilder.setAttachments(attachmentInfoList);
                    CqlRowSource mediaParams = metadata.params;
                    String mediaUrl = mediaParams.getMediaUrl(0);
                    Uri headerImageUri;
                    // A null media URL sets previewUri to null, overwriting any earlier value on
                    // the builder.
                    if (mediaUrl == null) {
                        headerImageUri = null;
                    } else {
                        // The resolver comes from the provider stored by
                        // createGamingCustomUpdateMetadata; it receives the session, the
                        // header-attribution kind, the media URL and the row's media timestamp.
                        AttachmentUriResolver resolver = (AttachmentUriResolver) ProviderResolver.get(metadata.resolverProvider);
                        FbUserSession session = metadata.userSession;
                        long timestamp = mediaParams.getMediaTimestamp(0);
                        headerImageUri = resolver.resolveAttachmentUri(session, MediaUriKind.HEADER_ATTRIBUTION, mediaUrl, null, timestamp);
                    }
                    messageBuilder.previewUri = headerImageUri;
                    ComposerDefaults composerDefault = ComposerDefaults.INSTANCE;
                    // The image size always comes from one dimension resource, whether or not an
                    // attachment was built.
                    int dimensionPixelSize = metadata.context.getResources().getDimensionPixelSize(2132410519);
                    messageBuilder.setImage(composerDefault, new ImageSpec(dimensionPixelSize));
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
                return;
            }
            // External link share is resolved only after the four earlier plugins resolved
            // disabled; on the kill-switch path only type code 3000 is accepted.
            if (externalLinkShareState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.externallinkshare.metadata.ExternalLinkShareXmaMetadata");
                try {
                    try {
                        // A present gatekeeper value decides alone, without the type code check.
                        Boolean val = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.externallinkshare.metadata.ExternalLinkShareXmaMetadata");
                        if (val != null) {
                            if (val) {
                                externalLinkShareMetadata = new ExternalLinkShareXmaMetadata(this.context, userSession, params);
                                externalLinkShareState = PluginStates.STATE_ENABLED;
                            } else {
                                externalLinkShareState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.externallinkshare.MsysThreadXmaExternallinkshareKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = ExternalLinkShareKillSwitch.generation;
                                // Cache hit needs a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = ExternalLinkShareKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (ExternalLinkShareKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.externallinkshare.MsysThreadXmaExternallinkshareKillSwitch");
                                        try {
                                            // Stores the true default for this generation in the
                                            // shared static holder.
                                            ExternalLinkShareKillSwitch.cachedValue = true;
                                            ExternalLinkShareKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = ExternalLinkShareKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            // Example: flag on with xmaTypeId 3000 enables; flag on with 2005
                            // disables.
                            if (flag && xmaTypeId == 3000) {
                                externalLinkShareMetadata = new ExternalLinkShareXmaMetadata(this.context, userSession, params);
                                externalLinkShareState = PluginStates.STATE_ENABLED;
                            } else {
                                externalLinkShareState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e8) {
                        // Disabled is recorded before the rethrow.
                        externalLinkShareState = PluginStates.STATE_DISABLED;
                        throw e8;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            if (externalLinkShareState != PluginStates.STATE_DISABLED) {
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.externallinkshare.metadata.ExternalLinkShareXmaMetadata", "updateMessageBuilder");
                try {
                    ExternalLinkShareXmaMetadata metadata = externalLinkShareMetadata;
                    CqlRowSource modelParams = metadata.params;
                    // The header preview URI is resolved the same way as in the gaming step; a
                    // null media URL clears previewUri.
                    String mediaUrl = modelParams.getMediaUrl(0);
                    Uri headerImageUri;
                    if (mediaUrl == null) {
                        headerImageUri = null;
                    } else {
                        AttachmentUriResolver resolver = (AttachmentUriResolver) ProviderResolver.get(metadata.resolverProvider);
                        FbUserSession session = metadata.userSession;
                        long timestamp = modelParams.getMediaTimestamp(0);
                        headerImageUri = resolver.resolveAttachmentUri(session, MediaUriKind.HEADER_ATTRIBUTION, mediaUrl, null, timestamp);
                    }
                    messageBuilder.previewUri = headerImageUri;
                    ((StickerBaseModel) messageBuilder).tag = "temp";
                    // The subtype is built from the builder after previewUri and the tag are set,
                    // so it sees those values.
                    ContentSubtype contentSubtype = new ContentSubtype(messageBuilder);

                    String originalItemId = modelParams.getUrl(0);
                    DisplayState displayState = contentSubtype.displayState;
                    // Null when the subtype has no display state, which then never matches the
                    // skipped subtype constant.
                    Integer contentSubtypeInt = displayState != null ? displayState.id : null;
                    // A null or empty URL stops the update here, leaving only the preview URI and
                    // tag changed.
                    if (originalItemId != null && originalItemId.length() != 0) {
                        UriOptions uriOptions = new UriOptions(0);

                        // A null parse result also stops the update: no share listener runs and no
                        // image size is set.
                        Uri linkUri = UriParser.parseUriWithOptions(uriOptions, originalItemId);
                        if (linkUri != null) {
                            UriShareMatcher shareMatcher = UriShareMatcher.INSTANCE;
                            FbUserSession userSession = metadata.userSession;
                            ProviderFactory2.getInstance(82195);
                            ShareListener shareListener;
                            // Listener precedence: the experimental listener when the config flag
                            // is on and the matcher accepts the URI; otherwise the special URI
                            // listener; otherwise no listener for the skipped subtype when its
                            // config flag is on; otherwise a choice by host.
                            if (!((MobileConfigUnsafeContext) MobileConfigs.getMobileConfig()).B1R(72341229383393207L) || !shareMatcher.matches(linkUri)) {
                                if (SpecialUriChecker.matches(linkUri)) {
                                    shareListener = SpecialUriShareListener.INSTANCE;
                                } else if (contentSubtypeInt == IntConstants.SKIPPED_SUBTYPE && CoroutineUtils.isMobileConfigEnabled(MobileConfigs.getMobileConfig(), 72342118441559935L)) {
                                    // this subtype gets no share handling
                                    shareListener = null;
                                } else {
                                    // A URI without a host falls through to the default listener.
                                    String highlight = linkUri.getHost();
                                    if (highlight != null) {
                                        switch (highlight) {
                                            case "twitter.com":
                                                shareListener = TwitterShareListener.INSTANCE;
                                                break;
                                            case "www.dalnera.com":
                                                shareListener = InstagramShareListener.INSTANCE;
                                                break;
                                            case "open.spotify.com":
                                            case "spotify.link":
                                                shareListener = SpotifyShareListener.INSTANCE;
                                                break;
                                            case "youtu.be":
                                            case "youtube.com":
                                            case "www.youtube.com":
                                                shareListener = YouTubeShareListener.INSTANCE;
                                                break;
                                            case "www.tiktok.com":
                                                shareListener = TikTokShareListener.INSTANCE;
                                                break;
                                            case "m.me":
                                                shareListener = MeShareListener.INSTANCE;
                                                break;
                                            case "www.threads.com":
                                            case "www.threads.net":
                                                shareListener = ThreadsShareListener.INSTANCE;
                                                break;
                                            default:
                                                // A host not in the fixed list gets the same
                                                // listener as one of the listed hosts when it equals
                                                // a string table entry, and the default listener
                                                // otherwise.
                                                shareListener = highlight.equals(StringTable.get(74)) ? MeShareListener.INSTANCE : DefaultShareListener.INSTANCE;
                                                break;
                                        }
                                    } else {
                                        shareListener = DefaultShareListener.INSTANCE;
                                    }
                                }
                            } else {
                                shareListener = ExperimentalShareListener.INSTANCE;
                            }
                            // With no listener, neither image sizing nor onShare happens.
                            if (shareListener != null) {
                                // The URL is re-read; when it is null, image sizing is skipped but
                                // onShare below still runs.
                                String previewUrl = modelParams.getUrl(0);
                                if (previewUrl != null) {
                                    Uri previewUri = null;
                                    try {
                                        previewUri = UriParser.parse(previewUrl);
                                    } catch (SecurityException | UnsupportedOperationException e) {
                                        // an unparseable url is treated as no url
                                    }
                                    // Media means a media or link-preview URI; large means
                                    // internal or of any recognised kind. A URL that failed to
                                    // parse reaches these checks as null.
                                    boolean isMedia = UriClassifier.isMediaUri(previewUri) || UriClassifier.isLinkPreviewUri(previewUri);
                                    boolean isLarge = UriClassifier.isInternalUri(previewUri) || UriClassifier.getUriKind(previewUri) != null;
                                    // Excluded URIs keep whatever image the builder already had.
                                    if (!UriExclusions.isExcluded(previewUri)) {
                                        // Size table: media and large gives 240dp; media and not
                                        // large gives 172dp only when the config flag is off;
                                        // non-media and large gives 240dp; non-media and not large
                                        // sets nothing.
                                        if (isMedia) {
                                            if (isLarge) {
                                                messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(DimenUtils.dpToPixels(metadata.context, 240.0F)));
                                            } else if (!((MobileConfigUnsafeContext) MobileConfigs.getMobileConfig()).B1R(72344330349657315L)) {
                                                messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(DimenUtils.dpToPixels(metadata.context, 172.0F)));
                                            }
                                        } else if (isLarge) {
                                            messageBuilder.setImage(ComposerDefaults.INSTANCE, new ImageSpec(DimenUtils.dpToPixels(metadata.context, 240.0F)));
                                        }
                                    }
                                }
                                metadata.counterHolder.counter.get();
                                Context appContext = AppContextProvider.context;
                                // Falls back to AppContextProvider.get() when the static
                                // application context field is null.
                                Context resourceContext = appContext == null ? AppContextProvider.get() : appContext;
                                // Looks up the default profile glyph at size 32 through the
                                // IconResolver from the service locator.
                                int iconRes = ((IconResolver) ServiceLocator6.get(82375)).getIconRes(IconGlyph.PROFILE_DEFAULT, IconSize.SIZE_32);
                                Resources resources = resourceContext.getResources();
                                Uri uri = Uri.parse(StringUtils.concat("android.resource://",
                                        resources.getResourcePackageName(iconRes),
                                        "/", resources.getResourceTypeName(iconRes),
                                        "/", resources.getResourceEntryName(iconRes)));
                                // The listener receives the icon URI, the session, the builder and
                                // the subtype, so any further changes to the builder are made by
                                // the listener.
                                shareListener.onShare(uri, userSession, messageBuilder, contentSubtype);
                            }
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
                // Ends the call after the external link share update, whether or not a listener
                // ran.
                return;
            }
            // RTC call is resolved only after the five earlier plugins resolved disabled; a true
            // gatekeeper value builds the metadata with whatever xmaTypeId this instance holds.
            if (rtcCallState == null) {
                traceCounter.getAndIncrement();
                traceLogger.beginTrace("messaging.msys.thread.xma.rtccall.metadata.RtcCallXmaMetadata");
                try {
                    try {
                        // A present gatekeeper value decides alone, without the type code check.
                        Boolean gatekeeperValue = mobileConfigReader.readGatekeeper("com.facebook.messaging.msys.thread.xma.plugins.rtccall.metadata.RtcCallXmaMetadata");
                        if (gatekeeperValue != null) {
                            if (gatekeeperValue) {
                                rtcCallMetadata = new RtcCallXmaMetadata(this.context, userSession, this.params, xmaTypeId);
                                rtcCallState = PluginStates.STATE_ENABLED;
                            } else {
                                rtcCallState = PluginStates.STATE_DISABLED;
                            }
                        } else {
                            Boolean killSwitch = killSwitchReader.readKillSwitch("com.facebook.messaging.msys.thread.xma.plugins.rtccall.MsysThreadXmaRtccallKillSwitch");
                            boolean flag;
                            if (killSwitch == null) {
                                int generation = PluginStates.generation;
                                int cachedGeneration = RtcCallKillSwitch.generation;
                                // Cache hit needs a matching generation and a stored value.
                                if (cachedGeneration == generation && (killSwitch = RtcCallKillSwitch.cachedValue) != null) {
                                    flag = killSwitch;
                                } else {
                                    if (RtcCallKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                        traceCounter.getAndIncrement();
                                        traceLogger.beginKillSwitchTrace("messaging.msys.thread.xma.rtccall.MsysThreadXmaRtccallKillSwitch");
                                        try {
                                            // Stores the true default for this generation in the
                                            // shared static holder.
                                            RtcCallKillSwitch.cachedValue = true;
                                            RtcCallKillSwitch.generation = generation;
                                        } finally {
                                            traceLogger.endKillSwitchTrace();
                                        }
                                    }
                                    flag = RtcCallKillSwitch.cachedValue;
                                }
                            } else {
                                flag = killSwitch;
                            }
                            if (flag) {
                                int typeId = xmaTypeId;
                                // The ten accepted codes are exactly 4000 through 4009; any other
                                // code leaves RTC disabled.
                                if (!(typeId == 4002 || typeId == 4003 || typeId == 4006 || typeId == 4007 || typeId == 4000 || typeId == 4001 || typeId == 4004 || typeId == 4005 || typeId == 4008 || typeId == 4009)) {
                                    rtcCallState = PluginStates.STATE_DISABLED;
                                } else {
                                    rtcCallMetadata = new RtcCallXmaMetadata(this.context, userSession, this.params, typeId);
                                    rtcCallState = PluginStates.STATE_ENABLED;
                                }
                            } else {
                                rtcCallState = PluginStates.STATE_DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // Disabled is recorded before the rethrow.
                        rtcCallState = PluginStates.STATE_DISABLED;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, -1763805368);
                    }
                    ScopeTracker.exit(2);
                }
            }
            // With RTC disabled, the three helpers are tried in order and each resolves only when
            // reached, so an enabled event plugin leaves share contact and location share
            // unresolved. When none is enabled, this method leaves the builder unchanged.
            if (rtcCallState == PluginStates.STATE_DISABLED) {
                // A true result guarantees fbEventMetadata was assigned during resolution, so the
                // dereference below has a value.
                if (isFbEventEnabled()) {
                    traceCounter.getAndIncrement();
                    traceLogger.beginNamedTrace("messaging.msys.thread.xma.fbevent.metadata.FbEventXmaMetadata", "updateMessageBuilder");
                    try {
                        FbEventXmaMetadata fbEvent = fbEventMetadata;
                        ComposerDefaults composerDefault = ComposerDefaults.INSTANCE;
                        XmaMessageUpdater.applyFallbackImageSize(fbEvent.context, composerDefault, messageBuilder);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            MessagingUtils66.endSection(4L, 820237276);
                        }
                        ScopeTracker.exit(2);
                    }
                } else if (isShareContactEnabled()) {
                    traceCounter.getAndIncrement();
                    traceLogger.beginNamedTrace("messaging.msys.thread.xma.sharecontact.metadata.ShareContactXmaMetadata", "updateMessageBuilder");
                    try {
                        ShareContactXmaMetadata shareContact = shareContactMetadata;
                        ComposerDefaults composerDefault = ComposerDefaults.INSTANCE;
                        XmaMessageUpdater.applyFallbackImageSize(shareContact.context, composerDefault, messageBuilder);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            MessagingUtils66.endSection(4L, 820237276);
                        }
                        ScopeTracker.exit(2);
                    }
                } else if (isLocationShareEnabled()) {
                    traceCounter.getAndIncrement();
                    traceLogger.beginNamedTrace("messaging.msys.thread.xma.locationshare.metadata.LocationShareXmaMetadata", "updateMessageBuilder");
                    try {
                        LocationShareXmaMetadata locationShare = locationShareMetadata;
                        ComposerDefaults composerDefault = ComposerDefaults.INSTANCE;
                        XmaMessageUpdater.applyFallbackImageSize(locationShare.context, composerDefault, messageBuilder);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            MessagingUtils66.endSection(4L, 820237276);
                        }
                        ScopeTracker.exit(2);
                    }
                }
            } else {
                // RTC is enabled here, so rtcCallMetadata was assigned in the branch that set the
                // state.
                traceCounter.getAndIncrement();
                traceLogger.beginNamedTrace("messaging.msys.thread.xma.rtccall.metadata.RtcCallXmaMetadata", "updateMessageBuilder");
                try {
                    RtcCallXmaMetadata rtcMetadata = rtcCallMetadata;
                    CqlRowSource rtcParams = rtcMetadata.params;
                    int rtcType = rtcMetadata.xmaType;
                    // Only these four codes can replace the text with a formatted duration, and
                    // only for a positive duration with the config flag on. Example: code 4002
                    // with duration 0 leaves the text unchanged.
                    if (rtcType == 4002 || rtcType == 4003 || rtcType == 4006 || rtcType == 4007) {
                        long callDuration = rtcParams.getDuration(0);
                        if (callDuration > 0L) {
                            rtcMetadata.counterHolder.counter.get();
                            if (((MobileConfigUnsafeContext) MobileConfigs.getMobileConfig()).B1R(72341195024768920L)) {
                                String durationText = RelativeTimeFormatter.formatTimestamp(rtcMetadata.context, callDuration);
                                messageBuilder.text = durationText;
                            }
                        }
                    }
                    String subtitle = rtcParams.getSubtitle(0);
                    List attachmentList;
                    // A null subtitle gives an empty list, which still replaces the builder's
                    // attachments below.
                    if (subtitle == null) {
                        attachmentList = EmptyList.INSTANCE;
                    } else {
                        String label;
                        // Codes 4004, 4005, 4008 and 4009 use one label string; every other code
                        // uses the other, including codes outside 4000 to 4009 when the gatekeeper
                        // enabled RTC.
                        if (rtcType != 4004 && rtcType != 4005 && rtcType != 4008 && rtcType != 4009) {
                            label = rtcMetadata.context.getString(2132020133);
                        } else {
                            label = rtcMetadata.context.getString(2132020138);
                        }
                        // The subtitle goes into the binding with no URI, and the chosen label
                        // becomes the attachment's title.
                        attachmentList = Collections.singletonList(new AttachmentInfo(null, new TemplateBinding(null, null, null, null, null, null, subtitle), null, label, true));
                    }
                    messageBuilder.setAttachments(attachmentList);
                    ComposerDefaults composerDefault = ComposerDefaults.INSTANCE;
                    // The image size always comes from one dimension resource, whether or not an
                    // attachment was built.
                    int dimensionPixelSize = rtcMetadata.context.getResources().getDimensionPixelSize(2132410490);
                    messageBuilder.setImage(composerDefault, new ImageSpec(dimensionPixelSize));
                } finally {
                    if (Systrace.A0F(4L)) {
                        MessagingUtils66.endSection(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
            }
        } finally {
            // Closes the method-level section on every path, including the early returns and
            // rethrown exceptions.
            traceLogger.endTrace();
        }
    }
}
