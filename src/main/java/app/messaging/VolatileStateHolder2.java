/*
 * Three static volatile SharedState slots; volatile makes each write visible to other threads.
 */
package app.messaging;

public abstract class VolatileStateHolder2 {
    public static volatile SharedState primaryState;
    public static volatile SharedState secondaryState;
    public static volatile SharedState tertiaryState;
}
