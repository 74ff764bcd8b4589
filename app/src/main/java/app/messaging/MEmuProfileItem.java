/*
 * Describes a profile entry by id, name, subtitle and the hasMemuProfile flag, with equality, a
 * hash and a string over all four.
 */
package app.messaging;

public final class MEmuProfileItem {
    public String id;
    public String subtitle;
    public String name;
    public boolean hasMemuProfile;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MEmuProfileItem) {
                MEmuProfileItem other = (MEmuProfileItem) obj;
                if (Preconditions2.areEqual(id, other.id) && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(subtitle, other.subtitle) && hasMemuProfile == other.hasMemuProfile) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(id);
        int mixStringHash = StringFormatter3.mixStringHash(name, stringHash);
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(subtitle);
        // id seeds the mix with name, the subtitle hash is added, the sum is multiplied by 31, and
        // the flag is folded in last.
        return BooleanHashHelper.booleanHash(hasMemuProfile, (mixStringHash + hashCodeOrZero) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.subtitle;
        boolean z = this.hasMemuProfile;
        StringBuilder sb = CollectionFactory.startBuilder("MEmuProfileItem(id=", str);
        // name and subtitle are appended in one call, after the id and before the flag.
        BundleReader.appendTwoFields(", name=", str2, str3, sb);
        return BooleanStringHelper.appendBooleanField(", hasMemuProfile=", sb, z);
    }
}
