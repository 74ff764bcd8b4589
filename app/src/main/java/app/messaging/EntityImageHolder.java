/*
 * Holds an EntityWithImage with x and y values; both constructors leave them at null and 0.
 */
package app.messaging;

import com.facebook.messaging.montage.model.montageattribution.EntityWithImage;

public final class EntityImageHolder {
    public EntityWithImage entityWithImage;
    public int x;
    public int y;

    public EntityImageHolder() {}

    public EntityImageHolder(int i) {}
}
