/*
 * Holds an Entity with x and y values; neither constructor sets any field.
 */
package app.messaging;

import com.facebook.messaging.montage.model.montageattribution.Entity;

public final class EntityHolder2 {
    public Entity entity;
    public int x;
    public int y;

    public EntityHolder2() {}

    public EntityHolder2(int i) {}
}
