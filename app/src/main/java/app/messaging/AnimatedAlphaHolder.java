/*
 * Keeps one AnimatedAlpha reference, fixed by the constructor and read through the field.
 */
package app.messaging;

public final class AnimatedAlphaHolder {
  public final AnimatedAlpha alpha;
  public AnimatedAlphaHolder(AnimatedAlpha alpha) {
    this.alpha = alpha;
  }
}
