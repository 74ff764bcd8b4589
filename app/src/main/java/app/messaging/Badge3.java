/*
 * Answers two presence questions about a badge node: whether it is visible, through
 * MessagingUiHelpers.hasFlag, and whether one count key holds a value.
 */
package app.messaging;

public final class Badge3 extends BaseModel2 implements BadgeModel4 {

    @Override
    public final boolean isVisible() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public final boolean hasBadgeCount() {
        return modelRuntime.hasFieldValue(-1575811850);
    }

    public Badge3(ElementNode element) {
        super(element);
    }
}
