/*
 * A Predicate whose test the classId byte chooses. 0 asks Settings.opensAvatarTab and 1 asks
 * HostScreens.isJoinedCommunityRow. Any other value casts the input to String and hands it to a
 * SettingsActivity method.
 */
package app.nornevia.extension;

import java.util.function.Predicate;

public final class Settings$$ExternalSyntheticLambda11 implements Predicate {
    public final byte $r8$classId;

    public Settings$$ExternalSyntheticLambda11(byte classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.$r8$classId) {
            case 0:
                return Settings.opensAvatarTab(value);
            case 1:
                return HostScreens.isJoinedCommunityRow(value);
            default:
                // A non-String input throws ClassCastException here.
                return SettingsActivity.$r8$lambda$BqybQ7G6CVq8rGX_CSAsLu0MY1g((String) value);
        }
    }
}
