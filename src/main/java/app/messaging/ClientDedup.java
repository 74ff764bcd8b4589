/*
 * Decides, for a list of candidate app identifiers picked by a selector value, whether one of them
 * qualifies for client dedup, and returns a Pair of a boolean and a reason string.
 * determineClientDedupStatus applies an eligibility gate and then delegates to
 * determinePriorityAppForClientDedup. That method checks each candidate for install state,
 * config-gated version floors, account ownership, session activity and pushability. It uses
 * isAppVersionSupported for package version floors and logDedupResult to send an event for
 * recognised reasons. Strict mode skips the up-front gates, adds account and E2EE checks, and on
 * exhausting the list returns a step-by-step debug trail as the reason.
 */
package app.messaging;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Instances only carry the three service providers; the static methods take the instance as an
 * explicit argument rather than using this.
 */
public final class ClientDedup {
    /**
     * The providers are resolved by numeric id in the constructor and cast at use to E2eeManager,
     * PackageInfoSource and RoutingTimeChecker respectively.
     */
    public final ServiceLocator7 e2eeManagerProvider;
    public final ServiceLocator7 packageManagerProvider;
    public final ServiceLocator7 eligibilityProvider;

    /**
     * The two FACEBOOK_ANDROID_NATIVE identifiers, passed to SetFactory2.contains to classify
     * candidates; the array is public and mutable, so writes to it change every later check.
     */
    public static final String[] nativeAppNames = {
            "FACEBOOK_ANDROID_NATIVE_RELEASE",
            "FACEBOOK_ANDROID_NATIVE_DEBUG"
    };

    public ClientDedup() {
        this.e2eeManagerProvider = ProviderFactory2.getProvider(132628);
        this.packageManagerProvider = ProviderFactory2.getProvider(32808);
        this.eligibilityProvider = ProviderFactory2.getProvider(132778);
    }

