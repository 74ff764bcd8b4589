/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class CatalogParams extends LogParams2 {
  public CatalogParams() {}

  public CatalogParams(int i) {}
}
