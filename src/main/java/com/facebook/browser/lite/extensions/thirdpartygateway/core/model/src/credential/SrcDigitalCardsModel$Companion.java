/*
 * Stateless companion for SrcDigitalCardsModel that hands out the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcDigitalCardsModelSerializer;

public final class SrcDigitalCardsModel$Companion {
    public SrcDigitalCardsModel$Companion() {
    }

    public final KSerializer serializer() {
        return SrcDigitalCardsModelSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; SrcDigitalCardsModel's static Companion field is created through
     * this overload.
     */
    public SrcDigitalCardsModel$Companion(int i) {
    }
}
