/*
 * Value bundling a published shortcut with its Person, thread key, label and stored image hash;
 * instances are compared field by field.
 */
package app.messaging;

import android.app.Person;
import android.content.pm.ShortcutInfo;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class BubbleShortcutData {
    /**
     * null for shortcuts from createShortcut or findExistingShortcut, and "" for fallback
     * shortcuts. updateShortcut keeps a shortcut only when this is "".
     */
    public final String label;
    /**
     * Copy of the EXTRA_IMAGE_HASH extra, or 0 when the shortcut had none.
     */
    public final int imageHash;
    public final Person person;
    public final ShortcutInfo shortcutInfo;
    public final ThreadKey threadKey;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BubbleShortcutData) {
                BubbleShortcutData bubbleShortcutData = (BubbleShortcutData) obj;
                // shortcutInfo and threadKey are dereferenced directly, so equals assumes both are
                // non-null; label and person may be null.
                if (!Preconditions2.areEqual(this.label, bubbleShortcutData.label) || this.imageHash != bubbleShortcutData.imageHash || !Preconditions2.areEqual(this.person, bubbleShortcutData.person) || !this.shortcutInfo.equals(bubbleShortcutData.shortcutInfo) || !this.threadKey.equals(bubbleShortcutData.threadKey)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ArgChecks.combineHash(this.threadKey, ArgChecks.combineHash(this.shortcutInfo, ArgChecks.combineHash(this.person, (ArgChecks.hashCodeOf(this.label) * 31) + this.imageHash)));
    }

    public BubbleShortcutData(Person person, ShortcutInfo shortcutInfo, ThreadKey threadKey, String label, int imageHash) {
        this.label = label;
        this.imageHash = imageHash;
        this.person = person;
        this.shortcutInfo = shortcutInfo;
        this.threadKey = threadKey;
    }
}
