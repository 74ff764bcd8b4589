/*
 * The interface that ListItemNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface HasCountAndId {
    String getId();
    boolean hasValue();
    int getCount();
}
