/*
 * An action keyed by a cache key and named "get_messages_cache_publish". Its key, equality and
 * hash all come from cacheKey alone, so two actions for the same key are interchangeable.
 */
package app.messaging;

public final class MessagesCachePublishAction extends MutationEvent {
    public final String cacheKey;

    public MessagesCachePublishAction(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public String getActionName() {
        return "get_messages_cache_publish";
    }

    @Override
    public String getKey() {
        return this.cacheKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof MessagesCachePublishAction)) {
                return false;
            }
            MessagesCachePublishAction other = (MessagesCachePublishAction) o;
            if (!Preconditions2.areEqual(this.cacheKey, other.cacheKey)) {
                return false;
            }
        }
        return true;
    }

    /**
     * As in equals, only cacheKey counts here, and a null key makes this call throw
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.cacheKey.hashCode();
    }
}
