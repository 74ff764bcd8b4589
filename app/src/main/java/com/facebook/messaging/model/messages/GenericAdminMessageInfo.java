package com.facebook.messaging.model.messages;

import com.google.common.collect.ImmutableList;

/**
 * The admin message part of a message: its kind and the data of that kind (null where it has
 * none), the text of its body, for a mute message the mute type and the muted target's id, for a
 * theme message the theme's colour keys and its single colour (0 for none), and how the message
 * is shown (AdminMessageModes, kept as Object while its kind is not in the build yet).
 */
public final class GenericAdminMessageInfo {
    public final String type;
    public final GenericAdminMessageExtensibleData extensibleData;
    public final String bodyText;
    public final Integer muteType;
    public final String targetId;
    public final ImmutableList colorKeys;
    public final int colorValue;
    /** Whether the message carries colour info: colour keys or a colour of its own. */
    public final boolean hasColors;
    public final Object displayMode;

    public GenericAdminMessageInfo(String type, GenericAdminMessageExtensibleData extensibleData, String bodyText,
            Integer muteType, String targetId, ImmutableList colorKeys, int colorValue, Object displayMode) {
        this.type = type;
        this.extensibleData = extensibleData;
        this.bodyText = bodyText;
        this.muteType = muteType;
        this.targetId = targetId;
        this.colorKeys = colorKeys != null ? colorKeys : ImmutableList.of();
        this.colorValue = colorValue;
        this.hasColors = !this.colorKeys.isEmpty() || colorValue != 0;
        this.displayMode = displayMode;
    }
}
