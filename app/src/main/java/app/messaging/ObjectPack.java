/*
 * Groups RequestQueueEntries, an InputConnectionFactory, an untyped value, a no-argument callback
 * and a flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ObjectPack {
    public RequestQueueEntries model;

    public InputConnectionFactory model2;

    public Object value;

    public Function0 callback;

    public boolean enabled;
}
