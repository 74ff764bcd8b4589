/*
 * Tree node that keeps a parse result in a final field and passes the context, name and attributes
 * unchanged to the base constructor.
 */
package app.messaging;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.Map;

public final class ParseResultNode extends GarvoriaNode {
    public final GarvoriaParseResult parseResult;

    public ParseResultNode(GarvoriaParseResult parseResult, Renderer4 parseContext, String name, Map attrs) {
        super(parseContext, name, attrs);
        this.parseResult = parseResult;
    }

}
