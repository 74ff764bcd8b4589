/*
 * Exposes only getEntryPoint, returning an EntryPoint4; it declares no other row data.
 */
package app.messaging;

/** Supplies an entry point. */
public interface ThreadSettingsRow {

  EntryPoint4 getEntryPoint();
}
