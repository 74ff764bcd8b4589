/*
 * A holder of an index, as an int or as an object.
 */
package app.messaging;

public abstract class IndexHolderBase {
}
