/*
 * Single-argument function that passes its input to DrawableFactory.accept and then returns the
 * stored radius; kind is kept but never read.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction extends LambdaBase implements Function1 {
  public final int kind;
  public final int $radius;

  public ConstantFunction(int radius, int kind) {
    super(1);
    this.kind = kind;
    this.$radius = radius;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object o) {
    DrawableFactory.accept(o);
    return this.$radius;
  }
}
