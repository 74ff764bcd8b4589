package app.messaging;

/** Static helpers that the app's files share; each does what its name says. */
public final class StringResources {
    private StringResources() {
    }

    // The app's fixed strings by index (StringTable11)

    public static String getString(int index) { return StringTable11.getString(index); }
    public static String get(int index) { return StringTable11.getString(index); }

    // The switch tables of enum switches: entry ordinal -> case number, other entries stay 0

    public static void mapOrdinalToOne(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 1; }
    public static void mapOrdinalToTwo(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 2; }
    public static void mapOrdinalToThree(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 3; }

    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }

    public static java.util.LinkedHashMap newLinkedHashMap() { return new java.util.LinkedHashMap(); }
}
