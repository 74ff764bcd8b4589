/*
 * A view that BaseXappComposerConfigurationFactory implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import app.messaging.ComposerInsetsConfig;
import app.messaging.ComposerLayout;
import app.messaging.ComposerRenderer;
import app.messaging.LayoutConfigRegistry;
import app.messaging.LayoutContext;
import app.messaging.LayoutState;
import app.messaging.LegacyPluginRegistry;
import app.messaging.PluginRegistry;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

/**
 * Supplies a composer's configuration: entries for three registries, capabilities, a layout, a
 * renderer, insets settings and three yes-or-no flags.
 */
public interface ComposerConfigurationFactory {
    /**
     * Each add method writes into the registry it is given rather than returning a value.
     */
    void addLayoutConfigs(LayoutConfigRegistry registry);

    void addLegacyPlugins(LegacyPluginRegistry registry);

    void addPlugins(PluginRegistry registry);

    Capabilities getCapabilities();

    /**
     * Takes the same LayoutConfigRegistry type that addLayoutConfigs fills, plus the layout state,
     * the layout context and an ImmutableMap of overrides.
     */
    ComposerLayout createComposerLayout(LayoutConfigRegistry registry, LayoutState state, LayoutContext layoutContext, ImmutableMap overrides);

    ComposerRenderer getRenderer();

    ComposerInsetsConfig getInsetsConfig();

    boolean hidesComposerOnScroll();

    boolean hasCustomHeight();

    boolean needsLegacyLayout();
}
