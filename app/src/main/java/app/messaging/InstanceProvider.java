/*
 * Gives an instance when asked (get): the handle that a field holds for a service, a logger or a
 * config. Every LazyProvider2 (Provider4, the locators' handles) is one.
 */
package app.messaging;

public interface InstanceProvider {
    Object get();
}
