/*
 * Pairs a name with a supplier function; this class never invokes the supplier itself.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyNamedValue {
  public final String name;
  public final Function0 supplier;

  public LazyNamedValue(String name, Function0 supplier) {
    this.name = name;
    this.supplier = supplier;
  }
}
