/*
 * A view that Scene implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface SceneBase {
    TextNodeBase getBackground();

    TypedOptionBase getLayout();

    PersonaSummaryBase getHeader();

    String getCaption();

    SceneMode getMode();

    String getSubCaption();

    KindedItemBase getFooter();
}
