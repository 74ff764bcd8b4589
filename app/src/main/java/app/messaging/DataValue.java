/*
 * The value a ReactionsMetadata holds, compared by reference and hashed. Only the type is used so
 * far.
 */
package app.messaging;

public final class DataValue {
}
