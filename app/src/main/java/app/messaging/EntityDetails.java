/*
 * Mutable holder for an entity profile: description, display name, handle, verification flag,
 * avatar URL, tags, a facepile category and two post lists. The no-argument constructor starts all
 * three lists from the same empty list and everything else as null. Callers assign the public
 * fields afterwards, and equals, hashCode and toString read all nine.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class EntityDetails {
    public String description;
    public String displayName;
    public String handle;
    public Boolean isVerified;
    public String avatarUrl;
    public List tags;
    public SocialEntityFacepile category;
    public List relatedPosts;
    public List recentPosts;

    public EntityDetails() {
        // All three list fields start out referring to this one list object, so callers assign new
        // lists rather than rely on separate instances.
        List emptyList = EmptyList.INSTANCE;
        this.description = null;
        this.displayName = null;
        this.handle = null;
        this.isVerified = null;
        this.avatarUrl = null;
        this.tags = emptyList;
        this.category = null;
        this.relatedPosts = emptyList;
        this.recentPosts = emptyList;
        // The write to the shared volatile field comes after every field store in the constructor.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public String toString() {
        String str = this.description;
        String str2 = this.displayName;
        String str3 = this.handle;
        Boolean bool = this.isVerified;
        String str4 = this.avatarUrl;
        List list = this.tags;
        SocialEntityFacepile category = this.category;
        List list2 = this.relatedPosts;
        List list3 = this.recentPosts;
        StringBuilder sb = CollectionFactory.newBuilderWithString("EntityDetails(description=", str);
        BundleReader.appendDisplayFields(", displayName=", str2, str3, sb);
        BundleReader.appendPostFields(bool, list, category, str4, sb);
        // relatedPosts is appended right after the helper call. appendWrapped adds recentPosts
        // last and returns the final string.
        return MessagingUtils2.appendWrapped(list3, ", recentPosts=", sb.append(list2));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityDetails) {
                EntityDetails other = (EntityDetails) obj;
                // The three lists are compared with their own equals, called directly. The
                // remaining fields go through the two-argument helper.
                return Preconditions2.areEqual(this.description, other.description) && Preconditions2.areEqual(this.displayName, other.displayName) && Preconditions2.areEqual(this.handle, other.handle) && Preconditions2.areEqual(this.isVerified, other.isVerified) && Preconditions2.areEqual(this.avatarUrl, other.avatarUrl) && this.tags.equals(other.tags) && Preconditions2.areEqual(this.category, other.category) && this.relatedPosts.equals(other.relatedPosts) && this.recentPosts.equals(other.recentPosts);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = ((((((((MiscUtils.hashCodeOrZero(this.description) * 31) + MiscUtils.hashCodeOrZero(this.displayName)) * 31) + MiscUtils.hashCodeOrZero(this.handle)) * 31) + StringFormatter3.hashOrZero(this.isVerified)) * 31) + MiscUtils.hashCodeOrZero(this.avatarUrl)) * 31;
        // Fields are folded in declaration order, with recentPosts last. Since the fields are
        // public and mutable, changing one after the object is placed in a hash-based collection
        // changes its hash.
        return CoroutineUtils.combineListHash(this.recentPosts, StringFormatter3.hashListWithSeed(this.relatedPosts, (StringFormatter3.hashListWithSeed(this.tags, h) + ProviderFactory.nullableHash(this.category)) * 31));
    }

    /**
     * Leaves every field at its Java default, so the three lists are null rather than empty.
     * equals and hashCode call methods on the lists, so callers must assign them first.
     */
    public EntityDetails(int i) {}
}
