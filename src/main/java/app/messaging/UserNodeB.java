/*
 * Display-name view whose value comes from MessengerUtils.getDisplayName on this entry.
 */
package app.messaging;

public final class UserNodeB extends ReactionEntry implements UserFieldsB {
  @Override
  public String getDisplayName() {
    return MessengerUtils.getDisplayName(this);
  }

  public UserNodeB(ElementNode data) {
    super(data);
  }
}
