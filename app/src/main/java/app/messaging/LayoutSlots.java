/*
 * Thirteen IconModel slots, one for each named position such as top, header, content or fab; any
 * slot left unassigned stays null.
 */
package app.messaging;

public final class LayoutSlots extends java.lang.Object {
    public IconModel top;
    public IconModel bottom;
    public IconModel start;
    public IconModel end;
    public IconModel header;
    public IconModel footer;
    public IconModel content;
    public IconModel sidebar;
    public IconModel toolbar;
    public IconModel overlay;
    public IconModel banner;
    public IconModel fab;
    public IconModel divider;
}
