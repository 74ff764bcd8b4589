/*
 * A chat theme the user can pick: its name, its light value and two colour sets (dark and extra),
 * as the option serializer reads and writes them.
 */
package com.meta.hatch.ui.chat.appearance;

public final class HatchChatThemeOption {
    public String name;
    public String light;
    public HatchChatThemeColors darkColors;
    public HatchChatThemeColors extraColors;
}
