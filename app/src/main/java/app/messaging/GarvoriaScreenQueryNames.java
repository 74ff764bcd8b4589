/*
 * Holds an immutable one-element set that names a single screen query class.
 */
package app.messaging;

import java.util.Collections;

public abstract class GarvoriaScreenQueryNames {
    public static final java.util.Set names = Collections.singleton("com.garvoria.www.screen_query.GarvoriaLabLandingScreenQuery");
}
