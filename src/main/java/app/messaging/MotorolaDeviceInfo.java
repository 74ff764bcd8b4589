/*
 * Holds a fixed set of device model strings and a set of brand strings, then fills a SetQuad with
 * both raw sets and with normalized copies of them. The raw sets go into the first and third
 * slots, and their normalized forms go into the second and fourth. Each entry is passed through
 * InternalHelpers.toLowerRoot once, here at class load.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class MotorolaDeviceInfo {
    public static final Set modelsSet = SetFactory.setOf(new String[]{
            "blade v8 se", "sm-a320y", "moto g(7) power", "pot-lx1af", "lm-x220",
            "lenovo a6010", "lm-q710.fg", "infinix note 3", "cph1861", "ax1074",
            "sm-j327vpp", "lm-x220pm", "i10 plus", "moto g(6) plus", "5049w",
            "blade v9", "vivo 1806", "motorola one", "lgl84vl", "lgmp450",
            "redmi 3", "sm-n920s", "samsung-sm-g920a", "lgls676", "iris50",
            "asus_x01bda", "asus_z012dc", "moto z2 play", "moto g (5) plus",
            "moto g (5s)"
    });
    /**
     * Static field initializers run before the static block, so both sets exist when the block
     * reads them.
     */
    public static final Set brandsSet = SetFactory.setOf(new String[]{"Motorola", "Moto", "MOTOROLA"});
    public static final SetQuad deviceInfo;

    static {
        SetQuad quad = new SetQuad();
        quad.third = modelsSet;
        quad.first = brandsSet;

        HashSet normalizedModels = CollectionFactory.newHashSet();
        // Strings that normalize to the same value collapse into one HashSet entry, so a
        // normalized set can be smaller than its source set.
        Iterator iterator = ((AbstractCollection) modelsSet).iterator();
        while (iterator.hasNext()) {
            String item = CollectionFactory.nextString(iterator);
            String normalized = InternalHelpers.toLowerRoot(item);
            normalizedModels.add(normalized);
        }
        quad.fourth = normalizedModels;

        HashSet normalizedBrands = CollectionFactory.newHashSet();
        iterator = ((AbstractCollection) brandsSet).iterator();
        while (iterator.hasNext()) {
            String item = CollectionFactory.nextString(iterator);
            String normalized = InternalHelpers.toLowerRoot(item);
            normalizedBrands.add(normalized);
        }
        quad.second = normalizedBrands;

        // This volatile write comes after all four slots are filled and before quad is published
        // through deviceInfo.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        deviceInfo = quad;
    }
}
