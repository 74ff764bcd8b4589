/*
 * Button set node with tooltip, button text and icon name strings plus a list of Footer2 children,
 * read through getCachedTreeList under key -891774750.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonSet extends GraphQlTree implements ButtonSetModel {
    public ButtonSet(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getTooltip() {
        return getCachedNullableString(379662825);
    }

    @Override
    public String getButtonText() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public String getIconName() {
        return getCachedNullableString(3533483);
    }

    @Override
    public ImmutableList getFooters() {
        return getCachedTreeList(-891774750, Footer2.class, -165254685);
    }
}
