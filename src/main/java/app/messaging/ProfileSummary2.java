/*
 * Holder6 view that mixes two child views with scalar count, flag and id fields.
 */
package app.messaging;

public final class ProfileSummary2 extends BaseModel implements Holder6 {
    @Override
    public ImageModelInterface getSourceU() {
        // The counts child is wrapped without a null branch, while the identity child below may
        // come back null.
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, 1982634631);
        return new ProfileSection3(node);
    }

    @Override
    public IdentityInterface getSourceV() {
        ElementNode actualNode = this.modelRuntime.getChildNode(1520220565);
        if (actualNode != null) {
            return new Profile4(actualNode);
        }
        return null;
    }

    @Override
    public int getCount5() {
        // The count and the flag use the same keys that ProfileCard5 reads for getCount and
        // isVerified.
        return this.modelRuntime.getIntField(-1485301112);
    }

    @Override
    public boolean isFlagC() {
        return this.modelRuntime.getBooleanField(-1509651435);
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public ProfileSummary2(ElementNode node) {
        super(node);
    }
}
