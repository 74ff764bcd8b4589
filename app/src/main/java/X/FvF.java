package X;

/**
 * The configuration that a context holder carries beside its Context and its ExpressionScheduler
 * (ContextState, ContextBinding, ContextHolder17, ConcurrentRegistry2). Its callers read no member
 * of it.
 */
public class FvF {
}
