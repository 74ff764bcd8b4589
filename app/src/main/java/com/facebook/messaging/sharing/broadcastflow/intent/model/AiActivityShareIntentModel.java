/*
 * The share of an AI activity through the broadcast flow: the activity's id, its label and the
 * url of its image, carried as a parcelable.
 */
package com.facebook.messaging.sharing.broadcastflow.intent.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiActivityShareIntentModel implements BroadcastFlowIntentModel {
    public static final Parcelable.Creator<AiActivityShareIntentModel> CREATOR = new Parcelable.Creator<AiActivityShareIntentModel>() {
        @Override
        public AiActivityShareIntentModel createFromParcel(Parcel parcel) {
            AiActivityShareIntentModel model = new AiActivityShareIntentModel();
            model.activityId = parcel.readString();
            model.label = parcel.readString();
            model.url = parcel.readString();
            return model;
        }

        @Override
        public AiActivityShareIntentModel[] newArray(int size) {
            return new AiActivityShareIntentModel[size];
        }
    };

    public String activityId;
    public String label;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.activityId);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }
}
