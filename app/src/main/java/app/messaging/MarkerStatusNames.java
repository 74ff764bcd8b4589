/*
 * Turns a numeric marker status into its name string.
 */
package app.messaging;

public abstract class MarkerStatusNames {
    public static String statusToString(Integer status) {
        String string;
        // Unboxing throws NullPointerException for a null status. Any code other than 1, 2 or 3,
        // such as 0 or 7, reads as detected.
        switch (status.intValue()) {
            case 1:
                string = "no_marker";
                break;
            case 2:
                string = "error";
                break;
            case 3:
                string = StringTable11.getString(69);
                break;
            default:
                string = "detected";
                break;
        }
        return string;
    }
}
