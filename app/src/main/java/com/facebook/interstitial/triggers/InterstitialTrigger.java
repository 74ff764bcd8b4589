package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point in the app where an interstitial (a promotion, a nux) may show: the action by number and
 * the context it fired with (null when there is none). Callers read the context as context,
 * triggerContext or A01.
 */
public final class InterstitialTrigger implements Parcelable {
    public static final Parcelable.Creator<InterstitialTrigger> CREATOR = new Parcelable.Creator<InterstitialTrigger>() {
        @Override
        public InterstitialTrigger createFromParcel(Parcel parcel) {
            int action = parcel.readInt();
            InterstitialTriggerContext context = parcel.readInt() != 0
                    ? InterstitialTriggerContext.CREATOR.createFromParcel(parcel)
                    : null;
            return new InterstitialTrigger(action, context);
        }

        @Override
        public InterstitialTrigger[] newArray(int size) {
            return new InterstitialTrigger[size];
        }
    };

    public final int action;
    public final InterstitialTriggerContext context;
    public final InterstitialTriggerContext triggerContext;
    public final InterstitialTriggerContext A01;

    public InterstitialTrigger(int action, InterstitialTriggerContext context) {
        this.action = action;
        this.context = context;
        this.triggerContext = context;
        this.A01 = context;
    }

    /** The same action as trigger, fired with another context. */
    public InterstitialTrigger(InterstitialTrigger trigger, InterstitialTriggerContext context) {
        this(trigger.action, context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.action);
        if (this.context == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.context.writeToParcel(parcel, flags);
        }
    }
}
