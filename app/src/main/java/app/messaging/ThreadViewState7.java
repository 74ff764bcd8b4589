/*
 * Holds capabilities, an item list and a start-to-end range. The four-argument constructor stores
 * all four and sets initialized. The no-argument one leaves initialized false, the references null
 * and both bounds zero.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadViewState7 {
    public Capabilities capabilities;
    public List items;
    public boolean initialized;
    public int start;
    public int end;

    @NeverInline
    public ThreadViewState7(Capabilities capabilities, List items, int start, int end) {
        this.items = items;
        this.capabilities = capabilities;
        this.start = start;
        this.end = end;
        this.initialized = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ThreadViewState7() {
    }
}
