/*
 * Holds configuration fields shared by subclasses, with defaults for titleResId and sortIndex, and
 * a copy constructor that takes over another instance's values.
 */
package app.messaging;

import java.util.List;

public abstract class BaseConfig {
    public String name;
    public int count;
    public int limit;
    public int titleResId = 2132037708;
    public boolean enabled;
    public boolean visible;
    public List items;
    public CellState callback;
    public int sortIndex = -1;

    public BaseConfig() {
    }

    /**
     * Copies each field by assignment, so the copy and the source share the same items list and
     * callback objects.
     */
    public BaseConfig(BaseConfig c) {
        this.titleResId = c.titleResId;
        this.count = c.count;
        this.limit = c.limit;
        this.name = c.name;
        this.enabled = c.enabled;
        this.items = c.items;
        this.sortIndex = c.sortIndex;
        this.callback = c.callback;
        this.visible = c.visible;
    }

    public final void setItems(List list) {
        Preconditions2.checkNotNull(this);
        this.items = list;
    }
}
