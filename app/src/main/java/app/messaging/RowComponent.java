/*
 * A row that carries a long id and can be compared with another RowComponent.
 */
package app.messaging;

public interface RowComponent {
    long getId();

    boolean isSameRow(RowComponent rowComponent);

    boolean isContentEqual(RowComponent rowComponent);
}
