/*
 * Holds one TitleClickInterfaceSpec, fixed at construction and exposed as a public final field.
 */
package app.messaging;

public final class TooltipsFactoryWrapper {
    public final TitleClickInterfaceSpec spec;

    public TooltipsFactoryWrapper(TitleClickInterfaceSpec titleClickInterfaceSpec) {
        this.spec = titleClickInterfaceSpec;
    }
}
