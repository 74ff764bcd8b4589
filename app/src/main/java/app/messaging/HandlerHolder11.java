/*
 * Pairs a node deque created with argument 3 with a handler from the collection factory. Every
 * constructor initializes both fields.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

public final class HandlerHolder11 {
    public final ArrayDeque pool = new ArrayDeque(3);
    public final Handler handler = CollectionFactory.newHandler();

    public HandlerHolder11() {
    }

    @NeverInline
    public HandlerHolder11(int i) {
    }
}
