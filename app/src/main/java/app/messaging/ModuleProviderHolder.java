/*
 * Final reference to one ModuleProvider, assigned once after the Object constructor returns.
 */
package app.messaging;

public final class ModuleProviderHolder {
    public final ModuleProvider provider;

    public ModuleProviderHolder(ModuleProvider moduleProvider) {
        super();
        this.provider = moduleProvider;
    }
}
