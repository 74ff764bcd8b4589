package app.messaging;

/**
 * The filter that looks at no trigger: it passes for a valid session whose config flag is on and
 * that the interstitial eligibility service accepts. Its rule lives in
 * BaseFilter.isEligibleForTrigger, which picks it by this class.
 */
public final class EmptyTriggerAction9 extends BaseFilter {
}
