/*
 * Starts with an empty list, mode DEFAULT and loaded false; the list reference is final but its
 * contents can change.
 */
package app.messaging;

import java.util.List;

/**
 * Model state
 */
public final class ModelState {
    public final List items;
    public ModelMode mode;
    public boolean loaded;

    public ModelState() {
        this.items = CollectionFactory.newList();
        this.mode = ModelMode.DEFAULT;
        this.loaded = false;
    }
}
