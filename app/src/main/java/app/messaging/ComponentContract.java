/*
 * The supertype of an image request context (Marker4): the map of extras the request carries, which
 * ImagePerfLogger reads back for its annotations.
 */
package app.messaging;

import java.util.Map;

public interface ComponentContract {
    Map getExtras();
}
