/*
 * Static lookups over ServiceTable by integer id, plus five lazy providers held as instance
 * fields. Every static method except getLazy and getOptional calls ServiceTable.get with the id
 * and either null or the given scope, then casts the result to the caller's type T. Names such as
 * prefetch, warmUp, markAccessed or recordEvent therefore carry no behaviour of their own here;
 * each is the same lookup as get(int). Only getOptional can turn a missing result into an empty
 * value.
 */
package app.messaging;

import com.google.common.base.Optional;

/**
 * The suppression covers the casts to T; a wrong T is not caught inside these methods and surfaces
 * as a ClassCastException where the caller uses the result.
 */
@SuppressWarnings("unchecked")
public final class ServiceLocator2 {
   /**
    * Three providers come from ServiceLocator8 and two from ProviderFactory2, each resolved once
    * when an instance is created.
    */
   public final LazyProvider4 serviceA = ServiceLocator8.getProvider(148049);
   public final LazyProvider4 serviceB = ServiceLocator8.getProvider(148050);
   public final LazyProvider4 serviceC = ProviderFactory2.getProvider(82419);
   public final LazyProvider4 serviceD = ProviderFactory2.getProvider(82818);
   public final LazyProvider4 handlerResolver = ServiceLocator8.getProvider(148048);

    /**
     * checkService does no check of its own; it returns whatever ServiceTable.get yields, as
     * get(int) does.
     */
    public static <T> T checkService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T create(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensure(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureLoaded(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T ensureModule(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T find(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * The scope-taking overloads take (scope, id) but pass them to ServiceTable in the order (id,
     * scope).
     */
    public static <T> T get(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getForContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * getLazy never touches ServiceTable; it returns a new ServiceLocator7 for the id, so every
     * call yields a separate object.
     */
    public static <T> T getLazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getLazyInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /**
     * Uses ServiceTable.find rather than get and wraps the result with Optional.fromNullable, so a
     * null result becomes an absent Optional instead of null.
     */
    public static Optional<Object> getOptional(int id) {
        return Optional.fromNullable(ServiceTable.find(id, null));
    }

    /**
     * getOptionalService goes through ServiceTable.get like the rest and returns the raw result,
     * not an Optional.
     */
    public static <T> T getOptionalService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSet(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getSetService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getWithContext(Object scope, int id) {
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markAccessed(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T markInteraction(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T optional(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T prefetch(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T recordEvent(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T requireService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolveService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T warmUp(int id) {
        return (T) ServiceTable.get(id, null);
    }
}
