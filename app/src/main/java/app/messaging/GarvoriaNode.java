/*
 * A node that a Garvoria template binding builds for its renderer: the renderer it is bound to, the
 * node's name (a pending item's label) and its attributes. NumberNode and ParseResultNode add the
 * value each carries.
 */
package app.messaging;

import java.util.Map;

public abstract class GarvoriaNode {
    public final Renderer4 renderer;
    public final String name;
    public final Map attributes;

    public GarvoriaNode(Renderer4 renderer, String name, Map attributes) {
        this.renderer = renderer;
        this.name = name;
        this.attributes = attributes;
    }
}
