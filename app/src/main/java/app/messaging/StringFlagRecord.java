/*
 * Holds three Strings and an enabled flag that defaults to false.
 */
package app.messaging;

public final class StringFlagRecord {
    public String first;

    public String second;

    public String third;

    public boolean enabled;
}
