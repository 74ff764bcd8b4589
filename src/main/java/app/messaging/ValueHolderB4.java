/*
 * A view that ThreadRefModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ValueHolderB4 {
    ParticipantView getValueB();
}
