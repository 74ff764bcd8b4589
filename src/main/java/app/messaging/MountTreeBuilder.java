/*
 * Builds a tree of MountNode objects that mirrors the mounted content of a ComponentHost
 * hierarchy, with this builder as the root. addMountables walks each host's mount items
 * depth-first and recurses into nested hosts. For each View or Drawable item that has host
 * component info, it resolves a parent through getOrAddChildNode and then attaches a leaf node to
 * that parent. getOrAddChildNode creates the chain of keyed nodes from the outermost component
 * info inwards. Every call shares nodeCache, so nodeCache must be set before addMountables runs.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentHost;

import java.util.HashMap;
import java.util.List;

public final class MountTreeBuilder extends MountNode {
    public ViewGroup container;
    /**
     * Lookups use either the ListUtils.getListKey value for a whole key list or a single key, but
     * only single keys are written here. A key seen again therefore resolves to the node created
     * the first time.
     */
    public HashMap<Object, MountNode> nodeCache;

    public MountTreeBuilder(ViewGroup parent, MountNode parentNode, MountPolicy policy, Integer mode, Object content) {
        super(parent, parentNode, policy, mode, content);
    }

    // Resolves the node for the innermost key of the host component chain, creating keyed nodes on the way.
    private final MountNode getOrAddChildNode(MountNode currentNode, ComponentHost parent, ThreadNode hostComponentInfo) {
        List<Object> keys;
        // A null info or a null key list returns the node passed in unchanged, so such items hang
        // directly under it. From addMountables that node is the builder itself.
        if (hostComponentInfo == null || (keys = hostComponentInfo.children) == null) {
            return currentNode;
        }

        if (keys.isEmpty()) {
            return currentNode;
        }

        // A cache hit on the list key skips both the recursion and the per-key loop.
        MountNode node = nodeCache.get(ListUtils.first(keys));

        if (node != null) {
            return node;
        }

        int keyIndex;
        MountNode child;

        // The parent info's chain is resolved first, so the outer component's keyed nodes sit
        // above this one's. The recursion stops at a null parent or at one without keys.
        currentNode = getOrAddChildNode(currentNode, parent, hostComponentInfo.parent);

        // The loop walks from the last index down to 0, so the last key becomes the outermost
        // node. For example, keys [a, b, c] give current → c → b → a, and the node for a is
        // returned.
        for (keyIndex = CoroutineUtils.getLastIndex(keys); -1 < keyIndex; keyIndex--) {
            Object key = keys.get(keyIndex);

            // An existing node for the key is reused as it is, even if it was first attached under
            // a different parent; it is not re-parented.
            child = nodeCache.get(key);

            if (child == null) {
                Preconditions2.assertNotNull(key);
                // The new node records this host as its view. It is added both to the current
                // node's children and to the cache, so later items with the same key share it.
                KeyedMountNode keyedMountNode = new KeyedMountNode(parent, currentNode, policy, LazyMode.SECOND, key);
                keyedMountNode.hostView = parent;

                currentNode.children.add(keyedMountNode);

                nodeCache.put(key, keyedMountNode);

                child = keyedMountNode;
            }

            currentNode = child;
        }

        return currentNode;
    }

    public static final void addMountables(MountTreeBuilder treeBuilder, ComponentHost container) {
        int mountItemCount = container.getMountItemCount();

        for (int i = 0; i < mountItemCount; i++) {
            // The content decides the branch: nested hosts recurse, Views and Drawables become
            // leaves, and any other content is skipped.
            Object content = container.getMountItemAt(i).A05;

            if (content instanceof ComponentHost) {
                // The nested host becomes the container, but the same builder and cache are used,
                // so keys are shared across the whole hierarchy.
                addMountables(treeBuilder, (ComponentHost) content);
            } else {
                ThreadNode hostComponentInfo = ComponentHostLookup.getHostComponentInfo(container, i);

                // Items without host component info get no node at all.
                if (hostComponentInfo != null) {
                    MountNode node = treeBuilder.getOrAddChildNode(treeBuilder, container, hostComponentInfo);

                    MountNode childNode;

                    if (content instanceof View) {
                        MountPolicy mountPolicy = treeBuilder.policy;

                        // The policy may decline a view by returning null, and the item is then
                        // skipped.
                        childNode = mountPolicy.createNode((View) content, container, node, LazyMode.SECOND);

                        if (childNode == null) {
                            continue;
                        }
                    } else if (content instanceof Drawable) {
                        MountPolicy mountPolicy = treeBuilder.policy;
                        Drawable drawable = (Drawable) content;

                        // Under DefaultMountPolicy the leaf is a DrawableMountNode, otherwise a
                        // plain MountItemNode. Both record the resolved node as parent and this
                        // host as their view.
                        if (mountPolicy instanceof DefaultMountPolicy) {
                            Preconditions2.checkNotNull(node);
                            DrawableMountNode drawableNode = new DrawableMountNode(container, node, mountPolicy, LazyMode.SECOND, drawable);
                            ((MountItemNode) drawableNode).parentNode = node;
                            ((MountItemNode) drawableNode).hostView = container;
                            drawableNode.parentNode = node;
                            drawableNode.hostView = container;
                            childNode = drawableNode;
                        } else {
                            Preconditions2.checkNotNull(node);
                            MountItemNode itemNode = new MountItemNode(container, node, mountPolicy, LazyMode.SECOND, drawable);
                            itemNode.parentNode = node;
                            itemNode.hostView = container;
                            childNode = itemNode;
                        }
                    } else {
                        continue;
                    }

                    int depth = hostComponentInfo.depth;

                    // Depth 0 maps to CONTENT and depth 3 maps to HOST; any other depth, for
                    // example 1 or 2, maps to BORDER.
                    String scopeTag = depth != 0 ? depth != 3 ? "BORDER" : "HOST" : "CONTENT";

                    childNode.section = scopeTag;

                    // The leaf is added under the resolved node, which is the builder itself when
                    // the info has no keys.
                    node.children.add(childNode);
                }
            }
        }
    }
}
