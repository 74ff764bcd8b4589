/*
 * Where a Meta AI response or NUX comes from: an Imagine generation or backdrop edit, the music
 * assistant, voice, a business voice agent, or a response card. Each keeps its own NUX state;
 * entries lists the constants in order.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ResponseSource {
    IMAGINE,
    IMAGINE_EDIT_BACKDROP,
    MUSIC_ASSISTANT,
    VOICE,
    BIZ_VOICE_AGENT,
    RESPONSE_CARD;

    public static final List<ResponseSource> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
