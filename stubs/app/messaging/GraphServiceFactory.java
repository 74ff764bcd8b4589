/*
 * Stand-in for the GraphQL runtime's factory of tree builders, one per app schema, which can't be
 * had: its builders are the JSON-backed TreeBuilder.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphServiceFactory {
    private static final Map<String, GraphServiceFactory> FACTORIES = new ConcurrentHashMap<>();

    public final String appName;

    private GraphServiceFactory(String appName) {
        this.appName = appName;
    }

    /** The factory of the schema of appName, the same one on each call. */
    public static GraphServiceFactory forAppName(String appName) {
        return FACTORIES.computeIfAbsent(appName, GraphServiceFactory::new);
    }

    /**
     * A new builder that updates tree: it starts from a copy of the tree's fields, and tree itself
     * is left as it is. inputClass and typeTag name the update's generated class and tag; the
     * JSON-backed builder needs neither, since getResult names the class its result is read as.
     */
    public TreeBuilder newUpdateBuilder(Class<?> inputClass, int typeTag, Tree tree) {
        return new TreeBuilder(tree);
    }
}
