/*
 * Orders User objects by the key string from MessagingUtils.getUserKeyString, using a Collator for
 * the default locale.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.text.Collator;
import java.util.Comparator;

public final class NameCollatorComparator implements Comparator {
    public final Collator collator = Collator.getInstance();

    public NameCollatorComparator() {
        // Strength 0 is Collator.PRIMARY, so only base letters count and case or accent
        // differences compare equal; for example "Ana" and "ana" tie.
        this.collator.setStrength(0);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        User user = (User) obj;
        User user2 = (User) obj2;
        String userKeyString = MessagingUtils.getUserKeyString(user);
        String str = userKeyString;
        // A null key is compared as an empty string, so users without a key still compare instead
        // of throwing.
        if (userKeyString == null) {
            str = "";
        }
        String userKeyString2 = MessagingUtils.getUserKeyString(user2);
        String str2 = userKeyString2;
        if (userKeyString2 == null) {
            str2 = "";
        }
        return this.collator.compare(str, str2);
    }
}
