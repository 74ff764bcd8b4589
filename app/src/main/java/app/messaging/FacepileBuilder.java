/*
 * Builds the facepile section of a standard layout message: a count plus two lists of URLs.
 * setFacepileCount writes a scalar and its presence bit 1, while the two addAll methods add to
 * repeated fields and set no bit. Both list methods share one pattern: fetch the list from the
 * mutable instance, swap in a mutable copy if the current one is flagged not mutable, then pass
 * the input to ProtoParser2.addAll.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile;

public final class FacepileBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public FacepileBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.DEFAULT_INSTANCE);
    }

    public void setFacepileCount(long facepileCount_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.FACEPILE_COUNT_FIELD_NUMBER;
        // A count of 0 still sets bit 1, so an explicit zero is told apart from a count never set.
        resolveLazy.bitField0_ |= 1;
        resolveLazy.facepileCount_ = facepileCount_;
    }

    public void addAllFacepileFallbackUrls(Iterable iterable) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.FACEPILE_COUNT_FIELD_NUMBER;
        ProtoList protoList = resolveLazy.facepileFallbackUrls_;
        // A list flagged not mutable is never written to here; it is replaced by
        // ProtoParser2.mutableCopy first.
        if (!((AbstractProtoList) protoList).isMutable) {
            protoList = ProtoParser2.mutableCopy(protoList);
            // The copy is stored back in the field so the added items end up in the list the
            // message holds; without this they would go into a list that nothing keeps.
            resolveLazy.facepileFallbackUrls_ = protoList;
        }
        // Each call adds to what earlier calls put in the list, and no method here clears it.
        ProtoParser2.addAll(iterable, protoList);
    }

    public void addAllFacepileUrls(Iterable iterable) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardDXMALayoutFacepile.FACEPILE_COUNT_FIELD_NUMBER;
        ProtoList protoList = resolveLazy.facepileUrls_;
        // Same handling as for the fallback URLs, applied to facepileUrls_. The two lists are
        // separate, so nothing keeps their lengths in step with each other or with the count.
        if (!((AbstractProtoList) protoList).isMutable) {
            protoList = ProtoParser2.mutableCopy(protoList);
            resolveLazy.facepileUrls_ = protoList;
        }
        ProtoParser2.addAll(iterable, protoList);
    }
}
