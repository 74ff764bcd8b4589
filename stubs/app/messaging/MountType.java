/*
 * Stand-in for the maker's UI component framework (not available): what a component that shows
 * content of its own mounts (BaseComponent2.getMountType): nothing of its own (it lays out other
 * components), a drawable, or a view.
 */
package app.messaging;

public enum MountType {
    NONE,
    DRAWABLE,
    VIEW
}
