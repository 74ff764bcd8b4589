/*
 * Extends nothing, but repeats ThreadSettingsRow's getEntryPoint and adds a String getName.
 */
package app.messaging;

/** Supplies an entry point and a name. */
public interface EntryPointNameProvider {
  EntryPoint4 getEntryPoint();
  String getName();
}
