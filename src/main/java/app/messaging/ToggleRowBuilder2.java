/*
 * Builds a row by checking that its required props were set, releasing itself and handing back its
 * ToggleRowComponent.
 */
package app.messaging;

import java.util.BitSet;

public final class ToggleRowBuilder2 extends ComponentBuilder4 {

  public ComponentContext context;
  public ToggleRowComponent component;
  public BitSet selectedFlags;
  public String[] selectedNames;

  public ToggleRowBuilder2(Component2 initialComponent, ComponentContext componentContext, int i) {
    super(initialComponent, componentContext, i);
  }

  @Override
  public final Component2 build() {
    // The one-argument check runs before release(), so a missing prop fails while the builder is
    // still intact.
    ComponentBuilder4.checkArgsForOne(selectedFlags, selectedNames);
    release();
    return component;
  }
}
