/*
 * Reads latitude and longitude as doubles from a coordinates node, using runtime keys 120 and 121.
 */
package app.messaging;

public final class Coordinates2 extends BaseModel2 implements Coordinates3 {
  @Override
  public final double getLatitude() {
    return ModelRuntime.getDoubleField(120);
  }

  @Override
  public final double getLongitude() {
    return ModelRuntime.getDoubleField(121);
  }

  public Coordinates2(ElementNode so) {
    super(so);
  }
}
