/*
 * Singleton no-argument function; each call returns whatever CollectionFactory.newEmptyList()
 * gives, and INSTANCE lets callers share one object rather than allocating new ones.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultResultTask extends Lambda implements Function0 {
    public static final DefaultResultTask INSTANCE = new DefaultResultTask();

    public DefaultResultTask() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return CollectionFactory.newEmptyList();
    }
}
