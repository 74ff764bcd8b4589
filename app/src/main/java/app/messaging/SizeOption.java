/*
 * The common type of OrderedName and SizeValue.
 */
package app.messaging;

public interface SizeOption {
}
