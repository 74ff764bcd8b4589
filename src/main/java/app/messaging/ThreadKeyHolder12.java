/*
 * Pairs a thread key with a name. The key is taken from the user node and wrapped as ThreadKey4,
 * or null when absent; the name comes from MessengerUtils.getLastName.
 */
package app.messaging;

public final class ThreadKeyHolder12 extends BaseModel2 implements ThreadKeyHolder15 {
  @Override
  public final ThreadKeyInfo getThreadKey() {
    ElementNode userNode = MessagingUiHelpers.getUserNode(this);
    return userNode != null ? new ThreadKey4(userNode) : null;
  }

  @Override
  public final String getThreadName() {
    return MessengerUtils.getLastName(this);
  }

  public ThreadKeyHolder12(ElementNode so) {
    super(so);
  }
}
