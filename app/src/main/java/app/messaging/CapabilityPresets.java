/*
 * Builds ten fixed Capabilities presets from hard-coded bit-index lists, each passed to
 * Capabilities.BITS.fromIndices inside the static initializer. Every field is final and is
 * assigned exactly once there, so the presets exist before any caller reads them and every caller
 * shares the same ten references. The class is abstract and has only static members, so it only
 * holds these constants.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CapabilityPresets {

    /**
     * The largest preset, with 152 indices. Every index in the nine lists below also appears in
     * this one, so as written each smaller preset is a subset of it.
     */
    public static final Capabilities fullCapabilities;
    public static final Capabilities basicCapabilities;
    public static final Capabilities restrictedCapabilities;
    public static final Capabilities threadCapabilities;
    public static final Capabilities groupCapabilities;
    public static final Capabilities minimalCapabilities;
    public static final Capabilities extendedCapabilities;
    public static final Capabilities advancedCapabilities;
    public static final Capabilities readOnlyCapabilities;
    public static final Capabilities limitedCapabilities;

    static {
        // Runs once at class initialization. If any fromIndices call throws, initialization fails
        // and no field of this class can be read afterward.
        CapabilityBits bits = Capabilities.BITS;

        // The list is unsorted and has two values far above the rest: 1401, which
        // restrictedCapabilities also lists, and 9999, which groupCapabilities also lists.
        fullCapabilities = bits.fromIndices(
                27, 199, 330, 180, 246, 182, 181, 183, 187, 239,
                240, 258, 242, 243, 244, 283, 64, 162, 111, 14,
                10, 16, 119, 29, 131, 12, 1, 89, 310, 72,
                136, 6, 115, 112, 121, 120, 263, 168, 133, 35,
                294, 54, 47, 49, 38, 37, 322, 251, 7, 114,
                17, 56, 33, 39, 155, 149, 4, 1401, 5, 247,
                164, 165, 92, 328, 332, 32, 205, 141, 179, 123,
                22, 28, 31, 245, 80, 323, 71, 2, 26, 66,
                43, 76, 103, 102, 42, 21, 122, 13, 172, 156,
                19, 9, 30, 53, 0, 154, 321, 73, 269, 106,
                36, 87, 158, 159, 59, 18, 139, 138, 85, 55,
                200, 24, 25, 99, 34, 11, 140, 20, 58, 270,
                84, 96, 15, 40, 3, 63, 81, 23, 74, 41,
                8, 108, 50, 60, 61, 196, 144, 83, 93, 88,
                178, 188, 307, 193, 192, 194, 9999, 213, 267, 268,
                262, 281
        );

        // Sizes differ widely: 49 indices here, 37 in restricted, 31 in thread, 48 in group and 22
        // in minimal.
        basicCapabilities = bits.fromIndices(
                27, 64, 14, 10, 16, 1, 89, 6,
                35, 54, 49, 37, 7, 17, 39, 4,
                32, 22, 28, 2, 26, 103, 102, 42,
                21, 19, 36, 87, 158, 159, 59, 18,
                55, 24, 25, 85, 20, 34, 84, 15,
                40, 3, 23, 74, 41, 50, 60, 61,
                43
        );

        restrictedCapabilities = bits.fromIndices(
                64, 14, 10, 1, 89, 136, 47, 49,
                322, 17, 4, 1401, 28, 31, 323, 2,
                103, 102, 42, 21, 156, 19, 53, 18,
                139, 200, 24, 25, 34, 140, 20, 3,
                23, 74, 8, 188, 267
        );

        threadCapabilities = bits.fromIndices(
                27, 64, 14, 10, 16, 1, 89, 6,
                35, 49, 7, 17, 22, 28, 2, 103,
                102, 26, 42, 13, 19, 24, 25, 34,
                140, 20, 15, 3, 23, 74, 267
        );

        groupCapabilities = bits.fromIndices(
                27, 64, 162, 14, 10, 1, 89, 6,
                35, 49, 38, 7, 17, 155, 4, 22,
                28, 80, 2, 102, 43, 76, 103, 42,
                122, 19, 26, 9, 16, 119, 18, 73,
                106, 85, 25, 24, 11, 20, 96, 3,
                34, 23, 74, 8, 60, 61, 9999, 267
        );

        minimalCapabilities = bits.fromIndices(
                64, 14, 10, 1, 89, 49, 17, 4,
                32, 2, 103, 102, 19, 53, 34, 140,
                20, 15, 3, 23, 74, 267
        );

        // Has 41 indices and includes 5, 141, 31 and 8, which basicCapabilities lacks.
        extendedCapabilities = bits.fromIndices(
                27, 64, 14, 10, 1, 89, 6, 35,
                49, 7, 17, 4, 5, 32, 141, 28,
                31, 2, 26, 43, 103, 102, 42, 21,
                19, 36, 87, 158, 159, 18, 24, 25,
                34, 20, 15, 3, 23, 74, 8, 60,
                61
        );

        // Has 71 indices, the second largest after fullCapabilities.
        advancedCapabilities = bits.fromIndices(
                27, 64, 162, 111, 14, 10, 16, 12,
                1, 89, 6, 115, 112, 121, 120, 133,
                54, 47, 49, 38, 37, 322, 7, 39,
                17, 4, 32, 22, 28, 31, 80, 2,
                26, 43, 103, 102, 42, 21, 156, 19,
                9, 0, 154, 36, 87, 158, 159, 59,
                18, 139, 55, 24, 25, 140, 20, 34,
                15, 40, 3, 23, 74, 41, 108, 50,
                8, 81, 60, 61, 93, 88, 267
        );

        // readOnlyCapabilities, with 16 indices, and limitedCapabilities, with 15, are the two
        // smallest presets.
        readOnlyCapabilities = bits.fromIndices(
                64, 89, 54, 37, 42, 19, 18, 139,
                34, 23, 106, 84, 187, 246, 262, 56
        );

        limitedCapabilities = bits.fromIndices(
                14, 10, 1, 37, 17, 56, 22, 2,
                19, 23, 74, 27, 16, 28, 26
        );
    }
}
