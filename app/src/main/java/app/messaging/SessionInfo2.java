/*
 * Read-only view over one session node: a device name, a token, a session id and an int, each read
 * from the shared treeReader on every call.
 */
package app.messaging;

public final class SessionInfo2 extends ReactionEntry implements SessionInfo3 {
  @Override
  public final String getDeviceName() {
    return this.treeReader.getString(1379332622);
  }
  
  @Override
  public final String getToken() {
    return this.treeReader.getString(-1418507264);
  }
  
  @Override
  public final int getRetryCount() {
    // An int return cannot be null, so whether this field is present shows only through
    // isAuthenticated().
    return this.treeReader.getInt(709285912);
  }
  
  // Reports whether the field read by getRetryCount() is present.
  @Override
  public final boolean isAuthenticated() {
    return this.treeReader.hasFieldValue(709285912);
  }
  
  @Override
  public final String getSessionId() {
    return this.treeReader.getString(1661853540);
  }
  
  public SessionInfo2(ElementNode node) {
    super(node);
  }
}
