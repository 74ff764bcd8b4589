/*
 * Implements a predicate over OptimisticMutation that picks out other mutations matching the
 * captured one. It answers true when the candidate has a different client id but the same data
 * type and the same collapse key, as computed by the captured provider, as the captured
 * $collapseKey.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MutationMatchPredicate extends LambdaBase implements Function1 {
    public final OptimisticMutation $mutation;
    public final String $type;
    public final CollapseKeyProvider $collapseKeyProvider;
    public final String $collapseKey;

    public MutationMatchPredicate(CollapseKeyProvider collapseKeyProvider, OptimisticMutation mutation, String type, String collapseKey) {
        super(1);
        this.$mutation = mutation;
        this.$type = type;
        this.$collapseKeyProvider = collapseKeyProvider;
        this.$collapseKey = collapseKey;
    }

    @Override
    public Object invoke(Object value) {
        boolean z;
        OptimisticMutation other = (OptimisticMutation) value;
        Preconditions2.checkNotNull(other);
        // A mutation never matches itself: an equal client id returns false before type or
        // collapse key are compared. The type check runs first, so the provider is asked only for
        // same-type candidates.
        if (Preconditions2.areEqual(other.clientId, this.$mutation.clientId)) {
            z = false;
        } else {
            MutationData data = other.data;
            if (Preconditions2.areEqual(data.getType(), this.$type) && Preconditions2.areEqual(this.$collapseKeyProvider.getCollapseKey(data), this.$collapseKey)) {
                 z = true;
            } else {
                 z = false;
            }
        }
        return z;
    }
}
