/*
 * The author of a feed unit or match: its id and name; each view of it reads the fields it holds,
 * and one without a field has none.
 */
package app.messaging;

public interface AuthorModel {
    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }
    default KindEnum3 getFirstKind() { return null; }
    default String getSecondName() { return null; }
    default KindEnum3 getSecondKind() { return null; }
}
