/*
 * A shape value made of four edge floats plus a flags int. Two specs match only when all five
 * fields are equal.
 */
package app.messaging;

public final class ShapeSpec extends UnwrappableDrawable {
  public float bottom;

  public float right;

  public float top;

  public float left;

  public int flags;

  @Override
  public boolean matches(Matchable other) {
    // Uses float ==, so a NaN edge never matches, even against itself, while -0.0 matches 0.0.
    if (other instanceof ShapeSpec)
      return (
        this.top == ((ShapeSpec)other).top && (
        this.left == ((ShapeSpec)other).left && (
        this.right == ((ShapeSpec)other).right && (
        this.bottom == ((ShapeSpec)other).bottom && this.flags == ((ShapeSpec)other).flags))));  
    return false;
  }

  @Override
  public boolean isEquivalentTo(Object other) {
    // The cast throws ClassCastException when other is not a Matchable.
    return matches((Matchable)other);
  }
}
