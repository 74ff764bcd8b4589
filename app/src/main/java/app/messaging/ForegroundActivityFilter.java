package app.messaging;

/**
 * The filter that passes while an activity is in front and the permission it names is neither
 * granted nor due a rationale there. Its rule lives in BaseFilter.checkEligibility, which picks it
 * by this class.
 */
public final class ForegroundActivityFilter extends BaseFilter {
}
