package app.messaging;

/**
 * A set of JSON field names, kept in the order given, that a parser selects names against
 * (a name's position in the set is its index).
 */
public final class JsonKey {
    public final String[] names;

    private JsonKey(String[] names) {
        this.names = names;
    }

    public static JsonKey ofAll(String... names) {
        return new JsonKey(names.clone());
    }

    public static JsonKey ofPair(String first, String second) {
        return new JsonKey(new String[]{first, second});
    }
}
