/*
 * The size spec of a LayoutManagerConfig; the config stores it and compares and hashes it with its
 * other fields.
 */
package app.messaging;

public interface ItemDecorationHolder {
}
