/*
 * Abstract action base that gives subclasses a group call state and a color scheme to fill in.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class BaseColorAction implements Marker42 {
    public GroupCallState actionState;
    public MigColorScheme colorScheme;
}
