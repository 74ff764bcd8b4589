/*
 * A chat theme the user can pick: its name and its light value, as the option serializer reads
 * and writes them.
 */
package com.meta.hatch.ui.chat.appearance;

public final class HatchChatThemeOption {
    public String name;
    public String light;
}
