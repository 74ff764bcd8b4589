package app.messaging;

/**
 * The filter that passes while the process-wide state store reads active. Its rule lives in
 * BaseFilter.checkEligibility, which picks it by this class.
 */
public final class StateBackedFilter extends BaseFilter {
}
