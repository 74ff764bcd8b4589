/*
 * Holds two strings around a boolean flag, all final and set once.
 */
package app.messaging;

public final class ParamsHolder {
  public final String first;
  public final boolean flag;
  public final String last;

  public ParamsHolder(String first, boolean flag, String last) {
    this.first = first;
    this.flag = flag;
    this.last = last;
  }
}
