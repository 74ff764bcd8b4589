/*
 * Holds one constant set of six ClickHandlerTypes, from the message gesture handler to the view
 * tag, built once through SetFactory2.of from an array.
 */
package app.messaging;

import java.util.Set;

public abstract class InteractionSurfaces {
    public static final Set INTERACTION_SURFACES = SetFactory2.of(new ClickHandlerTypes[] {
            ClickHandlerTypes.MESSAGE_GESTURE_HANDLER,
            ClickHandlerTypes.MESSAGE_REACTIONS_BAR,
            ClickHandlerTypes.MULTI_SELECT,
            ClickHandlerTypes.REACTIONS_PILE,
            ClickHandlerTypes.REPLY_SWIPE,
            ClickHandlerTypes.VIEW_TAG
    });

}
