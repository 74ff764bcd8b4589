/*
 * A handle on the component (service) behind an id of the locators, looked up in the application
 * scope on first use (see ServiceTable); its statics hand out handles, or look the component up at
 * once, in the application scope or the one that a Context gives.
 */
package app.messaging;

import android.content.Context;

@SuppressWarnings("unchecked")
public class ComponentLocator extends LazyProvider4 {

    public ComponentLocator(int id) {
        super(id, null);
    }

    public static ComponentLocator of(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator locate(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator create(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator createProvider(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator getProvider(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator provider(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator lazy(int id) {
        return new ComponentLocator(id);
    }

    public static ComponentLocator lazyOf(int id) {
        return new ComponentLocator(id);
    }

    /** The component behind id in the application scope. */
    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getComponent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** The component behind id in the scope that the context gives. */
    public static <T> T locate(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getComponent(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getService(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T getSet(Context context, int id) {
        return (T) ServiceTable.get(id, context);
    }
}
