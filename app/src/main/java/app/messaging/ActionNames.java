/*
 * Maps an action code to its name: 1 EDIT, 2 DELETE, 3 SEND, and any other code CREATE.
 */
package app.messaging;

public abstract class ActionNames {
    public static String getActionName(Integer action) {
        switch (action) {
            case 1:
                return "EDIT";
            case 2:
                return "DELETE";
            case 3:
                return "SEND";
            default:
                return "CREATE";
        }
    }
}
