/*
 * Pairs a model reference with an Integer that may be null.
 */
package app.messaging;

public final class ModelHolder4 {
  public final ModelRef model;
  public final Integer integerValue;

  public ModelHolder4(ModelRef model, Integer integerValue) {
    this.integerValue = integerValue;
    this.model = model;
  }
}
