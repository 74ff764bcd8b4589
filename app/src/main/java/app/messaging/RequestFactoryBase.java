/*
 * The base of the component request factories (RequestFactory2 adds their entry points).
 */
package app.messaging;

public interface RequestFactoryBase {
}
