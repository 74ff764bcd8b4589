package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.Map;

/**
 * What the row builders and filters read while laying out one message row: the participants by
 * key (with a fallback map when a key is not among them), the participant to use first, the
 * capabilities, whether the row is enabled, and the media of the row by key.
 */
public final class LayoutParams {
    public Map participants;
    public Map fallbackParticipants;
    public ComposerMessage primaryParticipant;
    public Capabilities capabilities;
    public boolean enabled;
    public Map mediaByKey;
}
