/*
 * Looks up three LazyValue4 descriptors through ResultCodes.forCode, for codes 108, 107 and 106.
 */
package app.messaging;

public abstract class Serializers {
    public static final LazyValue4 serializerOneEight;
    public static final LazyValue4 serializerOneSeven;
    public static final LazyValue4 serializerOneSix;

    static {
        // The field names follow the codes: serializerOneEight gets 108, serializerOneSeven gets
        // 107 and serializerOneSix gets 106.
        LazyValue4 s18 = ResultCodes.forCode(108);
        serializerOneEight = s18;

        LazyValue4 s17 = ResultCodes.forCode(107);
        serializerOneSeven = s17;

        LazyValue4 s16 = ResultCodes.forCode(106);
        serializerOneSix = s16;
    }
}
