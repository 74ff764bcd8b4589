/*
 * The value of a modifier, one part of a ModifierKey's identity; the key only compares and hashes it.
 */
package app.messaging;

public class ModifierValue {
}
