/*
 * Holds one artifact menu entry, made of an id, a label resource number and an icon, and gives it
 * value equality, a matching hash and a readable string.
 */
package app.messaging;

public final class ArtifactMenuItem {
    public int id;
    public int labelRes;
    public IconType icon;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArtifactMenuItem) {
                ArtifactMenuItem other = (ArtifactMenuItem) obj;
                // All three fields must match, and icon is compared with ==, so two items match
                // only when they hold the same IconType instance.
                if (id == other.id && labelRes == other.labelRes && icon == other.icon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 2 and labelRes 5 this gives (62 + 5) * 31 = 2077 before the icon is folded in.
        int hashCode = (id * 31 + labelRes) * 31;
        return CoroutineUtils.combineHash(icon, hashCode);
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.labelRes;
        IconType iconType = this.icon;
        StringBuilder f = CollectionFactory.startBuilderInt(i, "ArtifactMenuItem(id=");
        f.append(", labelRes=");
        f.append(i2);
        return MessagingUtils2.appendWrapped(iconType, ", icon=", f);
    }
}
