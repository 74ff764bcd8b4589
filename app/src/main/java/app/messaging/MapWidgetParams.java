/*
 * Immutable parameters for a map widget: light and dark static map URLs, the list of places, the
 * query status, and whether only place details are shown. Equality compares every field, the
 * status by identity, and the hash folds in all five values.
 */
package app.messaging;

import java.util.List;

public final class MapWidgetParams implements WidgetParams {

    public final String darkThemeStaticMapUrl;

    public final MapQueryStatus mapQueryStatus;

    public final List places;

    public final boolean placeDetailsOnly;

    public final String staticMapUrl;

    /**
     * The constructor takes the status first and the URLs after it, which differs from the field
     * order, so check the argument positions when calling it.
     */
    public MapWidgetParams(MapQueryStatus dm, String staticMapUrl, String darkThemeStaticMapUrl, List list, boolean z) {
        this.staticMapUrl = staticMapUrl;
        this.darkThemeStaticMapUrl = darkThemeStaticMapUrl;
        this.places = list;
        this.mapQueryStatus = dm;
        this.placeDetailsOnly = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MapWidgetParams)) {
                return false;
            }
            MapWidgetParams otherParams = (MapWidgetParams) other;
            return Preconditions2.areEqual(this.staticMapUrl, otherParams.staticMapUrl)
                    && Preconditions2.areEqual(this.darkThemeStaticMapUrl, otherParams.darkThemeStaticMapUrl)
                    && Preconditions2.areEqual(this.places, otherParams.places)
                    && this.mapQueryStatus == otherParams.mapQueryStatus
                    && this.placeDetailsOnly == otherParams.placeDetailsOnly;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both URLs null and hashCodeOrZero giving 0 for null, urlsHash is (0 * 31 +
        // 0) * 31 = 0. The places hash and the status's enum hash are then added, and the sum is
        // multiplied by 31 again before the boolean is folded in.
        int urlsHash = (MiscUtils.hashCodeOrZero(this.staticMapUrl) * 31 + MiscUtils.hashCodeOrZero(this.darkThemeStaticMapUrl)) * 31;

        int finalHash = (StringFormatter3.combineHashList(this.places, urlsHash) + ProviderFactory.nullableHash(this.mapQueryStatus)) * 31;

        return BooleanHashHelper.combineBoolean(this.placeDetailsOnly, finalHash);
    }

    @Override
    public String toString() {
        String staticMapUrl = this.staticMapUrl;
        String darkThemeStaticMapUrl = this.darkThemeStaticMapUrl;
        List places = this.places;
        MapQueryStatus mapQueryStatus = this.mapQueryStatus;
        boolean placeDetailsOnly = this.placeDetailsOnly;

        StringBuilder sb1 = CollectionFactory.startBuilderWith("MapWidgetParams(staticMapUrl=", staticMapUrl);
        sb1.append(", darkThemeStaticMapUrl=");
        sb1.append(darkThemeStaticMapUrl);
        sb1.append(", places=");
        sb1.append(places);
        sb1.append(", mapQueryStatus=");
        sb1.append(mapQueryStatus);

        return ContinuationHelper.appendBoolean(", placeDetailsOnly=", sb1, placeDetailsOnly);
    }
}
