/*
 * Interface for objects that expose their values as a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface MapProvider3
{
    Map getValuesMap();
}
