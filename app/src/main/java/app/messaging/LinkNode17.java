/*
 * Link view over GraphQlTree data returning a nullable URL string, an enum link type and a title.
 */
package app.messaging;

public final class LinkNode17 extends GraphQlTree implements HasLink {
    public LinkNode17(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasLink
    public String getUrl() {
        return getCachedNullableString(951530617);
    }

    @Override // app.messaging.HasLink
    public PlatformEnumValue getLinkType() {
        // Unlike the keyed getters, getEnumOrDefault gets no field key, only the default
        // PlatformEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (PlatformEnumValue) getEnumOrDefault(PlatformEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasLink
    public String getTitle() {
        return getStringTitle();
    }
}
