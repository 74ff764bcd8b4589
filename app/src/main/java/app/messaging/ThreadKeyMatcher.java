/*
 * Mutation filter that accepts a mutation only when its thread key equals the stored key;
 * matchesAll and matchesId are not supported and throw.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadKeyMatcher implements MutationFilter {
    public final String key;

    public ThreadKeyMatcher(String str) {
        this.key = str;
    }

    @Override
    public boolean matchesAll() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    @NeverInline
    public boolean matches(MutationData mutationData) {
        // A null mutation fails here before the key comparison.
        Preconditions2.checkParameterNotNull(mutationData);
        return Preconditions2.areEqual(mutationData.getThreadKey(), this.key);
    }

    @Override
    public boolean matchesId(String str) {
        throw ExceptionFactory.createAndThrow();
    }
}
