/*
 * Holds a volatile LayoutState that stays null until assigned; both constructors do nothing.
 */
package app.messaging;

public final class CommittedLayout {
    public volatile LayoutState layoutState;

    public CommittedLayout() {}

    public CommittedLayout(int i) {}
}
