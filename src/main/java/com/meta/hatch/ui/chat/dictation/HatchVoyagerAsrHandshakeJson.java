/*
 * A kotlinx-serializable record of an authorization object, three strings and a feature list.
 * Companion hands out its serializer, and childSerializers supplies per-field serializers for it.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrHandshakeJson {
    public static final HatchVoyagerAsrHandshakeJson$Companion Companion = new HatchVoyagerAsrHandshakeJson$Companion(0);
    // Only the list property needs a lazily created child serializer.
    public static final LazyValue4[] childSerializers = {null, null, null, null, ObjectFactory.create(LazyMode.PUBLICATION, 141)};
    /**
     * Keep the fields in this declaration order, because childSerializers is indexed by it and
     * slot 4 pairs with features.
     */
    public HatchVoyagerAsrAuthorizationJson authorization;
    public String sessionToken;
    public String endpoint;
    public String language;
    public List features;
}
