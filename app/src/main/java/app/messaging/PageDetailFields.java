/*
 * A flat detail record of about two dozen fields: strings read with getCachedNullableString, flags
 * with getBooleanValue, integers with getIntValue, and an id through the keyless
 * getCachedDetailId. Every getter uses its own key, and this class offers no hasFieldValue checks,
 * so an absent boolean or integer cannot be told apart from its returned value.
 */
package app.messaging;

public final class PageDetailFields extends TreeJNI implements PageDetailModel {
    @Override
    public String getDetailTitle() {
        return super.getCachedNullableString(-1817887262);
    }

    @Override
    public String getDetailUrl() {
        return super.getCachedNullableString(668214673);
    }

    @Override
    public String getDetailSubtitle() {
        return super.getCachedNullableString(570874896);
    }

    @Override
    public String getDetailBody() {
        return super.getCachedNullableString(-161305771);
    }

    @Override
    public String getDetailFooter() {
        return super.getCachedNullableString(-1898336686);
    }

    @Override
    public String getDetailIcon() {
        return super.getCachedNullableString(1149978917);
    }

    @Override
    public String getDetailBadge() {
        return super.getCachedNullableString(-1484951036);
    }

    @Override
    public String getDetailSection() {
        return super.getCachedNullableString(-245659237);
    }

    @Override
    public String getDetailCaption() {
        return super.getCachedNullableString(1354756084);
    }

    @Override
    public String getDetailNote() {
        return super.getCachedNullableString(269182748);
    }

    @Override
    public boolean isDetailVisible() {
        // Primitive boolean; unlike ActionFields2, this class has no matching presence check for
        // it.
        return super.getBooleanValue(2045156077);
    }

    @Override
    public String getDetailHint() {
        return super.getCachedNullableString(-1447218229);
    }

    @Override
    public String getDetailId() {
        // Read through getCachedDetailId, which takes no field key, unlike every other getter
        // here.
        return super.getCachedDetailId();
    }

    @Override
    public boolean isDetailEnabled() {
        return super.getBooleanValue(-283306653);
    }

    @Override
    public int getDetailCount() {
        // Count, offset and limit are three separate integer fields, each returned as a primitive
        // int under its own key.
        return super.getIntValue(-1609720123);
    }

    @Override
    public int getDetailOffset() {
        return super.getIntValue(1261453427);
    }

    @Override
    public int getDetailLimit() {
        return super.getIntValue(1500581298);
    }

    @Override
    public String getDetailKey() {
        return super.getCachedNullableString(-332810039);
    }

    @Override
    public String getDetailValue() {
        return super.getCachedNullableString(1694440537);
    }

    @Override
    public String getDetailType() {
        return super.getCachedNullableString(-1823894361);
    }

    @Override
    public int getDetailPriority() {
        // Priority is an integer field, while the neighbouring type, key and value are strings.
        return super.getIntValue(-63267811);
    }

    @Override
    public String getDetailExtra() {
        return super.getCachedNullableString(-989875760);
    }

    public PageDetailFields(int i, int[] is) {
        super(i, is);
    }
}
