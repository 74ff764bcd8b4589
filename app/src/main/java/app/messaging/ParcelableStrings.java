/*
 * Holds a Parcelable alongside four strings, each null until assigned.
 */
package app.messaging;

import android.os.Parcelable;

public final class ParcelableStrings {
    public Parcelable parcelable;
    public String first;
    public String second;
    public String third;
    public String fourth;
}
