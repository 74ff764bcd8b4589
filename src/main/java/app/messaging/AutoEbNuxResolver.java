/*
 * Chooses which backup onboarding screen, if any, to show a user. It returns an ApiSuccess holding
 * the chosen AutoEbNuxType, or an ApiFailure built from the logged skip reason. The checks run in
 * a fixed order: backup status, feature variant, the stored server status string, and then
 * per-status preferences such as remind-me-later, dismissed notices and impression counts. Skip
 * reasons are recorded in NuxEventLogger, which is flushed on every exit path.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AutoEbNuxResolver {
    public final FbUserSession session;
    public final ServiceLocator7 backupStatusLazy;
    public final ServiceLocator7 nuxSettingsLazy;
    public final ServiceLocator7 backupFlagsLazy;
    public final ServiceLocator7 prefsLazy;
    /**
     * Set only on the path under status ordinal 1 where the impression count is below the limit,
     * and returned by that same path on later calls. This way the choice between showing the intro
     * or not is made once per instance.
     */
    public AutoEbNuxType cachedNux;

    public AutoEbNuxResolver(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.session = session;
        this.backupStatusLazy = ProviderFactory2.createLazy(82410);
        this.nuxSettingsLazy = ServiceLocator8.createLazy(196626);
        this.backupFlagsLazy = ProviderFactory2.createLazy(82458);
        this.prefsLazy = ServiceLocator8.createLazy(196721);
    }

    public final ApiResult resolveNux() {
        // One logger is shared by every branch, and each return or throw path below flushes it
        // before leaving.
        NuxEventLogger eventLogger = new NuxEventLogger();
        Throwable caught = null;
        try {
            AutoEbNuxType nuxType = null;
            BackupStatus backupStatus = ((BackupStatusProvider) this.backupFlagsLazy.provider.get()).getStatus();
            int ordinal;
            // A null status and ordinal 3 are treated as unknown, ordinals 1 and 2 mean a backup
            // already exists, and only ordinal 0 goes on to the checks below.
            if (backupStatus == null || (ordinal = backupStatus.ordinal()) == -1 || ordinal == 3) {
                eventLogger.reject(NuxSkipReason.UnknownBackupStatus);
            } else if (ordinal == 2 || ordinal == 1) {
                eventLogger.reject(NuxSkipReason.AlreadyHasBackup);
            } else if (ordinal != 0) {
                throw CoroutineUtils.noWhenBranchMatched();
            } else {
                Provider7 configsProvider = this.backupStatusLazy.provider;
                // The Control variant turns the feature off before any preferences are read.
                if (AccountConfigs.variant((AccountConfigs) configsProvider.get()) == FeatureVariant.Control) {
                    eventLogger.reject(NuxSkipReason.FeatureDisabled);
                } else {
                    Provider7 settingsProvider = this.nuxSettingsLazy.provider;
                    NuxSettings settings = (NuxSettings) settingsProvider.get();
                    String statusValue = NuxSettings.prefs(settings).getString(NuxSettings.userScopedKey(settings, PrefKeys.AUTO_EB_STATUS));
                    // A missing stored string becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which
                    // falls into the invalid-state group below.
                    AutoEbStatus status = statusValue != null ? AutoEbStatus.fromString(statusValue) : AutoEbStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // Ordinal 1 leads to the hard onboarding, and ordinals 2 and 3 lead to the
                    // first and second notices. Ordinals 0 and 4 to 7 are rejected, and any other
                    // ordinal throws.
                    switch (status.ordinal()) {
                        case 0:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            eventLogger.reject(NuxSkipReason.InvalidServerState);
                            break;
                        case 1: {
                            NuxSettings remindSettings = (NuxSettings) settingsProvider.get();
                            Preconditions2.checkNotNullAt(remindSettings, 0);
                            if (NuxSettings.prefs(remindSettings).getBoolean(NuxSettings.userScopedKey(remindSettings, PrefKeys.REMIND_ME_LATER_CLICKED), false)) {
                                eventLogger.reject(NuxSkipReason.ClickedRemindMeLater);
                                break;
                            }
                            // An already chosen type skips the impression check and is returned
                            // unchanged.
                            nuxType = this.cachedNux;
                            if (nuxType != null) {
                                break;
                            }
                            NuxSettings impressionSettings = (NuxSettings) settingsProvider.get();
                            AccountConfigs configs = (AccountConfigs) configsProvider.get();
                            // checked is 1 when checkBothNotNull returns true and 0 otherwise.
                            // Below it serves as a preconditions argument, as the variant ordinal
                            // to compare against, and as the boolean written to the hard-block
                            // prefs.
                            int checked = CommonHelpers.checkBothNotNull(impressionSettings, configs) ? 1 : 0;
                            long impressions = impressionSettings.getImpressionCount();
                            ConfigContext configContext = configs.getConfigContext();
                            MobileConfigOptions options = MobileConfigOptions.PIN_RESET_OPTIONS;
                            Preconditions2.checkNotNullValue(options);
                            // The hard onboarding is offered only while the impression count is
                            // below the configured limit. Otherwise the hard-block path below
                            // records that the limit was reached and rejects.
                            if (impressions < CoroutineUtils.getLong(options, configContext, 36595316112624253L)) {
                                NuxSettings introSettings = (NuxSettings) settingsProvider.get();
                                AccountConfigs introConfigs = (AccountConfigs) configsProvider.get();
                                Preconditions2.checkNotNullAt(introSettings, 0);
                                Preconditions2.checkNotNullAt(introConfigs, checked);
                                long introImpressions = introSettings.getImpressionCount();
                                int variant = AccountConfigs.variant(introConfigs).ordinal();
                                long introLimit;
                                // Variant 0 gives a limit of 0, so the intro screen is never
                                // shown. Variant 2 gives a limit of 2: impression counts 0 and 1
                                // get AutoEbHardNux, and 2 or more get the version without the
                                // intro. The variant equal to checked uses the configured limit.
                                if (variant == 0) {
                                    introLimit = 0L;
                                } else if (variant == checked) {
                                    introLimit = CoroutineUtils.getLong(options, introConfigs.getConfigContext(), 36595316112624253L);
                                } else if (variant == 2) {
                                    introLimit = 2L;
                                } else {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                nuxType = introImpressions < introLimit ? AutoEbNuxType.AutoEbHardNux : AutoEbNuxType.AutoEbHardNuxWithoutIntroScreen;
                                this.cachedNux = nuxType;
                                break;
                            }
                            Provider7 hardBlockProvider = this.prefsLazy.provider;
                            HardBlockPrefs hardBlockPrefs = (HardBlockPrefs) hardBlockProvider.get();
                            FbSharedPreferences preferences = HardBlockPrefs.prefs(hardBlockPrefs);
                            PrefKey2 limitKey = PrefKeys.HARD_BLOCK_LIMIT_REACHED;
                            // Both hard-block flags are written only when the limit-reached key is
                            // not yet stored for this scope. Later calls just log the rejection.
                            if (!PrefsUtils.containsKey(preferences, PrefKeyHelper.scoped(HardBlockPrefs.scope(hardBlockPrefs), limitKey))) {
                                ((HardBlockPrefs) hardBlockProvider.get()).setLimitReached(checked != 0);
                                HardBlockPrefs pendingPrefs = (HardBlockPrefs) hardBlockProvider.get();
                                PrefsEditor editor = HardBlockPrefs.prefs(pendingPrefs).edit();
                                PrefKey2 pendingKey = PrefKeys.HARD_BLOCK_LIMIT_PENDING;
                                PrefKeyHelper.putBoolean(HardBlockPrefs.scope(pendingPrefs), editor, pendingKey, checked != 0);
                            }
                            eventLogger.reject(NuxSkipReason.PinHardBlockImpressionLimitReached);
                            break;
                        }
                        case 2: {
                            NuxSettings noticeSettings = (NuxSettings) settingsProvider.get();
                            // Each notice is offered until its own dismissed flag is set; after
                            // that the notice is rejected.
                            if (NuxSettings.prefs(noticeSettings).getBoolean(NuxSettings.userScopedKey(noticeSettings, PrefKeys.NOTICE1_DISMISSED), false)) {
                                eventLogger.reject(NuxSkipReason.Notice1Dismissed);
                            } else {
                                nuxType = AutoEbNuxType.AutoEbFirstNoticeNux;
                            }
                            break;
                        }
                        case 3: {
                            NuxSettings noticeSettings = (NuxSettings) settingsProvider.get();
                            if (NuxSettings.prefs(noticeSettings).getBoolean(NuxSettings.userScopedKey(noticeSettings, PrefKeys.NOTICE2_DISMISSED), false)) {
                                eventLogger.reject(NuxSkipReason.Notice2Dismissed);
                            } else {
                                nuxType = AutoEbNuxType.AutoEbSecondNoticeNux;
                            }
                            break;
                        }
                        default:
                            throw CoroutineUtils.noWhenBranchMatched();
                    }
                }
            }
            // A null nuxType here means a branch logged a rejection instead of choosing a screen,
            // and control falls through to the failure handling below.
            if (nuxType != null) {
                eventLogger.flush();
                return new ApiSuccess(nuxType);
            }
        } catch (Throwable t) {
            caught = t;
        }
        if (caught == null) {
            // A rejection ends the flow by throwing, so this is only reached if it returned normally
            caught = ThrowHelper.createAndThrow();
        }
        // A NuxFlowException becomes an ApiFailure carrying the logger and the exception. Any
        // other throwable is checked by throwIfFatal and then rethrown unchanged.
        if (caught instanceof NuxFlowException) {
            eventLogger.flush();
            Object errorResult = NuxResultFactory.create(eventLogger, (NuxFlowException) caught);
            return new ApiFailure(errorResult);
        }
        eventLogger.flush();
        FatalErrors.throwIfFatal(caught);
        throw rethrow(caught);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
