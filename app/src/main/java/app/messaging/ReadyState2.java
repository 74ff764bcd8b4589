/*
 * Callers set the three readiness flags directly and then pass the state to maybeFire, which
 * invokes onFire the first time all three are true. toString renders all four flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/** Fires onFire exactly once when all three flags are set: dataReady, layoutReady, viewReady. */
public final class ReadyState2 {

  public boolean dataReady;
  public boolean layoutReady;
  public boolean viewReady;
  public boolean fired;
  public Function0 onFire;

  public static final void maybeFire(ReadyState2 state) {
    if (!state.fired && state.dataReady && state.layoutReady && state.viewReady) {
      // fired is set before onFire runs, so a reentrant maybeFire made from inside the callback
      // does nothing.
      state.fired = true;
      state.onFire.invoke();
    }
  }

  @Override
  public String toString() {
    boolean data = dataReady;
    boolean layout = layoutReady;
    boolean view = viewReady;
    boolean was_fired = fired;
    StringBuilder result = ProviderFactory.startBuilder("ReadyState(data=", data);
    result.append(StringTable3.lookupString(1));
    result.append(layout);
    result.append(StringTable10.getString(272));
    result.append(view);
    return ContinuationHelper.appendField(", fired=", result, was_fired);
  }
}
