/*
 * Creates two providers at construction from two different factories, each called with its own
 * numeric id.
 */
package app.messaging;

public final class DualServiceHolder {
  public final Provider4 first;
  public final Provider4 second;
  
  public DualServiceHolder() {
    this.first = ColorSchemeProvider2.create(229526);
    this.second = ComponentLocator.create(16423);
  }
}
