/*
 * An update that a Garvoria screen merges in (see ComponentTreeHelper.mergeState): the actions and
 * effects that it dispatches afterwards, the value registry and state store that it brings, and the
 * template that it renders.
 */
package app.messaging;

import java.util.List;

public final class GarvoriaStateUpdate {
    public final List actions;
    public final List effects;
    public final ValueRegistry registry;
    public final GarvoriaStateStore stateStore;
    public final Object template;

    public GarvoriaStateUpdate(List actions, List effects, ValueRegistry registry, GarvoriaStateStore stateStore, Object template) {
        this.actions = actions;
        this.effects = effects;
        this.registry = registry;
        this.stateStore = stateStore;
        this.template = template;
    }
}
