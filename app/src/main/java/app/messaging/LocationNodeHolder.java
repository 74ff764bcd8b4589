/*
 * Derives a location/ preference node and, beneath it, a location_implementation key.
 */
package app.messaging;

public abstract class LocationNodeHolder {
    public static final PrefKey locationNode =
            BooleanUtils2.createKey(PrefNamespace.locationStore, "location/");

    /**
     * Relies on locationNode being set first, which textual static initialization order ensures.
     */
    public static final PrefKey locationImplNode =
            BooleanUtils2.createKey(locationNode, "location_implementation");
}
