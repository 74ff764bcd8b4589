/*
 * Runs the caller's block on a fresh TransitionSpecBuilder, turns its axis values and reflow flag
 * into a TransitionSpec, and adds that spec to the ComponentBox as a TransitionStyleItem.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class TransitionStyleFactory {
  public static final ComponentBox apply(ComponentBox ui, Function1 block) {
    TransitionSpecBuilder builder = new TransitionSpecBuilder();
    block.invoke(builder);
    Map<SpecAxis, TransitionValue> map = MapFactory2.copyMap(builder.values);
    TransitionSpec spec = new TransitionSpec(builder.reflow, map);
    return ui.addStyle(new TransitionStyleItem(spec));
  }
}
