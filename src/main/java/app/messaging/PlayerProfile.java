/*
 * Builds the video player profile and the Groot feed profile for a product key, all at
 * construction time. The key is first looked up as a ThreadViewType, and an unknown key records an
 * error and leaves both profiles null. A known key then goes through two independent switches:
 * three messaging keys build a PlayerProfileSpec from mobile config values, and nine feed keys
 * build a GrootProfileState. An unsupported key leaves the matching profile null and sets
 * errorMessage and errorType, which keep only the last error written. Finally the player origin
 * may be replaced, and a ProfileInitTask is queued on the executor with the finished object.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves the player profile and the Groot profile registered for a player product key.
 */
public final class PlayerProfile {

    public final FbUserSession fbUserSession;

    /**
     * The key the caller asked for. The product switches below select on this value, while their
     * guards test the registered key of the looked-up type.
     */
    public final String productKey;

    /**
     * The origin as passed in, kept unchanged even when playerOrigin is replaced at the end of the
     * constructor.
     */
    public final PlayerOrigin originalPlayerOrigin;

    public final SourceType sourceType;

    public PlayerOrigin playerOrigin;

    public final ServiceLocator7 playbackSource;

    /**
     * Both error fields start as "" and keep that value only while no lookup fails. Each failure
     * overwrites both of them.
     */
    public String errorMessage;

    public String errorType;

    public final ServiceLocator7 executorProvider;

    /**
     * Null when the key is unregistered or is not one of the three player products.
     */
    public final PlayerProfileSpec playerProfileState;

    /**
     * Null unless the registered key is one of the nine Groot feed products.
     */
    public final GrootProfileState grootProfileState;

