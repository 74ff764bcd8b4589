/*
 * Pairs each action kind with a fixed int code held in value.
 */
package app.messaging;

public enum ActionType2 {
    MESSAGE_DELETE(101),
    ACTION_NOT_SET(0);

    public final int value;

    ActionType2(int val) {
        this.value = val;
    }

}
