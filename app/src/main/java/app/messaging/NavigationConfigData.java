/*
 * Parsed config: the tab array plus the v version, which defaults to 0.
 */
package app.messaging;

public final class NavigationConfigData {
    public int version;
    public NavigationTab[] tabs;
}
