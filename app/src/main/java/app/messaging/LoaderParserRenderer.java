/*
 * Groups a loader, a renderer and a protobuf parser as plain public fields.
 */
package app.messaging;

import com.google.protobuf.Parser;

public final class LoaderParserRenderer {
    public Loader loader;
    public Renderer renderer;
    public Parser parser;
}
