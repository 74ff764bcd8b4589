/*
 * A view that Section12 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SectionApi {
    String getKind();

    ItemListApi getItems();

    String getId();

    String getName();
}
