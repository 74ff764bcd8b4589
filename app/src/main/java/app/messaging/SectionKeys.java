/*
 * The scope of a transition key: a GLOBAL key is matched across component trees, a LOCAL one only
 * within the tree that declares it. Animations are made for a scope and a set of keys, and
 * NodeStyle keeps the scope beside its other view attributes.
 */
package app.messaging;

public enum SectionKeys {
    GLOBAL,
    LOCAL
}
