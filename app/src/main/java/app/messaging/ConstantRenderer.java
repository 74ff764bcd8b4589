/*
 * Renderer that keeps the type it was constructed with and answers every createComponent call with
 * a NullComponent built from 0.
 */
package app.messaging;

import java.util.List;

public final class ConstantRenderer implements Renderer {
    public final RendererType rendererType;

    public ConstantRenderer(RendererType rendererType) {
        this.rendererType = rendererType;
    }

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        // The context, layout helper, item, list and index are all ignored, and each call builds a
        // fresh component.
        return new NullComponent(0);
    }
}
