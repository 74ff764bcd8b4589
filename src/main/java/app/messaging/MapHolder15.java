/*
 * Collects a session, a static map view, a click handler and a Function1 so one object carries all
 * of them; the fields are final and are set once, in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.maps.FbStaticMapView;

import kotlin.jvm.functions.Function1;

public final class MapHolder15 {
    public final FbUserSession session;
    public final FbStaticMapView view;
    public final MapClickHandler clickHandler;
    public final Function1 function;

    public MapHolder15(final FbUserSession session, final FbStaticMapView view, final MapClickHandler clickHandler, final Function1 function) {
        this.view = view;
        this.clickHandler = clickHandler;
        this.session = session;
        this.function = function;
    }
}
