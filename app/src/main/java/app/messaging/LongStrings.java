/*
 * Holds a boxed Long id, null by default, and three strings.
 */
package app.messaging;

public final class LongStrings {
    public Long id;
    public String first;
    public String second;
    public String third;
}
