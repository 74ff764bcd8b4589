/*
 * PageStateBase subtype adding nothing. It only forwards the item index and selection flag.
 */
package app.messaging;

public final class RetryablePageState extends PageStateBase {
    public RetryablePageState(int currentMediaItemIndex, boolean isSelected) {
        super(currentMediaItemIndex, isSelected);
    }
}
