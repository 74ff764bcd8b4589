/*
 * Pairs an entity and its type with a list of prompts, and gives them equality, a hash and a debug
 * string.
 */
package app.messaging;

import java.util.List;

public final class ThreadSurfingItem {
    public String entity;
    public List prompts;
    public String entityType;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadSurfingItem) {
                ThreadSurfingItem other = (ThreadSurfingItem) obj;
                if (Preconditions2.areEqual(entity, other.entity) && Preconditions2.areEqual(prompts, other.prompts)
                        && Preconditions2.isFlagSet() && Preconditions2.areEqual(entityType, other.entityType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(entity);
        // The hash covers entity, prompts and entityType only.
        return (StringFormatter3.mixHash(prompts, stringHash) * 31) + IteratorUtil.safeHash(entityType);
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        List threadSurfingPrompts = this.prompts;
        StringBuilder f = CollectionFactory.startBuilder("ThreadSurfingItem(entity=", entity);
        f.append(", prompts=");
        f.append(threadSurfingPrompts);
        f.append(", contextToken=");
        // contextToken has no backing field and always prints as null.
        f.append((String) null);
        return MiscUtils.appendPair(", entityType=", entityType, f);
    }
}
