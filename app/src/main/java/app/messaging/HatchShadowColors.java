/*
 * Keeps a default four-component value with every component 1.0, and a nine-entry map from
 * ActionMenuDefaults keys to alpha values.
 */
package app.messaging;

import java.util.Map;

public abstract class HatchShadowColors {

    public static final Map alphaByKey;

    public static final BringIntoViewRequest defaultColor;


    static {
        defaultColor = new BringIntoViewRequest(1.0f, 1.0f, 1.0f, 1.0f);
        // Six keys map to 1.0, VALUE_2 maps to 0.01, and SHAPE_0 and SHAPE_1 map to 0.4.
        alphaByKey = MapFactory2.mapOf(new Pair2[]{Pair2.of(ActionMenuDefaults.VALUE_5, 1.0f), Pair2.of(ActionMenuDefaults.VALUE_4, 1.0f), Pair2.of(ActionMenuDefaults.VALUE_3, 1.0f), Pair2.of(ActionMenuDefaults.VALUE_2, 0.01f), Pair2.of(ActionMenuDefaults.VALUE_7, 1.0f), Pair2.of(ActionMenuDefaults.VALUE_8, 1.0f), Pair2.of(ActionMenuDefaults.VALUE_6, 1.0f), Pair2.of(ActionMenuDefaults.SHAPE_1, 0.4f), Pair2.of(ActionMenuDefaults.SHAPE_0, 0.4f)});
    }
}
