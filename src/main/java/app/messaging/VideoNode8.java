/*
 * View over an ElementNode with two enum getters, a list of MediaNode29 children, and the
 * unknown-field set taken from ApprovalFields.unknownFieldsOf.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class VideoNode8 extends BaseModel2 implements app.messaging.VideoNode8Api {
    @Override
    public UnknownFields getUnknownFields() {
        return ApprovalFields.unknownFieldsOf(this);
    }

    @Override
    public VideoKind getVideoKind() {
        // Both enum reads supply UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default, and the cast
        // narrows getEnum's result to the enum type.
        return (VideoKind) this.fields.getEnum(-43062483, VideoKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public VideoType getType() {
        return (VideoType) this.fields.getEnum(1345036493, VideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getMediaNodes() {
        // Builds a new MediaNode29 for each element and returns an unmodifiable copy. An empty
        // source gives an empty list.
        AbstractCollection source = this.fields.getList(-1848676866);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new MediaNode29(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    public VideoNode8(ElementNode n) {
        super(n);
    }
}
