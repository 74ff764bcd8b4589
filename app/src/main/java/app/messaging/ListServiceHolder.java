/*
 * Creates a list and looks up a clock and a cancel signal once at construction.
 */
package app.messaging;

import java.util.List;

public final class ListServiceHolder {
    public final List items;
    public final Clock3 service;
    public final CancelSignal2 cancelSignal;

    public ListServiceHolder() {
        // Each located object is cast directly, so a service of another type throws
        // ClassCastException here.
        Clock3 clock3 = (Clock3) ServiceLocator6.locate(197313);
        CancelSignal2 cancelSignal2 = (CancelSignal2) ServiceLocator6.locate(16432);
        this.items = CollectionFactory.createList();
        this.service = clock3;
        this.cancelSignal = cancelSignal2;
    }
}
