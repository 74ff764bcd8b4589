/*
 * The request that completes onboarding: the variant, the selected tasks and the time zone, and
 * the optional assistant name, vibe and avatar id. HatchOnboardingCompleteRequestJsonSerializer
 * reads and writes it, taking the serializer of the task list (element 1) from childSerializers.
 */
package com.meta.hatch.onboarding;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HatchOnboardingCompleteRequestJson extends DataClassSuper {
    public static final Lazy[] childSerializers = {null,
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null, null, null};

    public String trigger;
    public List<String> taskSelections;
    public String timeZone;
    public String sessionId;
    public String extra;
    public String avatarId;

    /** Sets no fields; the serializer fills them in. */
    public HatchOnboardingCompleteRequestJson() {
        super(0);
    }
}
