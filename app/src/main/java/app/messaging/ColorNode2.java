/*
 * A linked node with a parent link and four ColorValue entries: primary, surface, secondary and
 * tertiary.
 */
package app.messaging;

public final class ColorNode2 {
  public ColorNode2 parent;

  public ColorValue primary;

  public ColorValue surface;

  public ColorValue secondary;

  public ColorValue tertiary;
}
