/*
 * Tree node that adds one public, mutable Number value to what the base node holds.
 */
package app.messaging;

import java.util.Map;

public final class NumberNode extends GarvoriaNode {
    public Number value;

    public NumberNode(Renderer4 parseContext, String name, Map attrs) {
        super(parseContext, name, attrs);
    }

}
