/*
 * A concrete dark scheme whose getColor returns each mapping's own getLegacyWidth() value, so
 * through BaseMigColorScheme every named getter reads that method. Its getTokenValue returns each
 * key's darkValue. The class holds no instance fields, and parcelling writes nothing.
 */
package com.facebook.mig.scheme.schemes;

import app.messaging.Preconditions2;
import app.messaging.BottomSheetKey;
import messaging.ColorMath;
import messaging.DarkTokens;
import app.messaging.CreatorFactory;
import app.messaging.MigColorMapping;

import android.os.Parcel;
import android.os.Parcelable;

public class DarkColorScheme extends BaseMigColorScheme {
    public static volatile DarkColorScheme sInstance;
    public static final DarkTokens defaultTokens = new DarkTokens(0);
    public static final Parcelable.Creator CREATOR = new CreatorFactory(43);

    @Override
    public int getOverlayStyleResId() {
        return 2132869620;
    }

    @Override
    public int getStyleResId() {
        return 2132869622;
    }

    @Override
    public int getAlphaBlendedColor(Integer num) {
        // Translucent white: 0x1FFFFFFF for level 6, 0x26FFFFFF otherwise.
        return ColorMath.blend(this, 6 - num.intValue() != 0 ? 654311423 : 536870911);
    }

    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNullParameter(migColorMapping, 0);
        return migColorMapping.getLegacyWidth();
    }

    @Override
    public Object getTokenValue(BottomSheetKey bottomSheetKey) {
        Preconditions2.checkNotNullParameter(bottomSheetKey, 0);
        return bottomSheetKey.darkValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parcelled scheme carries no data of its own.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public DarkColorScheme() {
    }

    /**
     * The int is ignored; MessengerVrColorScheme calls this form with 0.
     */
    public DarkColorScheme(int i) {
    }
}
