/*
 * View over an ElementNode that gives a MediaKind and a list of VideoNode8 children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AudioNode extends BaseModel2 implements app.messaging.AudioNodeApi {
    @Override
    public MediaKind getKind() {
        // Reads the same integer key, with the same default, as MediaNode29.getKind.
        return (MediaKind) this.fields.getEnum(1583758243, MediaKind.DEFAULT_VALUE);
    }

    @Override
    public ImmutableList getVideoNodes() {
        // Each element is wrapped in a new VideoNode8, so callers can reach MediaNode29 and then
        // ImageNode18 through that type's getters.
        AbstractCollection source = this.fields.getList(109761319);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new VideoNode8(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    public AudioNode(ElementNode n) {
        super(n);
    }
}
