/*
 * Builds a SafetyLabel from six comma-separated settings: host domains, app schemes, app ids,
 * store hosts, store schemes and package names. Each string is split on commas, mapped item by
 * item, stripped of entries rejected by NotBlankPredicate, passed through ToggleAction with the
 * normalize flag, and collected into a set. When nothing survives parsing, a built-in default list
 * is parsed in its place.
 */
package app.messaging;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class ShareDomainConfig {
    public ShareDomainConfig() {
    }

    /**
     * Collecting into a set drops repeats, so "a.com,a.com" yields one element.
     */
    public static final Set parseDomains(String value, boolean normalize) {
        return SequenceUtils.toSet(new MappedSequence(new ToggleAction(normalize, 0), SequenceUtils.filter(NotBlankPredicate.INSTANCE, new MappedSequence(HatchDispatchFunction.create(80), StringUtils.splitToSequence(value, new char[]{','})))));
    }

    private final Set parseWithFallback(String value, String fallback, boolean normalize) {
        Set parsed = parseDomains(value, normalize);
        // The fallback applies only when the parsed set is empty, so one valid entry replaces the
        // whole default list.
        if (parsed.isEmpty()) {
            ShareDomainConfig companion = SafetyLabel.DOMAIN_CONFIG;
            return parseDomains(fallback, normalize);
        }
        return parsed;
    }

    public final SafetyLabel buildConfig(String hostDomains, String appSchemes, String appIds, String storeHosts, String storeSchemes, String packageNames) {
        ShareDomainConfig companion = SafetyLabel.DOMAIN_CONFIG;
        Set hostDomainSet = parseWithFallback(hostDomains, "tiktok.com,tiktokv.com,tiktokcdn.com", true);
        Set appSchemeSet = parseWithFallback(appSchemes, "snssdk1233,snssdk1180,tiktok", true);
        Set appIdSet = parseWithFallback(appIds, "snssdk1233,id835599320", true);
        Set storeHostSet = parseWithFallback(storeHosts, "play.google.com", true);
        Set storeSchemeSet = parseWithFallback(storeSchemes, "market", true);
        // Package names are the only setting parsed with normalize false.
        Set packageNameSet = parseWithFallback(packageNames, "com.zhiliaoapp.musically", false);
        Preconditions2.checkNotNullArgument(hostDomainSet, 0);
        Checks.checkNotNullParams(1, appSchemeSet, appIdSet, storeHostSet);
        Preconditions2.checkNotNullValue(storeSchemeSet);
        Preconditions2.checkNotNullElement(packageNameSet);
        SafetyLabel rules = new SafetyLabel();
        rules.hostDomains = hostDomainSet;
        rules.appSchemes = appSchemeSet;
        rules.appIds = appIdSet;
        rules.storeHosts = storeHostSet;
        rules.storeSchemes = storeSchemeSet;
        rules.packageNames = packageNameSet;
        // publishes the fields before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rules;
    }

    public ShareDomainConfig(int ignored) {
    }
}