    /**
     * Returns Pair(boolean, reason). It returns as soon as one candidate passes every check;
     * otherwise each failing candidate overwrites firstPair, so the last failure decides the
     * result. Example: selector 1 where the release entry is not installed and the debug entry
     * fails its version floor ends with (false,
     * "PriorityAppHasUnsupportedAppVersionForClientDedup").
     */
    public static final Pair determinePriorityAppForClientDedup(
            FbUserSession session, ClientDedup dedup,
            Integer priorityApp, String userId, String userName,
            int version, boolean strict, boolean includeAllApps) {
        // Only non-strict calls are gated on routing time and on a valid selector; strict calls go
        // straight to the candidate list even with selector -1.
        if (!strict) {
            if (!((RoutingTimeChecker) ServiceLocator7.get(dedup.eligibilityProvider)).hasReachedRoutingTime(session)) {
                String reason = "NotEligibleForClientDedupAsRoutingEnabledTimeIsNotReached";
                logDedupResult(session, priorityApp, reason, userId, userName, false);
                return ResultWrapper.of(false, reason);
            }
            if (version == -1) {
                String reason = "NotEligibleForClientDedupAsAppSelectorValueIsIncorrect";
                logDedupResult(session, priorityApp, reason, userId, userName, false);
                return ResultWrapper.of(false, reason);
            }
        }

        Context appContext = AppContextProvider.get();
        appContext.getPackageName();

        // The selector maps to candidates: 1 gives both FACEBOOK entries in release-then-debug
        // order, 2 the messenger entry, 3 the lite entry, and anything else an empty list.
        List<String> apps;
        switch (version) {
            case 1:
                apps = ProviderFactory.listOf(
                        "FACEBOOK_ANDROID_NATIVE_RELEASE",
                        "FACEBOOK_ANDROID_NATIVE_DEBUG"
                );
                break;
            case 2:
                apps = Collections.singletonList("MESSENGER_ANDROID_NATIVE");
                break;
            case 3:
                apps = Collections.singletonList("FBLITE_ANDROID_NATIVE");
                break;
            default:
                // With an empty list the loop never runs and the initial firstPair (true,
                // "CurrentAppIsNotPriorityAppForClientDedup") is returned, for example for a
                // strict call with selector -1 or for selector 4.
                apps = EmptyList.INSTANCE;
        }

        // The session must be an FbUserSessionImpl, or this cast throws; its userId is compared
        // against account data and app status queries below.
        FbUserSessionImpl impl = (FbUserSessionImpl) session;
        String userIdImpl = impl.userId;

        // Default result, kept only if no candidate replaces it; it is reached just when the
        // candidate list is empty.
        Pair firstPair = ResultWrapper.of(true, "CurrentAppIsNotPriorityAppForClientDedup");
        // Collects markers such as "App:FBLITE_ANDROID_NATIVE NotCurrentApp,NotInstalled" for
        // every candidate visited; it is returned only by a strict call that exhausts the list.
        StringBuilder debugBuilder = CollectionFactory.newStringBuilder();

        for (String app : apps) {
            debugBuilder.append(StringUtils2.concatThreeStrings("App:", app, " "));

            // The MESSENGER_ANDROID_NATIVE entry is handled as the running app and always ends the
            // method inside this branch, so no later candidate is examined.
            boolean isCurrentApp = "MESSENGER_ANDROID_NATIVE".equals(app);
            if (isCurrentApp) {
                // The extra account and E2EE checks run only when the config flag is on, the call
                // is strict, SetFactory2.contains accepts the entry and the install check passes;
                // otherwise control falls through to the priority-app result.
                if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353436915L) && strict
                        && SetFactory2.contains(app, nativeAppNames)
                        && AppInstallHelper.isInstalled(appContext, "MESSENGER_ANDROID_NATIVE")) {
                    if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353436915L)) {
                        // Look for an account of the session's user among the system accounts of this type
                        String dedupTag = AccountDedupHelper.class.getName();
                        AccountType accountType = AccountType.MESSENGER;
                        FXAccessDeviceType deviceType = DeviceTypeResolver.forAccountType(accountType);
                        String accountManagerType = accountType.accountManagerType;
                        int myPid = android.os.Process.myPid();
                        int myUid = android.os.Process.myUid();
                        appContext.checkPermission(StringTable.get(164), myPid, myUid);
                        AccountManager accountManager = AccountManager.get(appContext);
                        Account[] accounts = accountManager.getAccountsByType(accountManagerType);
                        ArrayList dedupAccounts = ListFactory.newSizedArrayList(accounts);
                        for (Account account : accounts) {
                            DedupAccount dedupAccount = AccountDedupHelper.getAccountData(account, appContext, dedupTag, deviceType);
                            if (dedupAccount != null) {
                                dedupAccounts.add(dedupAccount);
                            }
                        }
                        // Takes the first converted account whose userId equals the session's;
                        // accounts for which getAccountData returned null were skipped and never
                        // match.
                        DedupAccount matchingAccount = null;
                        for (Object candidate : dedupAccounts) {
                            if (userIdImpl.equals(((DedupAccount) candidate).userId)) {
                                matchingAccount = (DedupAccount) candidate;
                                break;
                            }
                        }
                        // No system account for the session's user ends the method as the
                        // priority-app result, before any E2EE check.
                        if (matchingAccount == null) {
                            String reason = "CurrentAppIsPriorityAppForClientDedup";
                            logDedupResult(session, priorityApp, reason, userId, userName, strict);
                            return ResultWrapper.of(false, reason);
                        }
                    }

