/*
 * Stateless singleton NudgeEligibility; all instances are equal, return one fixed hash and print
 * as "HasUnreadMessages".
 */
package app.messaging;

public final class HasUnreadMessagesState implements NudgeEligibility {
    public static final HasUnreadMessagesState INSTANCE = new HasUnreadMessagesState();

    public HasUnreadMessagesState() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof HasUnreadMessagesState);
    }

    public int hashCode() {
        return -1799552046;
    }

    public String toString() {
        return "HasUnreadMessages";
    }
}
