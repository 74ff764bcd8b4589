/*
 * Mutable single-boolean box, false by default and writable by any holder of the instance.
 */
package app.messaging;

public final class BooleanHolderA4 {

  public boolean flag;
}
