/*
 * A node that holds a titled child (a title, a count holder), read as NamedNode19.
 */
package app.messaging;

public interface NamedHolder7 {
    NamedNode19 getTitleNode();
}
