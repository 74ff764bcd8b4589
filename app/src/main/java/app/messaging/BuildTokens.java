/*
 * Holds three fixed sixteen-character hex strings, assigned once during class initialization.
 */
package app.messaging;

public abstract class BuildTokens {
    public static final String[] tokens;

    static {
        System.currentTimeMillis();
        tokens = new String[]{"9774d56d682e549c", "9d1d1f0dfa440886", "fc067667235b8f19"};
    }
}
