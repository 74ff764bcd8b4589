/*
 * A node that may hold a name child (an autofill name node), or null when it has none.
 */
package app.messaging;

public interface NameHolder8 {
    NameValue getNameValue();
}
