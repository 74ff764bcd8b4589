/*
 * The common type of EmptyLongHolder, LongLabelHolder and LongValueHolder2.
 */
package app.messaging;

public abstract class LongHolderBase {
}
