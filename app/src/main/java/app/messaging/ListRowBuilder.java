/*
 * Builds a row by checking that its required props were set, releasing itself and handing back its
 * ListRowComponent.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilder extends ComponentBuilder4 {

  public ComponentContext context;
  public ListRowComponent component;
  public BitSet selectedFlags;
  public String[] selectedNames;

  public ListRowBuilder(Component2 initialComponent, ComponentContext componentContext, int i) {
    super(initialComponent, componentContext, i);
  }

  @Override
  public final Component2 build() {
    // The two-argument check runs before release(), so a missing prop fails while the builder is
    // still intact.
    ComponentBuilder4.checkArgsForTwo(selectedFlags, selectedNames);
    release();
    return component;
  }
}
