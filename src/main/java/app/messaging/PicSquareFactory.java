/*
 * Builds profile-picture helpers. A PicSquare reuses one URL at three sizes. An accessibility
 * modifier chain gives a profile picture a content description that depends on the picture size
 * and on whether a name is present, with optional state text and an optional ImageView role.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

public abstract class PicSquareFactory {
    public static final PicSquare createPicSquare(String str) {
        if (str != null) {
            // The same URL is attached at sizes 50, 80 and 320, so all three entries point to one
            // image.
            return new PicSquare(new PicSquareUrlWithSize(50, str), new PicSquareUrlWithSize(80, str), new PicSquareUrlWithSize(320, str));
        }
        return null;
    }

    public static final Modifier buildProfilePicComponent(ComponentScope composeScope, ProfilePicSize profilePicSize, String str, boolean z, boolean z2) {
        boolean z3;
        Preconditions2.checkNotNullAt(profilePicSize, 2);
        // z3 marks a missing or empty name and selects the alternate string resource for each
        // size.
        if (str == null || StringUtils.isEmpty(str)) {
            z3 = true;
        } else {
            z3 = false;
        }
        // Sizes are chosen by ordinal. Ordinals 0, 1 and 2 each pick a pair of resources, and any
        // other ordinal throws.
        int ordinal = profilePicSize.ordinal();
        int resId;
        if (ordinal == 0) {
            resId = 2132020733;
            if (z3) {
                resId = 2132020734;
            }
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw CoroutineErrors.unreachableError();
            }
            resId = 2132020735;
            if (z3) {
                resId = 2132020736;
            }
        } else {
            resId = 2132020737;
            if (z3) {
                resId = 2132020738;
            }
        }
        String description;
        // With a name, the resource is formatted with it; without one, the plain resource string
        // is used.
        if (str == null || StringUtils.isEmpty(str)) {
            description = StringResources2.getString(composeScope, resId);
        } else {
            description = GeometryUtils.formatName(composeScope, str, resId);
        }
        Modifier contentDescription = BoundsWrapper.contentDescription(Modifier.Companion, description);
        // A state description is added only when z is true; otherwise null is passed.
        Modifier stateDescription = BoundsWrapper.stateDescription(contentDescription, z ? StringResources2.getString(composeScope, 2132020732) : null);
        // z2 additionally gives the modifier the ImageView role.
        return z2 ? BoundsWrapper.role(stateDescription, "android.widget.ImageView") : stateDescription;
    }
}
