/*
 * Holds an immutable profile card: title, subtitle, description, footer, primary and secondary
 * images, an items list, an itemTags list, selected and expanded id sets, and a pinned flag.
 * create checks the four collections and then calls the constructor. withImageAndItems derives a
 * new card from an existing one. Constructor parameters run images first, then the four strings,
 * lists, sets and the flag, which is not the field order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class ProfileCard3 extends DataClassSuper {
    public final List itemTags;
    public final Set selectedIds;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Set expandedIds;
    public final boolean pinned;
    public final List items;
    public final String footer;
    public final ImageSource8 primaryImage;
    public final ImageSource8 secondaryImage;

    public ProfileCard3() {
        // Strings and images are null, collections are shared empty instances and pinned is false;
        // this path skips create's checks.
        this(null, null, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, false);
    }

    public static final ProfileCard3 create(ImageSource8 imageSource8, ImageSource8 imageSource82, String str, String str2, String str3, String str4, List list, List list2, Set set, Set set2, boolean z) {
        // Only the collections are checked; strings and images may be null.
        MessagingHelpers2.checkAllNotNull(list, list2, set);
        Preconditions2.checkParameterNotNull(set2);
        return new ProfileCard3(imageSource8, imageSource82, str, str2, str3, str4, list, list2, set, set2, z);
    }

    public static ProfileCard3 withImageAndItems(ImageSource8 imageSource8, ProfileCard3 profileCard3, String str, String str2, List list) {
        // Replaces primaryImage, title and subtitle, and passes list as both items and itemTags,
        // so the source's itemTags are dropped. secondaryImage, description, footer, both sets and
        // pinned are kept.
        return create(imageSource8, profileCard3.secondaryImage, str, str2, profileCard3.description, profileCard3.footer, list, list, profileCard3.selectedIds, profileCard3.expandedIds, profileCard3.pinned);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCard3)) {
            return false;
        }
        ProfileCard3 profileCard3 = (ProfileCard3) obj;
        // All eleven fields must match, the same set that hashCode combines.
        return Preconditions2.areEqual(this.title, profileCard3.title) && Preconditions2.areEqual(this.subtitle, profileCard3.subtitle) && Preconditions2.areEqual(this.description, profileCard3.description) && Preconditions2.areEqual(this.primaryImage, profileCard3.primaryImage) && Preconditions2.areEqual(this.items, profileCard3.items) && Preconditions2.areEqual(this.itemTags, profileCard3.itemTags) && Preconditions2.areEqual(this.selectedIds, profileCard3.selectedIds) && Preconditions2.areEqual(this.expandedIds, profileCard3.expandedIds) && Preconditions2.areEqual(this.secondaryImage, profileCard3.secondaryImage) && this.pinned == profileCard3.pinned && Preconditions2.areEqual(this.footer, profileCard3.footer);
    }

    @Override
    public int hashCode() {
        // Forms ((title*31 + subtitle)*31 + description)*31 + primaryImage, then multiplies by 31.
        // Items, itemTags, both sets, secondaryImage and pinned follow, and the footer hash is
        // added last.
        int iHashOrZero = (StringFormatter3.hashOrZero(this.primaryImage) + ((MiscUtils.hashCodeOrZero(this.description) + ((MiscUtils.hashCodeOrZero(this.subtitle) + (MiscUtils.hashCodeOrZero(this.title) * 31)) * 31)) * 31)) * 31;
        return MessagingHelpers2.safeHash(this.footer) + BooleanHashHelper.combineBoolean(this.pinned, (StringFormatter3.hashOrZero(this.secondaryImage) + StringFormatter3.combineHash(this.expandedIds, StringFormatter3.combineHash(this.selectedIds, StringFormatter3.combineHash(this.itemTags, StringFormatter3.combineHash(this.items, iHashOrZero))))) * 31);
    }

    /**
     * Stores arguments unchecked: the first image goes to primaryImage, then str to title, str2 to
     * subtitle, str3 to description and str4 to footer. list goes to items, list2 to itemTags, set
     * to selectedIds and set2 to expandedIds.
     */
    public ProfileCard3(ImageSource8 imageSource8, ImageSource8 imageSource82, String str, String str2, String str3, String str4, List list, List list2, Set set, Set set2, boolean z) {
        super(0);
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.primaryImage = imageSource8;
        this.items = list;
        this.itemTags = list2;
        this.selectedIds = set;
        this.expandedIds = set2;
        this.secondaryImage = imageSource82;
        this.pinned = z;
        this.footer = str4;
    }
}
