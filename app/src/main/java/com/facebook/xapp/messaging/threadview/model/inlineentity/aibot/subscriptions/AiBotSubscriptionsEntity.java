/*
 * Holds an optional subscription id as an inline entity that can be written to a Parcel. Equality
 * and hashing follow the id with null handled, so two entities with null ids are equal and both
 * hash to 0. The Parcel form is the id alone, written with writeString, which accepts null.
 * Reading is left to the CREATOR from EntityCreatorFactory with selector 0.
 */
package com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.subscriptions;

import X.EntityCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.model.inlineentity.intf.InlineEntity;

import redex.$StoreFenceHelper;

public final class AiBotSubscriptionsEntity extends DataClassSuper implements InlineEntity {
    public static final Parcelable.Creator CREATOR = EntityCreatorFactory.create(0);
    public String subscriptionId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        String str = this.subscriptionId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiBotSubscriptionsEntity) {
                AiBotSubscriptionsEntity aiBotSubscriptionsEntity = (AiBotSubscriptionsEntity) obj;
                if (Preconditions2.areEqual(this.subscriptionId, aiBotSubscriptionsEntity.subscriptionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.subscriptionId);
    }

    public AiBotSubscriptionsEntity() {
        super(0);
        this.subscriptionId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored, and subscriptionId stays null by default.
     */
    public AiBotSubscriptionsEntity(int i) {
        super(0);
    }
}
