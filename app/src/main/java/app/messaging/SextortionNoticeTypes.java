/*
 * Lists the restricted notice type codes and maps each notice name to one of those codes.
 */
package app.messaging;

import java.util.Map;

public abstract class SextortionNoticeTypes {
    public static final java.util.Set restrictedTypes = SetFactory.setOf("MSGR_IIC", "MSGR_SEXTORTION");
    public static final Map noticeTypes = AnimationUtils2.mapOf("messenger_sextortion_safety_notice", "MSGR_SEXTORTION", Pair2.of("child_exploitation_imagery", "MSGR_IIC"));
}
