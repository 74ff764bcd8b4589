package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ConfigState3 {
    public ImmutableList items;
    public String label;
    public boolean isEnabled;
    public boolean isLoaded;
    public boolean isDirty;

    public ConfigState3() {
        items = ImmutableList.of();
        label = "";
    }

    /**
     * Leaves items and label null, unlike the no-argument constructor.
     */
    public ConfigState3(int unused) {}
}
