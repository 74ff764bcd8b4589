/*
 * Makes a fresh copy of a location presenter state, choosing the state type from the reducer's own
 * subclass, and keeps the original when the copy does not compare equal.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.LocationSharingPresenterState;
import com.google.common.collect.ImmutableList;

public abstract class PresenterStateReducer {
  /** Copies the state; the copy is returned only if it is a different object equal to the input. */
  public final Object copyState(Object obj) {
    Object copy;
    // A LocationSharingReducer copies through LocationSharingCopy; every other subclass casts the
    // input to LocationMapState, so passing the other state type throws ClassCastException.
    if (this instanceof LocationSharingReducer) {
      LocationSharingPresenterState presenterState = (LocationSharingPresenterState) obj;
      Preconditions2.requireNonNull(presenterState);
      LocationSharingCopy locationSharingCopy = new LocationSharingCopy(presenterState);
      copy = new LocationSharingPresenterState(locationSharingCopy);
    } else {
      LocationMapState mapState = (LocationMapState) obj;
      Preconditions2.requireNonNull(mapState);
      double latitude = mapState.latitude;
      double longitude = mapState.longitude;
      int mode = mapState.mode;
      String id = mapState.id;
      boolean enabled = mapState.enabled;
      double zoomLevel = mapState.zoomLevel;
      double bearing = mapState.bearing;
      ImmutableList items = mapState.items;
      int count = mapState.count;
      String title = mapState.title;
      ImmutableList secondaryItems = mapState.secondaryItems;
      String subtitle = mapState.subtitle;

      // Arguments go as both lists, the three strings, the four doubles, then mode, count and
      // enabled, which differs from the order the fields were read above.
      copy = new LocationMapState(items, secondaryItems, id, title, subtitle, latitude, longitude,
              zoomLevel, bearing, mode, count, enabled);
    }
    // If equals finds any difference, the input object is handed back, so callers never receive a
    // state that compares unequal to what they passed in.
    return (copy == obj || !copy.equals(obj))
        ? obj
        : copy;
  }
}
