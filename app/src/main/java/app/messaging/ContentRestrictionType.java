/*
 * Content restriction kinds. Each one reports its lowercase string through getValue.
 */
package app.messaging;

public enum ContentRestrictionType implements EnumValueProvider {
    GEOBLOCK("geoblock"),
    MEDIA_LABEL("media_label"),
    POST_COVER("post_cover"),
    POST_LABEL("post_label"),
    WARNING_SCREENS("warning_screens");

    public final String mValue;

    ContentRestrictionType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
