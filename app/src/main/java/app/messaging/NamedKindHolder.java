/*
 * A node holding one optional NamedKind child; getChild gives null when it is absent.
 */
package app.messaging;

public interface NamedKindHolder {
    NamedKind getChild();
}
