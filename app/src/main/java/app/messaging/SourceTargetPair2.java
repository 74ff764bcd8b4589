package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Immutable source and target suppliers, fixed at construction and unchecked for null.
 */
public final class SourceTargetPair2 {
    public final Supplier2 source;
    public final Supplier2 target;
    
    @NeverInline
    public SourceTargetPair2(Supplier2 source, Supplier2 target) {
        this.source = source;
        this.target = target;
    }
}
