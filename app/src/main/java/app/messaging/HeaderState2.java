/*
 * The state of a header item in a list of selectable items: the key it is collected under.
 */
package app.messaging;

public class HeaderState2 {
    public String key;
}
