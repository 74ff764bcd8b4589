/*
 * Wraps an ItemsWithTags with an integer mode and gives value equality over both. The hash
 * translates the mode into a name before combining it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ItemsWithMode extends DataClassSuper {
    public ItemsWithTags itemsWithTags;
    public Integer mode;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ItemsWithMode) {
                // The nested object is compared through Preconditions2.areEqual, the same helper
                // that ItemsWithTags uses for its own fields.
                if(Preconditions2.areEqual(this.itemsWithTags, ((ItemsWithMode)other).itemsWithTags)) {
                    if(this.mode == ((ItemsWithMode)other).mode) {
                        return true;
                    }

                    return false;
                }
                else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int itemsHash = CoroutineUtils.hashNullable(this.itemsWithTags);
        int modeValue = this.mode.intValue();
        String modeName;
        // Mode 1 is named LEGACY and mode 2 AUTHOR. Any other value, for example 0 or 5, is named
        // INITIAL for hashing.
        switch(modeValue) {
            case 1: {
                modeName = "LEGACY";
                break;
            }
            case 2: {
                modeName = "AUTHOR";
                break;
            }
            default: {
                modeName = "INITIAL";
                break;
            }
        }
        // The mode name, the raw mode and the nested hash all go to StateUtils.hashEnum, in the
        // same shape as OperationState's hash.
        return StateUtils.hashEnum(modeName, modeValue, itemsHash);
    }

    public ItemsWithMode() {
        super(0);
    }
}
