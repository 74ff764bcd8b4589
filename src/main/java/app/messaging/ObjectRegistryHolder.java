/*
 * Fetches a ShortcutDispatcher each time an instance is constructed, while one static RegistryMap
 * is shared by the whole class.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class ObjectRegistryHolder {
    public static final Map registry = new RegistryMap();
    public final ShortcutDispatcher store = (ShortcutDispatcher) ServiceLocator3.getInstance(197153);

    @NeverInline
    public ObjectRegistryHolder() {
    }
}
