package app.messaging;

import java.util.List;

/**
 * Immutable list held between two FlyoutController references. The constructor takes head, then
 * tail, then the list.
 */
public final class ListPair5 {
    public final FlyoutController head;
    public final List items;
    public final FlyoutController tail;

    public ListPair5(FlyoutController flyoutController, FlyoutController flyoutController2, List elements) {
        this.head = flyoutController;
        this.items = elements;
        this.tail = flyoutController2;
    }
}