    /**
     * Splits a semicolon separated config value into its entries.
     */
    public static final List parseSemicolonList(String str) {
        // The input is split on ";", so "a;b;c" gives three entries and a value with no separator
        // gives one.
        List listSplit = TextSplitter.split(str, new String[]{";"});
        ArrayList mapped = ListCopier2.newArrayListFor(listSplit);
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            mapped.add(StringSplitter2.nextString(it));
        }
        // A second pass rebuilds the result into a fresh list, handing the iterator to
        // BooleanStringHelper each round until it has no more elements.
        ArrayList arrayListNewArrayList = CollectionUtils2.newArrayList();
        Iterator it2 = mapped.iterator();
        while (it2.hasNext()) {
            BooleanStringHelper.addNext(arrayListNewArrayList, it2);
        }
        return arrayListNewArrayList;
    }

    /**
     * Both profiles and any error are settled inside this constructor. Only playerOrigin,
     * errorMessage and errorType are left non-final.
     */
    public PlayerProfile(FbUserSession fbUserSession, SourceType sourceType, PlayerOrigin playerOrigin, EventLogger6 eventLogger6, PlayerOptions playerOptions, String str) {
        this.fbUserSession = fbUserSession;
        this.productKey = str;
        this.originalPlayerOrigin = playerOrigin;
        this.sourceType = sourceType;
        this.playerOrigin = playerOrigin;
        this.playbackSource = ServiceLocator4.get(98315);
        this.errorMessage = "";
        this.errorType = "";
        this.executorProvider = ServiceLocator.get(16431);
        ThreadViewType q = ThreadViewType.fromKey(str);
        // An unregistered key takes only this branch: both profiles stay null and the Groot switch
        // is skipped, but the init task is still queued with a null type.
        if (q == null) {
            this.errorMessage = BooleanUtils2.concatThreeStrings("No registered player product found based on ", str, " in ProductRegistry.kt.");
            this.errorType = "PlayerProductNotRegistered";
            this.playerProfileState = null;
            this.grootProfileState = null;
        } else {
            String str2 = q.key;
            // The hash comparisons followed by equals set z only for "playback_default",
            // "msgr_thread_view" and "msgr_media_viewer". Any other registered key, or a hash
            // match whose text differs, leaves z false.
            int iHashCode = str2.hashCode();
            boolean z = true;
            if (iHashCode != -1616443363) {
                if (iHashCode != -850939508) {
                    if (iHashCode != -96863429) {
                        z = false;
                    } else if (!str2.equals("msgr_media_viewer")) {
                        z = false;
                    }
                } else if (!str2.equals("msgr_thread_view")) {
                    z = false;
                }
            } else if (!str2.equals("playback_default")) {
                z = false;
            }
            if (z) {
                // This switch reads str rather than q.key, so a str outside the three keys reaches
                // the default case and throws through ExceptionFactory.
                switch (str) {
                    case "playback_default":
                        this.playerProfileState = DefaultPlayerProfiles.create(fbUserSession, playerOptions);
                        break;
                    case "msgr_thread_view": {
                        // Autoplay and mute come from eventLogger6 only when it is a
                        // VideoDisplayFlags. Any other logger, or null, gives false for both.
                        VideoDisplayFlags videoDisplayFlags = eventLogger6 instanceof VideoDisplayFlags ? (VideoDisplayFlags) eventLogger6 : null;
                        ThreadViewParams threadViewParams = new ThreadViewParams(null, false, true, videoDisplayFlags != null ? videoDisplayFlags.autoPlay : false, false);
                        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
                        // The source list is read only when this flag is on, and the value must
                        // then be non-null or the check throws. With the flag off, an empty list
                        // is used.
                        boolean parseListEnabled = mobileConfigUnsafeContext.getBoolean(72340134169744459L);
                        List listParseSemicolonList;
                        if (parseListEnabled) {
                            String listValue = mobileConfigUnsafeContext.getString(72903084123357418L);
                            Preconditions.checkNotNull(listValue);
                            listParseSemicolonList = parseSemicolonList(listValue);
                        } else {
                            listParseSemicolonList = EmptyList2.EMPTY;
                        }
                        // The cast narrows the long param to int, which keeps only its low 32
                        // bits.
                        int intOption = (int) mobileConfigUnsafeContext.getLong(72621609146712947L);
                        boolean boolOption = mobileConfigUnsafeContext.getBoolean(72340134170399826L);
                        double doubleOption = mobileConfigUnsafeContext.getDouble(73184559100592288L);
                        boolean muted = videoDisplayFlags != null ? videoDisplayFlags.muted : false;
                        boolean threadViewFlag = CoroutineErrors.getMobileConfigBoolean(MobileConfigProvider.getContext(), 36321447503020840L);
                        ThreadViewConfig threadViewConfig = new ThreadViewConfig(null, Boolean.FALSE, Boolean.valueOf(boolOption), Double.valueOf(doubleOption), null, SetSingleton.INSTANCE, intOption, false, true, false, false, muted, true, false, threadViewFlag);
                        // The flag that gated parsing is passed as the last argument, alongside
                        // the parsed or empty list.
                        PlayerSourceList playerSourceList = new PlayerSourceList(listParseSemicolonList, 0, false, false, false, parseListEnabled);
                        this.playerProfileState = new PlayerProfileSpec(threadViewParams, threadViewConfig, playerSourceList, playerOptions, IntConstants.FIRST, "msgr_thread_view", false);
                        break;
                    }
                    case "msgr_media_viewer": {
                        // Reads the same string, long, boolean and double params as the thread
                        // view case, but with its own gating flag. It differs in fixed settings,
                        // such as a default float value and fixed ThreadViewParams.
                        MobileConfigUnsafeContext mobileConfigUnsafeContext2 = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
                        boolean parseListEnabled2 = mobileConfigUnsafeContext2.getBoolean(72340134169678922L);
                        List listParseSemicolonList2;
                        if (parseListEnabled2) {
                            String listValue2 = mobileConfigUnsafeContext2.getString(72903084123357418L);
                            Preconditions.checkNotNull(listValue2);
                            listParseSemicolonList2 = parseSemicolonList(listValue2);
                        } else {
                            listParseSemicolonList2 = EmptyList2.EMPTY;
                        }
                        int intOption2 = (int) mobileConfigUnsafeContext2.getLong(72621609146712947L);
                        boolean boolOption2 = mobileConfigUnsafeContext2.getBoolean(72340134170399826L);
                        double doubleOption2 = mobileConfigUnsafeContext2.getDouble(73184559100592288L);
                        boolean mediaViewerFlag = CoroutineErrors.getMobileConfigBoolean(MobileConfigProvider.getContext(), 36321447502955303L);
                        Float defaultFloat = ProviderFactory.getDefaultFloat();
                        ThreadViewConfig threadViewConfig2 = new ThreadViewConfig(null, Boolean.FALSE, Boolean.valueOf(boolOption2), Double.valueOf(doubleOption2), defaultFloat, SetSingleton.INSTANCE, intOption2, false, true, false, true, false, false, false, mediaViewerFlag);
                        PlayerSourceList playerSourceList2 = new PlayerSourceList(listParseSemicolonList2, 0, false, false, true, parseListEnabled2);
                        ThreadViewParams threadViewParams2 = new ThreadViewParams(null, false, false, true, false);
                        this.playerProfileState = new PlayerProfileSpec(threadViewParams2, threadViewConfig2, playerSourceList2, playerOptions, IntConstants.FIRST, "msgr_media_viewer", false);
                        break;
                    }
                    default:
                        throw ExceptionFactory.create("No implementation bound to key: %s", new Object[]{str});
                }
            } else {
                // Here the key is registered but is not a player product, so only the player
                // profile is nulled and the Groot lookup below still runs.
                this.errorMessage = BooleanUtils2.concatThreeStrings("Player profile with productKey: [", str, "] is not supported.");
                this.errorType = "PlayerProductNotSupported";
                this.playerProfileState = null;
            }
            String str3 = q.key;
            boolean isGrootProduct;
            // Selects on q.key, independently of the player switch. None of the three player keys
            // appears in this list, so a key that built a player profile still ends with
            // errorMessage and errorType set by the Groot branch.
            switch (str3) {
                case "vod_feed":
                case "shorts_inline_creation_feed_unit":
                case "user_timeline_feed_story":
                case "newsfeed_ifr_single_video_feed_unit":
                case "watch_and_browse":
                case "search_results_legacy":
                case "newsfeed_feed_story":
                case "live_feed":
                case "shorts_inline_reshare_feed_unit":
                    isGrootProduct = true;
                    break;
                default:
                    isGrootProduct = false;
                    break;
            }
            GrootProfileState grootProfile = null;
            if (isGrootProduct) {
                GrootFeedConfig grootFeedConfig;
                GrootFlags grootFlags;
                boolean displayEnabled;
                // As above, the cases select on str while the guard used q.key, so a str outside
                // the nine keys throws.
                switch (str) {
                    case "vod_feed":
                        grootFeedConfig = new GrootFeedConfig(null, 0, true, false);
                        grootFlags = new GrootFlags(false, false);
                        displayEnabled = false;
                        break;
                    case "shorts_inline_creation_feed_unit": {
                        // The two shorts cases, the single video case and the feed story case all
                        // read this same Integer param.
                        Integer mobileConfigInt = TraceUtils.getMobileConfigInt(MobileConfigProvider.getContext(), 36594401265780757L);
                        grootFeedConfig = new GrootFeedConfig(mobileConfigInt, 0, true, false);
                        boolean creationFlag = CommonHelpers.readBoolean(MobileConfigProvider.getContext(), 36312926291040180L);
                        grootFlags = new GrootFlags(creationFlag, true);
                        displayEnabled = true;
                        break;
                    }
                    case "user_timeline_feed_story":
                        grootFeedConfig = new GrootFeedConfig(null, 0, true, false);
                        grootFlags = new GrootFlags(true, false);
                        displayEnabled = true;
                        break;
                    case "newsfeed_ifr_single_video_feed_unit": {
                        Integer mobileConfigInt5 = TraceUtils.getMobileConfigInt(MobileConfigProvider.getContext(), 36594401265780757L);
                        grootFeedConfig = new GrootFeedConfig(mobileConfigInt5, 0, true, false);
                        boolean singleVideoFlag = CoroutineErrors.getMobileConfigBoolean(MobileConfigProvider.getContext(), 36312926290974643L);
                        grootFlags = new GrootFlags(singleVideoFlag, false);
                        displayEnabled = true;
                        break;
                    }
                    case "watch_and_browse":
                        grootFeedConfig = new GrootFeedConfig(null, 0, false, false);
                        grootFlags = new GrootFlags(true, true);
                        displayEnabled = true;
                        break;
                    case "search_results_legacy":
                        grootFeedConfig = new GrootFeedConfig(null, 0, true, false);
                        grootFlags = new GrootFlags(false, true);
                        displayEnabled = false;
                        break;
                    case "newsfeed_feed_story": {
                        int mobileConfigInt3 = CoroutineErrors.getMobileConfigInt(MobileConfigProvider.getContext(), 36594401271613465L);
                        // Negative config values are clamped to zero: -5 becomes 0, while 3 stays
                        // 3.
                        int nonNegativeInt = mobileConfigInt3 > 0 ? mobileConfigInt3 : 0;
                        Integer mobileConfigInt4 = TraceUtils.getMobileConfigInt(MobileConfigProvider.getContext(), 36594401265780757L);
                        boolean feedStoryFlag = CoroutineErrors.getMobileConfigBoolean(MobileConfigProvider.getContext(), 36312926300542959L);
                        grootFeedConfig = new GrootFeedConfig(mobileConfigInt4, nonNegativeInt, true, feedStoryFlag);
                        grootFlags = new GrootFlags(true, false);
                        displayEnabled = true;
                        break;
                    }
                    case "live_feed":
                        grootFeedConfig = new GrootFeedConfig(null, 0, true, false);
                        grootFlags = new GrootFlags(false, true);
                        displayEnabled = true;
                        break;
                    case "shorts_inline_reshare_feed_unit": {
                        Integer mobileConfigInt2 = TraceUtils.getMobileConfigInt(MobileConfigProvider.getContext(), 36594401265780757L);
                        grootFeedConfig = new GrootFeedConfig(mobileConfigInt2, 0, true, false);
                        boolean reshareFlag = CoroutineErrors.getMobileConfigBoolean(MobileConfigProvider.getContext(), 36312926290909106L);
                        grootFlags = new GrootFlags(reshareFlag, true);
                        displayEnabled = true;
                        break;
                    }
                    default:
                        throw ExceptionFactory.create("No implementation bound to key: %s", new Object[]{str});
                }
                // The display, feed and flag settings are put onto fresh objects built with 0,
                // then filled in field by field.
                GrootDisplayConfig grootDisplayConfig = new GrootDisplayConfig(0);
                grootDisplayConfig.enabled = displayEnabled;
                grootProfile = new GrootProfileState(0);
                grootProfile.displayConfig = grootDisplayConfig;
                grootProfile.feedConfig = grootFeedConfig;
                grootProfile.flags = grootFlags;
            } else {
                this.errorMessage = BooleanUtils2.concatThreeStrings("FB4a Groot profile with productKey: [", str, "] is not supported.");
                this.errorType = "PlayerProductNotSupported";
            }
            this.grootProfileState = grootProfile;
            PlayerProfileSpec profileSpec = this.playerProfileState;
            // When the spec asks for a sub-origin override, the origin keeps its top-level value
            // but takes the sub-origin of the registered type. The sub-origins "profile_video",
            // "friends_tab_vdd" and "friends_tab_ifu" are exempt and kept as given.
            if (profileSpec != null && profileSpec.overrideSubOrigin) {
                String str4 = playerOrigin.subOrigin;
                if (!"profile_video".equals(str4) && !"friends_tab_vdd".equals(str4) && !"friends_tab_ifu".equals(str4)) {
                    this.playerOrigin = new PlayerOrigin(playerOrigin.origin, q.subOrigin);
                }
            }
        }
        // Queued last, after every field is assigned, so the task sees the finished profiles and
        // errors. It runs for every key, including the unregistered case where q is null.
        ServiceLocator7.getExecutor(this.executorProvider).execute(new ProfileInitTask(q, this));
    }
}
