/*
 * Holds latitude and longitude doubles, int accuracy and radius, a PlaceRef and an active flag.
 */
package app.messaging;

public final class LocationCoordinates {
  public boolean active;

  public double latitude;

  public double longitude;

  public int accuracy;

  public PlaceRef place;

  public int radius;
}
