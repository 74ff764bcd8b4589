/*
 * Groups a header title string with a header image object, and equals, hashCode and toString all
 * work over exactly these two fields, title first.
 */
package app.messaging;

public final class MetaAIConsentNuxProductConfig {
    public String headerTitle;
    public HeaderImage headerImage;

    @Override public String toString() {
        return ToStringHelper.appendLast(headerImage, ", headerImage=", CollectionFactory.builderWithString("MetaAIConsentNuxProductConfig(headerTitle=", headerTitle));
    }
    /**
     * Null and instances of any other class fail the instanceof test, and since the class is final
     * no subclass can break symmetry.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaAIConsentNuxProductConfig)) return false;
        MetaAIConsentNuxProductConfig that = (MetaAIConsentNuxProductConfig) o;
        if (!Preconditions2.areEqual(this.headerTitle, that.headerTitle)) return false;
        if (!Preconditions2.areEqual(this.headerImage, that.headerImage)) return false;
        return true;
    }
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(headerTitle);
        return HashHelper.addObjectHash(headerImage, i);
    }
}
