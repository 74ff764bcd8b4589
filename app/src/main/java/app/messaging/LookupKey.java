/*
 * A key that a LookupResolver resolves to its value.
 */
package app.messaging;

public interface LookupKey {
}
