/*
 * Profile view made of three strings read by fixed keys, plus a user child and a last-seen text
 * that are both resolved through helpers acting on this entry.
 */
package app.messaging;

public final class ProfileNode18 extends ReactionEntry implements ThreadItemMessageUser {
  @Override
  public String getDescription() {
    return ModelRuntime.getStringField(-1684815471);
  }

  @Override
  public String getSubheading() {
    return ModelRuntime.getStringField(1583504483);
  }

  @Override
  public UserFieldsB getUserNode() {
    // The user child comes from CommonHelpers.getObjectFieldFour on this entry and is wrapped
    // as UserNodeB, or null when absent.
    ElementNode node = CommonHelpers.getObjectFieldFour(this);
    return node != null ? new UserNodeB(node) : null;
  }

  @Override
  public String getLastSeenText() {
    return MessengerUtils.getAvatarUrl(this);
  }

  @Override
  public String getIdentifier() {
    return ModelRuntime.getStringField(-1618432855);
  }

  public ProfileNode18(ElementNode data) {
    super(data);
  }
}
