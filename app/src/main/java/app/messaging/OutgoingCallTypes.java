/*
 * Holds the set of OUTGOING, OUTGOING_NO_ANSWER and INCOMING call types, built by SetFactory2.
 */
package app.messaging;

public abstract class OutgoingCallTypes {
    public static final java.util.Set outgoingTypes = SetFactory2.setOf(new CallType[]{CallType.OUTGOING, CallType.OUTGOING_NO_ANSWER, CallType.INCOMING});
}
