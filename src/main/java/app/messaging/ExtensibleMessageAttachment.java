/*
 * Wraps a graph-service tree as a message attachment and converts other MessageAttachmentSource
 * values into this type. castFrom first tries to reinterpret an existing JNI tree directly. If
 * that fails it goes through fromTree, which copies a valid Tree into a new builder, and then
 * builds the result. Both builder paths use the same type name and numeric type tag as
 * newAttachmentBuilder, so all three produce the same kind of tree.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;

import dalvik.annotation.optimization.NeverInline;

public final class ExtensibleMessageAttachment extends GraphQlTree implements MessageAttachmentSource {
    public ExtensibleMessageAttachment(int i, int[] iArr) {
        super(i, iArr);
    }

    public static GraphTreeBuilder2 newAttachmentBuilder() {
        return (GraphTreeBuilder2) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("ExtensibleMessageAttachment", GraphTreeBuilder2.class, 1042585914);
    }

    @NeverInline
    public static GraphTreeBuilder2 fromTree(MessageAttachmentSource messageAttachment) {
        // Non-Tree sources, including null, cannot be copied, so the caller gets null rather than
        // an exception.
        if (messageAttachment == null || !(messageAttachment instanceof Tree)) {
            return null;
        }
        Tree tree = (Tree) messageAttachment;
        if (!tree.isValidGraphServicesJNIModel()) {
            return null;
        }
        return (GraphTreeBuilder2) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("ExtensibleMessageAttachment", GraphTreeBuilder2.class, 1042585914, tree);
    }

    public static ExtensibleMessageAttachment castFrom(MessageAttachmentSource messageAttachment) {
        // Reinterpreting needs a TreeJNI backed by a valid model; any other source falls through
        // to the copying path below.
        if ((messageAttachment instanceof TreeJNI) && ((TreeJNI) messageAttachment).isValidGraphServicesJNIModel()) {
            return (ExtensibleMessageAttachment) ((TreeJNI) messageAttachment).reinterpret(ExtensibleMessageAttachment.class, 1042585914);
        }
        GraphTreeBuilder2 fromTree = fromTree(messageAttachment);
        if (fromTree != null) {
            return fromTree.build();
        }
        return null;
    }

    @Override
    public GraphTree getAttachmentInfo() {
        // Reads the subtree stored under a numeric field key and may return null when that field
        // is absent.
        return (GraphTree) getCachedNullableTree(-1606223187, GraphTree.class, 1548097390);
    }
}
