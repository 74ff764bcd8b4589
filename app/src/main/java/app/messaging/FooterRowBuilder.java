/*
 * Builds a row by checking that its required props were set, releasing itself and handing back its
 * FooterRowComponent.
 */
package app.messaging;

import java.util.BitSet;

public final class FooterRowBuilder extends ComponentBuilder4 {

  public ComponentContext context;
  public FooterRowComponent component;
  public BitSet selectedFlags;
  public String[] selectedNames;

  public FooterRowBuilder(Component2 initialComponent, ComponentContext componentContext, int i) {
    super(initialComponent, componentContext, i);
  }

  @Override
  public final Component2 build() {
    // Validation with the flags, the names and count 6 runs before release(), so a missing prop
    // fails while the builder is still intact.
    ComponentBuilder4.checkArgs(selectedFlags, selectedNames, 6);
    release();
    return component;
  }
}
