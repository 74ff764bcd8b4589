/*
 * Writes props into one ButtonComponent9 and hands that component out.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class ButtonBuilder3 extends ComponentBuilder4 {
  public ButtonComponent9 component;
  public ComponentContext2 context;

  @Override
  public Component getWrappedComponent() {
    // When the flag is on, the builder is reset before the component is returned.
    if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
      resetBuilder();
    }
    return this.component;
  }

  /**
   * Collections.EMPTY_LIST is immutable and shared, so an identity check replaces it with a new
   * list, owned by this component, before the first add.
   */
  public void addBackgroundState(BackgroundStateItem i) {
    ButtonComponent9 component = this.component;
    List list = component.backgroundStates;
    if (list == Collections.EMPTY_LIST) {
      list = CollectionUtils2.newArrayList();
      component.backgroundStates = list;
    }
    list.add(i);
  }

  public ButtonBuilder3(final Component component, final ComponentContext2 componentContext, int globalKey) {
    super(component, componentContext, globalKey);
  }
}
