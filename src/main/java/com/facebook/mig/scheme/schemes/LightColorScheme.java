/*
 * A concrete light scheme, built like DarkColorScheme but reading getLegacyHeight() from each
 * mapping and lightValue from each BottomSheetKey. The class is final and holds no instance
 * fields, so parcelling writes nothing.
 */
package com.facebook.mig.scheme.schemes;

import app.messaging.Preconditions2;
import messaging.LightTokens;
import app.messaging.BottomSheetKey;
import app.messaging.CreatorFactory;
import app.messaging.MigColorMapping;

import android.os.Parcel;
import android.os.Parcelable;

public final class LightColorScheme extends BaseMigColorScheme {
    public static volatile LightColorScheme sInstance;
    public static final LightTokens defaultTokens = new LightTokens(0);
    public static final Parcelable.Creator CREATOR = new CreatorFactory(44);

    @Override
    public int getOverlayStyleResId() {
        return 2132869621;
    }

    @Override
    public int getStyleResId() {
        return 2132869623;
    }

    /**
     * Ignores num, null included, and returns getSurfaceColor(), which through BaseMigColorScheme
     * becomes ColorRole.SURFACE.getLegacyHeight().
     */
    @Override
    public int getAlphaBlendedColor(Integer num) {
        return getSurfaceColor();
    }

    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNullParameter(migColorMapping, 0);
        return migColorMapping.getLegacyHeight();
    }

    @Override
    public Object getTokenValue(BottomSheetKey bottomSheetKey) {
        Preconditions2.checkNotNullParameter(bottomSheetKey, 0);
        return bottomSheetKey.lightValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public LightColorScheme() {
    }

    /**
     * The int is ignored; both constructors build the same scheme.
     */
    public LightColorScheme(int i) {
    }
}
