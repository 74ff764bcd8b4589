/*
 * Mutable View reference and boolean flag, which are null and false after either constructor runs.
 */
package app.messaging;

import android.view.View;

/**
 * Sibling shape of {@link ViewFlagHolderA}.
 */
public final class ViewFlagHolderB {
  public View view;
  public boolean flag;

  public ViewFlagHolderB() {
    this.view = null;
    this.flag = false;
  }

  public ViewFlagHolderB(int i) {
  }
}
