/*
 * Sets up a composer with no sections, plugins or capabilities; its only working part is a drawer
 * renderer built around this object. configureComposer, loadPlugins and providePlugins do nothing,
 * getCapabilities returns Capabilities.EMPTY, and the header is null with every flag false.
 */
package app.messaging;

import com.facebook.litho.LithoView;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

public final class MontageLithoConfiguration implements SectionsProvider {
    public final ComposerComponentContext componentContext;
    public final LithoView lithoView;

    public MontageLithoConfiguration(ComposerComponentContext componentContext, LithoView lithoView) {
        this.componentContext = componentContext;
        this.lithoView = lithoView;
    }

    @Override
    public void configureComposer(ComposerConfigurator configurator) {}

    @Override
    public void loadPlugins(DefaultPluginRequest request) {}

    @Override
    public void providePlugins(PluginRequest request) {}

    @Override
    public Capabilities getCapabilities() {
        return Capabilities.EMPTY;
    }

    /**
     * Runs the section checks and then throws, so no section controller is ever returned.
     */
    @Override
    public SectionController createSection(ComposerConfigurator configurator, SectionKey sectionKey, SectionEnvironment environment, ImmutableMap map) {
        SectionChecks.validate(configurator, map);
        throw ThrowHelper.createAndThrow();
    }

    /**
     * Creates a new renderer on each call. Each one wraps this configuration, and with it the
     * component context and LithoView fields.
     */
    @Override
    public DrawerRenderer getDrawerRenderer() {
        return new MontageLithoComponent(this);
    }

    @Override
    public HeaderSpec getHeaderSpec() {
        return null;
    }

    @Override
    public boolean isEmbedded() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
