/*
 * Combines place data, richer place details and a loading flag into one state value, with equality
 * and a hash over all three.
 */
package app.messaging;

public final class UiState {
    public PlaceUiData place;
    public PlaceResult richDetails;
    public boolean isLoading;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiState) {
                UiState other = (UiState) obj;
                if (Preconditions2.areEqual(place, other.place) && Preconditions2.areEqual(richDetails, other.richDetails)
                        && isLoading == other.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The place and richDetails hashes are summed and multiplied by 31, then the flag is
        // folded in.
        return BooleanHashHelper.booleanHash(isLoading, (CoroutineUtils.nullableHash(place) + StringFormatter3.hashOrZero(richDetails)) * 31);
    }

    @Override
    public final String toString() {
        PlaceUiData placeUiData = this.place;
        PlaceResult placeResult = this.richDetails;
        boolean z = this.isLoading;
        StringBuilder f = CollectionFactory.startBuilderObject(placeUiData, "UIState(place=");
        f.append(", richDetails=");
        f.append(placeResult);
        return BooleanStringHelper.appendBooleanField(", isLoading=", f, z);
    }
}
