/*
 * The interface that ThreadSharingGate implements under the name ActionGate, which the first
 * commit also gives to a class (ActionGate.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionGate3 {
    ActionBinder createAction();
    boolean isEligible(MessageThreadInfo messageThreadInfo);
}
