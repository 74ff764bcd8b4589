/*
 * Keeps a fixed reference to one TargetModel, passed in at construction.
 */
package app.messaging;

public final class TargetModelHolder {
  public final TargetModel model;

  public TargetModelHolder(TargetModel model) {
    this.model = model;
  }
}
