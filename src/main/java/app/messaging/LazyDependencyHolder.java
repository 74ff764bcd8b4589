/*
 * Pairs an executor context with a factory function, a MarkerConfig built with argument 7.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyDependencyHolder {
    public final ExecutorContext dependency;
    public final Function0 factory;

    public LazyDependencyHolder(ExecutorContext executorContext) {
        this.dependency = executorContext;
        this.factory = new MarkerConfig(7);
    }
}
