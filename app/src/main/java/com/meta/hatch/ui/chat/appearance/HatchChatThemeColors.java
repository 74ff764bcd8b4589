/*
 * The colours of a chat theme, as ARGB values kept in longs: the background, the user's and the
 * agent's bubbles and text, and the primary action's colours, which a theme may leave out (null).
 */
package com.meta.hatch.ui.chat.appearance;

public final class HatchChatThemeColors {
    public long background;
    public long userBubble;
    public long userText;
    public long agentBubble;
    public long agentText;
    public Long primaryActionBackground;
    public Long primaryActionForeground;
}
