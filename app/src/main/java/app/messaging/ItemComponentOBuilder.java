/*
 * Builds an ItemComponentO: after checkRequiredAll on flags and names, build makes sure
 * component.trigger is set, then calls finishBuild and returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentOBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentO component;

  public BitSet flags;
  public String[] names;

  public ItemComponentOBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    checkRequiredAll(flags, names);

    Invoker _startTrigger2 = component.trigger;
    // A trigger already on the component is kept; only a null one is replaced by a new one from
    // Component2.newEventTrigger, given context, the component and a fixed int.
    if (_startTrigger2 == null) {
      _startTrigger2 = Component2.newEventTrigger(context, component, 550255438);
    }

    component.trigger = _startTrigger2;

    finishBuild();
    return component;
  }
}
