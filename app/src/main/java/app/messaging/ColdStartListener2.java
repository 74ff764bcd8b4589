package app.messaging;

import com.facebook.endtoend.EndToEnd;

public final class ColdStartListener2 implements ColdStartCallback {
  public final int switching_field;
  public final Object target;

  public ColdStartListener2(Object obj, int i) {
    this.switching_field = i;
    this.target = obj;
  }

  @Override
  public void onColdStartMode(int i, boolean z) {
    // Any kind other than 0 forwards the mode with a flag that is true for an end-to-end build,
    // environment or running test.
    if (this.switching_field != 0) {
      ColdStartReceiver receiver = (ColdStartReceiver) this.target;
      boolean z2;
      if (!EndToEnd.isEndToEndBuild() && !EndToEnd.isEndToEndEnvironment()) {
        boolean runningEndToEndTest = EndToEnd.isRunningEndToEndTest();
        z2 = false;
        if (runningEndToEndTest) {
          z2 = true;
        }
      } else {
        z2 = true;
      }
      receiver.onColdStart(i, z, z2);
      return;
    }
    LoggerLifecycle modeSwitch = (LoggerLifecycle) this.target;
    // Kind 0 enables the switch when the flag is set and disables it otherwise.
    if (z) {
      modeSwitch.enable();
    } else {
      modeSwitch.disable();
    }
  }
}
