/*
 * The visibilities an install-flow event is logged with (EventDefinition.visibilities), as
 * FacepileComponentLoad and the social proof events give them.
 */
package app.messaging;

public enum EventVisibility {
    EXTENDED
}
