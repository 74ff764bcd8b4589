/*
 * The holder of a string list.
 */
package app.messaging;

public interface StringListHolder7 {
    StringList2 getStringList();
}
