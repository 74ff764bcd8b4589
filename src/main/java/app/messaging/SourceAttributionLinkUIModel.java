/*
 * Immutable value describing one attributed source link: title, uri, optional subtitle, favicon
 * URL, date text, a numeric source type, entity id and author picture URL. toString shows the
 * source type as a name from PostSourceNames, and hashCode folds in that same name. The displayed
 * and hashed forms of sourceType therefore come from one lookup.
 */
package app.messaging;

public final class SourceAttributionLinkUIModel {
    public final String title;
    public final String uri;
    public final String subtitle;
    public final String favIconUrl;
    public final String dateText;
    public final Integer sourceType;
    public final String sourceEntityId;
    public final String authorProfilePictureUrl;

    /**
     * Parameter order differs from field order, since sourceType comes third, right after uri.
     * Positional callers must follow this list, not the field list.
     */
    public SourceAttributionLinkUIModel(String title, String uri, Integer sourceType, String subtitle, String favIconUrl, String dateText, String sourceEntityId, String authorProfilePictureUrl) {
        this.title = title;
        this.uri = uri;
        this.subtitle = subtitle;
        this.favIconUrl = favIconUrl;
        this.dateText = dateText;
        this.sourceType = sourceType;
        this.sourceEntityId = sourceEntityId;
        this.authorProfilePictureUrl = authorProfilePictureUrl;
    }

    public String toString() {
        String str = this.title;
        String str2 = this.uri;
        String str3 = this.subtitle;
        String str4 = this.favIconUrl;
        String str5 = this.dateText;
        Integer num = this.sourceType;
        String str6 = this.sourceEntityId;
        String str7 = this.authorProfilePictureUrl;
        StringBuilder sb = CollectionFactory.newBuilderWithString("SourceAttributionLinkUIModel(title=", str);
        BundleReader.appendUriFields(", uri=", str2, str3, sb);
        // A null sourceType prints as the literal "null" and is never passed to toPostSourceName.
        String post = num != null ? PostSourceNames.toPostSourceName(num) : "null";
        // These fields follow the helper call that writes uri and subtitle. appendPair adds
        // authorProfilePictureUrl last and returns the final string.
        return MiscUtils.appendPair(", authorProfilePictureUrl=", str7, sb.append(", favIconUrl=").append(str4).append(", dateText=").append(str5).append(", sourceType=").append(post).append(", sourceEntityId=").append(str6));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceAttributionLinkUIModel) {
                SourceAttributionLinkUIModel other = (SourceAttributionLinkUIModel) obj;
                // title and uri are dereferenced directly, so equals expects them to be non-null.
                return title.equals(other.title) && uri.equals(other.uri) && Preconditions2.areEqual(subtitle, other.subtitle) && Preconditions2.areEqual(favIconUrl, other.favIconUrl) && Preconditions2.areEqual(dateText, other.dateText) && sourceType == other.sourceType && Preconditions2.areEqual(sourceEntityId, other.sourceEntityId) && Preconditions2.areEqual(authorProfilePictureUrl, other.authorProfilePictureUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int seed = CoroutineUtils.stringHashCode(this.title);
        // title seeds the hash and uri is folded in with it. subtitle, favIconUrl and dateText are
        // then each added and multiplied by 31.
        int hash = (((((StringFormatter3.hashStringWithSeed(this.uri, seed) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31) + MiscUtils.hashCodeOrZero(this.favIconUrl)) * 31) + MiscUtils.hashCodeOrZero(this.dateText)) * 31;
        Integer num = this.sourceType;
        // A null sourceType contributes 0. Otherwise both the number and its name feed
        // combinedHash, and sourceEntityId and authorProfilePictureUrl follow in order.
        return ((((hash + (num == null ? 0 : MessagingHelpers2.combinedHash(num, PostSourceNames.toPostSourceName(num)))) * 31) + MiscUtils.hashCodeOrZero(this.sourceEntityId)) * 31) + MessagingHelpers2.safeHash(this.authorProfilePictureUrl);
    }
}