                    // Runs when the pushability flag is off or the messenger status is anything
                    // but "NON_PUSHABLE", and only while the other config flag is on.
                    if ((!ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353371378L)
                            || !"NON_PUSHABLE".equals(AppInstallHelper.queryStatus(appContext, AppUris.messengerUri, userIdImpl, 256002347743983L)))
                            && ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353436915L)) {
                        Provider4 provider = dedup.e2eeManagerProvider.provider;
                        if (((E2eeManager) provider.get()).getKeyStore() != null) {
                            long minVersion = CoroutineUtils.getLongConfig(
                                    MobileConfigOptions.CLIENT_DEDUP,
                                    MobileConfigProvider.getConfig(),
                                    36596819329814056L
                            );
                            // A configured floor of 0 counts as unsupported, and so does a floor
                            // the E2EE manager rejects; this reason is returned with true and
                            // without calling logDedupResult.
                            if (minVersion == 0L || !((E2eeManager) provider.get()).isVersionSupported(String.valueOf(minVersion))) {
                                String reason = "MessengerNotSupportingE2EEDedup";
                                return ResultWrapper.of(true, reason);
                            }
                        }
                    }
                }
                // Reached whenever the messenger entry did not return earlier, including every
                // non-strict call.
                String reason = "CurrentAppIsPriorityAppForClientDedup";
                logDedupResult(session, priorityApp, reason, userId, userName, strict);
                return ResultWrapper.of(false, reason);
            }

            // From here the candidate is another app; every failed check below records a reason in
            // firstPair and continues with the next candidate.
            debugBuilder.append("NotCurrentApp,");
            boolean installed = AppInstallHelper.isInstalled(appContext, app);
            if (!installed) {
                String installedCheck = "PriorityAppNotInstalledForClientDedup";
                firstPair = new Pair<>(false, installedCheck);
                debugBuilder.append("NotInstalled");
                continue;
            }
            debugBuilder.append("Installed,");

            // Only the two FACEBOOK entries map to a package; the lite and messenger entries keep
            // null, which skips the package version checks that need it.
            String targetPackage;
            boolean isRelease = app.equals("FACEBOOK_ANDROID_NATIVE_RELEASE");
            if (isRelease) {
                targetPackage = "com.facebook.katana";
            } else if (app.equals("FACEBOOK_ANDROID_NATIVE_DEBUG")) {
                targetPackage = "com.facebook.wakizashi";
            } else {
                targetPackage = null;
            }

            boolean messengerCheckEnabled = ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353436915L);
            if (messengerCheckEnabled) {
                // Non-strict calls check the config version floor for the mapped package, treating
                // a null package as passing, and then the E2EE version floor.
                if (!strict) {
                    boolean supported;
                    if (targetPackage != null) {
                        long versionCode = CoroutineUtils.getLongConfig(
                                MobileConfigOptions.CLIENT_DEDUP,
                                MobileConfigProvider.getConfig(),
                                36596819329289763L
                        );
                        supported = dedup.isAppVersionSupported(targetPackage, versionCode);
                    } else {
                        supported = true;
                    }
                    if (!supported) {
                        debugBuilder.append("VersionFail");
                        String failReason = "PriorityAppHasUnsupportedAppVersionForClientDedup";
                        firstPair = ResultWrapper.of(false, failReason);
                        continue;
                    }
                    // Whether this E2EE floor check runs depends only on SetFactory2.contains with
                    // fixed arguments, not on the candidate being examined.
                    if (SetFactory2.contains("MESSENGER_ANDROID_NATIVE", nativeAppNames)) {
                        long messengerMinVersion = CoroutineUtils.getLongConfig(
                                MobileConfigOptions.CLIENT_DEDUP,
                                MobileConfigProvider.getConfig(),
                                36596819329355300L
                        );
                        String versionStr = String.valueOf(messengerMinVersion);
                        boolean e2eeSupported = ((E2eeManager) ServiceLocator7.get(dedup.e2eeManagerProvider)).isVersionSupported(versionStr);
                        if (!e2eeSupported) {
                            debugBuilder.append("VersionFail");
                            String failReason = "PriorityAppHasUnsupportedAppVersionForClientDedup";
                            firstPair = ResultWrapper.of(false, failReason);
                            continue;
                        }
                    }
                    debugBuilder.append("VersionPass,");
                }
            } else {
                if (!strict) {
                    debugBuilder.append("VersionCheckDisabled,");
                }
            }

            // The config boolean passed here is the only difference from the later foreground
            // query, which passes false; both read the per-user app state.
            AppState appState = AppInstallHelper.getAppState(
                    appContext, userIdImpl, app,
                    CoroutineUtils.getBooleanConfig(MobileConfigProvider.getConfig(), 36315344353764596L)
            );
            boolean isActiveSession = appState.isActiveSession;
            boolean isPushCapable = appState.isPushCapable;

            String dedupTag = AccountDedupHelper.class.getName();
            // A candidate without an account type skips the system account lookup and gets
            // accountCount -1 and no matching user.
            AccountType accountType = AppInstallHelper.getAccountType(app);

            int accountCount;
            boolean hasMatchingUser;
            if (accountType != null) {
                // Look for an account of the session's user among the system accounts of this type
                FXAccessDeviceType deviceType = DeviceTypeResolver.forAccountType(accountType);
                String accountManagerType = accountType.accountManagerType;
                int myPid = android.os.Process.myPid();
                int myUid = android.os.Process.myUid();
                appContext.checkPermission(StringTable.get(164), myPid, myUid);
                AccountManager accountManager = AccountManager.get(appContext);
                Account[] accounts = accountManager.getAccountsByType(accountManagerType);
                ArrayList dedupAccounts = ListFactory.newSizedArrayList(accounts);
                accountCount = accounts.length;
                for (int index = 0; index < accountCount; index++) {
                    DedupAccount dedupAccount = AccountDedupHelper.getAccountData(accounts[index], appContext, dedupTag, deviceType);
                    if (dedupAccount != null) {
                        dedupAccounts.add(dedupAccount);
                    }
                }
                hasMatchingUser = false;
                for (Object candidate : dedupAccounts) {
                    if (userIdImpl.equals(((DedupAccount) candidate).userId)) {
                        hasMatchingUser = true;
                        break;
                    }
                }
            } else {
                accountCount = -1;
                hasMatchingUser = false;
            }

            // The candidate fails only when the flag is on and neither a matching system account
            // nor an active session was found; either one alone lets it pass.
            if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353305841L) && !hasMatchingUser && !isActiveSession) {
                debugBuilder.append(CollectionFactory.concatStrings(" Accounts", CollectionFactory.concatIntString(accountCount, "SameUserNotActive with ")));
                String reason = "PriorityAppHasDifferentUserLoggedInForClientDedup";
                firstPair = ResultWrapper.of(false, reason);
                continue;
            }
            if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353305841L)) {
                debugBuilder.append("SameUserActive,");
            } else {
                debugBuilder.append("SameUserCheckDisabled,");
            }

            // Apps not reporting push capability count as pushable without a status query.
            boolean installPushable;
            if (isPushCapable) {
                String appStatus;
                // Each hash case is confirmed by equals against one literal, and any unmatched
                // identifier gets "UNKNOWN"; since only "NON_PUSHABLE" fails, "UNKNOWN" counts as
                // pushable.
                switch (app.hashCode()) {
                    case -1599727917:
                        if (app.equals("MESSENGER_ANDROID_NATIVE")) {
                            appStatus = AppInstallHelper.queryStatus(appContext, AppUris.messengerUri, userIdImpl, 256002347743983L);
                        } else appStatus = "UNKNOWN";
                        break;
                    case -888336056:
                        if (app.equals("FACEBOOK_ANDROID_NATIVE_RELEASE")) {
                            appStatus = AppInstallHelper.queryStatus(appContext, AppUris.releaseUri, userIdImpl, 350685531728L);
                        } else appStatus = "UNKNOWN";
                        break;
                    case 270864764:
                        if (app.equals("FBLITE_ANDROID_NATIVE")) {
                            appStatus = AppInstallHelper.queryStatus(appContext, AppUris.liteUri, userIdImpl, 275254692598279L);
                        } else appStatus = "UNKNOWN";
                        break;
                    case 1823006676:
                        if (app.equals("FACEBOOK_ANDROID_NATIVE_DEBUG")) {
                            appStatus = AppInstallHelper.queryStatus(appContext, AppUris.debugUri, userIdImpl, 350685531728L);
                        } else appStatus = "UNKNOWN";
                        break;
                    default:
                        appStatus = "UNKNOWN";
                }
                installPushable = !"NON_PUSHABLE".equals(appStatus);
            } else {
                installPushable = true;
            }

            // Pushability fails a candidate only while its config flag is on; with the flag off
            // the marker records that the check was disabled.
            if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353371378L) && !installPushable) {
                debugBuilder.append("NotPushable");
                String reason = "PriorityAppNotPushableForClientDedup";
                firstPair = ResultWrapper.of(false, reason);
                continue;
            }
            if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353371378L)) {
                debugBuilder.append("Pushable,");
            } else {
                debugBuilder.append("PushableCheckDisabled,");
            }

            // For strict calls where no matching account was found but the app is pushable, the
            // E2EE floor and a second package version floor must also pass.
            if (ResultWrapper.isEnabled(MobileConfigProvider.getConfig(), 36315344353436915L) && strict
                    && !hasMatchingUser && installPushable) {
                if (SetFactory2.contains("MESSENGER_ANDROID_NATIVE", nativeAppNames)) {
                    Provider4 provider = dedup.e2eeManagerProvider.provider;
                    if (((E2eeManager) provider.get()).getKeyStore() != null) {
                        long minVer = CoroutineUtils.getLongConfig(
                                MobileConfigOptions.CLIENT_DEDUP,
                                MobileConfigProvider.getConfig(),
                                36596819329814056L
                        );
                        // As in the messenger branch, a zero or rejected floor returns true with
                        // the unsupported-version reason, ending the loop without logging.
                        if (minVer == 0L || !((E2eeManager) provider.get()).isVersionSupported(String.valueOf(minVer))) {
                            String reason = "PriorityAppHasUnsupportedAppVersionForClientDedup";
                            return ResultWrapper.of(true, reason);
                        }
                    }
                }
                // Lite and messenger candidates have no mapped package and skip this floor.
                if (targetPackage != null) {
                    long minAppVersion = CoroutineUtils.getLongConfig(
                            MobileConfigOptions.CLIENT_DEDUP,
                            MobileConfigProvider.getConfig(),
                            36596819329879593L
                    );
                    boolean supported = dedup.isAppVersionSupported(targetPackage, minAppVersion);
                    if (!supported) {
                        debugBuilder.append("VersionFail");
                        String failReason = "PriorityAppHasUnsupportedAppVersionForClientDedup";
                        firstPair = ResultWrapper.of(false, failReason);
                        continue;
                    }
                }
            } else {
                ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315344353436915L);
            }

            // Candidates that reach this point and are FACEBOOK or lite entries must meet a final
            // version floor; failing it returns false at once instead of trying the next
            // candidate.
            boolean isFacebookApp = SetFactory2.contains(app, nativeAppNames);
            boolean isLiteApp = "FBLITE_ANDROID_NATIVE".equals(app);
            if (isFacebookApp || isLiteApp) {
                if (isFacebookApp) {
                    long fbMinVer = CoroutineUtils.getLongConfig(
                            MobileConfigOptions.CLIENT_DEDUP,
                            MobileConfigProvider.getConfig(),
                            36602325477169416L
                    );
                    // The package is non-null here because both FACEBOOK entries were mapped to
                    // one above.
                    boolean supported = dedup.isAppVersionSupported(targetPackage, fbMinVer);
                    if (!supported) {
                        String reason = "Facebook app version not eligible for notifs dedup, not suppressing";
                        return ResultWrapper.of(false, reason);
                    }
                }
                if (isLiteApp) {
                    long liteMinVer = CoroutineUtils.getLongConfig(
                            MobileConfigOptions.CLIENT_DEDUP,
                            MobileConfigProvider.getConfig(),
                            36602660484290980L
                    );
                    boolean supported = dedup.isAppVersionSupported("com.facebook.lite", liteMinVer);
                    if (!supported) {
                        String reason = "FBLite app version not eligible for notifs dedup, not suppressing";
                        return ResultWrapper.of(false, reason);
                    }
                }

                // determineClientDedupStatus passes false, so this foreground requirement applies
                // only to callers passing true; a background app returns false immediately.
                if (includeAllApps) {
                    AppState foregroundState = AppInstallHelper.getAppState(appContext, userIdImpl, app, false);
                    boolean isForeground = foregroundState.isForeground;
                    if (!isForeground) {
                        String appName = isLiteApp ? "FBLite" : "Facebook";
                        String reason = appName.concat(" passed all checks but is not in foreground, not suppressing");
                        return ResultWrapper.of(false, reason);
                    }
                }
            }

            // A candidate that passed every enabled check ends the method with true and is logged
            // with the call's strict flag.
            String successReason = "CurrentAppIsNotPriorityAppForClientDedup";
            logDedupResult(session, priorityApp, successReason, userId, userName, strict);
            return new Pair<>(true, successReason);
        }

        // The logged reason is the last failure's reason, even in strict mode, where the returned
        // reason is the debug trail instead.
        String finalReason = (String) firstPair.second;
        logDedupResult(session, priorityApp, finalReason, userId, userName, strict);
        if (strict) {
            return new Pair<>(firstPair.first, debugBuilder.toString());
        } else {
            return firstPair;
        }
    }


    /**
     * Adds the eligible gate for non-strict calls; when that passes, the callee repeats the
     * routing-time and selector gates before checking candidates, always with includeAllApps
     * false.
     */
    public static final Pair determineClientDedupStatus(
            FbUserSession session, ClientDedup dedup,
            Integer priorityApp, String userId, String userName,
            int version, boolean eligible, boolean strict) {
        if (!strict) {
            if (!eligible) {
                String reason = "NotEligibleForClientDedup";
                logDedupResult(session, priorityApp, reason, userId, userName, false);
                return ResultWrapper.of(false, reason);
            }
            boolean hasReachedRoutingTime = ((RoutingTimeChecker) ServiceLocator7.get(dedup.eligibilityProvider)).hasReachedRoutingTime(session);
            if (!hasReachedRoutingTime) {
                String reason = "NotEligibleForClientDedupAsRoutingEnabledTimeIsNotReached";
                logDedupResult(session, priorityApp, reason, userId, userName, false);
                return ResultWrapper.of(false, reason);
            }
            if (version == -1) {
                String reason = "NotEligibleForClientDedupAsAppSelectorValueIsIncorrect";
                logDedupResult(session, priorityApp, reason, userId, userName, false);
                return ResultWrapper.of(false, reason);
            }
        }
        return determinePriorityAppForClientDedup(session, dedup, priorityApp, userId, userName, version, strict, false);
    }

    /**
     * Returns true only if the package is installed and its versionName ranks at or above the
     * decimal string of version under VersionComparator(0).
     */
    private final boolean isAppVersionSupported(String pkg, long version) {
        // A floor of 0 from config is treated as unsupported, not as no floor, so an unset value
        // makes the check fail.
        if (version == 0L) {
            return false;
        }
        // Null comes from candidates with no mapped package; the non-strict caller substitutes
        // true for that case itself.
        if (pkg == null) {
            return false;
        }
        PackageInfoSource packageManager = (PackageInfoSource) ServiceLocator7.get(this.packageManagerProvider);
        // A missing package gives null here and counts as unsupported.
        PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
        if (packageInfo == null) {
            return false;
        }
        VersionComparator comparator = new VersionComparator(0);
        int comparison = comparator.compare(packageInfo.versionName, String.valueOf(version));
        return comparison >= 0;
    }

    /**
     * Sends at most one event per call through the logger at service id 98347; reason must be
     * non-null because its hashCode is taken.
     */
    public static final void logDedupResult(
            FbUserSession session, Integer priorityApp, String reason,
            String userId, String userName, boolean strict) {
        ClientDedupLogger logger = (ClientDedupLogger) ServiceLocator5.get(98347);
        String openChannel = "open_message";
        String knownReason;
        // Only the known dedup reasons are logged
        switch (reason.hashCode()) {
            case -1959382503:
                knownReason = "PriorityAppHasUnsupportedAppVersionForClientDedup";
                break;
            case -1921852268:
                knownReason = "NotEligibleForClientDedup";
                break;
            case -1078694684:
                knownReason = "NotEligibleForClientDedupAsAppSelectorValueIsIncorrect";
                break;
            case -938229330:
                knownReason = "PriorityAppNotInstalledForClientDedup";
                break;
            case 22754904:
                knownReason = "PriorityAppHasDifferentUserLoggedInForClientDedup";
                break;
            case 614303317:
                knownReason = "CurrentAppIsPriorityAppForClientDedup";
                break;
            case 1416565844:
                knownReason = "PriorityAppNotPushableForClientDedup";
                break;
            case 1883371110:
                knownReason = "CurrentAppIsNotPriorityAppForClientDedup";
                break;
            // Reasons outside these eight cases, such as the routing-time reason or the "not
            // suppressing" messages, return here without an event.
            default:
                return;
        }
        // The equals check guards against another string sharing a listed hash code.
        if (reason.equals(knownReason)) {
            // Strict calls log on "secure_message" and others on "open_message"; a null
            // priorityApp maps to PushTypes.DEFAULT instead of going through PushTypeMapper.
            String channel = strict ? "secure_message" : openChannel;
            logger.logEvent(session, priorityApp == null ? PushTypes.DEFAULT : PushTypeMapper.fromCode(priorityApp),
                    channel, userId, userName, knownReason);
        }
    }
}
