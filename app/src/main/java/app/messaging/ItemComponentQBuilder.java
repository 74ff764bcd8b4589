/*
 * Builds an ItemComponentQ: after checkRequiredCount with a count of 1, build makes sure
 * component.trigger is set, then calls finishBuild and returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentQBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentQ component;

  public BitSet flags;
  public String[] names;

  public ItemComponentQBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    checkRequiredCount(flags, names, 1);

    Invoker _startTrigger2 = component.trigger;
    // A trigger already on the component is kept; only a null one is replaced by a new one from
    // Component2.newEventTrigger, given context, the component and a fixed int.
    if (_startTrigger2 == null) {
      _startTrigger2 = Component2.newEventTrigger(context, component, -1308625836);
    }

    component.trigger = _startTrigger2;

    finishBuild();
    return component;
  }
}
