/*
 * Holds a serializable proposal card made of a title, subtitle, body, footnote, an untyped list of
 * items and a SpaceConstructionStatus. The no-arg constructor sets none of these six public
 * fields, so they start as null. equals and hashCode both cover all six fields in the same order,
 * so equal objects produce the same hash.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpaceProposalPresentation extends DataClassSuper {
    public static final SpaceProposalPresentation$Companion Companion = new SpaceProposalPresentation$Companion(0);
    /**
     * There is one slot per property, in the order equals compares them; only slot 3 (items) and
     * slot 5 (status) get serializers from ObjectFactory.create.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, ObjectFactory.create(LazyMode.PUBLICATION, 46), null, ObjectFactory.create(LazyMode.PUBLICATION, 47)};
    public String body;
    public String footnote;
    public List items;
    public SpaceConstructionStatus status;
    public String subtitle;
    public String title;

    public SpaceProposalPresentation() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceProposalPresentation)) {
            return false;
        }
        SpaceProposalPresentation spaceProposalPresentation = (SpaceProposalPresentation) obj;
        // The strings and the list go through Preconditions2.areEqual, while status is compared by
        // identity, not by equals.
        if (!Preconditions2.areEqual(this.title, spaceProposalPresentation.title) || !Preconditions2.areEqual(this.subtitle, spaceProposalPresentation.subtitle) || !Preconditions2.areEqual(this.body, spaceProposalPresentation.body) || !Preconditions2.areEqual(this.items, spaceProposalPresentation.items) || !Preconditions2.areEqual(this.footnote, spaceProposalPresentation.footnote) || this.status != spaceProposalPresentation.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title and subtitle hashes are summed and multiplied by 31, and body is then mixed in
        // with that sum as its seed.
        int hash = (CoroutineUtils.hashString(this.title) + MiscUtils.hash(this.subtitle)) * 31;
        int hashStringSeeded = StringFormatter3.hashStringSeeded(this.body, hash);
        // items is seeded with the running value and added to the footnote hash, that sum is
        // multiplied by 31, and the status hash from ProviderFactory.nullableHash is added last.
        return (StringFormatter3.hashObjectSeeded(this.items, hashStringSeeded) + MiscUtils.hash(this.footnote)) * 31 + ProviderFactory.nullableHash(this.status);
    }
}
