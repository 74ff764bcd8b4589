/*
 * Holds compiled patterns for audience ids and tokens, plus two send-progress serializers. Reading
 * PROPERTIES makes MsgrQuicksnapSendProgress initialize before HANDLER_SERIALIZER is assigned.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import kotlinx.serialization.KSerializer;

public abstract class AudienceRegex {
    /**
     * Matches an optional prefix followed by 1 to 20 digits with no leading zero, such as
     * qsfriendsaud:123.
     */
    public static final CompiledRegex AUDIENCE_ID_PATTERN = LayoutHelpers.compileRegex("(?:qsfriendsaud:|FBQUICKSNAPAUDIENCESHIM:)?[1-9][0-9]{0,19}");
    /**
     * Matches 1 to 64 letters, digits or hyphens.
     */
    public static final CompiledRegex TOKEN_PATTERN = LayoutHelpers.compileRegex("[0-9A-Za-z-]{1,64}");
    public static final KSerializer SEND_PROGRESS_SERIALIZER = DefaultSendProgress.INSTANCE;
    public static final KSerializer HANDLER_SERIALIZER;

    static {
        LazyValue4[] properties = MsgrQuicksnapSendProgress.PROPERTIES;
        HANDLER_SERIALIZER = SendProgressHandler.INSTANCE;
    }
}
