package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

import java.util.Locale;

/**
 * MobileConfig, capability and thread-type gates for Meta AI functionality.
 */
public final class MetaAiGating {

    // ======================== Fields ========================

    /** Holds a typed provider for the service at token 196674. */
    public final ServiceLocator7 modelProvider = ServiceLocator8.get(196674);

    // ======================== Config value readers ========================

    /** Returns the max AI message limit from mobileconfig. */
    public static final int getMaxMessages(FbUserSession session) {
        return CoroutineUtils.getInt(CoroutineErrors.getConfig(session), 72624332153227319L);
    }

    /** Resolves the current user's AI settings via the injected provider. */
    public static final ModeResolver getAiUserSettings(FbUserSession session) {
        return (ModeResolver) ServiceLocator.get(session, 82385);
    }

    /** Determines the AI consent mode from MobileConfig parameters. */
    public static final ConsentType getAiMode() {
        // Both values are read again on every call and nothing is cached, so a config refresh
        // changes the result of the next call.
        int mode = CoroutineUtils.getInt(MobileConfigProvider.getContext(), 36598404189393133L);
        boolean geoAllowed = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929216884120L);
        // Mode 1 and the EU branch of mode 2 build a new instance on every call, so callers must
        // test the result with instanceof, never by identity. Any mode other than 1 to 4,
        // including 0, yields the default type.
        return switch (mode) {
            case 1 -> new BrUkConsentType(0);
            // Only mode 2 depends on the second flag; for every other mode that flag is read but
            // ignored.
            case 2 -> geoAllowed ? EuV2ConsentType.INSTANCE : new EuConsentType(0);
            case 3 -> RowConsentType.INSTANCE;
            case 4 -> OptionFourConsentType.INSTANCE;
            default -> DefaultConsentType.INSTANCE;
        };
    }

    /** Reads the AI default model name from MobileConfig. */
    public static final String getAiDefaultModel() {
        MobileConfigUnsafeContext session = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        // When this gate is on, the first key's string is returned as read, even if it is null or
        // empty. The fallback below applies only when the gate is off.
        if (session.B1R(36316929217015194L)) {
            String value = session.Cfb(36879879170491535L);
            return value;
        } else {
            String primary = session.Cfb(1189801383767704714L);
            // Null and empty both count as unset here and fall through to the second key, whose
            // value is returned even if it is also empty.
            if (primary != null && primary.length() != 0) {
                return primary;
            }
            primary = session.Cfb(36879879155549317L);
            return primary;
        }
    }

    /** Returns the AI terms URL from MobileConfig. */
    public static final String getAiTermsUrl(FbUserSession session) {
        String fromConfig = ((MobileConfigUnsafeContext) CoroutineErrors.getConfig(session))
                .Cfc(36879879150699652L, "https://www.facebook.com/legal/ai-terms");
        return fromConfig;
    }

    /** Reads the MobileConfig string that {@link #isAiThread} compares with a thread's id. */
    public static final String getAiLearnMoreUrl(FbUserSession session) {
        String url = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).Cfb(36879879149323394L);
        return url;
    }

    /** Reads a named AI config string variant for the given session. */
    public static final String getAiConfigString(FbUserSession session, String variantName) {
        Object sessionConfig = CoroutineErrors.getConfig(session);
        String fb = ((MobileConfigUnsafeContext) sessionConfig)
                .Cfw(MobileConfigOptions.DEFAULT, variantName, 1225826366844043723L);
        return fb;
    }

    // ======================== Thread / config identity checks ========================

    /** True when the given id matches the id configured in MobileConfig. */
    public static final boolean isAiThreadId(long payoffUserId) {
        // The id is compared in decimal text form, for example 42L becomes "42". A config value
        // with leading zeros or spaces never matches, and a null config value gives false.
        return String.valueOf(payoffUserId)
                .equals(((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).Cfb(72907422036919049L));
    }

    /** True when AI components may be shown for the given thread. */
    public static final boolean canShowAiInThread(Context context, ThreadKey threadKey) {
        // The null check comes first, so a null key returns false before any method is called on
        // it or any config is read.
        return threadKey != null &&
                !NotchDetector.hasNotch(context) &&
                (threadKey.A1p() || threadKey.A1G()) &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929204890966L) &&
                !((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929220357554L);
    }

    /** True when the Meta AI feature is flagged as enabled in MobileConfig. */
    public static final boolean isAiFlagEnabled(FbUserSession session) {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929219767726L);
    }

    // ======================== Access / identity checks ========================

    /** Returns whether the Meta AI access gate is enabled via mobileconfig. */
    @NeverInline
    public static final boolean hasAiAccess(FbUserSession session) {
        return CoroutineUtils.getBoolean(CoroutineErrors.getConfig(session), 36319879839038676L);
    }

    /** True when the corresponding MobileConfig gate is on. */
    public static final boolean isAiStaffUser(FbUserSession session) {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339232223855461L);
    }

    /** True when the configured id matches a fixed account id. */
    public static final boolean isAiTestAccount(FbUserSession session) {
        return "1487573339411070".equals(
                ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).Cfb(72905545137259033L));
    }

    /** True when the corresponding MobileConfig gate is on. */
    public static final boolean isAiBetaUser(FbUserSession session) {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72341886513194502L);
    }

    /** True when either AI voice MobileConfig gate is on. */
    public static final boolean isAiVoiceAllowed(FbUserSession session) {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72342238700513392L) ||
                ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72342238700578929L);
    }

    /** True when the AI group feature is eligible for the session via config. */
    public static final boolean isAiGroupEligible(FbUserSession session) {
        return CoroutineUtils.getBoolean(CoroutineErrors.getConfig(session), 72340026794316377L);
    }

    /** True when both AI multi-user gates are open. */
    public static final boolean isAiMultiUserEligible(FbUserSession session) {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72340026792350280L) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72340026793202251L);
    }

    /** True when AI prompt-based UI is enabled for the session. */
    public static final boolean isAiPromptEnabled(FbUserSession session) {
        return CoroutineUtils.getBoolean(
                CoroutineErrors.getConfig(session),
                72340486355032084L);
    }

    /** True when Meta AI features are enabled for the given thread. */
    public static final boolean isAiEnabledInThread(FbUserSession session, ThreadKey threadKey) {
        // A null key, or a thread of none of these three types, returns false without reading
        // config.
        if (threadKey == null ||
                (!threadKey.A1p() && !threadKey.A1G() && !threadKey.A1I())) {
            return false;
        }
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72341834973586746L);
    }

    /** True when AI is ready for the given thread (bot user + flag enabled). */
    @NeverInline
    public static final boolean isAiReadyForThread(FbUserSession session, ThreadKey threadKey) {
        // The thread id is passed to isAiBotUser, which calls equals on it, so it must not be
        // null.
        return isAiBotUser(session, RuntimeHelpers.keyString(threadKey)) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36321524810269519L);
    }

    /** True when the AI entry point should be shown in a thread. */
    public static final boolean shouldShowAiEntry(FbUserSession session, ThreadKey threadKey) {
        // The ternary binds last, so this reads as (A1k && !gate) ? aiReady : false. The threadKey
        // must be non-null, because A1k is called on it after checkArgs.
        boolean aiReady = RuntimeHelpers.checkArgs(session, threadKey);
        return threadKey.A1k() &&
                !CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342238700972148L) ? aiReady : false;
    }

    /** True when the given user id equals the configured AI bot id. */
    public static final boolean isAiBotUser(FbUserSession session, String senderUserId) {
        // The receiver is senderUserId, so a null id throws NullPointerException, while a null
        // config value just gives false.
        return senderUserId.equals(((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).Cfb(36884474763478620L));
    }

    // ======================== Eligibility checks ========================

    /** True when the thread type's AI eligibility gate is on. */
    public static final boolean isAiEligibleThread(ThreadKey threadKey) {
        ConfigContext session = MobileConfigProvider.getContext();
        // The type checks run in order, so a key for which A1G is true uses the first key even if
        // A1p or A1B also hold.
        if (threadKey == null) return false;

        long key;
        if (threadKey.A1G()) key = 36316929208757615L;
        else if (threadKey.A1p()) key = 36316929208298859L;
        else if (threadKey.A1B()) key = 36316929209281906L;
        else return false;

        return CoroutineUtils.getBoolean(session, key);
    }

    /** Checks whether the capability vector has both AI capabilities (278 and 256). */
    public static final boolean hasAiCapabilities(Capabilities vector) {
        // A null vector gives false; both capabilities 278 and 256 must be present.
        return vector != null &&
                vector.has(278) &&
                vector.has(256);
    }

    // ======================== Composite threshold / merge methods ========================

    /**
     * Returns the maximum AI message count for the given thread.
     *
     * @param session the user session
     * @param threadKey the thread key
     * @return the message limit, or null if no positive limit is configured
     */
    public final Integer getAiLimit(FbUserSession session, ThreadKey threadKey) {
        boolean aiReady = isAiReadyForThread(session, threadKey);

        // On this path the configured int is returned as read, including 0 or a negative value.
        // Only the later branches turn non-positive limits into null.
        if (aiReady) {
            int readyLimit;
            if (isAiReadyForThread(session, threadKey)) {
                readyLimit = CoroutineUtils.getInt(MobileConfigProvider.getContext(), 36602999790836307L);
            } else {
                readyLimit = getMaxMessages(session);
            }
            return readyLimit;
        }

        // threadKey must be non-null here. The mode default below is consulted only for threads
        // that fail all three of these checks.
        if (isAiThread(session, threadKey) || threadKey.A1A()
                || isAiBotUser(session, RuntimeHelpers.keyString(threadKey))) {
            int legacyLimit = getMaxMessages(session);
            // Non-positive means no limit, so 0 gives null and 25 gives 25.
            return legacyLimit <= 0 ? null : legacyLimit;
        }

        int modeDefault = CoroutineUtils.getInt(MobileConfigProvider.getContext(), 36598404180676843L);
        // The test is strictly greater than zero, so 0 falls through to the session-wide limit.
        if (modeDefault > 0) {
            return modeDefault;
        }

        // Fall back to the session-wide limit.
        int globalMax = getMaxMessages(session);
        return globalMax > 0 ? globalMax : null;
    }

    // ======================== Boolean flag checks ========================

    /** True when either AI onboarding MobileConfig gate is enabled. */
    public final boolean isAiOnboardingEnabled() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36319179757992394L) ||
                CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36319179758385612L);
    }

    /** True when the Meta AI feature should be visible (Settings gate + MobileConfig checks). */
    public final boolean isAiFeatureVisible() {
        // The local setting is checked first, so when it hides Meta AI no config is read.
        if (Settings.hideMetaAi()) {
            return false;
        }
        // The same key is negated in isAiPromptBarEnabled, isAiSettingsVisible,
        // isAiEligibleForCapabilities and isAiMessageAllowed, so turning it on hides all of them
        // together.
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929213541759L)) {
            return false;
        }
        return CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929212034424L);
    }

    /** True when AI is available in the given thread. */
    public final boolean isAiAvailableInThread(Context context, ThreadKey threadKey) {
        // isAiDmThread calls methods on threadKey without a null check, so a null key throws here.
        // Each of these early gates is enough on its own to return true.
        if (isAiDmThread(threadKey, true)) {
            return true;
        }
        if (canShowAiInThread(context, threadKey)) {
            return true;
        }
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929206332769L)) {
            return true;
        }
        ConfigContext session = MobileConfigProvider.getContext();
        long key;
        if (threadKey.A1G()) {
            key = 36316929208561005L;
        } else if (threadKey.A1p()) {
            key = 36316929208495468L;
        } else {
            // Thread types other than A1G, A1p and A1B depend only on the fallback gate read
            // below.
            if (!threadKey.A1B()) {
                if (!((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929206070623L)) {
                    return false;
                }
                return true;
            }
            key = 36316929208692078L;
        }
        // The per-type key is read with default options. If it is off, the same fallback gate used
        // for other thread types decides.
        if (((MobileConfigUnsafeContext) session).B1c(MobileConfigOptions.DEFAULT, key)) {
            return true;
        }
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929206070623L)) {
            return false;
        }
        return true;
    }

    /** True when the AI feature is enabled for a specific surface and session combination. */
    public final boolean isAiFeatureEnabled(AgentSurface surface, FbUserSession session) {
        // The first gate is required, and then either session eligibility or the second gate is
        // enough. isAiSessionEligible reads the first key again through a session-scoped context.
        boolean hasAccess = CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691787062739L) &&
                (isAiSessionEligible(session) ||
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691788111326L));
        if (!hasAccess) {
            return false;
        }
        ConfigContext configContext = MobileConfigProvider.getContext();
        boolean enabled = false;

        if (surface != null) {
            // The match is on ordinal, so reordering or inserting AgentSurface constants changes
            // which surfaces reach these keys. A null surface or any other ordinal gives false.
            switch (surface.ordinal()) {
                case 62:
                    enabled = CoroutineUtils.getBoolean(configContext, 36319879837531329L);
                    break;
                case 74:
                    enabled = CoroutineUtils.getBoolean(configContext, 36319879837662403L);
                    break;
            }
        }

        return enabled;
    }

    /** True when AI companion mode is available for the current user. */
    public final boolean isAiCompanionEnabled(FbUserSession session) {
        boolean hasAccess = ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339691787062739L);
        // This requires the second gate to be off, whereas isAiFeatureEnabled accepts that same
        // gate as an alternative to session eligibility.
        if (hasAccess && isAiSessionEligible(session) &&
                !CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691788111326L)) {
            return CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36319961442631027L);
        }
        return false;
    }

    /** True when users are allowed to create their own AI characters. */
    public final boolean isAiCreationAllowed(FbUserSession session) {
        return CoroutineUtils.getBoolean(CoroutineErrors.getConfig(session), 72339691796106750L) ||
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72341036109864563L);
    }

    /** True when AI notifications are enabled for the session and the staff gate is off. */
    public final boolean isAiNotificationEnabled(FbUserSession session) {
        if (!isAiAvailableForSession(session)) {
            return false;
        }
        // When the staff gate is on, notifications are suppressed even if everything else allows
        // them.
        return CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929199254855L) &&
                !isAiStaffUser(session);
    }

    /** True when the AI flag is off and the consent mode is {@link BrUkConsentType}. */
    public final boolean isAiLegacyRollout(FbUserSession session) {
        return !isAiFlagEnabled(session) && getAiMode() instanceof BrUkConsentType;
    }

    /** True when the consent mode is {@link EuConsentType} and the AI flag is off. */
    public final boolean isAiNewRollout(FbUserSession session) {
        return getAiMode() instanceof EuConsentType &&
                !isAiFlagEnabled(session);
    }

    /** True when AI suggestion/draft features are enabled via MobileConfig. */
    @NeverInline
    public final boolean isAiSuggestionEnabled(FbUserSession session) {
        return isAiUserEligible(session) &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929221012921L);
    }

    /** True when the AI message tip feature is enabled. */
    public final boolean isAiMessageTipEnabled(FbUserSession session) {
        return isAiAvailableForSession(session) &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929211444597L);
    }

    /** True when the AI voice input is supported for the given session. */
    public final boolean isAiVoiceSupported(FbUserSession session) {
        boolean eligible = false;
        if (isAiOptedIn(session)) {
            ConfigContext configContext = MobileConfigProvider.getSessionContext();
            MobileConfigOptions options = MobileConfigOptions.DEFAULT;
            // These are the same two voice keys as isAiVoiceAllowed, read here with default
            // options. The third key must also be on.
            boolean voiceEnabled = CoroutineUtils.getBooleanWithOptions(options, configContext, 72342238700513392L) ||
                    CoroutineUtils.getBooleanWithOptions(options, MobileConfigProvider.getSessionContext(), 72342238700578929L);
            if (voiceEnabled &&
                    CoroutineUtils.getBooleanWithOptions(options, MobileConfigProvider.getSessionContext(), 72342238701889661L)) {
                eligible = true;
            }
        }
        return eligible;
    }

    /** True when the session meets the minimum criteria for AI user eligibility. */
    public final boolean isAiUserEligible(FbUserSession session) {
        // Both the feature check with id 91 and a mode of exactly ON are required.
        // isAiSettingsVisible accepts any mode other than OFF.
        return ((FeatureGate) modelProvider.provider.get()).isEnabled(session, 91) &&
                getAiUserSettings(session).getMode() == LazyMode.ON;
    }

    /** True when the compose-bar AI prompt entry point is enabled. */
    public final boolean isAiPromptBarEnabled(FbUserSession session) {
        return isAiUserEligible(session) &&
                !((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929213541759L) &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929196895545L);
    }

    /** True when the AI memory feature is enabled for the session. */
    public final boolean isAiMemoryEnabled(FbUserSession session) {
        return AuthTokenProvider.forSession(session).isValid() &&
                isAiAvailableForSession(session) &&
                ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339691785883088L);
    }

    /** True when the Meta AI settings screen should be visible. */
    public final boolean isAiSettingsVisible(FbUserSession session) {
        boolean gateResult;
        if (Settings.hideMetaAi()) {
            gateResult = false;
        } else {
            // Any mode except OFF passes here, so a mode that is neither ON nor OFF makes settings
            // visible but fails isAiUserEligible.
            gateResult = getAiUserSettings(session).getMode() != LazyMode.OFF &&
                    !((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929213541759L) &&
                    ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36316929195322678L);
        }
        return gateResult;
    }

    /** True when the user is AI-eligible and the corresponding gate is on. */
    public final boolean isAiThreadEligible(FbUserSession session) {
        boolean eligible = false;
        if (isAiUserEligible(session) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342238702151807L)) {
            eligible = true;
        }
        return eligible;
    }

    /** True when AI embodiment is enabled for the session. */
    public final boolean isAiEmbodimentEnabled(FbUserSession session) {
        boolean eligible = false;
        if (isAiUserEligible(session) && isAiVoiceAllowed(session) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342238702807169L)) {
            eligible = true;
        }
        return eligible;
    }

    /** True when AI sticker feature is enabled for the session. */
    @NeverInline
    public final boolean isAiStickerEnabled(FbUserSession session) {
        boolean eligible = false;
        if (isAiUserEligible(session) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342238702217344L)) {
            eligible = true;
        }
        return eligible;
    }

    // ======================== Availability / opt-out checks ========================

    /** True when the feature gate and the AI availability MobileConfig gates are open. */
    public final boolean isAiAvailableForSession(FbUserSession session) {
        // The feature check and the availability key must both pass first. After that, any one of
        // the four following gates is enough.
        if (!((FeatureGate) modelProvider.provider.get()).isEnabled(session, 91) ||
                !((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339691785096650L)) {
            return false;
        }
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339691796041213L)) {
            return true;
        }
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691785096650L) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691787193813L)) {
            return true;
        }
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691785096650L) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691787455960L)) {
            return true;
        }
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691785096650L) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72339691793550833L);
    }

    /** True when the configured AI mode value (3) maps to {@link LazyMode#ON}. */
    public final boolean isAiOptedIn(FbUserSession session) {
        boolean ok = false;
        if (((FeatureGate) modelProvider.provider.get()).isEnabled(session, 91)) {
            getAiUserSettings(session);
            ConfigContext configContext = MobileConfigProvider.getContext();
            long value = ((MobileConfigUnsafeContext) configContext).Bok(MobileConfigOptions.DEFAULT, 36598404173795557L);
            // Only the value 3 maps to ON. Any other value, for example 0 or 2, maps to OFF and
            // gives false.
            if ((value == 3L ? LazyMode.ON : LazyMode.OFF) == LazyMode.ON) {
                ok = true;
            }
        }
        return ok;
    }

    /** True when the configured AI mode value does not map to {@link LazyMode#OFF}. */
    public final boolean isAiOptedOut(FbUserSession session) {
        boolean ok = false;
        if (((FeatureGate) modelProvider.provider.get()).isEnabled(session, 91)) {
            getAiUserSettings(session);
            ConfigContext configContext = MobileConfigProvider.getContext();
            long value = ((MobileConfigUnsafeContext) configContext)
                    .Bok(MobileConfigOptions.DEFAULT, 36598404173795557L);
            // Because only 3 maps to ON, mode != OFF holds exactly when the value is 3.
            Integer mode = value == 3L ? LazyMode.ON : LazyMode.OFF;
            if (mode != LazyMode.OFF) {
                ok = true;
            }
        }
        return ok;
    }

    /** True when the session gate or the AI access gate is on. */
    @NeverInline
    public final boolean isAiSessionEligible(FbUserSession session) {
        // Either the session-scoped gate or the access gate in hasAiAccess is enough.
        return CoroutineUtils.getBoolean(
                SessionServices.configAt(session, 0),
                72339691787062739L) || hasAiAccess(session);
    }

    // ======================== Misc / gated combination checks ========================

    /** True when AI voice mode is enabled for the given thread (English locale only). */
    public final boolean isAiVoiceModeEnabled(FbUserSession session, ThreadKey threadKey) {
        boolean isAiBot = RuntimeHelpers.checkArgs(session, threadKey);
        String modeKey = ((FbSharedPreferences) ServiceLocator.get(98331)).getString(MetaAiPrefs.SELECTED_MODE);
        // A missing preference is treated as "not_selected", which matches neither case below and
        // falls through to the thread-type gates.
        if (modeKey == null) {
            modeKey = "not_selected";
        }
        LocaleProvider localeProvider = (LocaleProvider) ServiceLocator.get(16489);
        Locale locale = localeProvider.toLocale(localeProvider.currentLocaleTag());
        // Locale.equals compares language, country and variant, so only a plain "en" locale
        // passes. For example, en_US gives false.
        if (Locale.ENGLISH.equals(locale)) {
            // The equals checks guard against hash collisions; a colliding string breaks out to
            // the thread-type checks. "text-only" always gives false, and "text+voice+embodiment"
            // returns isAiBot without reading any gate.
            switch (modeKey.hashCode()) {
                case -1083887540: // "text-only"
                    if (modeKey.equals("text-only")) {
                        return false;
                    }
                    break;
                case -521187025: // "text+voice+embodiment"
                    if (modeKey.equals("text+voice+embodiment")) {
                        return isAiBot;
                    }
                    break;
            }
            // Threads other than A1B depend on the same gate used by isAiCreationAllowed. A1B
            // threads depend on the session-config gate that isAiCreationAllowed also reads.
            if (!threadKey.A1B()) {
                if (!CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72341036109864563L)) {
                    return false;
                }
                return isAiBot;
            } else if (!CoroutineUtils.getBoolean(CoroutineErrors.getConfig(session), 72339691796106750L)) {
                return false;
            } else {
                return isAiBot;
            }
        }

        return false;
    }

    /** True when the thread is not an AI thread and the staff gate is on. */
    public final boolean isAiBlockedThread(FbUserSession session, ThreadKey threadKey) {
        return !isAiThread(session, threadKey) && isAiStaffUser(session);
    }

    /** True for a non-AI thread of the matching type when the corresponding gate is on. */
    public final boolean isAiEligibleDmThread(FbUserSession session, ThreadKey threadKey) {
        if (!threadKey.A1B() ||
                !((MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext()).B1R(72339232223920998L)) {
            return false;
        }
        return !isAiThread(session, threadKey);
    }

    /** True when the thread should be excluded from AI processing. */
    public final boolean isAiExcludedThread(FbUserSession session, ThreadKey threadKey) {
        // && binds tighter than ||, so A1A threads are always excluded, and AI threads are
        // excluded only when the gate is on.
        return threadKey.A1A() || isAiThread(session, threadKey) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342857175806257L);
    }

    /** True when the thread is an AI thread and the corresponding gate is on. */
    public final boolean isAiSpecialThread(FbUserSession session, ThreadKey threadKey) {
        if (!isAiThread(session, threadKey) ||
                !CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72342857175871794L)) {
            return false;
        }
        return true;
    }

    /** True when the given thread key is an AI thread. */
    public final boolean isAiThread(FbUserSession session, ThreadKey threadKey) {
        // The thread id is compared in decimal text form with the string read by
        // getAiLearnMoreUrl, and a null config value never matches. threadKey must be non-null.
        boolean result = String.valueOf(threadKey.A13())
                .equals(getAiLearnMoreUrl(session));
        if (!result) {
            result = threadKey.A1k();
        }
        if (!result) {
            result = threadKey.A1l();
        }
        return result;
    }

    /** True when the thread is an AI thread and AI voice is allowed. */
    public final boolean isAiThreadWithEmbodiment(FbUserSession session, ThreadKey threadKey) {
        boolean isAiThread = false;
        if (isAiThread(session, threadKey) &&
                isAiVoiceAllowed(session)) {
            isAiThread = true;
        }
        return isAiThread;
    }

    /** True when the thread supports Meta AI features. */
    public final boolean isAiSupportedThread(FbUserSession session, ThreadKey threadKey) {
        // This check comes before isAiThread, so A1l threads are unsupported even though
        // isAiThread counts them as AI threads.
        if (threadKey.A1l()) {
            return false;
        }
        if (!isAiThread(session, threadKey)) {
            ServiceLocator.load(82480);

            long senderUserHandle = threadKey.A12();
            String senderUserId = String.valueOf(senderUserHandle);
            // Any one of these is enough for true: a bot id, A1E with its gate, the configured id,
            // or the fixed id below compared as decimal text.
            if (!isAiBotUser(session, senderUserId) &&
                    (!threadKey.A1E() || !CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36320919222370713L)) &&
                    !isAiThreadId(senderUserHandle)) {
                return "1600985088107413".equals(senderUserId);
            }
        }
        return true;
    }

    /** True when the user can send messages to AI in the given thread. */
    public final boolean isAiCapabilityAllowed(FbUserSession session, ThreadKey threadKey,
            Capabilities capabilities) {
        if (Settings.hideMetaAi()) {
            return false;
        }
        boolean aiUserEligible = RuntimeHelpers.checkArgs(session, capabilities);

        // When isAiThread is true the capabilities are not touched. Otherwise capabilities must be
        // non-null.
        boolean canMessage = (isAiThread(session, threadKey) || capabilities.has(0xB7)) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929211313524L);
        if (!canMessage || !aiUserEligible) {
            return false;
        }
        return true;
    }

    /** True when the thread is classified as AI-capable (MobileConfig path). */
    public final boolean isAiWithCapabilities(FbUserSession session, ThreadKey threadKey,
            Capabilities capabilities, boolean isActiveHibernation, boolean isIgeEliteMigration) {
        boolean result = false;
        // The hibernation flag returns false before the null check and before any config is read.
        if (isActiveHibernation) return false;

        ConfigContext configContext = MobileConfigProvider.getContext();
        long key;
        if (threadKey == null) return false;
        // Branch order matters: an AI thread uses its own key even if it is also A1p or A1G with
        // capabilities.
        if (isAiThread(session, threadKey)) {
            key = 36319304312175198L;
        } else if (threadKey.A1p() && hasAiCapabilities(capabilities)) {
            key = 36319304312044124L;
        } else if (threadKey.A1G() && hasAiCapabilities(capabilities)) {
            configContext = MobileConfigProvider.getContext();
            key = 36319304312699491L;
        } else if (isIgeEliteMigration || threadKey.A1X() || threadKey.A1g()) {
            // 0x116 is 278, one of the two capabilities that hasAiCapabilities requires. Here it
            // is enough on its own.
            if (capabilities == null || !capabilities.has(0x116)) {
                return result;
            }
            configContext = MobileConfigProvider.getContext();
            key = 36319304312896102L;
        } else {
            return result;
        }

        result = CoroutineUtils.getBoolean(configContext, key);
        return result;
    }

    /** True when the thread is eligible for AI messaging. */
    public final boolean isAiMessageAllowed(FbUserSession session, ThreadKey threadKey,
            Capabilities capabilities, boolean isActiveHibernation, boolean isIgeEliteMigration) {
        Object configContext;
        if (Settings.hideMetaAi()) {
            return false;
        }
        // Hibernation or migration always gives false, and so does a disabled prompt bar.
        if (!isActiveHibernation &&
                !isIgeEliteMigration &&
                isAiPromptBarEnabled(session)) {
            if (threadKey.A1q()) {
                if (!isAiEligibleForCapabilities(session, capabilities) ||
                        !isAiPromptBarEnabled(session)) {
                    return false;
                }
                configContext = MobileConfigProvider.getContext();
                return CoroutineUtils.getBoolean(configContext, 36316929199189318L);
            } else if (!threadKey.A1G()) {
                boolean isAiThread = isAiThread(session, threadKey);
                if (isAiThread) {
                    return true;
                }
                // Capabilities must be non-null on this path unless the thread is an AI thread.
                return capabilities.has(0xB7);
            } else if (!isAiCapabilityEnabled(session, capabilities) ||
                    !capabilities.has(0xB7) ||
                    !isAiUserEligible(session) ||
                    CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929213541759L)) {
                return false;
            } else {
                // Either gate is enough; the session-scoped one is read only when the first is
                // off.
                if (CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929198468414L)) {
                    return true;
                }
                configContext = MobileConfigProvider.getSessionContext();
                return CoroutineUtils.getBoolean(configContext, 72340198591042771L);
            }
        }
        return false;
    }

    /** True when the AI thread should be highlighted as AI-suggested. */
    public final boolean isAiSuggestedThread(FbUserSession session, ThreadKey threadKey,
            boolean isStateEligible) {
        if (!threadKey.A1I() || !isAiThread(session, threadKey)) {
            return false;
        }
        ConfigContext configContext = MobileConfigProvider.getContext();
        // The same key is read either way; only whether default options are passed depends on
        // isStateEligible.
        boolean result = isStateEligible ? CoroutineUtils.getBoolean(configContext, 36316929212296569L)
                : CoroutineUtils.getBooleanWithOptions(MobileConfigOptions.DEFAULT, configContext, 36316929212296569L);
        return result;
    }

    /** True when the AI warning banner should be shown for the given thread. */
    public final boolean isAiWarningShown(FbUserSession session, ThreadKey threadKey,
            boolean isAdultUser) {
        boolean warningShown = false;
        // When A1C, the adult flag and the gate all hold, the result is true. Otherwise it is true
        // only if every check below holds.
        if (!threadKey.A1C() || !isAdultUser ||
                !CoroutineUtils.getBoolean(MobileConfigProvider.getSessionContext(), 72341036109733489L)) {
            if (threadKey.A1B() &&
                    !threadKey.A1k() &&
                    !isAiThread(session, threadKey) &&
                    !"1600985088107413".equals(RuntimeHelpers.keyString(threadKey)) &&
                    !isAiThreadId(threadKey.firstUserId) &&
                    isAiSessionEligible(session)) {
                warningShown = true;
            } else {
                return warningShown;
            }
        }
        return true;
    }

    // -- Capability helpers --

    /** True when capability 183 is present and AI settings are visible. */
    public final boolean isAiCapabilityEnabled(FbUserSession session, Capabilities capabilities) {
        // 0xB7 is capability 183.
        return capabilities.has(0xB7) && isAiSettingsVisible(session);
    }

    /** True when capability 183 is present, AI mode is not off and the MobileConfig gates allow it. */
    public final boolean isAiEligibleForCapabilities(FbUserSession session, Capabilities capabilities) {
        if (Settings.hideMetaAi()) {
            return false;
        }
        return capabilities.has(0xB7) &&
                getAiUserSettings(session).getMode() != LazyMode.OFF &&
                !CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929213541759L) &&
                CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 36316929195257141L);
    }

    /** Legacy check: ids matching the configured AI id string. */
    @kotlin.Deprecated(message = "Use threadKey version instead")
    @NeverInline
    public final boolean isAiAccountId(FbUserSession session, String senderUserId) {
        // A null senderUserId throws NullPointerException, while a null config value gives false.
        return senderUserId.equals(getAiLearnMoreUrl(session));
    }

    /** Determines whether the thread is classified as AI-capable for message interactions. */
    public final boolean isAiCapableThread(ThreadKey threadKey, Capabilities capabilities,
            boolean isActiveHibernation, boolean isIgeEliteMigration) {
        boolean result = false;
        if (isActiveHibernation) return false;
        ConfigContext configContext;
        long key;
        if (threadKey == null) return false;

        // This differs from isAiWithCapabilities in three ways: there is no AI-thread branch, A1p
        // uses a different key, and A1X does not reach the migration key.
        if (threadKey.A1p() && hasAiCapabilities(capabilities)) {
            configContext = MobileConfigProvider.getContext();
            key = 36319304312109661L;
        } else if (threadKey.A1G() && hasAiCapabilities(capabilities)) {
            configContext = MobileConfigProvider.getContext();
            key = 36319304312699491L;
        } else if (isIgeEliteMigration || threadKey.A1g()) {
            if (capabilities == null || !capabilities.has(0x116)) {
                return result;
            }
            configContext = MobileConfigProvider.getContext();
            key = 36319304312896102L;
        } else {
            return result;
        }
        return CoroutineUtils.getBoolean(configContext, key);
    }

    /** True when the thread key is flagged as AI-capable (MobileConfig path). */
    public final boolean isAiThreadFlagged(ThreadKey threadKey, boolean isActiveHibernation) {
        boolean result = false;
        ConfigContext configContext = MobileConfigProvider.getContext();
        if (threadKey == null) return false;

        long key;
        if (threadKey.A1G()) key = 36316929208233322L;
        else if (threadKey.A1p()) key = 36316929208167785L;
        else if (threadKey.A1B()) key = 36316929209216369L;
        else {
            // Here a true isActiveHibernation selects the migration key instead of returning false
            // as the sibling methods do. The capability check is skipped.
            if (!isActiveHibernation && !threadKey.A1X()) {
                if (!threadKey.A1g()) return result;
            }
            configContext = MobileConfigProvider.getContext();
            key = 36319304312896102L;
        }
        result = CoroutineUtils.getBoolean(configContext, key);
        return result;
    }

    /** Reads the per-thread-type AI gate; with {@code powerOnly} false it is read with default options. */
    public final boolean isAiDmThread(ThreadKey threadKey, boolean powerOnly) {
        ConfigContext session = MobileConfigProvider.getContext();
        long key;

        if (threadKey.A1G()) {
            key = 36316929207709030L;
        } else if (threadKey.A1p()) {
            key = 36316929198075197L;
        } else return false;

        // When powerOnly is false, the key is read with default options; when it is true, the
        // plain read is used.
        if (!powerOnly) {
            return ((MobileConfigUnsafeContext) session).B1c(MobileConfigOptions.DEFAULT, key);
        }
        return ((MobileConfigUnsafeContext) session).B1R(key);
    }
}
