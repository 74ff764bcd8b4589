/*
 * Message filter that decides, per list item, whether the item's thread context passes a
 * send-payload check and a reaction eligibility check.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigEligibility implements MessageFilter2 {
    public MobileConfigEligibility() {
    }

    @Override
    public boolean test(ComponentContextRef itemContext, int position) {
        Preconditions2.checkNotNullAt(itemContext, 0);
        // The cast assumes every input is a FilterItemInput; any other ComponentContextRef throws
        // ClassCastException.
        MessageThreadInfo context = ((FilterItemInput) itemContext).message;
        // Metadata missing under ThreadMetadataKey.KEY is treated the same as metadata whose
        // payload is null.
        SendMetadata sendMetadata = (SendMetadata) context.findByKey(ThreadMetadataKey.KEY);
        // Eligible only without a send payload, and for reaction-capable messages only when the image check fails or the config says so.
        return (sendMetadata == null || sendMetadata.payload == null) && (!(context instanceof ReactionsAllowedMessage) || !ImageAccessChecker.isAllowed(((AdminMessageGroup) context).imageInfo) || ShapeParser.parseShape(MobileConfigUnsafeContext.A00(MobileConfigProvider.get(), 72906481439736435L)) == LazyMode.DEFAULT);
    }

    public MobileConfigEligibility(int i) {
    }
}
