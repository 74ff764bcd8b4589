/*
 * Builds the polymorphic serializer for the sealed CachedPayload type, which has two forms:
 * controller payloads and query payloads.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.KClassRef;
import app.messaging.MessagingHelpers2;
import app.messaging.ScreenControllerPayload;
import app.messaging.ScreenControllerPayloadSerializer;
import app.messaging.ScreenQueryPayload;
import app.messaging.ScreenQueryPayloadSerializer;
import app.messaging.SealedSerializer;
import app.messaging.StableKeyed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;

public final class CachedPayload$Companion {
    public static final CachedPayload$Companion INSTANCE = new CachedPayload$Companion(0);

    public CachedPayload$Companion() {
    }

    /**
     * Builds a new SealedSerializer on every call. Subclass keys and their serializers are paired
     * by array index, so both arrays must list the controller and query payloads in the same
     * order. Adding a payload type means adding it to both arrays.
     */
    public final KSerializer serializer() {
        KClassRef kClass = MessagingHelpers2.newClassKey(CachedPayload.class);
        StableKeyed[] keyArr = {MessagingHelpers2.newClassKey(ScreenControllerPayload.class), MessagingHelpers2.newClassKey(ScreenQueryPayload.class)};
        KSerializer[] specValueArr = {ScreenControllerPayloadSerializer.instance, ScreenQueryPayloadSerializer.instance};
        Annotation[] annotationArr = new Annotation[0];
        return new SealedSerializer("com.meta.foa.subs.entrypointexperience.CachedPayload", kClass, annotationArr, keyArr, specValueArr);
    }

    public CachedPayload$Companion(int unused) {
    }
}
