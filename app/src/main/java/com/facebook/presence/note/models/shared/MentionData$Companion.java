/*
 * Builds a MentionData from a span of text, returning null for spans that do not fit inside the
 * text, and supplies the MentionData serializer.
 */
package com.facebook.presence.note.models.shared;

import app.messaging.MentionDataSerializer;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

public final class MentionData$Companion {
    public MentionData$Companion() {
    }

    public static final MentionData create(CharSequence charSequence, String str, long j, long j2) {
        Preconditions2.requireNonNullValue(charSequence);
        // Requires start ≥ 0, length > 0 and start + length ≤ text length, with the last test
        // written as a subtraction so the sum cannot overflow. For text of length 10, start 8 and
        // length 4 gives 8 > 6, so the result is null.
        if (j < 0 || j2 <= 0 || j > charSequence.length() - j2) {
            return null;
        }
        String string = charSequence.subSequence((int) j, (int) (j + j2)).toString();
        return new MentionData(str, string, (int) j);
    }

    public final KSerializer serializer() {
        return MentionDataSerializer.instance;
    }

    public MentionData$Companion(int i) {
    }
}
