/*
 * The no-arg constructor sets number and value to null and then does the volatile write. The int
 * constructor does neither.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class IntegerValueBox {
  public Integer number;
  public ValueModel value;

  public IntegerValueBox() {
    this.number = null;
    this.value = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public IntegerValueBox(int i) {}
}
