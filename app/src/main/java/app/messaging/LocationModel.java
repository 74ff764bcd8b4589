/*
 * Reads a location's type, latitude and address from its node.
 */
package app.messaging;

public final class LocationModel extends BaseModel2 implements LocationView {
  @Override
  public LocationType getLocationType() {
    return (LocationType) this.runtime.getEnum(
        382350310,
        LocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public double getLatitude() {
    return this.runtime.getDouble(829251210);
  }

  @Override
  public String getAddress() {
    return this.runtime.getString(-1748560763);
  }

  /**
   * Checks the same key that getLatitude reads, and since a double can't be null, this is how to
   * tell a missing latitude from a stored one.
   */
  @Override
  public boolean hasLatitude() {
    return this.runtime.hasFieldValue(829251210);
  }

  public LocationModel(ElementNode node) {
    super(node);
  }
}
