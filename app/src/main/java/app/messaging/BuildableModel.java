/*
 * The interface that ListItemModelF implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface BuildableModel {
}
