/*
 * The no-arg constructor nulls both fields explicitly, matching their defaults, then does the
 * volatile write. The int constructor skips both steps.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Holder for a text and a DetailModel.
 */
public final class StringDetailBox {
  public String text;
  public DetailModel detail;

  public StringDetailBox() {
    this.text = null;
    this.detail = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public StringDetailBox(int i) {}
}
