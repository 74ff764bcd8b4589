/*
 * A shared location with timestamp and name; address, message and avatar start as empty strings
 * rather than null.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.Location;

public final class LocationShare {
    public long timestamp;
    public Location location;
    public String name;
    public String address = "";
    public String message = "";
    public String avatar = "";
}
