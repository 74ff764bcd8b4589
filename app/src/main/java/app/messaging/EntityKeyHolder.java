/*
 * Immutable pairing of an entity reference with a string key.
 */
package app.messaging;

public final class EntityKeyHolder {
    public final String key;
    public final EntityRef entity;

    public EntityKeyHolder(EntityRef entity, String key) {
        this.entity = entity;
        this.key = key;
    }
}
