/*
 * Companion that builds the serializer for the AiClientAction hierarchy, listing one known subtype
 * and its serializer. Unlike the other companion in this package, it builds a new serializer
 * object on each call.
 */
package com.facebook.xapp.messaging.feature.tee.data;

import app.AiAskPayload;
import app.messaging.MessagingHelpers2;
import app.messaging.StableKeyed;
import app.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import app.AiClientActionSerializer;

import java.lang.annotation.Annotation;

public final class AiClientAction$Companion {
    public static final AiClientAction$Companion INSTANCE = new AiClientAction$Companion(0);

    public final KSerializer serializer() {
        // The subtype key array and the serializer array line up by index, so AiAskPayload's key
        // pairs with AiClientActionSerializer.INSTANCE; adding a subtype means adding to both
        // arrays at the same position.
        return new GeneratedSerializer(
            "com.facebook.xapp.messaging.feature.tee.data.AiClientAction", 
            MessagingHelpers2.newClassKey(AiClientAction.class), 
            new Annotation[0], 
            new StableKeyed[]{MessagingHelpers2.newClassKey(AiAskPayload.class)}, 
            new KSerializer[]{AiClientActionSerializer.INSTANCE}
        );
    }

    public AiClientAction$Companion() {
    }

    public AiClientAction$Companion(int i) {
    }
}
