/*
 * The row model that UnsupportedFactory declares: a row that has no component to render it. Only
 * the type is used so far; its id, content and members come with the files that read them.
 */
package app.messaging;

public abstract class UnsupportedModel implements RowComponent {
}
