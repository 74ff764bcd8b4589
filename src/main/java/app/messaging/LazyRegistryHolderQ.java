/*
 * Takes a Provider4 from ThreadSettingsHelpers.provideServiceC() at construction and keeps it
 * final.
 */
package app.messaging;

public final class LazyRegistryHolderQ  {
    public final Provider4 registry = ThreadSettingsHelpers.provideServiceC();
}
