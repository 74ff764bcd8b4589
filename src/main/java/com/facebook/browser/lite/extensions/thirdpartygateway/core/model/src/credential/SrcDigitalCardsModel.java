/*
 * Wraps an untyped list of cards as a serializable value whose equality and hash depend only on
 * that list. Its serializer table is filled once in a static initializer, and the serializer comes
 * from the Companion.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcDigitalCardsModel extends DataClassSuper {
    public static final SrcDigitalCardsModel$Companion Companion = new SrcDigitalCardsModel$Companion(0);
    public static final LazyValue4[] childSerializers;
    public List cards;

    static {
        // The single slot for the cards property is a provider built by LazyFactory2.providerOf in
        // serializer mode around a ServiceFactory2 with key 92.
        LazyValue4 cardsSerializer = LazyFactory2.providerOf(LazyMode.SERIALIZER_MODE, new ServiceFactory2(92));
        childSerializers = new LazyValue4[]{cardsSerializer};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrcDigitalCardsModel)) {
            return false;
        }
        // Equality rests only on the two cards lists; null or other types fail the instanceof
        // check.
        return Preconditions2
                     .areEqual(this.cards, ((SrcDigitalCardsModel) other)
                                               .cards);
    }

    @Override
    public final int hashCode() {
        // cards is dereferenced directly here, so it must be non-null before hashCode is called.
        return this
            .cards
            .hashCode();
    }

    public SrcDigitalCardsModel() {
        super(0);
    }
}
