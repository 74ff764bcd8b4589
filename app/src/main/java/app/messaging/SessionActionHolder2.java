/*
 * Holds two ComponentLocator providers and a handler copied from a session action module.
 */
package app.messaging;

public final class SessionActionHolder2 {
  public SessionActionHandler2 handler;
  public final Provider4 firstProvider;
  public final Provider4 secondProvider;

  public SessionActionHolder2() {
    this.firstProvider = ComponentLocator.of(16446);
    this.secondProvider = ComponentLocator.of(16430);
    // Reads the module's handler field once, so later changes to that field are not seen here.
    this.handler = ((SessionActionModule) ServiceLocator6.get(49210)).handler;
  }
}
