/*
 * The lookup service of the in-app browser, as its service registry holds it: extensions find it
 * in the registry under this type.
 */
package app.messaging;

public interface LookupService {
}
