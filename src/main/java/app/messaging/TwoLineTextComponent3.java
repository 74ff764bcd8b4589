/*
 * Resolves a TwoLineSizes provider from the context and builds a TextLayoutSpec for title.
 * compactLayout chooses between the compact and the regular min and max sizes. The box is labelled
 * with string-table entry 78.
 */
package app.messaging;

public final class TwoLineTextComponent3 extends BaseComponent {
    public boolean compactLayout;
    public CharSequence title;
    public boolean emphasized;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkComponent(ca);

        // The cast assumes the provider returns TwoLineSizes. A null result fails at the field
        // reads below.
        TwoLineSizes twoLineTextDims = (TwoLineSizes) ProviderLookup.resolveFromProvider(ca, DefaultIconHolder.icon);

        ComponentBox localLabel = BackgroundBuilder.withLabel(ComponentBox.EMPTY,
                StringTable12.lookupString(78));

        Integer min, max;
        if (this.compactLayout) {
            min = twoLineTextDims.compactSize;
            max = twoLineTextDims.compactMaxSize;
        } else {
            min = twoLineTextDims.regularSize;
            max = twoLineTextDims.regularMaxSize;
        }

        // Sizes are passed max first and then min, the reverse of the order they are read in.
        return new TextLayoutSpec(
                localLabel,
                TextAlignment.TEXT_START,
                this.title,
                max,
                min,
                1,
                this.emphasized
        );
    }

    public TwoLineTextComponent3() {
        super(0);
    }

}
