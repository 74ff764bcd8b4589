/*
 * Decides whether a layout node counts as dirty for an experiment scope. When z2 is set it first
 * consults a per-id cache in the pooled SparseIntState. Otherwise, or on a cache miss, it relies
 * on LongArrayGate.checkAny over the node's dependency ids.
 */
package app.messaging;

public abstract class LayoutDirtinessCheck {
    public static final boolean isDirty(LayoutNode2 layoutNode2, ExperimentScope experimentScope, boolean z, boolean z2) {
        GarvoriaScreenQuery garvoriaInspectable = layoutNode2.screenQuery;
        Preconditions2.checkNotNullParameter(garvoriaInspectable, 0);
        // A node with neither flag bit 1 nor bit 2 set, or whose generation equals the scope's
        // generation, is dirty at once, and nothing is cached for it.
        if (((garvoriaInspectable.flags & 1) == 0 && (garvoriaInspectable.flags & 2) == 0) || layoutNode2.generation == experimentScope.generation) {
            return true;
        }

        if (!z) {
            int i = garvoriaInspectable.typeId;
            // When z is false, these six style ids are reported clean without checking their
            // dependencies.
            if (i == 13317 || i == 13387 || i == 14093 || i == 16071 || i == 16181 || i == 16468) return false;
        }

        if (z2) {
            Object current = SparseIntArrayPool.pool.get();
            if (current != null) {
                int i2 = ((SparseIntState) current).primaryCounts.get(garvoriaInspectable.id, -1);
                // A cached value returns right away, and -1 means there is no entry for this id.
                // With z2 set and no current state, the method throws.
                if (i2 != -1) {
                    return i2 == 0;
                }
            } else throw CollectionFactory.throwNullIllegalState();
        }

        // A null dependencyIds array makes this true.
        boolean result = LongArrayGate.checkAny(experimentScope, layoutNode2.dependencyIds);

        if (z2) {
            Object current = SparseIntArrayPool.pool.get();
            if (current != null) {
                // The cache holds 0 for a true result and 1 for a false one.
                ((SparseIntState) current).primaryCounts.put(garvoriaInspectable.id, result ? 0 : 1);
            } else throw CollectionFactory.throwNullIllegalState();
        }
        return result;
    }
}
