/*
 * Builder that runs prepareState and then returns the section field as it was assigned. It keeps
 * no required-property bits, so build does no required check.
 */
package app.messaging;

public final class SectionRenderer extends ComponentBuilder4 {
    public UiContext context;
    public SectionComponent section;

    public SectionRenderer(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        prepareState();
        return this.section;
    }
}
