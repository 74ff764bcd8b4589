/*
 * Mutable View and flag; both constructors leave them null and false.
 */
package app.messaging;

import android.view.View;

public final class ViewFlagHolderA {
  public View view;
  public boolean flag;

  public ViewFlagHolderA() {
    this.view = null;
    this.flag = false;
  }

  public ViewFlagHolderA(int i) {
  }
}
