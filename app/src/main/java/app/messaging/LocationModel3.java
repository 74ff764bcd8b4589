/*
 * The interface that LocationFields implements under the name LocationModel, which the first
 * commit also gives to a class (LocationModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LocationModel3 {
    LocationType getLocationType();
    String getLocationName();
    boolean hasLatitude();
    double getLatitude();
}
