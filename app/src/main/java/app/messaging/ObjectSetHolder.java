/*
 * Holds one ObjectSet, made by ObjectSet.create when the holder is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ObjectSetHolder {
    public final ObjectSet objectSet = ObjectSet.create();

    @NeverInline
    public ObjectSetHolder() {}
}
