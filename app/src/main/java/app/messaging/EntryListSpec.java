/*
 * The interface that EntryList10 implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface EntryListSpec {
}
