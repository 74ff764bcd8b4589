/*
 * PageStateBase subtype that adds a mutable title and subtitle, set after construction.
 */
package app.messaging;

public final class PageStateWithTitles extends PageStateBase {
    public String title;

    public String subtitle;

    public PageStateWithTitles(int currentMediaItemIndex, boolean isSelected) {
        super(currentMediaItemIndex, isSelected);
    }
}
