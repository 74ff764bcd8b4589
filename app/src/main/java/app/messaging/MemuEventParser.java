package app.messaging;

/**
 * Parses a MEmu event string into its event value.
 */
public abstract class MemuEventParser {
    /**
     * Parse a raw event string into an event value.
     *
     * @param rawEvent the raw event string
     * @return the corresponding value, or null if no match
     */
    public static final Integer parse(String rawEvent) {
        Integer[] values = LazyMode.buildValues(3);
        int length = values.length;
        Integer result = null;

        for (int i = 0; i < length; i++) {
            Integer value = values[i];
            String enumName;
            // Only codes 1 and 2 get their own names; every other value is compared against
            // MEMU_EFFECT_READY.
            switch (value.intValue()) {
                case 1:
                    enumName = "MEMU_FACE_CT_CHANGE";
                    break;
                case 2:
                    enumName = "MEMU_DETECTION_RESULT";
                    break;
                default:
                    enumName = "MEMU_EFFECT_READY";
                    break;
            }

            // The comparison uses the upper-cased input, so "memu_detection_result" matches the
            // value with code 2.
            String upper = ViewHelpers2.toUpperCaseRoot(rawEvent);
            if (enumName.equals(upper)) {
                result = value;
                // The first match wins. If no name matches, the result stays null.
                break;
            }
        }

        return result;
    }
}
