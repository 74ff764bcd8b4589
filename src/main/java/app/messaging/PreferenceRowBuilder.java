/*
 * Builds a row by checking that its required props were set, releasing itself and handing back its
 * DebugOverlayComponent.
 */
package app.messaging;

import java.util.BitSet;

public final class PreferenceRowBuilder extends ComponentBuilder4 {

  public ComponentContext context;
  public DebugOverlayComponent component;
  public BitSet selectedFlags;
  public String[] selectedNames;

  public PreferenceRowBuilder(Component2 initialComponent, ComponentContext componentContext, int i) {
    super(initialComponent, componentContext, i);
  }

  @Override
  public final Component2 build() {
    // Validation with the flags, the names and count 11 runs before release(), so a missing prop
    // fails while the builder is still intact.
    ComponentBuilder4.checkArgs(selectedFlags, selectedNames, 11);
    release();
    return component;
  }
}
