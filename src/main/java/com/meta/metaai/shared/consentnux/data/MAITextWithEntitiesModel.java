/*
 * Pairs a text string with a list of entities; the privacy config uses it for its attributed and
 * description text. Equality, hashing and the readable form all cover both fields.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.ClassArityHolder;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MAITextWithEntitiesModel {
    public static final MAITextWithEntitiesModel$Companion Companion = new MAITextWithEntitiesModel$Companion(0);
    /**
     * Only the entities slot gets a lazily built serializer; the text slot is null.
     */
    public static final LazyValue4[] childSerializers = {null, LazyFactory2.createLazy(LazyMode.UNSEEN, new ClassArityHolder(5))};
    public String text;
    public List entities;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MAITextWithEntitiesModel)) {
            return false;
        }
        MAITextWithEntitiesModel mAITextWithEntitiesModel = (MAITextWithEntitiesModel) other;
        if (!Preconditions2.areEqual(this.text, mAITextWithEntitiesModel.text) || !Preconditions2.areEqual(this.entities, mAITextWithEntitiesModel.entities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the list hash with the hash of the text, so two models with equal text and equal
        // entity lists hash the same.
        return CoroutineUtils.hashListWithSeed(this.entities, CoroutineUtils.hashOfString(this.text));
    }

    @Override
    public String toString() {
        String str = this.text;
        return MessagingUtils2.appendWrapped(this.entities, ", entities=", CollectionFactory.builderWithString("MAITextWithEntitiesModel(text=", str));
    }
}
