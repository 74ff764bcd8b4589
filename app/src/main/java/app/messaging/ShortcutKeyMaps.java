/*
 * Builds two lookup tables from int flag keys to int values when the class loads. Every key is a
 * single power-of-two bit.
 */
package app.messaging;

import android.util.SparseIntArray;

@kotlin.Deprecated(message = "Please use FDSButton instead.")
public abstract class ShortcutKeyMaps {
    /**
     * The fields are public and not final, so any caller can replace either table.
     */
    public static SparseIntArray modifierMap;
    public static SparseIntArray altModifierMap;

    static {
        // append is fastest when each key is larger than all keys before it. The key 4 after 8 is
        // out of order, so SparseIntArray inserts it in sorted position instead.
        modifierMap = new SparseIntArray();
        modifierMap.append(1, 2132869505);
        modifierMap.append(2, 2132869503);
        modifierMap.append(8, 2132869504);
        modifierMap.append(4, 2132869502);
        modifierMap.append(256, 2132869506);
        modifierMap.append(4096, 2132869514);
        modifierMap.append(8192, 2132869516);
        modifierMap.append(16384, 2132869518);
        modifierMap.append(32768, 2132869519);
        modifierMap.append(65536, 2132869507);
        modifierMap.append(131072, 2132869509);
        modifierMap.append(262144, 2132869511);
        modifierMap.append(524288, 2132869512);
        modifierMap.append(1048576, 2132869515);
        modifierMap.append(2097152, 2132869517);
        modifierMap.append(4194304, 2132869520);
        // This table has only a subset of the keys in modifierMap, with its own values. A lookup
        // of an absent key such as 8 gets SparseIntArray's default of 0.
        altModifierMap = new SparseIntArray();
        altModifierMap.append(1, 2132869527);
        altModifierMap.append(2, 2132869526);
        altModifierMap.append(4, 2132869525);
        altModifierMap.append(1024, 2132869528);
        altModifierMap.append(4096, 2132869530);
        altModifierMap.append(262144, 2132869529);
        altModifierMap.append(1048576, 2132869531);
    }

}
