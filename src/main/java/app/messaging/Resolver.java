/*
 * Resolves a Jackson JavaType with a collection of items into two result kinds, using either a
 * parser config or parser options.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JavaType;
import java.util.Collection;

public interface Resolver {
    ResolvedA resolveA(ParserConfig config, JavaType type, Collection items);
    ResolvedB resolveB(JavaType type, ParserOptions options, Collection items);
}
