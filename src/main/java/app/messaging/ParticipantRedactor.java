/*
 * Builds new call-engine Participant values with identifying fields removed. One method drops name
 * and phone number for any participant not marked as self, and the other drops the profile image
 * URL and bytes for every participant. Each starts from toBuilder(), resets each field to the
 * value from Participant.DEFAULT_INSTANCE, clears its bit in bitField0_, then calls build().
 */
package app.messaging;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Participant;

public abstract class ParticipantRedactor {
    public static final Participant clearNameAndPhone(Participant participant) {
        // When isSelf_ is set, the same instance is returned with nothing changed.
        if (!participant.isSelf_) {
            VideoActionsBuilder builder2 = participant.toBuilder();
            // Reset the name field to its default and clear its presence bit
            Participant withoutName = (Participant) GraphQlUtil.getRequest(builder2);
            // ~4 clears only bit 2 (value 4) of bitField0_. Below, ~0x20 clears bit 5, and
            // clearProfileImage clears bits 3 and 4 (8 and 0x10).
            withoutName.bitField0_ &= ~4;
            Participant defaults = Participant.DEFAULT_INSTANCE;
            withoutName.name_ = defaults.name_;
            // Reset the phone number field to its default and clear its presence bit
            Participant withoutPhone = (Participant) GraphQlUtil.getRequest(builder2);
            withoutPhone.bitField0_ &= ~0x20;
            withoutPhone.phoneNumber_ = defaults.phoneNumber_;
            return (Participant) builder2.build();
        }
        return participant;
    }

    public static final Participant clearProfileImage(Participant participant) {
        VideoActionsBuilder builder2 = participant.toBuilder();
        // Reset the profile image URL to its default and clear its presence bit
        Participant withoutUrl = (Participant) GraphQlUtil.getRequest(builder2);
        withoutUrl.bitField0_ &= ~8;
        Participant defaults = Participant.DEFAULT_INSTANCE;
        withoutUrl.profileImageUrl_ = defaults.profileImageUrl_;
        // Reset the profile image bytes to their default and clear their presence bit
        Participant withoutBytes = (Participant) GraphQlUtil.getRequest(builder2);
        withoutBytes.bitField0_ &= ~0x10;
        withoutBytes.profileImageBytes_ = defaults.profileImageBytes_;
        return (Participant) builder2.build();
    }
}
