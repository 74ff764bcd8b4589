/*
 * Moves a thread view's colours across a parcel as three items: the MIG scheme, the theme id, then
 * one int array of sixteen colours. createFromParcel reads those items in that order and hands the
 * colours to the constructor by position. writeToParcel writes them in the same order. Every field
 * is final and set once in the constructor, so an instance read back is never changed afterwards.
 */
package com.facebook.messaging.threadview.scheme.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * The colours of one thread view: the MIG colour scheme it builds on, the theme's id (such as
 * "LIGHT_SCHEME" or "DARK_SCHEME") and the colours of its parts. Parcelled field by field, in
 * constructor order.
 */
public final class ThreadViewColorScheme implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ThreadViewColorScheme createFromParcel(Parcel parcel) {
            // The nested scheme is found through the class loader of MigColorScheme. A null scheme
            // written by writeParcelable reads back as null.
            MigColorScheme migColorScheme = (MigColorScheme) parcel.readParcelable(MigColorScheme.class.getClassLoader());
            String themeId = parcel.readString();
            // readIntArray needs an array as long as the one written, and a different length
            // throws. writeToParcel always writes sixteen, so this size must change together with
            // that array.
            int[] colors = new int[16];
            parcel.readIntArray(colors);
            // Index n goes to the constructor's colour parameter n+1, counting from primaryColor
            // as 1. For example, colors[0] becomes primaryColor, colors[2] incomingBubbleColor and
            // colors[15] gradientColor.
            return new ThreadViewColorScheme(migColorScheme, themeId, colors[0], colors[1], colors[2], colors[3],
                    colors[4], colors[5], colors[6], colors[7], colors[8], colors[9], colors[10], colors[11],
                    colors[12], colors[13], colors[14], colors[15]);
        }

        @Override
        public ThreadViewColorScheme[] newArray(int size) {
            return new ThreadViewColorScheme[size];
        }
    };

    public final MigColorScheme migColorScheme;
    public final String themeId;
    public final int primaryColor;
    public final int secondaryColor;
    public final int incomingBubbleColor;
    public final int outgoingBubbleColor;
    public final int incomingTextColor;
    public final int outgoingTextColor;
    public final int backgroundColor;
    public final int composerColor;
    public final int accentColor;
    public final int linkColor;
    public final int reactionColor;
    public final int timestampColor;
    public final int separatorColor;
    public final int iconColor;
    public final int inputColor;
    public final int gradientColor;

    public ThreadViewColorScheme(MigColorScheme migColorScheme, String themeId, int primaryColor, int secondaryColor,
                                 int incomingBubbleColor, int outgoingBubbleColor, int incomingTextColor,
                                 int outgoingTextColor, int backgroundColor, int composerColor, int accentColor,
                                 int linkColor, int reactionColor, int timestampColor, int separatorColor,
                                 int iconColor, int inputColor, int gradientColor) {
        this.migColorScheme = migColorScheme;
        this.themeId = themeId;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.incomingBubbleColor = incomingBubbleColor;
        this.outgoingBubbleColor = outgoingBubbleColor;
        this.incomingTextColor = incomingTextColor;
        this.outgoingTextColor = outgoingTextColor;
        this.backgroundColor = backgroundColor;
        this.composerColor = composerColor;
        this.accentColor = accentColor;
        this.linkColor = linkColor;
        this.reactionColor = reactionColor;
        this.timestampColor = timestampColor;
        this.separatorColor = separatorColor;
        this.iconColor = iconColor;
        this.inputColor = inputColor;
        this.gradientColor = gradientColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags are passed on to the nested parcelable's own writeToParcel.
        parcel.writeParcelable(migColorScheme, flags);
        parcel.writeString(themeId);
        // This order has to match the constructor's parameter order exactly, or colours would come
        // back in each other's fields. Adding a colour means changing this array, the length at
        // 502 and the constructor call together.
        parcel.writeIntArray(new int[] {primaryColor, secondaryColor, incomingBubbleColor, outgoingBubbleColor,
                incomingTextColor, outgoingTextColor, backgroundColor, composerColor, accentColor, linkColor,
                reactionColor, timestampColor, separatorColor, iconColor, inputColor, gradientColor});
    }
}
