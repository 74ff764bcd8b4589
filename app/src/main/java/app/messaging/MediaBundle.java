/*
 * Models a media bundle: its type, its label, an optional toggle and the MediaNode6 items built
 * from a keyed tree list. Each getter reads its own key and the object keeps no fields, so the
 * getters can be called in any order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class MediaBundle extends BaseModel2 implements MediaBundleInfo {
    @Override
    public BundleType getBundleType() {
        // Passes the enum's unset-or-unrecognized constant, which callers must be ready to
        // receive.
        return (BundleType) ModelRuntime.getEnumValue(-257537352, BundleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getMediaNodes() {
        AbstractCollection nodes = ModelRuntime.getTreeList(-1185250696);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Every call builds new MediaNode6 wrappers, so two calls give equal-content lists
            // whose elements are different objects.
            items.add(new MediaNode6(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public String getBundleLabel() {
        return ModelRuntime.getStringValue(-1102636175);
    }

    @Override
    public ToggleHolder2 getToggle() {
        ElementNode node = ModelRuntime.getTreeValue(1434631203);
        if (node != null) {
            return new MediaUriHolder3(node);
        }
        // A missing toggle child gives null, not a default toggle.
        return null;
    }

    public MediaBundle(ElementNode elementNode) {
        super(elementNode);
    }
}
