/*
 * Mutable ContentViewManager2 holder that is null after either constructor; only the no-arg
 * constructor does the volatile write.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ContentViewManagerBox {
    public ContentViewManager2 manager;

    public ContentViewManagerBox() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ContentViewManagerBox(int i) {}
}
