/*
 * A view that SearchResultNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SearchResultHolder {
    TextStyleSource getProductItem();

    String getTypeName();

    LabelSource22 getExternalUrl();

    IconStyleSource getEvent();

    LifeEventHolder getLifeEvent();

    PageHolder5 getPage();
}
