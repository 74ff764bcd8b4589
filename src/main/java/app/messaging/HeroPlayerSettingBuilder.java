/*
 * Builds a HeroPlayerSetting by filling a caller-supplied HeroPlayerSettingDraft in three chained
 * static stages. createSettings copies flags and numbers from HeroPlayerConfigParams and its
 * config lookups, then hands off to createSettingsWithRenderingConfig, which adds GPU checks, an
 * ExoPlayerUpgradeSetting and a HeroPlayerLoggingConfig. That stage calls
 * createSettingsWithLoggingConfig, which finishes the logging config, sets load control and buffer
 * watermarks and constructs the result. The draft and the logging config are mutated in place and
 * shared across stages, so later writes win over earlier ones. The final stage can replace the
 * configured watermarks with one chosen by a logistic stall model scored over candidate values.
 */
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.chipset.ChipsetInfoUtil;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.exoserviceclient.serviceinjector.FbHeroServiceInjector;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class HeroPlayerSettingBuilder {
    /**
     * Entry point of the chain. It writes the first batch of draft fields and a LoggerSdkConfig,
     * then returns whatever createSettingsWithRenderingConfig builds. The draft passed in is
     * mutated throughout and finally handed to the HeroPlayerSetting constructor, so callers
     * should not reuse it for another build. Of the providers, playerInitializer is passed on to
     * the later stages, while contextOrParams and playerContext2 are read only in this method.
     * Many values take one of three shapes: guard OR lookup (forced true), NOT guard AND lookup
     * (forced false), or guard ? literal : lookup.
     */
    public static HeroPlayerSetting createSettings(Context context, FbUserSession userSession, Provider4 playerInitializer, Provider4 contextOrParams, Provider4 playerContext2, MobileConfigOptions heroPlayerFrontendMobileConfig, HeroPlayerConfigParams heroPlayerConfigParams, PlaybackSessionHelper playbackSessionHelper, PlayerRequestConfig playerRequestConfig, ConfigValue configRole, AbrSetting abrSetting, HeroPlayerSettingDraft dark) {
        // configRole is stored as given, with no check; this assignment is the parameter's only
        // use anywhere in the chain.
        dark.A32 = configRole;
        // Lookups through HeroPlayerConfigParams.A06 with CoroutineUtils.A1Y feed boolean fields,
        // and those with CoroutineUtils.A0A feed int fields. The long key alone selects the entry,
        // so copying a line and forgetting to change its key silently makes two fields follow the
        // same setting.
        dark.A9a = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186836228586L);
        dark.A7u = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127426728354L);
        // Fields set to literals such as true or 5 follow no config key at this stage; since every
        // stage writes into the same draft, a later stage could still overwrite them, and anything
        // written here can be replaced further down the chain.
        dark.A4z = true;
        dark.A12 = 5;
        dark.A2l = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602403632728L);
        // Forced-true shape: when AtomicFlags.A1W reports the guard key set, the field is true
        // and, because || short-circuits, the config lookup after it is not evaluated at all. The
        // same guard key recurs through this method, so one flag moves a whole group of fields
        // together.
        dark.A5W = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127426990499L);
        dark.A7Y = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127430529452L);
        dark.A5U = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127432298927L);
        dark.A0b = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602428274281L);
        // Ternary shape: with the guard set the field takes the literal, 19 here and 6 on the next
        // line, instead of the configured int. With the guard off the lookup decides; for example
        // a lookup returning 12 gives 12, and the literal plays no part.
        dark.A1S = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) ? 19 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602409072220L);
        dark.A1T = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) ? 6 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602409137757L);
        dark.A0y = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948839125307L);
        dark.A0x = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948839059770L);
        dark.A8k = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310740199278030L);
        dark.A98 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311251268930248L);
        // A9b, A6M and several later fields are set true outright, so no config key or guard can
        // turn them off in this method.
        dark.A9b = true;
        dark.A6M = true;
        dark.A1N = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592726245704617L);
        // Plain copies of fields already held by heroPlayerConfigParams. No lookup is made and no
        // guard applies, so these reflect whatever the params object was built with.
        dark.A67 = heroPlayerConfigParams.A0v;
        dark.A1g = heroPlayerConfigParams.A0V;
        dark.A4a = heroPlayerConfigParams.A0o;
        dark.A0Y = heroPlayerConfigParams.A0L;
        dark.A2s = heroPlayerConfigParams.A0f;
        dark.A1Q = heroPlayerConfigParams.A0U;
        dark.A7O = heroPlayerConfigParams.A0y;
        dark.A7P = heroPlayerConfigParams.A0z;
        dark.A7Q = heroPlayerConfigParams.A10;
        dark.AAA = true;
        dark.A42 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186841405948L);
        dark.A41 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186841471485L);
        ((PlayerInitializer) contextOrParams.get()).A01();
        dark.A1A = 1;
        dark.A1s = -1000000;
        dark.A1J = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948858851662L);
        dark.A7C = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473878340287L);
        dark.A1e = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948850921798L);
        dark.A2W = 2;
        dark.A8P = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342153483077354165L);
        dark.A4A = true;
        dark.A5T = heroPlayerConfigParams.A00;
        dark.A5B = true;
        dark.A9U = true;
        dark.A4u = true;
        // This is the broad guard key used most often in this method. With it set, A5W, A7Y, A5U,
        // A80, A6H, A9f and A53 among others become true, A6k, A8q, A95, A8J and A9R become false,
        // and several ints and strings take literals.
        dark.A80 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127445995991L);
        dark.A9T = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311294204971804L);
        dark.A5z = true;
        dark.A6a = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127453991459L);
        dark.A0z = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592769182860237L);
        dark.A7f = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311294206282525L);
        dark.A9W = true;
        dark.A5M = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312097360580986L);
        // A guarded ternary with a computed literal: 10 * 60000 evaluates to 600000 when the
        // heartbeat guard key is set, otherwise the configured int is used. Of its neighbours, A2X
        // always comes from config and A18 falls to 12000 under the same guard.
        dark.A1G = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) ? 10 * 60000 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592713345401748L);
        dark.A2X = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592713345467285L);
        dark.A18 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) ? 12000 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592713345336211L);
        dark.A0S = 20000;
        dark.A8K = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312097360253305L);
        // This read goes through HeroPlayerConfigParams.A05 rather than A06; the two are separate
        // sources, so moving a line from one to the other changes which config answers the key.
        dark.A8G = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72343179299206057L);
        // Copies from the params' A01 to A05 fields. The names on the two sides do not line up
        // (A6D takes A01, A6J takes A03, A7b takes A05), so pair each field by reading the code
        // rather than by position.
        dark.A6D = heroPlayerConfigParams.A01;
        dark.A6J = heroPlayerConfigParams.A03;
        dark.A7b = heroPlayerConfigParams.A05;
        dark.A7B = heroPlayerConfigParams.A04;
        dark.A6E = heroPlayerConfigParams.A02;
        dark.A8e = true;
        dark.A7D = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186840619515L);
        dark.A7E = true;
        // The LoggerSdkConfig is filled entirely in local scope and attached to the draft only
        // after its last field is set, so everything written between here and that assignment
        // belongs to the object the draft receives.
        LoggerSdkConfig loggerSdkConfig = new LoggerSdkConfig();
        loggerSdkConfig.mAllowedProviders = StringTable7.getString(83);
        loggerSdkConfig.mEnabled = true;
        // mEnabledForFbHeroPlayer, mEnableResetEvent and mEnableSortEventsByClientTimestamp use
        // the same test on the DefaultService from playerContext2, which is fetched anew for each
        // of the three; they can only differ if that provider returns a different object or A02
        // value between calls.
        loggerSdkConfig.mEnabledForFbHeroPlayer = CollectionFactory.A1V(((DefaultService) playerContext2.get()).A02, AppState2.A09);
        // Forced-false shape: the leading negated guard makes mDebugEventEnabled false whenever
        // that guard is set, and && then skips the lookup. This debug-event guard is a different
        // key from the heartbeat guard used by the logger fields that follow.
        loggerSdkConfig.mDebugEventEnabled = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311246986087065L);
        loggerSdkConfig.mEnableHeartbeat = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196210873251L);
        // Both heartbeat delays come from CoroutineUtils.A0H lookups, distinct from the int A0A
        // lookups, and both fall to 60000L for organic and for ads when the heartbeat guard is
        // set.
        loggerSdkConfig.mHeartbeatDelayMsForOrganic = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) ? 60000L : CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36599671187641343L);
        loggerSdkConfig.mHeartbeatDelayMsForAds = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) ? 60000L : CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36599671187706880L);
        loggerSdkConfig.mEnableStartState = true;
        loggerSdkConfig.mEnableResetEvent = CollectionFactory.A1V(((DefaultService) playerContext2.get()).A02, AppState2.A09);
        loggerSdkConfig.mEnableBackgroundLogging = true;
        loggerSdkConfig.mEnableSortEventsByClientTimestamp = CollectionFactory.A1V(((DefaultService) playerContext2.get()).A02, AppState2.A09);
        loggerSdkConfig.mEnableWeakReferenceInHeartbeatRunnable = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318617117341189L);
        loggerSdkConfig.mEnableMediaPlaybackCompoundFast = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196211069860L);
        loggerSdkConfig.mEnableSuppressingError = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196211397541L);
        loggerSdkConfig.mEnableWarningLogging = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196211463078L);
        loggerSdkConfig.mEnableWarningFromGrootPlayer = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196213363633L);
        loggerSdkConfig.mEnableMoveRequestedPlayingCallback = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196211528615L);
        loggerSdkConfig.mEnableMoveOffListenerDispatcher = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196211987368L);
        loggerSdkConfig.mEnableErrorLoggingSuppression = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196213822389L);
        loggerSdkConfig.mEnableMoveRequestCloseToFbLegacy = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212052905L);
        loggerSdkConfig.mEnableIsRenderedAsDelayedSkipAdMetadata = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212183979L);
        loggerSdkConfig.mEnableAdImpressionClientTsMetadata = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212249516L);
        loggerSdkConfig.mEnableNavChainTagsAnnouncer = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212577197L);
        playerContext2.get();
        loggerSdkConfig.mEnablePlaybackStateQplLogger = false;
        // The negated guard here is the heartbeat guard, so setting it turns on every logger field
        // above that uses it with || while turning mEnableOnWarnEvents off.
        loggerSdkConfig.mEnableOnWarnEvents = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212708270L);
        loggerSdkConfig.mEnableBackgroundConnectionType = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196212839343L);
        loggerSdkConfig.mMmeLoggingThresholdForEventAccumulation = CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36599671189672961L);
        // A second config object, obtained from MobileConfigProvider.A08 and cast to
        // MobileConfigUnsafeContext, supplies the analytics values through its own getters. None
        // of the params guard flags appear in these reads, so they cannot force any of these
        // values.
        MobileConfigUnsafeContext heroPlayerGenAnalyticsConfig = (MobileConfigUnsafeContext) MobileConfigProvider.A08();
        // GenAnalyticsConfig takes dozens of positional arguments whose order must match its
        // constructor. Since most come from the same B1R getter, swapping two arguments still
        // compiles but quietly exchanges the two settings.
        loggerSdkConfig.gen = new GenAnalyticsConfig(heroPlayerGenAnalyticsConfig.Cfb(36882649403622825L), heroPlayerGenAnalyticsConfig.Cfb(36882649404540330L),
                heroPlayerGenAnalyticsConfig.BoV(36601174427637423L), heroPlayerGenAnalyticsConfig.BoV(36601174427899568L),
                heroPlayerGenAnalyticsConfig.B1R(36319699450149804L), heroPlayerGenAnalyticsConfig.B1R(36319699451395003L),
                heroPlayerGenAnalyticsConfig.B1R(36319699451984831L), heroPlayerGenAnalyticsConfig.B1R(36319699450280877L),
                heroPlayerGenAnalyticsConfig.B1R(36319699451329466L), heroPlayerGenAnalyticsConfig.B1R(36319699450018730L),
                heroPlayerGenAnalyticsConfig.B1R(36319699448904608L), heroPlayerGenAnalyticsConfig.B1R(36319699450346414L),
                heroPlayerGenAnalyticsConfig.B1R(36319699449428900L), heroPlayerGenAnalyticsConfig.B1R(36319699448970145L),
                heroPlayerGenAnalyticsConfig.B1R(36319699449756583L), heroPlayerGenAnalyticsConfig.B1R(36319699450411951L),
                heroPlayerGenAnalyticsConfig.B1R(36319699452115905L), heroPlayerGenAnalyticsConfig.B1R(36319699450477488L),
                heroPlayerGenAnalyticsConfig.B1R(2342162708662729634L), heroPlayerGenAnalyticsConfig.B1R(36319699452181442L),
                heroPlayerGenAnalyticsConfig.B1R(36319699450543025L), heroPlayerGenAnalyticsConfig.B1R(36319699450608562L),
                heroPlayerGenAnalyticsConfig.B1R(36319699449691046L), heroPlayerGenAnalyticsConfig.B1R(36319699449953193L),
                heroPlayerGenAnalyticsConfig.B1R(36319699450674099L), heroPlayerGenAnalyticsConfig.B1R(36319699450739636L),
                heroPlayerGenAnalyticsConfig.B1R(36319699451919294L), heroPlayerGenAnalyticsConfig.B1R(36319699450805173L),
                heroPlayerGenAnalyticsConfig.B1R(36319699449166755L), heroPlayerGenAnalyticsConfig.B1R(36319699451853757L),
                heroPlayerGenAnalyticsConfig.B1R(36319699449887656L), heroPlayerGenAnalyticsConfig.B1R(36319699449494437L),
                heroPlayerGenAnalyticsConfig.B1R(36319699452050368L), heroPlayerGenAnalyticsConfig.B1R(36319699450870710L),
                heroPlayerGenAnalyticsConfig.B1R(36319699450084267L), heroPlayerGenAnalyticsConfig.B1R(36319699451001783L),
                heroPlayerGenAnalyticsConfig.B1R(36319699451067320L), heroPlayerGenAnalyticsConfig.B1R(36319699451526076L),
                heroPlayerGenAnalyticsConfig.B1R(36319699452246979L), heroPlayerGenAnalyticsConfig.B1R(36319699451263929L));
        loggerSdkConfig.mEnableDroppedFramesMetadata = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196213035952L);
        loggerSdkConfig.mEnableClientPositionGlobalMetaData = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318196213494707L);
        // The one A05 read among the logger fields; every other logger lookup above uses A06.
        loggerSdkConfig.mFixLeakInPlayerListener = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72339854995886215L);
        // The draft stores the reference to loggerSdkConfig, not a copy, so a write to
        // loggerSdkConfig placed after this line would still reach the draft's object.
        dark.A3a = loggerSdkConfig;
        dark.A7V = true;
        dark.A7W = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473870344890L);
        dark.A6h = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473882993348L);
        dark.A6i = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473883058885L);
        dark.A5R = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473883386567L);
        dark.A5S = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473883255494L);
        dark.A4f = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473884893897L);
        dark.A13 = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948859048271L);
        dark.A4g = true;
        // Forced-false with the rendering guard key. Every field tied to this key is either forced
        // off (A4O, A6U, A7F, A7w, A4K) or replaced by a literal (A26 to A29 and A0C).
        dark.A4O = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36317131061079686L);
        dark.A89 = true;
        dark.A9J = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127441277381L);
        dark.A4B = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311882609528666L);
        dark.A5V = true;
        dark.A0d = 10;
        // A fourth guard key: when set it forces A4Q and A4R on and forces A6w and A9r off,
        // leaving the lookups unevaluated.
        dark.A4Q = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104486102L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154260486228692L);
        dark.A4R = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104486102L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154260486163155L);
        dark.A60 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311238368496259L);
        dark.A6L = true;
        dark.A6w = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104486102L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311251272075983L);
        dark.A6K = true;
        dark.A1H = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592713346057110L);
        dark.A1I = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592713346188183L);
        dark.A6U = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36317882678522383L);
        dark.A1X = 5;
        dark.A2e = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948866322779L);
        dark.A2I = heroPlayerConfigParams.A0b;
        dark.A20 = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593572337485381L);
        dark.A6H = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127425024414L);
        dark.A5Y = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127461790296L);
        dark.A9Q = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127425679776L);
        dark.A2R = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602402911831L);
        dark.A2Q = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602405860954L);
        dark.A6P = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186838981107L);
        dark.A6Q = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186839046644L);
        dark.A4M = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186839308791L);
        // A6m is the only draft field taken from the PlayerInitializer reached through
        // contextOrParams.
        dark.A6m = ((PlayerInitializer) contextOrParams.get()).A01();
        // configProvider is heroPlayerConfigParams.A0j.A00. Its get() is called separately for A1d
        // and for A3h, so each read goes through whatever instance the provider returns at that
        // moment.
        Provider4 configProvider = heroPlayerConfigParams.A0j.A00;
        // The explicit (int) cast narrows the BoX result; a value outside the int range would not
        // arrive unchanged in A1d.
        dark.A1d = (int) ((MobileConfigProvider5) configProvider.get()).BoX(ConfigKeys.A01);
        dark.A64 = true;
        dark.A1C = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) ? 2 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602413332064L);
        ((PlayerInitializer) playerInitializer.get()).A01();
        dark.A9y = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186839374328L);
        dark.A3h = ((MobileConfigProvider5) configProvider.get()).Cfd(ConfigKeys.A00);
        dark.A5L = true;
        // The double from CoroutineUtils.A01 is cast to float, so A0N keeps only float precision
        // of the configured number.
        dark.A0N = (float) CoroutineUtils.A01(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 37154898808602730L);
        // A7F and A7w are both forced off when the rendering guard is set, regardless of their own
        // keys.
        dark.A7F = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36313901243374842L);
        dark.A7w = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36313901244488957L);
        // Under the rendering guard A26, A27, A28 and A29 become 650, 1200, 1 and 1000 and A0C
        // becomes 0.9, all together; with the guard off each comes from its own key independently.
        dark.A26 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) ? 650 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36595376220146328L);
        dark.A27 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) ? 1200 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36595376220015255L);
        dark.A0C = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) ? 0.9d : CoroutineUtils.A01(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 37158326173237651L);
        dark.A28 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) ? 1 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36595376220211865L);
        dark.A8R = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312909106059139L);
        dark.A29 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) ? 1000 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36595376220670623L);
        dark.A1O = 2000;
        // A1P uses the debug-event guard and falls to 20 when it is set.
        dark.A1P = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L) ? 20 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592167890715251L);
        dark.A62 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127426400673L);
        // mobileConfigString is decided by two branches: under the broad guard it is an empty
        // string and no lookup happens; otherwise MobileConfigUnsafeContext.A00 supplies it and it
        // passes Preconditions.A0k before reaching A3g.
        String mobileConfigString;
        if (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L)) {
            mobileConfigString = "";
        } else {
            mobileConfigString = MobileConfigUnsafeContext.A00(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36875077380604445L);
            Preconditions.A0k(mobileConfigString);
        }
        dark.A3g = mobileConfigString;
        // A3w is built from the fixed name "user_initiated" while A40 is built from a configured
        // string, both through HeroPlayerConfigParams.A0C; A3s and A3v below follow the same
        // fixed-then-configured pairing.
        dark.A3w = HeroPlayerConfigParams.A0C("user_initiated");
        dark.A40 = HeroPlayerConfigParams.A0C(RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36875077389255199L));
        // A block of A05 reads: booleans through A1Y and, for A2O and A1f, ints through A0A. No
        // guard applies to any of them.
        dark.A4Z = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72343024679531120L);
        dark.A83 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72343024679596657L);
        dark.A84 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72343024679662194L);
        dark.A7T = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72343024680186490L);
        dark.A2O = CoroutineUtils.A0A(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72624499657017432L);
        dark.A1f = CoroutineUtils.A0A(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72624499656951895L);
        dark.A3s = HeroPlayerConfigParams.A0C("OnSystemMemoryCriticallyLowWhileAppInForeground");
        dark.A3v = HeroPlayerConfigParams.A0C(RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72902560136560788L));
        dark.A69 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127427252644L);
        dark.A14 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) ? 10 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602404025945L);
        dark.A7v = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127427383717L);
        dark.A7x = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127462314587L);
        dark.A2i = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439087737L);
        dark.A2h = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439153274L);
        // Three float fields from double-valued lookups, each narrowed by cast in the same way as
        // A0N.
        dark.A0Q = (float) CoroutineUtils.A01(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 37156552392638783L);
        dark.A0O = (float) CoroutineUtils.A01(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 37156552392704320L);
        dark.A0P = (float) CoroutineUtils.A01(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 37156552392769857L);
        dark.A2f = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439415419L);
        dark.A2k = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439480956L);
        dark.A2j = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439546493L);
        dark.A2g = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602439677566L);
        dark.A1Y = 30000;
        dark.A6f = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473881420480L);
        // The only use of heroPlayerFrontendMobileConfig: CoroutineUtils.A1W receives it together
        // with the A06 object and a key, unlike the A1Y calls, which take only the latter two.
        dark.A6X = CoroutineUtils.A1W(heroPlayerFrontendMobileConfig, HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36313965668015473L);
        dark.A78 = heroPlayerConfigParams.A17;
        // A fifth guard key. Across this stage and the next it forces fields on with || or off
        // with && !, and replaces several ints with 0 or -1.
        dark.AA2 = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186842323455L);
        dark.A4p = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127428628903L);
        dark.A9r = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104486102L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311251272141520L);
        dark.A4o = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127428694440L);
        dark.A0W = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661819491167L);
        dark.A7s = true;
        dark.A9f = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127430136234L);
        dark.A6R = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312926306113553L);
        dark.A65 = true;
        dark.A6V = true;
        dark.A4q = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186842978816L);
        dark.A7l = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186843109889L);
        dark.A1z = 2;
        dark.A4n = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186843568642L);
        // A2m and A2v come from A0H lookups rather than the int A0A.
        dark.A2m = CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948864029013L);
        dark.A2v = CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948864094550L);
        dark.A6B = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310692914529682L);
        dark.A4y = true;
        dark.A7t = true;
        dark.A81 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154260487801558L);
        dark.A6S = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311251274369752L);
        dark.A6k = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127433019827L);
        dark.A5y = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127433085364L);
        dark.A7o = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312097361498494L);
        dark.A3l = RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36875077387682334L);
        // The rendering config string is resolved here but consumed by the next stage, which
        // receives it as a parameter. Under the heartbeat guard it is empty and no lookup is made.
        String heroPlayerRenderingConfig;
        if (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L)) {
            heroPlayerRenderingConfig = "";
        } else {
            heroPlayerRenderingConfig = MobileConfigUnsafeContext.A00(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36874188323356983L);
            // A null lookup result does not continue: Preconditions.A0k is called on it and
            // NullPointerThrower then throws, so createSettings aborts before the next stage runs
            // and the draft is left with only the fields written so far.
            if (heroPlayerRenderingConfig == null) {
                Preconditions.A0k(heroPlayerRenderingConfig);
                throw NullPointerThrower.createAndThrow();
            }
        }
        // Argument mapping to the next stage: playerInitializer becomes
        // fbHeroPlayerConfigInstance, while contextOrParams, playerContext2,
        // heroPlayerFrontendMobileConfig and configRole are not passed on.
        return createSettingsWithRenderingConfig(context, userSession, playerInitializer, heroPlayerConfigParams, playbackSessionHelper, playerRequestConfig, abrSetting, dark, heroPlayerRenderingConfig);
    }

    /**
     * Second stage: fills rendering, GPU, frame and bandwidth fields, builds the
     * ExoPlayerUpgradeSetting and a HeroPlayerLoggingConfig, then returns the result of
     * createSettingsWithLoggingConfig. Called directly with any rendering string, it skips the
     * first stage's writes, and the draft then holds only what this stage and the next set.
     * abrSetting is used only here.
     */
    public static HeroPlayerSetting createSettingsWithRenderingConfig(Context context, FbUserSession userSession, Provider4 fbHeroPlayerConfigInstance, HeroPlayerConfigParams heroPlayerConfigParams, PlaybackSessionHelper playbackSessionHelper, PlayerRequestConfig playerRequestConfig, AbrSetting abrSetting, HeroPlayerSettingDraft dark, String heroPlayerRenderingConfig) {
        // A3H is derived from the rendering string passed in, which createSettings leaves empty
        // when its heartbeat guard is set.
        dark.A3H = BooleanStringHelper.A0Z(heroPlayerRenderingConfig);
        // The secondary rendering string follows the same rule as the primary one: empty under the
        // heartbeat guard, otherwise looked up, and a null lookup throws out of this stage before
        // A3f is written.
        String secondaryRenderingConfig;
        if (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L)) {
            secondaryRenderingConfig = "";
        } else {
            secondaryRenderingConfig = MobileConfigUnsafeContext.A00(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36874188323422520L);
            if (secondaryRenderingConfig == null) {
                Preconditions.A0k(secondaryRenderingConfig);
                throw NullPointerThrower.createAndThrow();
            }
        }
        dark.A3f = secondaryRenderingConfig;
        dark.A9E = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473885745866L);
        dark.A9F = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473887056587L);
        dark.A4s = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473888498381L);
        dark.A87 = true;
        dark.A2N = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36591948862980434L);
        // A GPU whose name matches the configured blocklist is not allowed.
        boolean openGlGpuAllowed;
        // A5o has three outcomes: the feature lookup off gives false without querying the chipset;
        // on with an empty blocklist gives true; on with a non-empty blocklist gives true unless
        // HeroPlayerConfigParams.A0D matches the renderer name. A missing gl_renderer entry is
        // compared as an empty string.
        if (CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186847304201L)) {
            // Reading the blocklist, querying the OpenGL info through ServiceLocator6 and the
            // matching all sit inside this try.
            try {
                String openGlGpuBlocklist = RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36874136816779566L);
                if (openGlGpuBlocklist.length() != 0) {
                    String glRenderer = CollectionFactory.A0f("gl_renderer", ((ChipsetInfoUtil) ServiceLocator6.A02(180538)).getOpenGLInfo());
                    // The renderer name goes first and the blocklist second to
                    // HeroPlayerConfigParams.A0D; a match means the GPU is listed, hence the
                    // negation into the allowed flag.
                    openGlGpuAllowed = !HeroPlayerConfigParams.A0D(glRenderer == null ? "" : glRenderer, openGlGpuBlocklist);
                } else {
                    openGlGpuAllowed = true;
                }
            } catch (Exception e) {
                // Any exception in the try is logged under the FbHeroPlayerConfig tag and the GPU
                // counts as allowed, so a failure here turns the path on rather than off.
                Logger4.A0I("FbHeroPlayerConfig", "Unable to evaluate OpenGL GPU blocklist", e);
                openGlGpuAllowed = true;
            }
        } else {
            // With the feature lookup off no chipset query is made at all, and the GPU counts as
            // not allowed.
            openGlGpuAllowed = false;
        }
        dark.A5o = openGlGpuAllowed;
        boolean vulkanGpuAllowed;
        // Vulkan adds a condition before the blocklist: a null or empty vk_api_version means not
        // allowed. Example: a version entry of "1.1" with an empty blocklist gives true; no
        // version entry gives false without consulting the blocklist.
        if (CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186862246483L)) {
            try {
                // The Vulkan info map is fetched once and used for both the version and the device
                // name.
                Map vulkanInfo = ((ChipsetInfoUtil) ServiceLocator6.A02(180538)).getVulkanInfo();
                String vulkanApiVersion = CollectionFactory.A0f("vk_api_version", vulkanInfo);
                if (vulkanApiVersion == null || vulkanApiVersion.length() <= 0) {
                    vulkanGpuAllowed = false;
                } else {
                    String vulkanGpuBlocklist = RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36874136816189741L);
                    if (vulkanGpuBlocklist.length() != 0) {
                        String vulkanDeviceName = CollectionFactory.A0f("vk_device_name", vulkanInfo);
                        vulkanGpuAllowed = !HeroPlayerConfigParams.A0D(vulkanDeviceName == null ? "" : vulkanDeviceName, vulkanGpuBlocklist);
                    } else {
                        vulkanGpuAllowed = true;
                    }
                }
            } catch (Exception e) {
                // As for OpenGL, an exception leaves vulkanGpuAllowed true; this covers
                // getVulkanInfo itself throwing, whereas a merely missing version gives false.
                Logger4.A0I("FbHeroPlayerConfig", "Unable to evaluate Vulkan GPU blocklist", e);
                vulkanGpuAllowed = true;
            }
        } else {
            vulkanGpuAllowed = false;
        }
        dark.A5w = vulkanGpuAllowed;
        // A long run of straight copies from heroPlayerConfigParams. The names on the two sides
        // differ (A02 takes A08, A00 takes A06, A0s takes A0Q), so trace each pair by the code
        // rather than by name.
        dark.A6u = heroPlayerConfigParams.A0w;
        dark.A6v = heroPlayerConfigParams.A0x;
        dark.A1m = heroPlayerConfigParams.A0W;
        dark.A1o = heroPlayerConfigParams.A0Y;
        dark.A1n = heroPlayerConfigParams.A0X;
        dark.A5j = heroPlayerConfigParams.A0s;
        dark.A5k = heroPlayerConfigParams.A0t;
        dark.A0s = heroPlayerConfigParams.A0Q;
        dark.A0u = heroPlayerConfigParams.A0S;
        dark.A0t = heroPlayerConfigParams.A0R;
        dark.A0v = heroPlayerConfigParams.A0T;
        dark.A5h = heroPlayerConfigParams.A0q;
        dark.A02 = heroPlayerConfigParams.A08;
        dark.A5i = heroPlayerConfigParams.A0r;
        dark.A09 = heroPlayerConfigParams.A0F;
        dark.A0r = heroPlayerConfigParams.A0P;
        dark.A0i = heroPlayerConfigParams.A0N;
        dark.A0j = heroPlayerConfigParams.A0O;
        dark.A0h = heroPlayerConfigParams.A0M;
        dark.A4W = heroPlayerConfigParams.A0l;
        dark.A03 = heroPlayerConfigParams.A09;
        dark.A04 = heroPlayerConfigParams.A0A;
        dark.A4X = heroPlayerConfigParams.A0m;
        dark.A08 = heroPlayerConfigParams.A0E;
        dark.A4Y = heroPlayerConfigParams.A0n;
        dark.A07 = heroPlayerConfigParams.A0D;
        dark.A06 = heroPlayerConfigParams.A0C;
        dark.A0A = heroPlayerConfigParams.A0G;
        dark.A05 = heroPlayerConfigParams.A0B;
        dark.A0B = heroPlayerConfigParams.A0H;
        dark.A00 = heroPlayerConfigParams.A06;
        dark.A01 = heroPlayerConfigParams.A07;
        dark.A7c = heroPlayerConfigParams.A11;
        dark.A5t = heroPlayerConfigParams.A0u;
        dark.A8L = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186865588838L);
        dark.A5v = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196075219533L);
        dark.A5l = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186860608071L);
        dark.A5b = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196076071509L);
        // This run of booleans reads A06 directly with no guard; among the fields just above, only
        // A5v and A5l are tied to guard keys.
        dark.A5m = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186862312020L);
        dark.A5p = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186863491675L);
        dark.A5g = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186864736865L);
        dark.A5r = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186862508630L);
        dark.A5n = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186862967384L);
        dark.A5Z = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186863098457L);
        dark.A5s = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186862705239L);
        dark.A5f = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186863229530L);
        dark.A5q = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186863688284L);
        dark.A8t = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186863753821L);
        dark.A4c = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186865064546L);
        dark.A5a = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196079217253L);
        dark.A5d = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196077513310L);
        // These int lookups go through A0A on A06 with no guard, so each is the configured value
        // as read when this stage runs.
        dark.A0p = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661840593770L);
        dark.A0o = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661841511279L);
        dark.A0l = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661840724844L);
        dark.A0k = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661840659307L);
        dark.A5e = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186864278111L);
        dark.A0n = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661840921454L);
        dark.A0m = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661840855917L);
        dark.A5u = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186864540256L);
        dark.A9A = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127434920375L);
        dark.A6z = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186847828491L);
        dark.A70 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186847894028L);
        dark.A1k = 0;
        dark.A50 = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186848811534L);
        dark.A7S = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196062964240L);
        // A0c falls to -100 when the broad guard is set; otherwise it is the configured int.
        dark.A0c = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) ? -100 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593602425521766L);
        dark.A5c = true;
        dark.A61 = true;
        ((MobileConfigUnsafeContext) HeroPlayerConfigParams.A06(heroPlayerConfigParams)).B1R(2342153483104027346L);
        dark.A2x = 40960L;
        dark.A4T = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310701523338660L);
        dark.A71 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310692915119507L);
        dark.A9Z = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310701534807481L);
        // A null rationalGamblerConfig is handled: && short-circuits, so A7K then depends on its
        // lookup alone; when the config is present and its A0c is true, A7K is true without the
        // lookup being evaluated.
        RationalGamblerConfig rationalGamblerConfig = abrSetting.rationalGamblerConfig;
        dark.A7K = (rationalGamblerConfig != null && rationalGamblerConfig.A0c) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310692915316117L);
        dark.A6F = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310692915381654L);
        dark.A6G = AtomicFlags.A1W(heroPlayerConfigParams, 36310692915381654L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310692915447191L);
        // A9N is the inverse of its lookup: a configured false gives true.
        dark.A9N = !CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342153702128878996L);
        dark.A9Y = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310701534873018L);
        // A block of A05 reads. Several of these keys are read again in the next stage, through a
        // different config object, when the logging config is completed.
        dark.A5X = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112701658011L);
        dark.A0g = CoroutineUtils.A0A(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72621587678429980L);
        dark.A63 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112701526937L);
        dark.A7N = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112704082860L);
        dark.A7m = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112713847771L);
        dark.A7n = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112705917879L);
        dark.A7J = CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112706048952L);
        dark.A4i = true;
        dark.A7H = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311255547775713L);
        dark.A6n = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311255547841250L);
        dark.A1l = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592730525008817L);
        dark.A5P = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311255548037859L);
        dark.A5O = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311255548103396L);
        dark.A9H = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311255548168933L);
        // The configured string is split on commas; each piece is trimmed, passed through
        // StringMapHelper.A0s and kept only if the result is non-empty. An empty config string
        // skips the split, leaving an empty set. Example: "x, ,y,x" gives pieces "x", "", "y",
        // "x"; the blank one is dropped and the HashSet collapses the repeat, so the set holds two
        // entries.
        String allowedBandwidthSources = RuntimeHelpers.stringConfig(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36874205501653318L);
        HashSet allowedSourceSet = CollectionFactory.A12();
        if (!allowedBandwidthSources.isEmpty()) {
            String[] sources = allowedBandwidthSources.split(",");
            for (String source : sources) {
                String normalized = StringMapHelper.A0s(source.trim());
                if (!normalized.isEmpty()) {
                    allowedSourceSet.add(normalized);
                }
            }
        }
        dark.A3u = allowedSourceSet;
        dark.A88 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312097364382096L);
        dark.A15 = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36593572341155403L);
        dark.A9l = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310473888367308L);
        // Under the broad guard the animation setting is the fixed "animated_satp", unlike the
        // other guarded strings, which become empty; otherwise it is looked up and passed through
        // Preconditions.A0k.
        String animationSetting;
        if (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L)) {
            animationSetting = "animated_satp";
        } else {
            animationSetting = MobileConfigUnsafeContext.A00(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36875077391286817L);
            Preconditions.A0k(animationSetting);
        }
        dark.A3n = animationSetting;
        dark.A54 = true;
        dark.A1K = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) ? 0 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661827748706L);
        dark.A8q = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127448682991L);
        dark.A25 = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661827552097L);
        dark.A5N = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186851105301L);
        dark.A68 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127441801671L);
        dark.A4D = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186851236374L);
        dark.A0X = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) ? 1 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661828272995L);
        // Each ExoPlayerUpgradeSetting input is computed into a local first, and each local is
        // copied one-to-one into jspSetting below, so adding a setting takes both a local here and
        // an assignment there.
        boolean enableAudioMixedDecoderAdaptiveness = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186859231809L);
        // skipChangeFrameRateStrategy is the inverse of its lookup: a configured false yields
        // true.
        boolean skipChangeFrameRateStrategy = !CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312926311618622L);
        boolean media3FrameRateVoteAlwaysOn = AtomicFlags.A1W(heroPlayerConfigParams, 36312926311618622L);
        boolean media3FrameRateStrategyOnSpeedChange = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312926311684159L);
        boolean releaseOnSurfaceDestroy = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186852350490L);
        boolean releaseOnRendererDisable = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196066175515L);
        // Under the fifth guard the frame-release upper threshold and the SR-effects width become
        // -1, the initial renderer offset -1L and the micro-stall threshold 0; the lower threshold
        // has no guard and always comes from config.
        int frameReleaseUpperThreshold = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) ? -1 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661829321572L);
        int frameReleaseLowerThreshold = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661829387109L);
        // avoidNullDrmInitData, enableExoCustomErrorHandling, disableVerifyApplicationThread, the
        // four modularization flags and disableAudioSessionId are forced true by the heartbeat
        // guard.
        boolean avoidNullDrmInitData = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196066437660L);
        boolean enableDrmSessionStore = AtomicFlags.A1W(heroPlayerConfigParams, 36312127426728354L);
        boolean fastVideoEffectsEnabling = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853333535L);
        int videoWidthToEnableSREffects = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) ? -1 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661830108006L);
        boolean disableExoImplBufferingCheck = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853464608L);
        boolean enableExoCustomErrorHandling = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853530145L);
        boolean disableVerifyApplicationThread = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853595682L);
        long initialRendererOffsetPositionUs = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) ? -1L : CoroutineUtils.A0H(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661830370151L);
        int microStallThresholdMs = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) ? 0 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592661830501224L);
        boolean disableEventQueueing = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854251045L);
        boolean audioFocusManagerModularization = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854316582L);
        boolean streamVolumeManagerNoopModularization = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854382119L);
        boolean wakeLockManagerNoopModularization = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854447656L);
        boolean wifiLockManagerNoopModularization = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854513193L);
        boolean disablePlayerId = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854578730L);
        boolean disableAudioSessionId = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854644267L);
        // A two-part condition: the forced-true part (guard or lookup) is ANDed with the negation
        // of an A05 lookup, so that A05 key turns this local off even when the guard is set. The
        // same A05 key gates disableNonMediaClockPlaybackSpeedUpdates below.
        boolean playbackSpeedLoggingFix = (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857724473L)) && !CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112700609423L);
        boolean reduceRetryBeforePlay = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186855692846L);
        boolean lazyMediaSourcePreparation = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196069780015L);
        // quickPlayerPrepare, skipBufferDurationMasking, disableExoLiveSpeedPlaybackControl,
        // delayStartedPlayingCallback, handleMinLoadPositionEmptyMediaChunk, disablePlayerId and
        // disableExoImplBufferingCheck have no guard and follow their lookups alone.
        boolean quickPlayerPrepare = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186856217136L);
        boolean skipBufferDurationMasking = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186856544817L);
        boolean disableExoLiveSpeedPlaybackControl = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186856675890L);
        boolean alignTrackSelectionPlaybackSpeedUpdate = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186856741427L);
        boolean progressiveBufferDurationPrepareFix = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857003573L);
        boolean ignoreReleaseTimeoutException = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857265718L);
        boolean delayStartedPlayingCallback = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857462327L);
        boolean disableNonMediaClockPlaybackSpeedUpdates = (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857658936L)) && !CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72340112700609423L);
        boolean handleMinLoadPositionEmptyMediaChunk = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186858445375L);
        boolean retryAudioTrackWithMinBufferRequired = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186860149315L);
        // jspSetting mixes literals, which no config can change at this point, with the locals
        // computed above.
        ExoPlayerUpgradeSetting jspSetting = new ExoPlayerUpgradeSetting();
        jspSetting.enableVideoProcessorManager = false;
        jspSetting.useUpgradedDashManifestProcessing = false;
        jspSetting.useLegacyLiveWindowCalculation = false;
        jspSetting.useLiveConfigurationTargetOffset = false;
        jspSetting.useLivePresentationOffset = false;
        jspSetting.enableCopyDashRepresentationHolder = false;
        jspSetting.enableMediaCodecRendererUpgrade = false;
        jspSetting.enableVideoMixedDecoderAdaptiveness = true;
        jspSetting.enableVideoMixedDecoderAdaptivenessForMcm = true;
        jspSetting.enableAudioMixedDecoderAdaptiveness = enableAudioMixedDecoderAdaptiveness;
        jspSetting.enableAudioMixedDecoderAdaptivenessForMcm = true;
        jspSetting.skipChangeFrameRateStrategy = skipChangeFrameRateStrategy;
        jspSetting.media3FrameRateStrategyOnSpeedChange = media3FrameRateStrategyOnSpeedChange;
        jspSetting.media3FrameRateVoteAlwaysOn = media3FrameRateVoteAlwaysOn;
        jspSetting.enableMediaCodecSupportVerifyFormats = false;
        jspSetting.enableSetAv1InputMaxSize = true;
        jspSetting.ignoreAudioDecoderMaxInputSize = false;
        jspSetting.enableAudioEncoderPaddingCheck = false;
        jspSetting.disableAudioEncoderOutputDelayPadding = false;
        jspSetting.enableFrameManagerReleaseOnSurfaceDestroy = releaseOnSurfaceDestroy;
        jspSetting.enableFrameManagerReleaseOnRendererDisable = releaseOnRendererDisable;
        jspSetting.frameManagerFrameReleaseUpperThreshold = frameReleaseUpperThreshold;
        jspSetting.frameManagerFrameReleaseLowerThreshold = frameReleaseLowerThreshold;
        jspSetting.enableAvoidNullDrmInitData = avoidNullDrmInitData;
        jspSetting.enableExoPlayerV2 = true;
        jspSetting.enableDrmSessionStore = enableDrmSessionStore;
        jspSetting.exoplayerPollingIntervalMs = 10;
        jspSetting.enableFastVideoEffectsEnabling = fastVideoEffectsEnabling;
        jspSetting.videoWidthToEnableSREffects = videoWidthToEnableSREffects;
        jspSetting.disableExoImplBufferingCheck = disableExoImplBufferingCheck;
        jspSetting.enableExoCustomErrorHandling = enableExoCustomErrorHandling;
        jspSetting.disableVerifyApplicationThread = disableVerifyApplicationThread;
        jspSetting.initialRendererOffsetPositionUs = initialRendererOffsetPositionUs;
        jspSetting.enableCustomBufferDurationUs = false;
        jspSetting.microStallThresholdMsToUseMinBuffer = microStallThresholdMs;
        jspSetting.enableChunkSourceExceptionLogging = true;
        jspSetting.enableVerifyApplicationThreadStackTraceLogging = false;
        jspSetting.enableSeekTimelineResync = false;
        // threadSleepTimeMsForDecoderInitFailure is fixed at -1 here regardless of config.
        jspSetting.threadSleepTimeMsForDecoderInitFailure = -1;
        jspSetting.disableEventQueueing = disableEventQueueing;
        jspSetting.enableCodecReInitUponSetSurfaceFailure = true;
        jspSetting.disableCodecReInitUponInvalidSurfaceSetFailure = false;
        jspSetting.reinitCodecOnRejectedValidSurface = false;
        jspSetting.enableAudioFocusManagerModularization = audioFocusManagerModularization;
        jspSetting.enableStreamVolumeManagerNoopModularization = streamVolumeManagerNoopModularization;
        jspSetting.enableWakeLockManagerNoopModularization = wakeLockManagerNoopModularization;
        jspSetting.enableWifiLockManagerNoopModularization = wifiLockManagerNoopModularization;
        jspSetting.disablePlayerId = disablePlayerId;
        jspSetting.disableAudioSessionId = disableAudioSessionId;
        jspSetting.enableAbsoluteSeek = false;
        jspSetting.enableOnCuesMigration = true;
        jspSetting.reduceRetryBeforePlay = reduceRetryBeforePlay;
        jspSetting.allowKeepLoadingOnSeek = true;
        jspSetting.useLazyMediaSourcePreparation = lazyMediaSourcePreparation;
        jspSetting.mediaCodecAlwaysReleaseOnDisable = false;
        jspSetting.quickPlayerPrepare = quickPlayerPrepare;
        jspSetting.maskTimelineOldContentPositionFix = false;
        jspSetting.skipBufferDurationMasking = skipBufferDurationMasking;
        jspSetting.disableExoLiveSpeedPlaybackControl = disableExoLiveSpeedPlaybackControl;
        jspSetting.alignTrackSelectionPlaybackSpeedUpdate = alignTrackSelectionPlaybackSpeedUpdate;
        jspSetting.maximumBufferAheadPeriods = 100;
        jspSetting.progressiveBufferDurationPrepareFix = progressiveBufferDurationPrepareFix;
        jspSetting.ignoreReleaseTimeoutException = ignoreReleaseTimeoutException;
        jspSetting.delayStartedPlayingCallback = delayStartedPlayingCallback;
        jspSetting.disableNonMediaClockPlaybackSpeedUpdates = disableNonMediaClockPlaybackSpeedUpdates;
        jspSetting.enablePlaybackSpeedLoggingFix = playbackSpeedLoggingFix;
        jspSetting.handleMinLoadPositionEmptyMediaChunk = handleMinLoadPositionEmptyMediaChunk;
        jspSetting.handleOutdatedMediaPeriodIdFix = false;
        jspSetting.retryAudioTrackWithMinBufferRequired = retryAudioTrackWithMinBufferRequired;
        // Store fence so the fully initialized settings object is published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The draft receives jspSetting only after every field is written and the fence store has
        // run; a jspSetting write moved below this line would come after that fence store.
        dark.A3W = jspSetting;
        dark.A7q = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186851891735L);
        dark.A7r = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186852219416L);
        dark.A95 = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127437935033L);
        dark.A4E = true;
        dark.A8O = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196066503197L);
        dark.A53 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312127438590396L);
        dark.A6T = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104158419L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186854906412L);
        dark.A4t = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853857827L);
        dark.A2a = 50;
        dark.A77 = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104420565L) || CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186853988900L);
        dark.A1B = 1;
        dark.A46 = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311186857790010L);
        dark.A1M = 100;
        // The debug-event guard again: when set, A9s is forced off and A1v becomes 0.
        dark.A9s = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36310701529105830L);
        dark.A1v = AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L) ? 0 : CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592176502997623L);
        dark.A1L = CoroutineUtils.A0A(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36592726249898926L);
        dark.A9L = true;
        dark.A4C = true;
        dark.A9I = true;
        dark.A8J = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72339391138432814L);
        dark.A9R = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104027346L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A05(heroPlayerConfigParams), 72339391138563887L);
        dark.A43 = true;
        dark.A4h = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342154196071942718L);
        dark.A6A = true;
        dark.A6O = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36311251274173143L);
        dark.A6N = CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36312926307227678L);
        // The last use of the rendering guard: A4K is forced off when it is set.
        dark.A4K = !AtomicFlags.A1W(heroPlayerConfigParams, 2342153483103961809L) && CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 36318466795582631L);
        // A3c is written only when PlayerInitializer.A00 accepts the provider; otherwise it keeps
        // whatever the draft already held. The next stage sets A3d, a separate field, with the
        // same 500 but a duration from the request config.
        if (PlayerInitializer.A00(fbHeroPlayerConfigInstance)) {
            dark.A3c = new LoadControlConfig(500, 2000);
        }
        // A fresh HeroPlayerLoggingConfig is started here and passed to the next stage, which
        // keeps filling the same object; it reaches the draft only there, wrapped in GenSettings.
        HeroPlayerLoggingConfig heroPlayerLoggingConfig = new HeroPlayerLoggingConfig(0);
        // The logging values come straight from the MobileConfigProvider.A08 object through the
        // getters B1R, BoV, BL0 and Cfb, so no params guard applies to them; the only override is
        // the block after the reads.
        MobileConfigUnsafeContext loggingMobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.A08();
        heroPlayerLoggingConfig.A2u = loggingMobileConfig.B1R(36318544104142098L);
        heroPlayerLoggingConfig.A0E = loggingMobileConfig.BoV(36600019092247735L);
        heroPlayerLoggingConfig.A2z = loggingMobileConfig.B1R(36318544117642623L);
        heroPlayerLoggingConfig.A31 = loggingMobileConfig.B1R(36318544103093508L);
        heroPlayerLoggingConfig.A00 = loggingMobileConfig.BL0(37162969058443804L);
        heroPlayerLoggingConfig.A0K = loggingMobileConfig.BoV(36600019104961740L);
        heroPlayerLoggingConfig.A01 = loggingMobileConfig.BL0(37162969058312731L);
        heroPlayerLoggingConfig.A34 = loggingMobileConfig.B1R(36318544104994069L);
        heroPlayerLoggingConfig.A35 = loggingMobileConfig.B1R(36318544127931831L);
        heroPlayerLoggingConfig.A37 = loggingMobileConfig.B1R(36318544120395148L);
        heroPlayerLoggingConfig.A38 = loggingMobileConfig.B1R(36318544106763554L);
        heroPlayerLoggingConfig.A0O = loggingMobileConfig.BoV(36600019082089647L);
        heroPlayerLoggingConfig.A39 = loggingMobileConfig.B1R(36318544113775966L);
        heroPlayerLoggingConfig.A02 = loggingMobileConfig.BL0(37162969053790743L);
        heroPlayerLoggingConfig.A0b = loggingMobileConfig.BoV(36600019100439752L);
        heroPlayerLoggingConfig.A0w = loggingMobileConfig.BoV(36600019099915463L);
        heroPlayerLoggingConfig.A03 = loggingMobileConfig.BL0(37162969047958034L);
        heroPlayerLoggingConfig.A3C = loggingMobileConfig.B1R(36318544112727379L);
        heroPlayerLoggingConfig.A2c = loggingMobileConfig.Cfb(36881494058861864L);
        heroPlayerLoggingConfig.A2d = loggingMobileConfig.Cfb(36881494059189545L);
        heroPlayerLoggingConfig.A3F = loggingMobileConfig.B1R(36318544113382746L);
        heroPlayerLoggingConfig.A3G = loggingMobileConfig.B1R(36318544103224581L);
        heroPlayerLoggingConfig.A3J = loggingMobileConfig.B1R(36318544122426777L);
        heroPlayerLoggingConfig.A3K = loggingMobileConfig.B1R(36318544126424493L);
        heroPlayerLoggingConfig.A3L = loggingMobileConfig.B1R(36318544122361240L);
        heroPlayerLoggingConfig.A3M = loggingMobileConfig.B1R(36318544122951070L);
        heroPlayerLoggingConfig.A3N = loggingMobileConfig.B1R(36318544102700286L);
        heroPlayerLoggingConfig.A3O = loggingMobileConfig.B1R(36318544105649435L);
        heroPlayerLoggingConfig.A3P = loggingMobileConfig.B1R(36318544108401966L);
        heroPlayerLoggingConfig.A3Q = loggingMobileConfig.B1R(36318544112465232L);
        heroPlayerLoggingConfig.A3S = loggingMobileConfig.B1R(36318544111744328L);
        heroPlayerLoggingConfig.A3T = loggingMobileConfig.B1R(36318544104076561L);
        heroPlayerLoggingConfig.A3U = loggingMobileConfig.B1R(36318544129832386L);
        heroPlayerLoggingConfig.A3W = loggingMobileConfig.B1R(36318544103421192L);
        heroPlayerLoggingConfig.A3X = loggingMobileConfig.B1R(36318544116987258L);
        heroPlayerLoggingConfig.A3Z = loggingMobileConfig.B1R(36318544118625669L);
        heroPlayerLoggingConfig.A3a = loggingMobileConfig.B1R(36318544115873136L);
        heroPlayerLoggingConfig.A3b = loggingMobileConfig.B1R(36318544116725112L);
        heroPlayerLoggingConfig.A3c = loggingMobileConfig.B1R(36318544121771414L);
        heroPlayerLoggingConfig.A3d = loggingMobileConfig.B1R(36318544112006475L);
        heroPlayerLoggingConfig.A3e = loggingMobileConfig.B1R(36318544111875401L);
        heroPlayerLoggingConfig.A3h = loggingMobileConfig.B1R(36318544113055063L);
        heroPlayerLoggingConfig.A2g = loggingMobileConfig.Cfb(36881494059255082L);
        heroPlayerLoggingConfig.A3j = loggingMobileConfig.B1R(36318544110564672L);
        heroPlayerLoggingConfig.A3m = loggingMobileConfig.B1R(36318544111613255L);
        heroPlayerLoggingConfig.A3y = loggingMobileConfig.B1R(36318544105125143L);
        heroPlayerLoggingConfig.A42 = loggingMobileConfig.B1R(36318544108598575L);
        heroPlayerLoggingConfig.A44 = loggingMobileConfig.B1R(36318544128128441L);
        heroPlayerLoggingConfig.A46 = loggingMobileConfig.B1R(36318544126555566L);
        heroPlayerLoggingConfig.A4C = loggingMobileConfig.B1R(36318544106108188L);
        heroPlayerLoggingConfig.A4L = loggingMobileConfig.B1R(36318544122688923L);
        heroPlayerLoggingConfig.A4N = loggingMobileConfig.B1R(36318544105518361L);
        heroPlayerLoggingConfig.A4O = loggingMobileConfig.B1R(36318544105583898L);
        heroPlayerLoggingConfig.A4Q = loggingMobileConfig.B1R(36318544123803042L);
        heroPlayerLoggingConfig.A4T = loggingMobileConfig.B1R(36318544126293419L);
        heroPlayerLoggingConfig.A4X = loggingMobileConfig.B1R(36318544117904770L);
        heroPlayerLoggingConfig.A4Y = loggingMobileConfig.B1R(2342161553316590849L);
        heroPlayerLoggingConfig.A4Z = loggingMobileConfig.B1R(36318544114300258L);
        heroPlayerLoggingConfig.A4b = loggingMobileConfig.B1R(36318544128456123L);
        heroPlayerLoggingConfig.A4c = loggingMobileConfig.B1R(36318544119674247L);
        heroPlayerLoggingConfig.A4d = loggingMobileConfig.B1R(36318544126686640L);
        heroPlayerLoggingConfig.A4j = loggingMobileConfig.B1R(36318544110826817L);
        heroPlayerLoggingConfig.A4m = loggingMobileConfig.B1R(36318544106173725L);
        heroPlayerLoggingConfig.A4p = loggingMobileConfig.B1R(36318544126621103L);
        heroPlayerLoggingConfig.A4t = loggingMobileConfig.B1R(36318544115807599L);
        heroPlayerLoggingConfig.A4y = loggingMobileConfig.B1R(36318544114169185L);
        heroPlayerLoggingConfig.A4z = loggingMobileConfig.B1R(36318544109516085L);
        heroPlayerLoggingConfig.A53 = loggingMobileConfig.B1R(36318544103879951L);
        heroPlayerLoggingConfig.A54 = loggingMobileConfig.B1R(36318544103814414L);
        heroPlayerLoggingConfig.A56 = loggingMobileConfig.B1R(36318544120001929L);
        heroPlayerLoggingConfig.A5C = loggingMobileConfig.B1R(36318544108336429L);
        heroPlayerLoggingConfig.A5H = loggingMobileConfig.B1R(36318544113513819L);
        heroPlayerLoggingConfig.A5I = loggingMobileConfig.B1R(36318544112596306L);
        heroPlayerLoggingConfig.A5J = loggingMobileConfig.B1R(36318544111154501L);
        heroPlayerLoggingConfig.A5Q = loggingMobileConfig.B1R(36318544118232451L);
        heroPlayerLoggingConfig.A5R = loggingMobileConfig.B1R(36318544128718269L);
        heroPlayerLoggingConfig.A5S = loggingMobileConfig.B1R(36318544114627940L);
        heroPlayerLoggingConfig.A5e = loggingMobileConfig.B1R(36318544111482182L);
        heroPlayerLoggingConfig.A5i = loggingMobileConfig.B1R(36318544109909305L);
        heroPlayerLoggingConfig.A5j = loggingMobileConfig.B1R(36318544109843768L);
        heroPlayerLoggingConfig.A5k = loggingMobileConfig.B1R(36318544110040379L);
        heroPlayerLoggingConfig.A5l = loggingMobileConfig.B1R(36318544112858452L);
        heroPlayerLoggingConfig.A5o = loggingMobileConfig.B1R(36318544114038111L);
        heroPlayerLoggingConfig.A5p = loggingMobileConfig.B1R(36318544113710429L);
        heroPlayerLoggingConfig.A5q = loggingMobileConfig.B1R(36318544112530769L);
        heroPlayerLoggingConfig.A5u = loggingMobileConfig.B1R(36318544114496867L);
        heroPlayerLoggingConfig.A5v = loggingMobileConfig.B1R(36318544109974842L);
        heroPlayerLoggingConfig.A5z = loggingMobileConfig.B1R(36318544115021160L);
        heroPlayerLoggingConfig.A60 = loggingMobileConfig.B1R(36318544114890086L);
        heroPlayerLoggingConfig.A62 = loggingMobileConfig.B1R(36318544117314941L);
        heroPlayerLoggingConfig.A64 = loggingMobileConfig.B1R(36318544129897923L);
        heroPlayerLoggingConfig.A65 = loggingMobileConfig.B1R(36318544130553284L);
        heroPlayerLoggingConfig.A66 = loggingMobileConfig.B1R(36318544108139820L);
        heroPlayerLoggingConfig.A67 = loggingMobileConfig.B1R(36318544105059606L);
        heroPlayerLoggingConfig.A68 = loggingMobileConfig.B1R(36318544128062904L);
        heroPlayerLoggingConfig.A69 = loggingMobileConfig.B1R(36318544116069747L);
        heroPlayerLoggingConfig.A6B = loggingMobileConfig.B1R(36318544126031273L);
        heroPlayerLoggingConfig.A6C = loggingMobileConfig.B1R(2342161553342543294L);
        heroPlayerLoggingConfig.A6D = loggingMobileConfig.B1R(36318544126096810L);
        heroPlayerLoggingConfig.A6E = loggingMobileConfig.B1R(36318544128390586L);
        heroPlayerLoggingConfig.A6F = loggingMobileConfig.B1R(36318544125965736L);
        heroPlayerLoggingConfig.A6K = loggingMobileConfig.B1R(36318544110171452L);
        heroPlayerLoggingConfig.A6L = loggingMobileConfig.B1R(36318544110302525L);
        heroPlayerLoggingConfig.A6M = loggingMobileConfig.B1R(36318544110499135L);
        heroPlayerLoggingConfig.A6N = loggingMobileConfig.B1R(36318544110368062L);
        heroPlayerLoggingConfig.A6O = loggingMobileConfig.B1R(36318544104600851L);
        heroPlayerLoggingConfig.A6P = loggingMobileConfig.B1R(36318544127604150L);
        heroPlayerLoggingConfig.A6R = loggingMobileConfig.B1R(36318544108926258L);
        heroPlayerLoggingConfig.A6S = loggingMobileConfig.B1R(36318544127145395L);
        heroPlayerLoggingConfig.A6U = loggingMobileConfig.B1R(36318544113579356L);
        heroPlayerLoggingConfig.A6V = loggingMobileConfig.B1R(36318544114955623L);
        heroPlayerLoggingConfig.A6X = loggingMobileConfig.B1R(36318544117118331L);
        heroPlayerLoggingConfig.A6a = loggingMobileConfig.B1R(36318544120198538L);
        heroPlayerLoggingConfig.A6e = loggingMobileConfig.B1R(36318544123868579L);
        heroPlayerLoggingConfig.A6g = loggingMobileConfig.B1R(36318544116266358L);
        heroPlayerLoggingConfig.A6h = loggingMobileConfig.B1R(36318544107615526L);
        heroPlayerLoggingConfig.A6j = loggingMobileConfig.B1R(36318544115479915L);
        heroPlayerLoggingConfig.A6l = loggingMobileConfig.B1R(36318544121378195L);
        heroPlayerLoggingConfig.A6m = loggingMobileConfig.B1R(36318544121247121L);
        heroPlayerLoggingConfig.A6o = loggingMobileConfig.B1R(36318544118494596L);
        heroPlayerLoggingConfig.A6q = loggingMobileConfig.B1R(36318544119739784L);
        heroPlayerLoggingConfig.A6r = loggingMobileConfig.B1R(36318544120853904L);
        heroPlayerLoggingConfig.A6s = loggingMobileConfig.B1R(36318544116200821L);
        heroPlayerLoggingConfig.A6u = loggingMobileConfig.B1R(36318544103552266L);
        heroPlayerLoggingConfig.A6v = loggingMobileConfig.B1R(36318544116004210L);
        heroPlayerLoggingConfig.A6y = loggingMobileConfig.B1R(36318544127407540L);
        heroPlayerLoggingConfig.A76 = loggingMobileConfig.B1R(36318544124327333L);
        heroPlayerLoggingConfig.A77 = loggingMobileConfig.B1R(36318544127538613L);
        heroPlayerLoggingConfig.A78 = loggingMobileConfig.B1R(36318544127014321L);
        heroPlayerLoggingConfig.A7D = loggingMobileConfig.B1R(36318544110892354L);
        heroPlayerLoggingConfig.A7P = loggingMobileConfig.B1R(36318544103355655L);
        heroPlayerLoggingConfig.A7S = loggingMobileConfig.B1R(36318544117380478L);
        heroPlayerLoggingConfig.A7W = loggingMobileConfig.B1R(36318544114103648L);
        heroPlayerLoggingConfig.A7d = loggingMobileConfig.B1R(36318544111023428L);
        heroPlayerLoggingConfig.A7e = loggingMobileConfig.B1R(36318544116331895L);
        heroPlayerLoggingConfig.A7i = loggingMobileConfig.B1R(36318544117708160L);
        heroPlayerLoggingConfig.A7j = loggingMobileConfig.B1R(36318544105190680L);
        heroPlayerLoggingConfig.A7k = loggingMobileConfig.B1R(36318544129570241L);
        // BoV reads are interleaved with B1R reads here; each field keeps the getter written next
        // to it, so changing a line's getter changes which kind of lookup answers that key.
        heroPlayerLoggingConfig.A19 = loggingMobileConfig.BoV(36600019096769731L);
        heroPlayerLoggingConfig.A7l = loggingMobileConfig.B1R(36318544122295703L);
        heroPlayerLoggingConfig.A7n = loggingMobileConfig.B1R(36318544109385012L);
        heroPlayerLoggingConfig.A7t = loggingMobileConfig.B1R(36318544112137549L);
        heroPlayerLoggingConfig.A7u = loggingMobileConfig.B1R(36318544109647158L);
        heroPlayerLoggingConfig.A7x = loggingMobileConfig.B1R(36318544102765823L);
        heroPlayerLoggingConfig.A7y = loggingMobileConfig.B1R(36318544108664112L);
        heroPlayerLoggingConfig.A81 = loggingMobileConfig.B1R(36318544112923989L);
        heroPlayerLoggingConfig.A2h = loggingMobileConfig.Cfb(36881494062138671L);
        heroPlayerLoggingConfig.A1A = loggingMobileConfig.BoV(36600019090150582L);
        heroPlayerLoggingConfig.A2i = loggingMobileConfig.Cfb(36881494061942062L);
        heroPlayerLoggingConfig.A82 = loggingMobileConfig.B1R(36318544106370335L);
        heroPlayerLoggingConfig.A87 = loggingMobileConfig.B1R(36318544109712695L);
        heroPlayerLoggingConfig.A04 = loggingMobileConfig.BL0(37162969052873238L);
        heroPlayerLoggingConfig.A89 = loggingMobileConfig.B1R(36318544119215494L);
        heroPlayerLoggingConfig.A8B = loggingMobileConfig.B1R(36318544122623386L);
        heroPlayerLoggingConfig.A8C = loggingMobileConfig.B1R(2342161553334023563L);
        heroPlayerLoggingConfig.A8D = loggingMobileConfig.B1R(36318544115676525L);
        heroPlayerLoggingConfig.A8E = loggingMobileConfig.B1R(36318544108008746L);
        heroPlayerLoggingConfig.A8F = loggingMobileConfig.B1R(36318544107943209L);
        heroPlayerLoggingConfig.A8G = loggingMobileConfig.B1R(36318544108074283L);
        heroPlayerLoggingConfig.A8H = loggingMobileConfig.B1R(36318544107877672L);
        heroPlayerLoggingConfig.A8I = loggingMobileConfig.B1R(36318544115610988L);
        heroPlayerLoggingConfig.A8J = loggingMobileConfig.B1R(36318544106304798L);
        heroPlayerLoggingConfig.A1H = loggingMobileConfig.BoV(36600019083728049L);
        heroPlayerLoggingConfig.A8K = loggingMobileConfig.B1R(36318544104862996L);
        heroPlayerLoggingConfig.A1J = loggingMobileConfig.BoV(36600019107058900L);
        heroPlayerLoggingConfig.A1K = loggingMobileConfig.BoV(36600019107189974L);
        heroPlayerLoggingConfig.A1L = loggingMobileConfig.BoV(36600019107124437L);
        heroPlayerLoggingConfig.A1M = loggingMobileConfig.BoV(36600019106993363L);
        heroPlayerLoggingConfig.A1N = loggingMobileConfig.BoV(36600019106731218L);
        heroPlayerLoggingConfig.A1O = loggingMobileConfig.BoV(36600019106665681L);
        heroPlayerLoggingConfig.A1P = loggingMobileConfig.BoV(36600019106469072L);
        heroPlayerLoggingConfig.A1R = loggingMobileConfig.BoV(36600019106337998L);
        heroPlayerLoggingConfig.A1S = loggingMobileConfig.BoV(36600019107321047L);
        heroPlayerLoggingConfig.A1T = loggingMobileConfig.BoV(36600019107386584L);
        heroPlayerLoggingConfig.A1U = loggingMobileConfig.BoV(36600019107452121L);
        heroPlayerLoggingConfig.A1V = loggingMobileConfig.BoV(36600019107517658L);
        heroPlayerLoggingConfig.A1W = loggingMobileConfig.BoV(36600019106403535L);
        heroPlayerLoggingConfig.A1X = loggingMobileConfig.BoV(36600019102864585L);
        heroPlayerLoggingConfig.A1Y = loggingMobileConfig.BoV(36600019102930122L);
        heroPlayerLoggingConfig.A1Z = loggingMobileConfig.BoV(36600019104175307L);
        heroPlayerLoggingConfig.A05 = loggingMobileConfig.BL0(37162969052676629L);
        heroPlayerLoggingConfig.A8O = loggingMobileConfig.B1R(36318544121574805L);
        heroPlayerLoggingConfig.A1a = loggingMobileConfig.BoV(36600019086939315L);
        heroPlayerLoggingConfig.A1b = loggingMobileConfig.BoV(36600019087135924L);
        heroPlayerLoggingConfig.A1c = loggingMobileConfig.BoV(36600019081368750L);
        heroPlayerLoggingConfig.A06 = loggingMobileConfig.BL0(37162969057788440L);
        heroPlayerLoggingConfig.A07 = loggingMobileConfig.BL0(37162969057853977L);
        heroPlayerLoggingConfig.A08 = loggingMobileConfig.BL0(37162969057919514L);
        heroPlayerLoggingConfig.A2k = loggingMobileConfig.Cfb(36881494061614380L);
        heroPlayerLoggingConfig.A2l = loggingMobileConfig.Cfb(36881494061679917L);
        heroPlayerLoggingConfig.A1f = loggingMobileConfig.BoV(36600019093623994L);
        heroPlayerLoggingConfig.A1g = loggingMobileConfig.BoV(36600019096835268L);
        heroPlayerLoggingConfig.A2m = loggingMobileConfig.Cfb(36881494060303659L);
        heroPlayerLoggingConfig.A1h = loggingMobileConfig.BoV(36600019095590079L);
        heroPlayerLoggingConfig.A1j = loggingMobileConfig.BoV(36600019096638658L);
        heroPlayerLoggingConfig.A1l = loggingMobileConfig.BoV(36600019098539206L);
        heroPlayerLoggingConfig.A1m = loggingMobileConfig.BoV(36600019095459005L);
        heroPlayerLoggingConfig.A1o = loggingMobileConfig.BoV(36600019095393468L);
        heroPlayerLoggingConfig.A1p = loggingMobileConfig.BoV(36600019095524542L);
        heroPlayerLoggingConfig.A1q = loggingMobileConfig.BoV(36600019096507584L);
        heroPlayerLoggingConfig.A2n = loggingMobileConfig.Cfb(36881494068757811L);
        heroPlayerLoggingConfig.A1t = loggingMobileConfig.BoV(36600019096573121L);
        heroPlayerLoggingConfig.A8U = loggingMobileConfig.B1R(36318544103945488L);
        heroPlayerLoggingConfig.A8V = loggingMobileConfig.B1R(36318544103486729L);
        heroPlayerLoggingConfig.A1x = loggingMobileConfig.BoV(36600019084383410L);
        heroPlayerLoggingConfig.A8X = loggingMobileConfig.B1R(2342161553337169312L);
        heroPlayerLoggingConfig.A8Y = loggingMobileConfig.B1R(36318544122819996L);
        heroPlayerLoggingConfig.A8Z = loggingMobileConfig.B1R(36318544111940938L);
        heroPlayerLoggingConfig.A8a = loggingMobileConfig.B1R(36318544126358956L);
        heroPlayerLoggingConfig.A8d = loggingMobileConfig.B1R(36318544122885533L);
        heroPlayerLoggingConfig.A8f = loggingMobileConfig.B1R(36318544112268622L);
        heroPlayerLoggingConfig.A8g = loggingMobileConfig.B1R(36318544127079858L);
        heroPlayerLoggingConfig.A8h = loggingMobileConfig.B1R(36318544123016607L);
        heroPlayerLoggingConfig.A8j = loggingMobileConfig.B1R(36318544129111488L);
        heroPlayerLoggingConfig.A8q = loggingMobileConfig.B1R(36318544117183868L);
        heroPlayerLoggingConfig.A8r = loggingMobileConfig.B1R(36318544114693477L);
        heroPlayerLoggingConfig.A8u = loggingMobileConfig.B1R(36318544117773697L);
        heroPlayerLoggingConfig.A0A = loggingMobileConfig.BL0(37162969051824660L);
        heroPlayerLoggingConfig.A0B = loggingMobileConfig.BL0(37162969051759123L);
        heroPlayerLoggingConfig.A8v = loggingMobileConfig.B1R(36318544115217770L);
        heroPlayerLoggingConfig.A8w = loggingMobileConfig.B1R(36318544115152233L);
        heroPlayerLoggingConfig.A8x = loggingMobileConfig.B1R(36318544103748877L);
        heroPlayerLoggingConfig.A8y = loggingMobileConfig.B1R(36318544113120600L);
        heroPlayerLoggingConfig.A8z = loggingMobileConfig.B1R(36318544112989526L);
        heroPlayerLoggingConfig.A92 = loggingMobileConfig.B1R(36318544107746599L);
        heroPlayerLoggingConfig.A93 = loggingMobileConfig.B1R(36318544108860721L);
        heroPlayerLoggingConfig.A95 = loggingMobileConfig.B1R(36318544115938673L);
        heroPlayerLoggingConfig.A97 = loggingMobileConfig.B1R(36318544120657294L);
        heroPlayerLoggingConfig.A98 = loggingMobileConfig.B1R(36318544120788367L);
        heroPlayerLoggingConfig.A99 = loggingMobileConfig.B1R(36318544116135284L);
        heroPlayerLoggingConfig.A9B = loggingMobileConfig.B1R(36318544125900199L);
        heroPlayerLoggingConfig.A9C = loggingMobileConfig.B1R(36318544123606433L);
        heroPlayerLoggingConfig.A9D = loggingMobileConfig.B1R(36318544124392870L);
        heroPlayerLoggingConfig.A2o = loggingMobileConfig.Cfb(36881494062400816L);
        heroPlayerLoggingConfig.A1z = loggingMobileConfig.BoV(36600019082613936L);
        heroPlayerLoggingConfig.A20 = loggingMobileConfig.BoV(36600019081172141L);
        heroPlayerLoggingConfig.A21 = loggingMobileConfig.BoV(36600019081106604L);
        heroPlayerLoggingConfig.A22 = loggingMobileConfig.BoV(36600019080909993L);
        heroPlayerLoggingConfig.A23 = loggingMobileConfig.BoV(36600019080975530L);
        heroPlayerLoggingConfig.A24 = loggingMobileConfig.BoV(36600019090019509L);
        heroPlayerLoggingConfig.A2p = loggingMobileConfig.Cfb(36881494066660657L);
        heroPlayerLoggingConfig.A25 = loggingMobileConfig.BoV(36600019081041067L);
        heroPlayerLoggingConfig.A2q = loggingMobileConfig.Cfb(36881494067053874L);
        heroPlayerLoggingConfig.A2I = loggingMobileConfig.BoV(36600019105879245L);
        heroPlayerLoggingConfig.A9G = loggingMobileConfig.B1R(36318544102831360L);
        heroPlayerLoggingConfig.A2R = loggingMobileConfig.BoV(36600019096966341L);
        heroPlayerLoggingConfig.A9I = loggingMobileConfig.B1R(36318544128521660L);
        heroPlayerLoggingConfig.A2S = loggingMobileConfig.BoV(36600019095262395L);
        heroPlayerLoggingConfig.A9J = loggingMobileConfig.B1R(36318544116790649L);
        heroPlayerLoggingConfig.A9K = loggingMobileConfig.B1R(2342161553320129824L);
        heroPlayerLoggingConfig.A9L = loggingMobileConfig.B1R(36318544109253939L);
        heroPlayerLoggingConfig.A9M = loggingMobileConfig.B1R(2342161553320195361L);
        heroPlayerLoggingConfig.A9P = loggingMobileConfig.B1R(36318544120591757L);
        heroPlayerLoggingConfig.A9R = loggingMobileConfig.B1R(36318544112072012L);
        heroPlayerLoggingConfig.A9S = loggingMobileConfig.B1R(36318544121312658L);
        heroPlayerLoggingConfig.A9T = loggingMobileConfig.B1R(36318544121509268L);
        heroPlayerLoggingConfig.A9U = loggingMobileConfig.B1R(36318544103290118L);
        heroPlayerLoggingConfig.A9V = loggingMobileConfig.B1R(36318544106829091L);
        heroPlayerLoggingConfig.A9W = loggingMobileConfig.B1R(36318544107091237L);
        heroPlayerLoggingConfig.A9X = loggingMobileConfig.B1R(36318544103617803L);
        heroPlayerLoggingConfig.A9a = loggingMobileConfig.B1R(36318544112399695L);
        heroPlayerLoggingConfig.A9b = loggingMobileConfig.B1R(36318544106960164L);
        heroPlayerLoggingConfig.A9c = loggingMobileConfig.B1R(36318544103027971L);
        heroPlayerLoggingConfig.A9d = loggingMobileConfig.B1R(36318544102962434L);
        heroPlayerLoggingConfig.A9e = loggingMobileConfig.B1R(36318544113186137L);
        heroPlayerLoggingConfig.A9i = loggingMobileConfig.B1R(36318544110957891L);
        heroPlayerLoggingConfig.A9j = loggingMobileConfig.B1R(36318544103683340L);
        heroPlayerLoggingConfig.A9k = loggingMobileConfig.B1R(36318544123934116L);
        heroPlayerLoggingConfig.A9l = loggingMobileConfig.B1R(36318544129045951L);
        heroPlayerLoggingConfig.A9m = loggingMobileConfig.B1R(36318544115742062L);
        heroPlayerLoggingConfig.A0D = loggingMobileConfig.BL0(37162969041207825L);
        heroPlayerLoggingConfig.A2Y = loggingMobileConfig.BoV(36600019093230777L);
        heroPlayerLoggingConfig.A2Z = loggingMobileConfig.BoV(36600019093099704L);
        // This block runs after every read above, so when its A06 lookup is true these literals
        // replace the configured values. Most become false, a few become true (A2u, A38, A4z,
        // A6s), A0E becomes 0L and the strings are emptied; fields not named keep their configured
        // values.
        if (CoroutineUtils.A1Y(HeroPlayerConfigParams.A06(heroPlayerConfigParams), 2342153483104355028L)) {
            heroPlayerLoggingConfig.A2h = "";
            heroPlayerLoggingConfig.A2u = true;
            heroPlayerLoggingConfig.A0E = 0L;
            heroPlayerLoggingConfig.A34 = false;
            heroPlayerLoggingConfig.A38 = true;
            heroPlayerLoggingConfig.A39 = false;
            heroPlayerLoggingConfig.A2c = "";
            heroPlayerLoggingConfig.A2d = "";
            heroPlayerLoggingConfig.A3G = false;
            heroPlayerLoggingConfig.A3O = false;
            heroPlayerLoggingConfig.A3P = false;
            heroPlayerLoggingConfig.A3Q = false;
            heroPlayerLoggingConfig.A3S = false;
            heroPlayerLoggingConfig.A3T = false;
            heroPlayerLoggingConfig.A3X = false;
            heroPlayerLoggingConfig.A3a = false;
            heroPlayerLoggingConfig.A3b = false;
            heroPlayerLoggingConfig.A3d = false;
            heroPlayerLoggingConfig.A3e = false;
            heroPlayerLoggingConfig.A3h = false;
            heroPlayerLoggingConfig.A2g = "";
            heroPlayerLoggingConfig.A3y = false;
            heroPlayerLoggingConfig.A4C = false;
            heroPlayerLoggingConfig.A4N = false;
            heroPlayerLoggingConfig.A4O = false;
            heroPlayerLoggingConfig.A4Z = false;
            heroPlayerLoggingConfig.A4c = false;
            heroPlayerLoggingConfig.A4m = false;
            heroPlayerLoggingConfig.A4t = false;
            heroPlayerLoggingConfig.A4y = false;
            heroPlayerLoggingConfig.A4z = true;
            heroPlayerLoggingConfig.A54 = false;
            heroPlayerLoggingConfig.A56 = false;
            heroPlayerLoggingConfig.A5Q = false;
            heroPlayerLoggingConfig.A5i = false;
            heroPlayerLoggingConfig.A5j = false;
            heroPlayerLoggingConfig.A5l = false;
            heroPlayerLoggingConfig.A5o = false;
            heroPlayerLoggingConfig.A5p = false;
            heroPlayerLoggingConfig.A5q = false;
            heroPlayerLoggingConfig.A5u = false;
            heroPlayerLoggingConfig.A5v = false;
            heroPlayerLoggingConfig.A5z = false;
            heroPlayerLoggingConfig.A60 = false;
            heroPlayerLoggingConfig.A6K = false;
            heroPlayerLoggingConfig.A6L = false;
            heroPlayerLoggingConfig.A6M = false;
            heroPlayerLoggingConfig.A6N = false;
            heroPlayerLoggingConfig.A6O = false;
            heroPlayerLoggingConfig.A6U = false;
            heroPlayerLoggingConfig.A6a = false;
            heroPlayerLoggingConfig.A6g = false;
            heroPlayerLoggingConfig.A6o = false;
            heroPlayerLoggingConfig.A6s = true;
            heroPlayerLoggingConfig.A7D = false;
            heroPlayerLoggingConfig.A7S = false;
            heroPlayerLoggingConfig.A7W = false;
            heroPlayerLoggingConfig.A42 = false;
            heroPlayerLoggingConfig.A5J = false;
            heroPlayerLoggingConfig.A67 = false;
            heroPlayerLoggingConfig.A69 = false;
            heroPlayerLoggingConfig.A89 = false;
            heroPlayerLoggingConfig.A95 = false;
            heroPlayerLoggingConfig.A9G = false;
            heroPlayerLoggingConfig.A9j = false;
        }
        // heroPlayerLoggingConfig is handed on unfinished. fbHeroPlayerConfigInstance becomes the
        // next stage's contextOrParams2, while abrSetting and the rendering string are not passed.
        return createSettingsWithLoggingConfig(context, userSession, fbHeroPlayerConfigInstance, heroPlayerConfigParams, playbackSessionHelper, playerRequestConfig, heroPlayerLoggingConfig, dark);
    }

    /**
     * Final stage: completes the logging config, wraps it in GenSettings, sets load control, the
     * high and low watermarks and related flags, and constructs the HeroPlayerSetting from the
     * draft. It queries the Android ConnectivityManager only when the low-watermark model is on
     * and limited to a network type.
     */
    public static HeroPlayerSetting createSettingsWithLoggingConfig(Context context, FbUserSession userSession, Provider4 contextOrParams2, HeroPlayerConfigParams heroPlayerConfigParams, PlaybackSessionHelper playbackSessionHelper, PlayerRequestConfig playerRequestConfig, HeroPlayerLoggingConfig heroPlayerLoggingConfig, HeroPlayerSettingDraft dark) {
        // Both locals are read by the low-watermark model: selectedProbability stays 0 unless a
        // candidate is chosen, and connectionQuality stays empty, which sends the quality switch
        // to its default, unless the network-quality header yields a segment.
        float selectedProbability = 0.0F;
        String connectionQuality = "";
        // This continues the object started in the previous stage, now with values from
        // MobileConfigProvider.A05, so values from both stages end up in one object.
        MobileConfigUnsafeContext heroPlayerGenSettingsConfig = (MobileConfigUnsafeContext) MobileConfigProvider.A05();
        heroPlayerLoggingConfig.A2t = heroPlayerGenSettingsConfig.B1R(72340112698512251L);
        heroPlayerLoggingConfig.A2v = heroPlayerGenSettingsConfig.B1R(72340112695563110L);
        heroPlayerLoggingConfig.A2w = heroPlayerGenSettingsConfig.B1R(72340112724792337L);
        heroPlayerLoggingConfig.A2x = heroPlayerGenSettingsConfig.B1R(72340112724857874L);
        heroPlayerLoggingConfig.A2y = heroPlayerGenSettingsConfig.B1R(72340112696808307L);
        heroPlayerLoggingConfig.A30 = heroPlayerGenSettingsConfig.B1R(72340112700281742L);
        heroPlayerLoggingConfig.A32 = heroPlayerGenSettingsConfig.B1R(72340112700674960L);
        heroPlayerLoggingConfig.A0F = heroPlayerGenSettingsConfig.BoV(72621587692847920L);
        heroPlayerLoggingConfig.A0G = heroPlayerGenSettingsConfig.BoV(72621587679281949L);
        heroPlayerLoggingConfig.A0H = heroPlayerGenSettingsConfig.BoV(72621587702874980L);
        heroPlayerLoggingConfig.A0I = heroPlayerGenSettingsConfig.BoV(72621587677578010L);
        heroPlayerLoggingConfig.A0J = heroPlayerGenSettingsConfig.BoV(72621587670762251L);
        heroPlayerLoggingConfig.A33 = heroPlayerGenSettingsConfig.B1R(72340112726103069L);
        heroPlayerLoggingConfig.A0L = heroPlayerGenSettingsConfig.BoV(72621587680264994L);
        heroPlayerLoggingConfig.A36 = heroPlayerGenSettingsConfig.B1R(72340112701920158L);
        heroPlayerLoggingConfig.A0M = heroPlayerGenSettingsConfig.BoV(72621587681510180L);
        heroPlayerLoggingConfig.A0N = heroPlayerGenSettingsConfig.BoV(72621587676857110L);
        heroPlayerLoggingConfig.A0P = heroPlayerGenSettingsConfig.BoV(72621587691340591L);
        heroPlayerLoggingConfig.A0Q = heroPlayerGenSettingsConfig.BoV(72621587690423085L);
        heroPlayerLoggingConfig.A0R = heroPlayerGenSettingsConfig.BoV(72621587698549582L);
        heroPlayerLoggingConfig.A0S = heroPlayerGenSettingsConfig.BoV(72621587698287434L);
        heroPlayerLoggingConfig.A0T = heroPlayerGenSettingsConfig.BoV(72621587698484045L);
        heroPlayerLoggingConfig.A0U = heroPlayerGenSettingsConfig.BoV(72621587698418508L);
        heroPlayerLoggingConfig.A0V = heroPlayerGenSettingsConfig.BoV(72621587698352971L);
        heroPlayerLoggingConfig.A0W = heroPlayerGenSettingsConfig.BoV(72621587698025286L);
        heroPlayerLoggingConfig.A0X = heroPlayerGenSettingsConfig.BoV(72621587698221897L);
        heroPlayerLoggingConfig.A0Y = heroPlayerGenSettingsConfig.BoV(72621587698156360L);
        heroPlayerLoggingConfig.A0Z = heroPlayerGenSettingsConfig.BoV(72621587698090823L);
        heroPlayerLoggingConfig.A3A = heroPlayerGenSettingsConfig.B1R(72340112724071440L);
        heroPlayerLoggingConfig.A0a = heroPlayerGenSettingsConfig.BoV(72621587678429980L);
        heroPlayerLoggingConfig.A0c = heroPlayerGenSettingsConfig.BoV(72621587700843355L);
        heroPlayerLoggingConfig.A0d = heroPlayerGenSettingsConfig.BoV(72621587696649023L);
        heroPlayerLoggingConfig.A0e = heroPlayerGenSettingsConfig.BoV(72621587702481762L);
        heroPlayerLoggingConfig.A0f = heroPlayerGenSettingsConfig.BoV(72621587700974428L);
        heroPlayerLoggingConfig.A0g = heroPlayerGenSettingsConfig.BoV(72621587702547299L);
        heroPlayerLoggingConfig.A0h = heroPlayerGenSettingsConfig.BoV(72621587701105501L);
        heroPlayerLoggingConfig.A0i = heroPlayerGenSettingsConfig.BoV(72621587696714560L);
        heroPlayerLoggingConfig.A0j = heroPlayerGenSettingsConfig.BoV(72621587697238853L);
        heroPlayerLoggingConfig.A0k = heroPlayerGenSettingsConfig.BoV(72621587696780097L);
        heroPlayerLoggingConfig.A0l = heroPlayerGenSettingsConfig.BoV(72621587701171038L);
        heroPlayerLoggingConfig.A0m = heroPlayerGenSettingsConfig.BoV(72621587701367648L);
        heroPlayerLoggingConfig.A0n = heroPlayerGenSettingsConfig.BoV(72621587696845634L);
        heroPlayerLoggingConfig.A0o = heroPlayerGenSettingsConfig.BoV(72621587694814003L);
        heroPlayerLoggingConfig.A0p = heroPlayerGenSettingsConfig.BoV(72621587695207220L);
        heroPlayerLoggingConfig.A0q = heroPlayerGenSettingsConfig.BoV(72621587701236575L);
        heroPlayerLoggingConfig.A0r = heroPlayerGenSettingsConfig.BoV(72621587701433185L);
        heroPlayerLoggingConfig.A3B = heroPlayerGenSettingsConfig.B1R(72340112719877116L);
        heroPlayerLoggingConfig.A0s = heroPlayerGenSettingsConfig.BoV(72621587696517950L);
        heroPlayerLoggingConfig.A0t = heroPlayerGenSettingsConfig.BoV(72621587699532627L);
        heroPlayerLoggingConfig.A0u = heroPlayerGenSettingsConfig.BoV(72621587699598164L);
        heroPlayerLoggingConfig.A0v = heroPlayerGenSettingsConfig.BoV(72621587695469365L);
        // Cfb reads appear among the BoV and B1R reads here too; each field is filled by the
        // getter written next to it.
        heroPlayerLoggingConfig.A2a = heroPlayerGenSettingsConfig.Cfb(72903062647668960L);
        heroPlayerLoggingConfig.A0x = heroPlayerGenSettingsConfig.BoV(72621587704382309L);
        heroPlayerLoggingConfig.A0y = heroPlayerGenSettingsConfig.BoV(72621587682886437L);
        heroPlayerLoggingConfig.A2b = heroPlayerGenSettingsConfig.Cfb(72903062651011297L);
        heroPlayerLoggingConfig.A0z = heroPlayerGenSettingsConfig.BoV(72621587689833260L);
        heroPlayerLoggingConfig.A10 = heroPlayerGenSettingsConfig.BoV(72621587676594965L);
        heroPlayerLoggingConfig.A11 = heroPlayerGenSettingsConfig.BoV(72621587694486322L);
        heroPlayerLoggingConfig.A12 = heroPlayerGenSettingsConfig.BoV(72621587694027569L);
        heroPlayerLoggingConfig.A2e = heroPlayerGenSettingsConfig.Cfb(72903062675783910L);
        heroPlayerLoggingConfig.A3D = heroPlayerGenSettingsConfig.B1R(72340112717059059L);
        heroPlayerLoggingConfig.A13 = heroPlayerGenSettingsConfig.BoV(72621587698811727L);
        heroPlayerLoggingConfig.A14 = heroPlayerGenSettingsConfig.BoV(72621587698877264L);
        heroPlayerLoggingConfig.A15 = heroPlayerGenSettingsConfig.BoV(72621587670369033L);
        heroPlayerLoggingConfig.A3E = heroPlayerGenSettingsConfig.B1R(72340112704476079L);
        heroPlayerLoggingConfig.A3H = heroPlayerGenSettingsConfig.B1R(72340112698971008L);
        heroPlayerLoggingConfig.A3I = heroPlayerGenSettingsConfig.B1R(72340112717976568L);
        heroPlayerLoggingConfig.A3R = heroPlayerGenSettingsConfig.B1R(72340112714699746L);
        heroPlayerLoggingConfig.A3V = heroPlayerGenSettingsConfig.B1R(72340112713454554L);
        heroPlayerLoggingConfig.A3Y = heroPlayerGenSettingsConfig.B1R(72340112695104356L);
        heroPlayerLoggingConfig.A3f = heroPlayerGenSettingsConfig.B1R(72340112712143822L);
        heroPlayerLoggingConfig.A3g = heroPlayerGenSettingsConfig.B1R(72340112719746043L);
        heroPlayerLoggingConfig.A2f = heroPlayerGenSettingsConfig.Cfb(72903062654746853L);
        heroPlayerLoggingConfig.A16 = heroPlayerGenSettingsConfig.BoV(72621587669385991L);
        heroPlayerLoggingConfig.A3i = heroPlayerGenSettingsConfig.B1R(72340112701854621L);
        heroPlayerLoggingConfig.A3k = heroPlayerGenSettingsConfig.B1R(72340112696939380L);
        heroPlayerLoggingConfig.A17 = heroPlayerGenSettingsConfig.BoV(72621587673776912L);
        heroPlayerLoggingConfig.A3l = heroPlayerGenSettingsConfig.B1R(72340112714830819L);
        heroPlayerLoggingConfig.A3n = heroPlayerGenSettingsConfig.B1R(72340112724923411L);
        heroPlayerLoggingConfig.A3o = heroPlayerGenSettingsConfig.B1R(72340112720270334L);
        heroPlayerLoggingConfig.A3p = heroPlayerGenSettingsConfig.B1R(72340112715813866L);
        heroPlayerLoggingConfig.A3q = heroPlayerGenSettingsConfig.B1R(72340112716207087L);
        heroPlayerLoggingConfig.A3r = heroPlayerGenSettingsConfig.B1R(72340112715879403L);
        heroPlayerLoggingConfig.A3s = heroPlayerGenSettingsConfig.B1R(72340112715944940L);
        heroPlayerLoggingConfig.A3t = heroPlayerGenSettingsConfig.B1R(72340112716272624L);
        heroPlayerLoggingConfig.A3u = heroPlayerGenSettingsConfig.B1R(72340112716010477L);
        heroPlayerLoggingConfig.A3v = heroPlayerGenSettingsConfig.B1R(72340112699954059L);
        heroPlayerLoggingConfig.A3w = heroPlayerGenSettingsConfig.B1R(72340112728331302L);
        heroPlayerLoggingConfig.A3x = heroPlayerGenSettingsConfig.B1R(72340112725971996L);
        heroPlayerLoggingConfig.A3z = heroPlayerGenSettingsConfig.B1R(72340112702772132L);
        heroPlayerLoggingConfig.A40 = heroPlayerGenSettingsConfig.B1R(72340112712995797L);
        heroPlayerLoggingConfig.A41 = heroPlayerGenSettingsConfig.B1R(72340112700806033L);
        heroPlayerLoggingConfig.A43 = heroPlayerGenSettingsConfig.B1R(72340112705655733L);
        heroPlayerLoggingConfig.A45 = heroPlayerGenSettingsConfig.B1R(72340112704869297L);
        heroPlayerLoggingConfig.A47 = heroPlayerGenSettingsConfig.B1R(72340112697135989L);
        heroPlayerLoggingConfig.A48 = heroPlayerGenSettingsConfig.B1R(72340112700216205L);
        heroPlayerLoggingConfig.A49 = heroPlayerGenSettingsConfig.B1R(72340112703689642L);
        heroPlayerLoggingConfig.A4A = heroPlayerGenSettingsConfig.B1R(72340112703624105L);
        heroPlayerLoggingConfig.A4B = heroPlayerGenSettingsConfig.B1R(72340112720729089L);
        heroPlayerLoggingConfig.A4D = heroPlayerGenSettingsConfig.B1R(72340112724988948L);
        heroPlayerLoggingConfig.A4E = heroPlayerGenSettingsConfig.B1R(72340112712274895L);
        heroPlayerLoggingConfig.A4F = heroPlayerGenSettingsConfig.B1R(72340112725054485L);
        heroPlayerLoggingConfig.A4G = heroPlayerGenSettingsConfig.B1R(72340112725120022L);
        heroPlayerLoggingConfig.A4H = heroPlayerGenSettingsConfig.B1R(72340112725185559L);
        heroPlayerLoggingConfig.A4I = heroPlayerGenSettingsConfig.B1R(72340112725251096L);
        heroPlayerLoggingConfig.A4J = heroPlayerGenSettingsConfig.B1R(72340112698381177L);
        heroPlayerLoggingConfig.A4K = heroPlayerGenSettingsConfig.B1R(72340112698446714L);
        heroPlayerLoggingConfig.A4M = heroPlayerGenSettingsConfig.B1R(72340112706769851L);
        heroPlayerLoggingConfig.A4P = heroPlayerGenSettingsConfig.B1R(72340112701658011L);
        heroPlayerLoggingConfig.A4R = heroPlayerGenSettingsConfig.B1R(72340112713192407L);
        heroPlayerLoggingConfig.A4S = heroPlayerGenSettingsConfig.B1R(72340112713389017L);
        heroPlayerLoggingConfig.A4U = heroPlayerGenSettingsConfig.B1R(72340112718042105L);
        heroPlayerLoggingConfig.A4V = heroPlayerGenSettingsConfig.B1R(72340112723743755L);
        heroPlayerLoggingConfig.A4W = heroPlayerGenSettingsConfig.B1R(72340112727741476L);
        heroPlayerLoggingConfig.A4a = heroPlayerGenSettingsConfig.B1R(72340112726627360L);
        heroPlayerLoggingConfig.A4e = heroPlayerGenSettingsConfig.B1R(72340112717845495L);
        heroPlayerLoggingConfig.A4f = heroPlayerGenSettingsConfig.B1R(72340112722236421L);
        heroPlayerLoggingConfig.A4g = heroPlayerGenSettingsConfig.B1R(72340112722301958L);
        heroPlayerLoggingConfig.A4h = heroPlayerGenSettingsConfig.B1R(72340112717517813L);
        heroPlayerLoggingConfig.A4i = heroPlayerGenSettingsConfig.B1R(72340112722433031L);
        heroPlayerLoggingConfig.A4k = heroPlayerGenSettingsConfig.B1R(72340112715027430L);
        heroPlayerLoggingConfig.A4l = heroPlayerGenSettingsConfig.B1R(72340112713061334L);
        heroPlayerLoggingConfig.A4n = heroPlayerGenSettingsConfig.B1R(72340112714896356L);
        heroPlayerLoggingConfig.A4o = heroPlayerGenSettingsConfig.B1R(2378183121912861571L);
        heroPlayerLoggingConfig.A4q = heroPlayerGenSettingsConfig.B1R(72340112699102082L);
        heroPlayerLoggingConfig.A4r = heroPlayerGenSettingsConfig.B1R(72340112704148397L);
        heroPlayerLoggingConfig.A4s = heroPlayerGenSettingsConfig.B1R(72340112706442169L);
        heroPlayerLoggingConfig.A4u = heroPlayerGenSettingsConfig.B1R(72340112701985695L);
        heroPlayerLoggingConfig.A4v = heroPlayerGenSettingsConfig.B1R(72340112701526937L);
        heroPlayerLoggingConfig.A4w = heroPlayerGenSettingsConfig.B1R(72340112694907745L);
        heroPlayerLoggingConfig.A4x = heroPlayerGenSettingsConfig.B1R(72340112711750603L);
        heroPlayerLoggingConfig.A50 = heroPlayerGenSettingsConfig.B1R(72340112694121305L);
        heroPlayerLoggingConfig.A51 = heroPlayerGenSettingsConfig.B1R(72340112694186842L);
        heroPlayerLoggingConfig.A52 = heroPlayerGenSettingsConfig.B1R(72340112694317915L);
        heroPlayerLoggingConfig.A55 = heroPlayerGenSettingsConfig.B1R(72340112700609423L);
        heroPlayerLoggingConfig.A57 = heroPlayerGenSettingsConfig.B1R(72340112698839935L);
        heroPlayerLoggingConfig.A58 = heroPlayerGenSettingsConfig.B1R(72340112704541616L);
        heroPlayerLoggingConfig.A59 = heroPlayerGenSettingsConfig.B1R(72340112702247841L);
        heroPlayerLoggingConfig.A5A = heroPlayerGenSettingsConfig.B1R(72340112712340432L);
        heroPlayerLoggingConfig.A5B = heroPlayerGenSettingsConfig.B1R(72340112712012749L);
        heroPlayerLoggingConfig.A5D = heroPlayerGenSettingsConfig.B1R(72340112702182304L);
        heroPlayerLoggingConfig.A5E = heroPlayerGenSettingsConfig.B1R(72340112727544866L);
        heroPlayerLoggingConfig.A5F = heroPlayerGenSettingsConfig.B1R(72340112727610403L);
        heroPlayerLoggingConfig.A5G = heroPlayerGenSettingsConfig.B1R(72340112699298692L);
        heroPlayerLoggingConfig.A5K = heroPlayerGenSettingsConfig.B1R(72340112695038819L);
        heroPlayerLoggingConfig.A5L = heroPlayerGenSettingsConfig.B1R(72340112721908740L);
        heroPlayerLoggingConfig.A5M = heroPlayerGenSettingsConfig.B1R(72340112724005903L);
        heroPlayerLoggingConfig.A5N = heroPlayerGenSettingsConfig.B1R(72340112711816140L);
        heroPlayerLoggingConfig.A5O = heroPlayerGenSettingsConfig.B1R(72340112712405969L);
        heroPlayerLoggingConfig.A5P = heroPlayerGenSettingsConfig.B1R(72340112699364229L);
        heroPlayerLoggingConfig.A5T = heroPlayerGenSettingsConfig.B1R(72340112692548427L);
        heroPlayerLoggingConfig.A5U = heroPlayerGenSettingsConfig.B1R(72340112693072720L);
        heroPlayerLoggingConfig.A5V = heroPlayerGenSettingsConfig.B1R(72340112692482890L);
        heroPlayerLoggingConfig.A5W = heroPlayerGenSettingsConfig.B1R(72340112696218475L);
        heroPlayerLoggingConfig.A5X = heroPlayerGenSettingsConfig.B1R(72340112694448988L);
        heroPlayerLoggingConfig.A5Y = heroPlayerGenSettingsConfig.B1R(72340112692155208L);
        heroPlayerLoggingConfig.A5Z = heroPlayerGenSettingsConfig.B1R(72340112692286281L);
        heroPlayerLoggingConfig.A5a = heroPlayerGenSettingsConfig.B1R(72340112694514525L);
        heroPlayerLoggingConfig.A5b = heroPlayerGenSettingsConfig.B1R(72340112694580062L);
        heroPlayerLoggingConfig.A5c = heroPlayerGenSettingsConfig.B1R(72340112692613964L);
        heroPlayerLoggingConfig.A5d = heroPlayerGenSettingsConfig.B1R(72340112693007183L);
        heroPlayerLoggingConfig.A5f = heroPlayerGenSettingsConfig.B1R(72340112692810574L);
        heroPlayerLoggingConfig.A5g = heroPlayerGenSettingsConfig.B1R(72340112692745037L);
        heroPlayerLoggingConfig.A5h = heroPlayerGenSettingsConfig.B1R(72340112696742770L);
        heroPlayerLoggingConfig.A5m = heroPlayerGenSettingsConfig.B1R(72340112699560839L);
        heroPlayerLoggingConfig.A5n = heroPlayerGenSettingsConfig.B1R(72340112715224039L);
        heroPlayerLoggingConfig.A5r = heroPlayerGenSettingsConfig.B1R(2378183121933898749L);
        heroPlayerLoggingConfig.A5s = heroPlayerGenSettingsConfig.B1R(72340112702313378L);
        heroPlayerLoggingConfig.A5t = heroPlayerGenSettingsConfig.B1R(72340112714961893L);
        heroPlayerLoggingConfig.A5w = heroPlayerGenSettingsConfig.B1R(72340112707359679L);
        heroPlayerLoggingConfig.A5x = heroPlayerGenSettingsConfig.B1R(72340112704934834L);
        heroPlayerLoggingConfig.A5y = heroPlayerGenSettingsConfig.B1R(72340112693203794L);
        heroPlayerLoggingConfig.A61 = heroPlayerGenSettingsConfig.B1R(72340112699626376L);
        heroPlayerLoggingConfig.A63 = heroPlayerGenSettingsConfig.B1R(72340112701592474L);
        heroPlayerLoggingConfig.A6A = heroPlayerGenSettingsConfig.B1R(2378183121916335011L);
        heroPlayerLoggingConfig.A6G = heroPlayerGenSettingsConfig.B1R(72340112705000371L);
        heroPlayerLoggingConfig.A6H = heroPlayerGenSettingsConfig.B1R(72340112705262516L);
        heroPlayerLoggingConfig.A6I = heroPlayerGenSettingsConfig.B1R(72340112720466943L);
        heroPlayerLoggingConfig.A6J = heroPlayerGenSettingsConfig.B1R(72340112702837669L);
        heroPlayerLoggingConfig.A6Q = heroPlayerGenSettingsConfig.B1R(72340112693269331L);
        heroPlayerLoggingConfig.A6T = heroPlayerGenSettingsConfig.B1R(72340112693465940L);
        heroPlayerLoggingConfig.A6W = heroPlayerGenSettingsConfig.B1R(72340112729707560L);
        heroPlayerLoggingConfig.A6Y = heroPlayerGenSettingsConfig.B1R(72340112715551720L);
        heroPlayerLoggingConfig.A6Z = heroPlayerGenSettingsConfig.B1R(72340112706048952L);
        heroPlayerLoggingConfig.A6b = heroPlayerGenSettingsConfig.B1R(72340112720598016L);
        heroPlayerLoggingConfig.A6c = heroPlayerGenSettingsConfig.B1R(72340112693597013L);
        heroPlayerLoggingConfig.A6d = heroPlayerGenSettingsConfig.B1R(72340112701002642L);
        heroPlayerLoggingConfig.A6f = heroPlayerGenSettingsConfig.B1R(72340112696349549L);
        heroPlayerLoggingConfig.A6i = heroPlayerGenSettingsConfig.B1R(72340112700085132L);
        heroPlayerLoggingConfig.A6k = heroPlayerGenSettingsConfig.B1R(72340112704082860L);
        heroPlayerLoggingConfig.A6n = heroPlayerGenSettingsConfig.B1R(72340112708211652L);
        heroPlayerLoggingConfig.A6p = heroPlayerGenSettingsConfig.B1R(72340112725316633L);
        heroPlayerLoggingConfig.A6t = heroPlayerGenSettingsConfig.B1R(72340112701068179L);
        heroPlayerLoggingConfig.A6w = heroPlayerGenSettingsConfig.B1R(72340112693924696L);
        heroPlayerLoggingConfig.A6x = heroPlayerGenSettingsConfig.B1R(72340112716076014L);
        heroPlayerLoggingConfig.A6z = heroPlayerGenSettingsConfig.B1R(72340112693138257L);
        heroPlayerLoggingConfig.A70 = heroPlayerGenSettingsConfig.B1R(72340112691958599L);
        heroPlayerLoggingConfig.A71 = heroPlayerGenSettingsConfig.B1R(72340112691827525L);
        heroPlayerLoggingConfig.A72 = heroPlayerGenSettingsConfig.B1R(72340112704410542L);
        heroPlayerLoggingConfig.A73 = heroPlayerGenSettingsConfig.B1R(72340112713978845L);
        heroPlayerLoggingConfig.A74 = heroPlayerGenSettingsConfig.B1R(72340112707294142L);
        heroPlayerLoggingConfig.A75 = heroPlayerGenSettingsConfig.B1R(72340112709063621L);
        heroPlayerLoggingConfig.A79 = heroPlayerGenSettingsConfig.B1R(72340112702968743L);
        heroPlayerLoggingConfig.A7A = heroPlayerGenSettingsConfig.B1R(72340112702903206L);
        heroPlayerLoggingConfig.A7B = heroPlayerGenSettingsConfig.B1R(72340112696480623L);
        heroPlayerLoggingConfig.A7C = heroPlayerGenSettingsConfig.B1R(72340112709718982L);
        heroPlayerLoggingConfig.A7E = heroPlayerGenSettingsConfig.B1R(72340112713847771L);
        heroPlayerLoggingConfig.A7F = heroPlayerGenSettingsConfig.B1R(72340112705917879L);
        heroPlayerLoggingConfig.A7G = heroPlayerGenSettingsConfig.B1R(72340112695956330L);
        heroPlayerLoggingConfig.A7H = heroPlayerGenSettingsConfig.B1R(72340112699691913L);
        heroPlayerLoggingConfig.A7I = heroPlayerGenSettingsConfig.B1R(72340112707883970L);
        heroPlayerLoggingConfig.A7J = heroPlayerGenSettingsConfig.B1R(72340112707818433L);
        heroPlayerLoggingConfig.A7K = heroPlayerGenSettingsConfig.B1R(72340112708015043L);
        heroPlayerLoggingConfig.A7L = heroPlayerGenSettingsConfig.B1R(72340112707031997L);
        heroPlayerLoggingConfig.A7M = heroPlayerGenSettingsConfig.B1R(72340112716338161L);
        heroPlayerLoggingConfig.A7N = heroPlayerGenSettingsConfig.B1R(72340112719025146L);
        heroPlayerLoggingConfig.A7O = heroPlayerGenSettingsConfig.B1R(72340112716403698L);
        heroPlayerLoggingConfig.A7Q = heroPlayerGenSettingsConfig.B1R(72340112699757450L);
        heroPlayerLoggingConfig.A7R = heroPlayerGenSettingsConfig.B1R(72340112699429766L);
        heroPlayerLoggingConfig.A7T = heroPlayerGenSettingsConfig.B1R(72340112711488456L);
        heroPlayerLoggingConfig.A7U = heroPlayerGenSettingsConfig.B1R(72340112711553993L);
        heroPlayerLoggingConfig.A7V = heroPlayerGenSettingsConfig.B1R(72340112711619530L);
        heroPlayerLoggingConfig.A7X = heroPlayerGenSettingsConfig.B1R(72340112701395863L);
        heroPlayerLoggingConfig.A7Y = heroPlayerGenSettingsConfig.B1R(72340112701461400L);
        heroPlayerLoggingConfig.A7Z = heroPlayerGenSettingsConfig.B1R(72340112714437600L);
        heroPlayerLoggingConfig.A7a = heroPlayerGenSettingsConfig.B1R(72340112714568673L);
        heroPlayerLoggingConfig.A7b = heroPlayerGenSettingsConfig.B1R(72340112698577788L);
        heroPlayerLoggingConfig.A7c = heroPlayerGenSettingsConfig.B1R(72340112691893062L);
        heroPlayerLoggingConfig.A7f = heroPlayerGenSettingsConfig.B1R(72340112712471506L);
        heroPlayerLoggingConfig.A7g = heroPlayerGenSettingsConfig.B1R(72340112696677233L);
        heroPlayerLoggingConfig.A7h = heroPlayerGenSettingsConfig.B1R(2378183121937372170L);
        heroPlayerLoggingConfig.A18 = heroPlayerGenSettingsConfig.BoV(72621587674891028L);
        heroPlayerLoggingConfig.A7m = heroPlayerGenSettingsConfig.B1R(72340112703034280L);
        heroPlayerLoggingConfig.A7o = heroPlayerGenSettingsConfig.B1R(72340112714306526L);
        heroPlayerLoggingConfig.A7p = heroPlayerGenSettingsConfig.B1R(72340112723809292L);
        heroPlayerLoggingConfig.A7q = heroPlayerGenSettingsConfig.B1R(72340112714372063L);
        heroPlayerLoggingConfig.A7r = heroPlayerGenSettingsConfig.B1R(72340112726430751L);
        heroPlayerLoggingConfig.A7s = heroPlayerGenSettingsConfig.B1R(72340112717583350L);
        heroPlayerLoggingConfig.A7v = heroPlayerGenSettingsConfig.B1R(72340112728396839L);
        heroPlayerLoggingConfig.A7w = heroPlayerGenSettingsConfig.B1R(72340112698643325L);
        heroPlayerLoggingConfig.A7z = heroPlayerGenSettingsConfig.B1R(72340112695694184L);
        heroPlayerLoggingConfig.A80 = heroPlayerGenSettingsConfig.B1R(72340112715617257L);
        heroPlayerLoggingConfig.A83 = heroPlayerGenSettingsConfig.B1R(72340112698250103L);
        heroPlayerLoggingConfig.A84 = heroPlayerGenSettingsConfig.B1R(72340112698315640L);
        heroPlayerLoggingConfig.A85 = heroPlayerGenSettingsConfig.B1R(72340112725447706L);
        heroPlayerLoggingConfig.A86 = heroPlayerGenSettingsConfig.B1R(72340112696611696L);
        heroPlayerLoggingConfig.A1B = heroPlayerGenSettingsConfig.BoV(72621587679806238L);
        heroPlayerLoggingConfig.A1C = heroPlayerGenSettingsConfig.BoV(72621587679871775L);
        heroPlayerLoggingConfig.A1D = heroPlayerGenSettingsConfig.BoV(72621587695600438L);
        heroPlayerLoggingConfig.A1E = heroPlayerGenSettingsConfig.BoV(72621587695797047L);
        heroPlayerLoggingConfig.A88 = heroPlayerGenSettingsConfig.B1R(72340112697267062L);
        heroPlayerLoggingConfig.A1F = heroPlayerGenSettingsConfig.BoV(72621587677053719L);
        heroPlayerLoggingConfig.A8A = heroPlayerGenSettingsConfig.B1R(72340112717124596L);
        heroPlayerLoggingConfig.A1G = heroPlayerGenSettingsConfig.BoV(72621587677643547L);
        heroPlayerLoggingConfig.A1I = heroPlayerGenSettingsConfig.BoV(72621587670106888L);
        heroPlayerLoggingConfig.A1Q = heroPlayerGenSettingsConfig.BoV(72621587705693030L);
        heroPlayerLoggingConfig.A8L = heroPlayerGenSettingsConfig.B1R(72340112699036545L);
        heroPlayerLoggingConfig.A8M = heroPlayerGenSettingsConfig.B1R(72340112696415086L);
        heroPlayerLoggingConfig.A8N = heroPlayerGenSettingsConfig.B1R(72340112704017323L);
        heroPlayerLoggingConfig.A8P = heroPlayerGenSettingsConfig.B1R(72340112705786806L);
        heroPlayerLoggingConfig.A2j = heroPlayerGenSettingsConfig.Cfb(72903062652911842L);
        heroPlayerLoggingConfig.A1d = heroPlayerGenSettingsConfig.BoV(72621587685835558L);
        heroPlayerLoggingConfig.A1e = heroPlayerGenSettingsConfig.BoV(72621587677446937L);
        heroPlayerLoggingConfig.A8Q = heroPlayerGenSettingsConfig.B1R(72340112706638778L);
        heroPlayerLoggingConfig.A8R = heroPlayerGenSettingsConfig.B1R(72340112728134693L);
        heroPlayerLoggingConfig.A8S = heroPlayerGenSettingsConfig.B1R(72340112723874829L);
        heroPlayerLoggingConfig.A8T = heroPlayerGenSettingsConfig.B1R(72340112723940366L);
        heroPlayerLoggingConfig.A1i = heroPlayerGenSettingsConfig.BoV(72621587672859407L);
        heroPlayerLoggingConfig.A1k = heroPlayerGenSettingsConfig.BoV(72621587672728334L);
        heroPlayerLoggingConfig.A1n = heroPlayerGenSettingsConfig.BoV(72621587670565642L);
        heroPlayerLoggingConfig.A09 = heroPlayerGenSettingsConfig.BL0(73184537625297053L);
        heroPlayerLoggingConfig.A1r = heroPlayerGenSettingsConfig.BoV(72621587672138509L);
        heroPlayerLoggingConfig.A1s = heroPlayerGenSettingsConfig.BoV(72621587671941900L);
        heroPlayerLoggingConfig.A1u = heroPlayerGenSettingsConfig.BoV(72621587697107780L);
        heroPlayerLoggingConfig.A8W = heroPlayerGenSettingsConfig.B1R(2378183121934488578L);
        heroPlayerLoggingConfig.A1v = heroPlayerGenSettingsConfig.BoV(72621587679937312L);
        heroPlayerLoggingConfig.A1w = heroPlayerGenSettingsConfig.BoV(72621587680002849L);
        heroPlayerLoggingConfig.A8b = heroPlayerGenSettingsConfig.B1R(72340112694842208L);
        heroPlayerLoggingConfig.A8c = heroPlayerGenSettingsConfig.B1R(72340112694973282L);
        heroPlayerLoggingConfig.A8e = heroPlayerGenSettingsConfig.B1R(72340112726234142L);
        heroPlayerLoggingConfig.A8i = heroPlayerGenSettingsConfig.B1R(72340112712537043L);
        heroPlayerLoggingConfig.A8k = heroPlayerGenSettingsConfig.B1R(72340112721253379L);
        heroPlayerLoggingConfig.A8l = heroPlayerGenSettingsConfig.B1R(72340112695497573L);
        heroPlayerLoggingConfig.A8m = heroPlayerGenSettingsConfig.B1R(72340112727217185L);
        heroPlayerLoggingConfig.A8n = heroPlayerGenSettingsConfig.B1R(72340112723612681L);
        heroPlayerLoggingConfig.A8o = heroPlayerGenSettingsConfig.B1R(72340112725644315L);
        heroPlayerLoggingConfig.A8p = heroPlayerGenSettingsConfig.B1R(72340112695890793L);
        heroPlayerLoggingConfig.A8s = heroPlayerGenSettingsConfig.B1R(72340112701264790L);
        heroPlayerLoggingConfig.A8t = heroPlayerGenSettingsConfig.B1R(72340112701789084L);
        heroPlayerLoggingConfig.A1y = heroPlayerGenSettingsConfig.BoV(72621587686884139L);
        heroPlayerLoggingConfig.A90 = heroPlayerGenSettingsConfig.B1R(72340112696284012L);
        heroPlayerLoggingConfig.A91 = heroPlayerGenSettingsConfig.B1R(72340112712602580L);
        heroPlayerLoggingConfig.A94 = heroPlayerGenSettingsConfig.B1R(72340112710046663L);
        heroPlayerLoggingConfig.A96 = heroPlayerGenSettingsConfig.B1R(72340112707490752L);
        heroPlayerLoggingConfig.A9A = heroPlayerGenSettingsConfig.B1R(72340112713913308L);
        heroPlayerLoggingConfig.A26 = heroPlayerGenSettingsConfig.BoV(72621587696059193L);
        heroPlayerLoggingConfig.A9E = heroPlayerGenSettingsConfig.B1R(72340112723022856L);
        heroPlayerLoggingConfig.A27 = heroPlayerGenSettingsConfig.BoV(72621587696321341L);
        heroPlayerLoggingConfig.A28 = heroPlayerGenSettingsConfig.BoV(72621587699663701L);
        heroPlayerLoggingConfig.A29 = heroPlayerGenSettingsConfig.BoV(72621587699925848L);
        heroPlayerLoggingConfig.A2A = heroPlayerGenSettingsConfig.BoV(72621587697042243L);
        heroPlayerLoggingConfig.A2B = heroPlayerGenSettingsConfig.BoV(72621587695993656L);
        heroPlayerLoggingConfig.A2C = heroPlayerGenSettingsConfig.BoV(72621587696190267L);
        heroPlayerLoggingConfig.A2D = heroPlayerGenSettingsConfig.BoV(72621587696124730L);
        heroPlayerLoggingConfig.A0C = heroPlayerGenSettingsConfig.BL0(73184537652756638L);
        heroPlayerLoggingConfig.A2E = heroPlayerGenSettingsConfig.BoV(72621587696255804L);
        heroPlayerLoggingConfig.A2F = heroPlayerGenSettingsConfig.BoV(72621587699467090L);
        heroPlayerLoggingConfig.A2G = heroPlayerGenSettingsConfig.BoV(72621587700056921L);
        heroPlayerLoggingConfig.A2H = heroPlayerGenSettingsConfig.BoV(72621587699794774L);
        heroPlayerLoggingConfig.A9F = heroPlayerGenSettingsConfig.B1R(72340112695628647L);
        heroPlayerLoggingConfig.A2J = heroPlayerGenSettingsConfig.BoV(72621587686032167L);
        heroPlayerLoggingConfig.A2K = heroPlayerGenSettingsConfig.BoV(72621587699401553L);
        heroPlayerLoggingConfig.A2L = heroPlayerGenSettingsConfig.BoV(72621587700122458L);
        heroPlayerLoggingConfig.A2M = heroPlayerGenSettingsConfig.BoV(72621587699860311L);
        heroPlayerLoggingConfig.A2N = heroPlayerGenSettingsConfig.BoV(72621587686097704L);
        heroPlayerLoggingConfig.A2O = heroPlayerGenSettingsConfig.BoV(72621587686163241L);
        heroPlayerLoggingConfig.A2P = heroPlayerGenSettingsConfig.BoV(72621587686228778L);
        heroPlayerLoggingConfig.A2Q = heroPlayerGenSettingsConfig.BoV(72621587681444643L);
        heroPlayerLoggingConfig.A9H = heroPlayerGenSettingsConfig.B1R(72340112691696452L);
        heroPlayerLoggingConfig.A9N = heroPlayerGenSettingsConfig.B1R(72340112694645599L);
        heroPlayerLoggingConfig.A9O = heroPlayerGenSettingsConfig.B1R(72340112701133716L);
        heroPlayerLoggingConfig.A9Q = heroPlayerGenSettingsConfig.B1R(72340112698774398L);
        heroPlayerLoggingConfig.A9Y = heroPlayerGenSettingsConfig.B1R(72340112706966460L);
        heroPlayerLoggingConfig.A9Z = heroPlayerGenSettingsConfig.B1R(72340112701199253L);
        heroPlayerLoggingConfig.A9f = heroPlayerGenSettingsConfig.B1R(72340112713257944L);
        heroPlayerLoggingConfig.A9g = heroPlayerGenSettingsConfig.B1R(72340112693728086L);
        heroPlayerLoggingConfig.A9h = heroPlayerGenSettingsConfig.B1R(72340112693793623L);
        heroPlayerLoggingConfig.A2T = heroPlayerGenSettingsConfig.BoV(72621587677119256L);
        heroPlayerLoggingConfig.A2U = heroPlayerGenSettingsConfig.BoV(72621587674563346L);
        heroPlayerLoggingConfig.A2V = heroPlayerGenSettingsConfig.BoV(72621587674432273L);
        heroPlayerLoggingConfig.A2W = heroPlayerGenSettingsConfig.BoV(72621587674825491L);
        heroPlayerLoggingConfig.A2r = heroPlayerGenSettingsConfig.Cfb(72903062653239523L);
        heroPlayerLoggingConfig.A2s = heroPlayerGenSettingsConfig.Cfb(72903062653436132L);
        heroPlayerLoggingConfig.A2X = heroPlayerGenSettingsConfig.BoV(72621587691209518L);
        // The debug-event override, applied after every A05 read: it turns the listed flags off,
        // zeroes the listed long fields and empties A2s. It sits ahead of the GenSettings
        // construction, so the overrides are in place when the object is wrapped.
        if (AtomicFlags.A1W(heroPlayerConfigParams, 2342153483104551639L)) {
            heroPlayerLoggingConfig.A32 = false;
            heroPlayerLoggingConfig.A10 = 0L;
            heroPlayerLoggingConfig.A3H = false;
            heroPlayerLoggingConfig.A16 = 0L;
            heroPlayerLoggingConfig.A4J = false;
            heroPlayerLoggingConfig.A4K = false;
            heroPlayerLoggingConfig.A50 = false;
            heroPlayerLoggingConfig.A52 = false;
            heroPlayerLoggingConfig.A57 = false;
            heroPlayerLoggingConfig.A5T = false;
            heroPlayerLoggingConfig.A5U = false;
            heroPlayerLoggingConfig.A5a = false;
            heroPlayerLoggingConfig.A5b = false;
            heroPlayerLoggingConfig.A5h = false;
            heroPlayerLoggingConfig.A6T = false;
            heroPlayerLoggingConfig.A6w = false;
            heroPlayerLoggingConfig.A6z = false;
            heroPlayerLoggingConfig.A70 = false;
            heroPlayerLoggingConfig.A7B = false;
            heroPlayerLoggingConfig.A7Q = false;
            heroPlayerLoggingConfig.A86 = false;
            heroPlayerLoggingConfig.A1F = 0L;
            heroPlayerLoggingConfig.A1d = 0L;
            heroPlayerLoggingConfig.A8b = false;
            heroPlayerLoggingConfig.A9H = false;
            heroPlayerLoggingConfig.A9g = false;
            heroPlayerLoggingConfig.A9h = false;
            heroPlayerLoggingConfig.A2U = 0L;
            heroPlayerLoggingConfig.A2s = "";
        }
        // GenSettings wraps the logging config only after both override blocks, the one in the
        // previous stage and the one above, have run.
        dark.A3Y = new GenSettings(heroPlayerLoggingConfig);
        // Non-positive durations from the request config fall back to 2000. Example: A01 of 0 or
        // -5 gives LoadControlConfig(500, 2000); 3500 gives LoadControlConfig(500, 3500).
        int configuredDuration = playerRequestConfig.A01;
        int loadControlDuration = configuredDuration <= 0 ? 2000 : configuredDuration;
        dark.A3d = new LoadControlConfig(500, loadControlDuration);
        // A3m holds the fully qualified name from Class.getName, so moving or renaming
        // FbHeroServiceInjector changes this string.
        dark.A3m = FbHeroServiceInjector.class.getName();
        dark.A4v = true;
        // defaultEnabled is never reassigned and is read only when A9t is computed at the end.
        boolean defaultEnabled = true;
        dark.A8j = true;
        int highWatermarkMs;
        // With this A05 flag on, the high watermark may come from recorded playback stats:
        // PlaybackSessionHelper.A00 runs first, then the state holder found through
        // playbackSessionHelper.A00 supplies them. The value stays 12000 unless the holder's A01
        // is set and both the stats object and its A00 number are non-null. Example: A00 of 15000
        // gives 15000.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.A05()).B1R(72340147052418144L)) {
            PlaybackSessionHelper.A00(userSession, playbackSessionHelper);
            ServiceStateHolder stateHolder = (ServiceStateHolder) ServiceLocator7.A0G(playbackSessionHelper.A00);
            highWatermarkMs = 12000;
            if (stateHolder.A01.get()) {
                PlaybackStats playbackStats = (PlaybackStats) stateHolder.A03.get();
                if (playbackStats != null) {
                    Number statValue = playbackStats.A00;
                    if (statValue != null) {
                        // Number.intValue truncates a fractional stat, so a value of 14999.7 would
                        // be stored as 14999.
                        highWatermarkMs = statValue.intValue();
                    }
                }
            }
        } else {
            highWatermarkMs = 12000;
        }
        dark.A0e = highWatermarkMs;
        int lowWatermarkMs;
        // The same sequence for the low watermark, defaulting to 6000 and reading stats field A02;
        // the helper call and the state-holder lookup are repeated rather than reused from the
        // block above.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.A05()).B1R(72340147052418144L)) {
            PlaybackSessionHelper.A00(userSession, playbackSessionHelper);
            ServiceStateHolder stateHolder = (ServiceStateHolder) ServiceLocator7.A0G(playbackSessionHelper.A00);
            lowWatermarkMs = 6000;
            if (stateHolder.A01.get()) {
                PlaybackStats playbackStats = (PlaybackStats) stateHolder.A03.get();
                if (playbackStats != null) {
                    Number statValue = playbackStats.A02;
                    if (statValue != null) {
                        lowWatermarkMs = statValue.intValue();
                    }
                }
            }
        } else {
            lowWatermarkMs = 6000;
        }
        dark.A0f = lowWatermarkMs;
        // The model block below may overwrite both watermarks just set; when the model is disabled
        // or its network check fails, the stats or default values stand.
        boolean lowWatermarkModelEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.A05()).B1R(72340147052942438L);
        // ttfbValue stays null unless the estimator reports a positive time to first byte, and
        // while null the ttfb feature is left out of the feature map.
        Number ttfbValue = null;
        // modelApplied is an int used as a flag: 1 once the network check passes or is skipped, 0
        // on every early exit; it decides A9t at the end.
        int modelApplied;
        // Every break out of this labeled block leaves the watermarks from the stats or defaults
        // untouched and sets no model fields.
        lowWatermarkModel: {
            if (lowWatermarkModelEnabled) {
                boolean enableOnWifi = CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72340147053466729L);
                boolean enableOnCellular = CoroutineUtils.A1Y(MobileConfigProvider.A05(), 72340147053401192L);
                // When neither network flag is on the check is skipped and the model runs whatever
                // the connectivity; when either is on, the active network must match a flag that
                // is on.
                if (enableOnWifi || enableOnCellular) {
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null result
                    // also fails the instanceof test, since instanceof is false for null.
                    Object systemService = context.getSystemService("connectivity");
                    if (!(systemService instanceof ConnectivityManager)) {
                        modelApplied = 0;
                        break lowWatermarkModel;
                    }
                    ConnectivityManager manager = (ConnectivityManager) systemService;
                    if (manager == null) {
                        modelApplied = 0;
                        break lowWatermarkModel;
                    }
                    // ConnectivityManager.getActiveNetwork needs API level 23 and the
                    // ACCESS_NETWORK_STATE permission; a null network, as with no connection, ends
                    // the model attempt with modelApplied 0.
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork == null) {
                        modelApplied = 0;
                        break lowWatermarkModel;
                    }
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities == null) {
                        modelApplied = 0;
                        break lowWatermarkModel;
                    }
                    // hasTransport(1) tests NetworkCapabilities.TRANSPORT_WIFI and hasTransport(0)
                    // tests TRANSPORT_CELLULAR; each boolean is turned into 1 or 0 and passed with
                    // 1 to CollectionFactory.A1O.
                    boolean onWifi = CollectionFactory.A1O(networkCapabilities.hasTransport(1) ? 1 : 0, 1);
                    boolean onCellular = CollectionFactory.A1O(networkCapabilities.hasTransport(0) ? 1 : 0, 1);
                    // Example: with only the Wi-Fi flag on and the device on cellular, onWifi is
                    // false and enableOnCellular is false, so the model is skipped. A network
                    // reporting both transports passes if either matching flag is on.
                    if ((!onWifi || !enableOnWifi) && (!onCellular || !enableOnCellular)) {
                        modelApplied = 0;
                        break lowWatermarkModel;
                    }
                }
                // From here the model counts as applied even if every JSON input falls back to
                // defaults. The stall threshold is a double lookup narrowed to float.
                modelApplied = 1;
                float stallProbabilityThreshold = (float) CoroutineUtils.A01(MobileConfigProvider.A05(), 73184571983331489L);
                // The weights string is parsed only if non-empty and not the literal "empty". A
                // parse error or an empty resulting map both fall through to
                // LowWatermarkModelDefaults.A02, so a partly parsed map is never used.
                String weightsJson = RuntimeHelpers.stringConfig(MobileConfigProvider.A05(), 72903097006489840L);
                Map weights;
                parseWeights: {
                    if (weightsJson.length() != 0 && !"empty".equals(weightsJson)) {
                        try {
                            // The JSONObject comes from CoroutineUtils.A1E; any exception from it,
                            // from the key iterator or from the values is caught by the handler
                            // below.
                            JSONObject object = CoroutineUtils.A1E(weightsJson);
                            LinkedHashMap parsedWeights = CoroutineUtils.A10();
                            weights = parsedWeights;
                            Iterator<String> iterator = object.keys();
                            Preconditions.A0V(iterator);
                            while (iterator.hasNext()) {
                                String key = CollectionFactory.A0l(iterator);
                                // Each weight is read with getDouble and narrowed to float; a
                                // non-numeric value throws JSONException, which the catch turns
                                // into the default weights.
                                StringMapHelper.A1S(key, parsedWeights, (float) object.getDouble(key));
                            }
                            if (!parsedWeights.isEmpty()) {
                                break parseWeights;
                            }
                        } catch (Exception e) {
                            Logger4.A0I("LowWatermarkML", "Failed to parse weight matrix JSON", e);
                        }
                    }
                    weights = LowWatermarkModelDefaults.A02;
                }
                // Scalers follow the same fallback rules with LowWatermarkModelDefaults.A01. Each
                // entry must be an object with numeric "mean" and "std"; one missing field throws
                // and discards the whole parsed map.
                String scalersJson = RuntimeHelpers.stringConfig(MobileConfigProvider.A05(), 72903097006424303L);
                Map scalers;
                parseScalers: {
                    if (scalersJson.length() != 0 && !"empty".equals(scalersJson)) {
                        try {
                            JSONObject object = CoroutineUtils.A1E(scalersJson);
                            LinkedHashMap parsedScalers = CoroutineUtils.A10();
                            scalers = parsedScalers;
                            Iterator<String> iterator = object.keys();
                            Preconditions.A0V(iterator);
                            while (iterator.hasNext()) {
                                String key = CollectionFactory.A0l(iterator);
                                JSONObject jsonObject = object.getJSONObject(key);
                                float mean = (float) jsonObject.getDouble("mean");
                                float std = (float) jsonObject.getDouble("std");
                                // Scalers are keyed by the name exactly as written in the JSON;
                                // they are later looked up by the full prefixed coefficient name,
                                // not by the raw numeric feature name.
                                parsedScalers.put(key, new FeatureScaler(mean, std));
                            }
                            if (!parsedScalers.isEmpty()) {
                                break parseScalers;
                            }
                        } catch (Exception e) {
                            Logger4.A0I("LowWatermarkML", "Failed to parse scalers JSON", e);
                        }
                    }
                    scalers = LowWatermarkModelDefaults.A01;
                }
                // Candidates are a JSON array of numbers, with LowWatermarkModelDefaults.A00 as
                // fallback on empty input, "empty", a parse error or an empty array. The chosen
                // candidate is later multiplied by 1000 before it is stored.
                String candidatesJson = RuntimeHelpers.stringConfig(MobileConfigProvider.A05(), 72903097006686449L);
                List candidates;
                parseCandidates: {
                    if (candidatesJson.length() != 0 && !"empty".equals(candidatesJson)) {
                        try {
                            // new JSONArray throws JSONException on malformed text, which the
                            // catch below logs before the defaults are used.
                            JSONArray array = new JSONArray(candidatesJson);
                            ArrayList parsedCandidates = CollectionFactory.A0y();
                            candidates = parsedCandidates;
                            int length = array.length();
                            // Each element must be numeric for getDouble; one bad element discards
                            // the whole parsed list in favour of the defaults.
                            for (int index = 0; index < length; index++) {
                                parsedCandidates.add((float) array.getDouble(index));
                            }
                            if (!parsedCandidates.isEmpty()) {
                                break parseCandidates;
                            }
                        } catch (Exception e) {
                            Logger4.A0I("LowWatermarkML", "Failed to parse candidates JSON", e);
                        }
                    }
                    candidates = LowWatermarkModelDefaults.A00;
                }
                Preconditions.A0l(candidates, 2);
                // The "(intercept)" entry becomes the bias term, 0 when absent; every other weight
                // is copied into coefficients, whose keys then decide which features get built for
                // each candidate.
                Number interceptValue = CoroutineUtils.A0k("(intercept)", weights);
                float intercept = interceptValue != null ? interceptValue.floatValue() : 0.0F;
                AbstractMap coefficients = CoroutineUtils.A10();
                Iterator weightIterator = CollectionFactory.A16(weights);
                while (weightIterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.A18(weightIterator);
                    if (!"(intercept)".equals(entry.getKey())) {
                        MapEntryHelper.A0h(coefficients, entry);
                    }
                }
                int predicted = 0;
                AtomicBoolean evaluating = CoroutineUtils.A18(false);
                BandwidthEstimatorProvider bandwidthEstimator = BandwidthEstimators.A04;
                // The bandwidth estimate is narrowed to float and boxed; the estimator's A00() is
                // called twice, once for the estimate and once for the ttfb sample.
                Float bandwidthEstimate = (float) bandwidthEstimator.A00().A01();
                long lastTtfbMs = bandwidthEstimator.A00().A04(null).ttfbMs;
                // Only a positive ttfbMs is used; 0 or a negative value leaves ttfbValue null and
                // the ttfb feature absent.
                if (lastTtfbMs > 0L) {
                    ttfbValue = (float) lastTtfbMs;
                }
                StallRateTracker stallRates = StallRateTracker.A01;
                // Stall rates over 300000, 600000, 1800000, 3600000, 10000, 30000 and 60000 ms
                // match the 5, 10, 30 and 60 minute, 10 and 30 second and 1 minute feature names.
                // They are stored as returned, null included, which matters for numeric_mean__
                // features below.
                Float stallRate5Min = stallRates.A00(300000L);
                Float stallRate10Min = stallRates.A00(600000L);
                Float stallRate30Min = stallRates.A00(1800000L);
                Float stallRate60Min = stallRates.A00(3600000L);
                Float stallRate10Sec = stallRates.A00(10000L);
                Float stallRate30Sec = stallRates.A00(30000L);
                Float stallRate1Min = stallRates.A00(60000L);
                String qualityHeader = NetworkQualityState.A0E;
                // availableProcessors is converted to float so it can be stored as the cpu_cores
                // feature.
                float cpuCores = Runtime.getRuntime().availableProcessors();
                AbstractMap numericFeatures = CoroutineUtils.A10();
                // numericFeatures holds the raw inputs under plain names; the numeric_mean__,
                // numeric_zero__ and binary_cat__ coefficient names refer to these keys once their
                // prefix is removed.
                numericFeatures.put("tasos_bwe_bps_enter", bandwidthEstimate);
                if (ttfbValue != null) {
                    StringMapHelper.A1S("ttfb_ms_enter", numericFeatures, ttfbValue.floatValue());
                }
                StringMapHelper.A1S("cpu_cores", numericFeatures, cpuCores);
                numericFeatures.put("stall_rate_last_5min_enter", stallRate5Min);
                numericFeatures.put("stall_rate_last_10min_enter", stallRate10Min);
                numericFeatures.put("stall_rate_last_30min_enter", stallRate30Min);
                numericFeatures.put("stall_rate_last_60min_enter", stallRate60Min);
                numericFeatures.put("stall_rate_last_10sec_enter", stallRate10Sec);
                numericFeatures.put("stall_rate_last_30sec_enter", stallRate30Sec);
                numericFeatures.put("stall_rate_last_1min_enter", stallRate1Min);
                // A segment taken from the header split on ";" is trimmed and normalized, and the
                // switch then maps poor, moderate, good and excellent to 1 through 4. Any other
                // value, including an empty string, adds no connection_quality_enter entry; a null
                // header skips the whole step.
                if (qualityHeader != null) {
                    String firstSegment = (String) ListHelper.A0T(StringSplitter2.A0D(qualityHeader, ";", 0));
                    if (firstSegment != null) {
                        String trimmedSegment = StringMapHelper.A0o(firstSegment);
                        if (trimmedSegment != null) {
                            connectionQuality = StringMapHelper.A0s(trimmedSegment);
                        }
                    }
                    // Example: a header whose segment normalizes to "good" adds
                    // connection_quality_enter = 3.0, while "fair" adds nothing.
                    switch (connectionQuality) {
                        case "moderate":
                            numericFeatures.put("connection_quality_enter", 2.0F);
                            break;
                        case "good":
                            numericFeatures.put("connection_quality_enter", 3.0F);
                            break;
                        case "poor":
                            numericFeatures.put("connection_quality_enter", 1.0F);
                            break;
                        case "excellent":
                            numericFeatures.put("connection_quality_enter", 4.0F);
                            break;
                        default:
                            break;
                    }
                }
                // network_type_enter, device_health_enter, connection_type and platform are fixed
                // at 0 whatever the device, so these inputs never vary between runs.
                Float zero = 0.0F;
                numericFeatures.put("network_type_enter", zero);
                numericFeatures.put("device_health_enter", zero);
                numericFeatures.put("connection_type", zero);
                // Runtime.maxMemory is the process heap ceiling in bytes; dividing by
                // 1.073741824E09, which is 2 to the 30th, gives GiB, and under 4 counts as
                // ram_class 1. Example: a 512 MiB ceiling gives 0.5 and so 1.0.
                double maxMemoryGb = Runtime.getRuntime().maxMemory() / 1.073741824E09;
                numericFeatures.put("ram_class", maxMemoryGb < 4.0 ? 1.0F : 0.0F);
                String osRelease = Build.VERSION.RELEASE;
                // os_version is 0.0 only for release strings exactly "13", "14" or "15"; any other
                // value, such as "12" or "14.1", and a null release give 1.0.
                numericFeatures.put("os_version",
                        osRelease != null && ArrayHelper.A0O(new String[]{"14", "15", "13"}).contains(osRelease) ? 0.0F : 1.0F);
                numericFeatures.put("platform", zero);
                AbstractMap categoricalFeatures = CoroutineUtils.A10();
                // Only the locale country is categorical; an empty country string becomes
                // "unknown" so it still forms a feature name.
                String country = Locale.getDefault().getCountry();
                categoricalFeatures.put("country_iso", country.length() == 0 ? "unknown" : country);
                float lowWatermarkSeconds;
                if (evaluating.compareAndSet(false, true)) {
                    // Candidates are scored in the order of sortedCandidates, and that order
                    // decides the winner, because the first prediction at or under the threshold
                    // is taken.
                    List sortedCandidates = ListHelper.A0r(candidates);
                    ArrayList predictions = CollectionFactory.A0y();
                    for (Object candidateValue : sortedCandidates) {
                        float candidate = CoroutineUtils.A02(candidateValue);
                        // A new features map per candidate keeps values from one candidate out of
                        // the next; only low_water_mark_enter differs between candidates, the rest
                        // come from the shared maps.
                        LinkedHashMap features = CoroutineUtils.A10();
                        AbstractCollection activeCategories = CoroutineUtils.A12();
                        // Categorical features become one-hot entries named from the "multi_cat__"
                        // prefix, the feature name, "_" and its value; only names that have a
                        // coefficient are set to 1.0 and remembered as active.
                        Iterator categoryIterator = CollectionFactory.A14(categoricalFeatures);
                        while (categoryIterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.A18(categoryIterator);
                            String featureName = StringConcat.A0v("multi_cat__", CollectionFactory.A0n(entry), "_", CollectionFactory.A0m(entry));
                            if (coefficients.containsKey(featureName)) {
                                StringMapHelper.A1S(featureName, features, 1.0F);
                                activeCategories.add(featureName);
                            }
                        }
                        // Each coefficient name is then classified by prefix: numeric_mean__,
                        // numeric_zero__, binary_cat__ or multi_cat__; a name with none of these
                        // is skipped without writing a feature.
                        Iterator nameIterator = AtomicFlags.keyIterator(coefficients);
                        while (nameIterator.hasNext()) {
                            String featureName = CollectionFactory.A0l(nameIterator);
                            Preconditions.A0l(featureName, 0);
                            boolean startsWith = featureName.startsWith("numeric_mean__");
                            float value = 0.0F;
                            featureValue: {
                                Number rawValue;
                                // For numeric_mean__ names, rawName is derived from featureName
                                // and the prefix. low_water_mark_enter takes the candidate; a
                                // missing feature takes the scaler mean, which standardizes to 0;
                                // a present one takes its value. A present but null value, such as
                                // a stall rate returned as null, throws instead.
                                if (startsWith) {
                                    String rawName = PrefixHelper.A0Z("numeric_mean__", featureName);
                                    if ("low_water_mark_enter".equals(rawName)) {
                                        value = candidate;
                                    } else if (!numericFeatures.containsKey(rawName)) {
                                        FeatureScaler scaler = (FeatureScaler) scalers.get(featureName);
                                        if (scaler != null) {
                                            value = scaler.A00;
                                        }
                                    } else {
                                        Object stored = numericFeatures.get(rawName);
                                        if (stored == null) {
                                            throw CollectionFactory.A0O();
                                        }
                                        rawValue = (Number) stored;
                                        value = rawValue.floatValue();
                                    }
                                } else {
                                    // numeric_zero__ names take the numeric feature, or stay 0
                                    // when the lookup gives null, and then pass through the same
                                    // scaler step as the numeric_mean__ names.
                                    if (!featureName.startsWith("numeric_zero__")) {
                                        // binary_cat__ values leave the labeled block before the
                                        // scaler step, so they are stored exactly as read, never
                                        // standardized.
                                        if (featureName.startsWith("binary_cat__")) {
                                            Number binaryValue = CoroutineUtils.A0j(PrefixHelper.A0Z("binary_cat__", featureName), numericFeatures);
                                            if (binaryValue != null) {
                                                value = binaryValue.floatValue();
                                            }
                                            break featureValue;
                                        }
                                        // An inactive multi_cat__ name also leaves the block,
                                        // storing 0 unscaled; an active one reaches the continue,
                                        // so the 1.0 written earlier is kept.
                                        if (featureName.startsWith("multi_cat__") && !activeCategories.contains(featureName)) {
                                            break featureValue;
                                        }
                                        continue;
                                    }
                                    rawValue = CoroutineUtils.A0j(PrefixHelper.A0Z("numeric_zero__", featureName), numericFeatures);
                                    if (rawValue != null) {
                                        value = rawValue.floatValue();
                                    }
                                }
                                // Standardize numeric features with the configured mean and deviation.
                                FeatureScaler scaler = (FeatureScaler) scalers.get(featureName);
                                // Scalers are found by the full prefixed name. Example: value 8
                                // with mean 4 and std 2 gives 2.0. A std of 0 or below gives 0;
                                // because the test is written as !(std <= 0), a NaN std passes it
                                // and the division runs.
                                if (scaler != null) {
                                    float std = scaler.A01;
                                    float standardized = 0.0F;
                                    if (!(std <= 0.0F)) {
                                        standardized = (value - scaler.A00) / std;
                                    }
                                    value = standardized;
                                }
                            }
                            StringMapHelper.A1S(featureName, features, value);
                        }
                        // Logistic regression: stall probability for this candidate watermark.
                        float logit = intercept;
                        Iterator featureIterator = CollectionFactory.A14(features);
                        while (featureIterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.A18(featureIterator);
                            Object key = entry.getKey();
                            float featureInput = CoroutineUtils.A02(entry.getValue());
                            // Only features with a coefficient contribute to the logit. Example:
                            // intercept -1 and one feature of 2.0 with coefficient 0.5 give a
                            // logit of 0.
                            Number coefficient = CoroutineUtils.A0j(key, coefficients);
                            if (coefficient != null) {
                                logit += coefficient.floatValue() * featureInput;
                            }
                        }
                        float stallProbability;
                        // The sigmoid is split by sign so Math.exp only sees a non-positive
                        // argument, which cannot overflow. Example: logit 0 gives 0.5 and logit -2
                        // about 0.119; logit 100 takes this branch and gives 1.0 instead of
                        // infinity over infinity.
                        if (logit >= 0.0F) {
                            stallProbability = 1.0F / ((float) Math.exp(-logit) + 1.0F);
                        } else {
                            float expLogit = (float) Math.exp(logit);
                            stallProbability = expLogit / (1.0F + expLogit);
                        }
                        // The candidate and its probability are appended to predictions as a pair,
                        // in scoring order, which the selection loop below relies on.
                        PairListHelper.A1L(candidate, stallProbability, predictions);
                    }
                    Iterator predictionIterator = predictions.iterator();
                    Object match;
                    // Finds the first prediction whose probability is at most the threshold.
                    // Example: candidates 2, 4 and 6 scored 0.3, 0.15 and 0.05 with threshold 0.2
                    // select 4. A NaN probability fails the comparison and is passed over.
                    do {
                        if (!predictionIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = predictionIterator.next();
                    } while (!(CoroutineUtils.A02(((ValuePair) match).second) <= stallProbabilityThreshold));
                    ValuePair selection = (ValuePair) match;
                    // When no candidate meets the threshold, ListHelper.A0V picks from
                    // predictions; if that gives null it picks from sortedCandidates, and with
                    // nothing there the fallback is 5.0 with probability 1.0.
                    if (selection == null) {
                        selection = (ValuePair) ListHelper.A0V(predictions);
                        if (selection == null) {
                            Number fallbackCandidate = (Number) ListHelper.A0V(sortedCandidates);
                            selection = ValuePair.A00(fallbackCandidate != null ? fallbackCandidate.floatValue() : 5.0F, 1.0F);
                        }
                    }
                    lowWatermarkSeconds = CoroutineUtils.A02(selection.first);
                    selectedProbability = CoroutineUtils.A02(selection.second);
                    predicted = 1;
                } else {
                    lowWatermarkSeconds = 0.0F;
                }
                // Both watermarks are overwritten from the chosen candidate: A0f is the candidate
                // times 1000, truncated to int, and A0e is twice that. Example: 2.5 gives A0f 2500
                // and A0e 5000, replacing the stats or default values set earlier.
                dark.A0e = (dark.A0f = (int) (lowWatermarkSeconds * 1000.0F)) * 2;
                // A6l marks that the model ran; A0I records the chosen probability, or 0 if
                // nothing was predicted, and A0J the threshold in use.
                dark.A6l = true;
                dark.A0I = predicted != 0 ? selectedProbability : 0.0F;
                dark.A0J = stallProbabilityThreshold;
            } else {
                modelApplied = 0;
            }
        }
        // A9t is false only when the A05 watermark flag is off and the model was not applied; in
        // every other case it takes defaultEnabled, which is true. Example: flag off but model
        // applied gives true.
        dark.A9t = !((MobileConfigUnsafeContext) MobileConfigProvider.A05()).B1R(72340147052418144L) && modelApplied == 0 ? false : defaultEnabled;
        dark.A51 = ((MobileConfigUnsafeContext) MobileConfigProvider.A05()).B1R(72340147053335655L);
        dark.A7h = ((MobileConfigUnsafeContext) MobileConfigProvider.A08()).B1R(2342154196057786884L);
        Provider4 initializerProvider = ((PlayerInitializer) contextOrParams2.get()).A00.A00;
        initializerProvider.get();
        initializerProvider.get();
        // The (int) cast narrows the BoV result before it is stored in A2A, so a value beyond int
        // range would not survive unchanged.
        dark.A2A = (int) ((MobileConfigUnsafeContext) HeroPlayerConfigParams.A06(heroPlayerConfigParams)).BoV(36599585287705567L);
        // The HeroPlayerSetting is constructed last, after all three stages have written the
        // draft; any draft field has to be set before this call for the constructor to see it.
        return new HeroPlayerSetting(dark);
    }
}
