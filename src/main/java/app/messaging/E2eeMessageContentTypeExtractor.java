/*
 * Classifies a decrypted end-to-end message into an integer content-type code, taking either a
 * consumer-application message or an armadillo-application message. A positive result from
 * PaymentHelper.getPaymentFlag decides the result before anything else. The consumer message takes
 * precedence: the armadillo message is consulted only when the consumer one is null. Otherwise the
 * content's oneof case ordinal is mapped to a code. Unknown cases are reported to analytics and
 * fall back to 0.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$NoteReplyMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;

public final class E2eeMessageContentTypeExtractor {
    /**
     * Shared instance built through the int constructor; the class keeps no per-call state, so one
     * instance can serve every caller.
     */
    public static final E2eeMessageContentTypeExtractor INSTANCE = new E2eeMessageContentTypeExtractor(0);

    public E2eeMessageContentTypeExtractor() {
    }

    public final int extractContentType(
            ArmadilloApplication$Armadillo armadilloApp,
            ConsumerApplicationOuterClass$ConsumerApplication app) {
        // Checked before either null test, so a payment-flagged consumer message returns 5 even
        // when its content case would map to something else.
        if (BooleanUtils2.booleanEquals(PaymentHelper.getPaymentFlag(app), true)) {
            return 5;
        }

        // With no consumer message, the armadillo message decides; if both are null the result is
        // -1.
        if (app == null) {
            if (armadilloApp == null) {
                return -1;
            }
            // An unset payload is replaced by the protobuf default instance so getContent still
            // has an object to read rather than dereferencing null.
            ArmadilloApplication$Armadillo$Payload payload = armadilloApp.payload_;
            if (payload == null) {
                payload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
            }
            ArmadilloApplication$Armadillo$Content content = payload.getContent();
            Preconditions2.checkNotNull(content);
            // The switch keys on the enum's ordinal, so the mapping follows the declaration order
            // of the content-case constants; reordering that enum silently changes every code
            // below.
            switch (content.getContentCase().ordinal()) {
                case 1:
                    return 1;
                case 2:
                    // Extended content maps to 0 when its flag is in ExtendedContentFlagSet,
                    // otherwise to 3; for example, a flag absent from that set yields 3.
                    if (ExtendedContentFlagSet.INSTANCE.contains(content.getExtendedContentMessage().getFlag())) {
                        return 0;
                    } else {
                        return 3;
                    }
                case 3:
                case 4:
                    return 8;
                case 7:
                    return 3;
                case 8:
                    return 0;
                case 9:
                    ArmadilloApplication$Armadillo$Content$NoteReplyMessage noteReplyMessage = content.getNoteReplyMessage();
                    Preconditions2.checkNotNull(noteReplyMessage);
                    // Note replies give 2 when their inner case is 5 or 6 and 0 for any other
                    // inner case.
                    int noteReplyContentCase = noteReplyMessage.noteReplyContentCase_;
                    if (noteReplyContentCase != 5) {
                        if (noteReplyContentCase != 6) {
                            return 0;
                        }
                        return 2;
                    }
                    return 2;
                case 10:
                    return 8;
                case 12:
                    return 1;
                default:
                    // Unlisted cases, including any added to the enum later, emit an analytics
                    // event carrying the case name and then count as 0 instead of failing.
                    AnalyticsEventBuilder2 newEvent = Logger7.newEvent("unrecognized_armadillo_content_case", "E2eeMessageContentTypeExtractor", "unrecognized_armadillo_content_case");
                    newEvent.putParam("content_case", content.getContentCase().name());
                    newEvent.report();
                    return 0;
            }
        }

        // Consumer branch: the same default-payload fallback as above, then its own ordinal
        // mapping, where cases 1, 6, 7, 8 and 11 share code 2.
        ConsumerApplicationOuterClass$ConsumerApplication$Payload payload2 = app.payload_;
        if (payload2 == null) {
            payload2 = ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE;
        }
        ConsumerApplicationOuterClass$ConsumerApplication$Content content2 = payload2.getContent();
        Preconditions2.checkNotNull(content2);
        switch (content2.getContentCase().ordinal()) {
            case 0:
                return 0;
            case 1:
            case 6:
            case 7:
            case 8:
            case 11:
                return 2;
            default:
                // As in the armadillo branch, unknown consumer cases are logged by name and mapped
                // to 0.
                AnalyticsEventBuilder2 newEvent2 = Logger7.newEvent("unrecognized_consumer_content_case", "E2eeMessageContentTypeExtractor", "unrecognized_consumer_content_case");
                newEvent2.putParam("content_case", content2.getContentCase().name());
                newEvent2.report();
                return 0;
        }
    }

    public E2eeMessageContentTypeExtractor(int i) {
    }
}
