/*
 * Holds the StateResponder given at construction in a final field.
 */
package app.messaging;

public final class RfHolder {

    public final StateResponder responder;

    public RfHolder(StateResponder rfStateResponder) {
        this.responder = rfStateResponder;
    }
}
