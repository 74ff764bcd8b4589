/*
 * Marks a section as hidden when its kind is 12 or 2, or when it carries a FlagState under FlagKey
 * whose enabled field is true.
 */
package app.messaging;

public abstract class ElementStateChecker {
    public static final boolean shouldHideSection(ContentSubtype section) {
        Preconditions2.checkParameterNotNull(section, 0);
        Number kind = section.kind;
        // A null kind skips the kind test and falls through to the flag lookup.
        if (kind != null) {
            int kindInt = kind.intValue();
            if (kindInt == 12 || kindInt == 2) {
                return true;
            }
        }
        FlagState flagState = (FlagState) section.findByKey(FlagKey.instance);
        if (flagState != null && flagState.enabled) {
            return true;
        }
        return false;
    }
}
