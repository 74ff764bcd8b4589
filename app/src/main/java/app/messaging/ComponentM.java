/*
 * Creates two IndexedValue keys from fixed constants once at construction; both fields are final
 * and never reassigned.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ComponentM {

  public final ValueSource primaryKey;
  public final ValueSource secondaryKey;

  @NeverInline
  public ComponentM() {
    this.primaryKey = new IndexedValue(114955);
    this.secondaryKey = new IndexedValue(131220);
  }
}
