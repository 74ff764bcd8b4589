/*
 * Names an entry with a Bundle of extras and three boolean flags.
 */
package app.messaging;

import android.os.Bundle;

public interface ExtrasProvider {

  String getName();

  Bundle getExtras();

  boolean isPersistent();

  boolean isHidden();

  boolean isLocked();
}
