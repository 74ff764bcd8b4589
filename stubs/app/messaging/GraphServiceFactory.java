/*
 * Stand-in for the GraphQL runtime's per-app service factory, which can't be had: here it only
 * makes tree builders, one factory per app name. A builder is made as the builder class the
 * caller names, for a tree of the given type; when a tree is handed in, the builder starts from
 * that tree's fields (so that a model can be rebuilt as another model class, or a tree updated).
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphServiceFactory {
    private static final Map<String, GraphServiceFactory> FACTORIES = new ConcurrentHashMap<>();

    public final String appName;

    private GraphServiceFactory(String appName) {
        this.appName = appName;
    }

    /** The factory of the app named appName (the same one on every call). */
    public static GraphServiceFactory getForPlatform(String appName) {
        return FACTORIES.computeIfAbsent(appName, GraphServiceFactory::new);
    }

    /** A new builder of builderClass (made from the type name) for a tree of type typeName. */
    public TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeTag) {
        try {
            return (TreeBuilderJNI) builderClass.getConstructor(String.class).newInstance(typeName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a tree builder " + builderClass.getName(), e);
        }
    }

    /** As above, the builder starting from the fields of tree. */
    public TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeTag, Tree tree) {
        return newTreeBuilder(typeName, builderClass, typeTag).setFields(tree);
    }

    /** The same factory as getForPlatform, under the name the update callers use. */
    public static GraphServiceFactory forAppName(String appName) {
        return getForPlatform(appName);
    }

    /**
     * A new builder that updates tree: it starts from a copy of the tree's fields, and tree itself
     * is left as it is. inputClass and typeTag name the update's generated class and tag; the
     * JSON-backed builder needs neither, since getResult names the class its result is read as.
     */
    public TreeBuilder newUpdateBuilder(Class<?> inputClass, int typeTag, Tree tree) {
        return new TreeBuilder(tree);
    }

    /** The tree's fields as bytes: the JSON the tree holds, in UTF-8. */
    public ByteBuffer serializeTreeToByteBuffer(Tree tree) {
        return ByteBuffer.wrap(((TreeJNI) tree).getJson().toString().getBytes(StandardCharsets.UTF_8));
    }
}
