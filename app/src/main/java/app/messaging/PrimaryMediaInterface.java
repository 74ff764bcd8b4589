/*
 * A media model with a primary media: its items, that primary media, and whether it is enabled
 * (its value, and whether the value is present).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PrimaryMediaInterface {
    ImmutableList getItemList();

    ProfileMediaInterface getPrimaryMedia();

    boolean hasEnabledValue();

    boolean isEnabled();
}
