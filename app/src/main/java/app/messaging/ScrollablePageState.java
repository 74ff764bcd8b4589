/*
 * PageStateBase subtype adding nothing. It only forwards the item index and selection flag.
 */
package app.messaging;

public final class ScrollablePageState extends PageStateBase {
    public ScrollablePageState(int currentMediaItemIndex, boolean isSelected) {
        super(currentMediaItemIndex, isSelected);
    }
}
