/*
 * Mutable View slot, null until assigned under either constructor.
 */
package app.messaging;

import android.view.View;

public final class ViewHolderA {
  public View view;

  public ViewHolderA() {
  }

  public ViewHolderA(int i) {
  }
}
