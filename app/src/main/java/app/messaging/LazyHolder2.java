/*
 * Caches one LazyValue per holder: the first getOrCreate call wraps the given factory and stores
 * it, and later calls return that same instance and ignore their factory.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LazyHolder2 {
    public LazyValue cached;

    public LazyHolder2() {
    }

    @NeverInline
    public final LazyValue getOrCreate(Function0 function0) {
        LazyValue lazyValue = this.cached;
        LazyValue previous = lazyValue;
        if (lazyValue == null) {
            lazyValue = new LazyValue(function0);
        }
        if (previous == null) {
            this.cached = lazyValue;
        }
        return lazyValue;
    }

    public LazyHolder2(int i) {
    }
}
