/*
 * Renders an empty stack whose box carries standard spacing, a text colour and an optional top
 * margin from a padding token. The no-argument constructor sets MEDIUM and LABEL. The int
 * constructor leaves both fields null.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ContextualLabelComponent extends BaseComponent {
    public PaddingToken colorToken;
    public ColorToken textStyle;

    public ContextualLabelComponent() {
        PaddingToken paddingToken = PaddingToken.MEDIUM;
        ColorToken labelColor = ColorToken.LABEL;
        this.colorToken = paddingToken;
        this.textStyle = labelColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        BaseStyle empty = DrawableFactory.boxOf(componentContext4, 0);
        ComponentBox applyChildAlignment = ColorResolver3.applyColor(componentContext4,
                ColorResolver3.applySpacing(componentContext4, empty, SpacingToken.STANDARD), this.textStyle, null);
        PaddingToken paddingToken = this.colorToken;
        // A null padding token passes null to plus, so no top margin is added. Otherwise the token
        // is resolved to a dimension for this context.
        ComponentBox box = applyChildAlignment.plus(paddingToken != null
                ? BoxUtils.marginTop(empty, ColorResolver3.resolveDimension(componentContext4, paddingToken))
                : null);
        ArrayList children = CollectionFactory.newArrayList();
        // The child list is always empty, so the result is just the styled box.
        return new StackSection(box, null, null, null, null, null, null, null, null, children, false);
    }

    public ContextualLabelComponent(int i) {}
}
