/*
 * Sheet behavior with no fields. Any two ContentMatch objects are equal, all hash to one fixed
 * constant, and toString returns just "ContentMatch".
 */
package app.messaging;

public final class ContentMatch extends SheetBehavior {
    public static final ContentMatch INSTANCE = new ContentMatch(0);

    public ContentMatch() {}

    public boolean equals(Object obj) {
        if (this == obj || (obj instanceof ContentMatch)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return -230392705;
    }

    public String toString() {
        return "ContentMatch";
    }

    public ContentMatch(int i) {}
}
