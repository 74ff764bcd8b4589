/*
 * The row model of a padding row, which PaddingRowFactory turns into a PaddingComponent. Only the
 * type is used so far; its id, content and members come with the files that read them.
 */
package app.messaging;

public abstract class PaddingModel implements RowComponent {
}
