/*
 * Keeps a fixed reference to one GarvoriaContext, passed in at construction.
 */
package app.messaging;

public final class GarvoriaContextHolder {
  public final GarvoriaContext context;
  public GarvoriaContextHolder(GarvoriaContext context) {
    this.context = context;
  }
}
