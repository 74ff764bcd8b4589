/*
 * A value that an EntryStore adds or updates under a key.
 */
package app.messaging;

public class EntryValue {
}
