/*
 * Static argument guards that throw on bad input: a negative count, a map entry with a null key or
 * value, or a null among serializer or five-way arguments. Each check returns normally only when
 * every argument passes.
 */
package app.messaging;

public abstract class ArgumentChecks {
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            // Zero passes, and only negatives throw. The message joins the caller's label, a
            // looked-up separator string and the offending value.
            throw CollectionFactory.newIllegalArgumentException(Strings2.concatStringStringInt(str, StringTable9.getString(19), i));
        }
    }

    public static void checkEntry(Object obj, Object obj2) {
        if (obj == null) {
            // The key is tested first, so an entry whose key and value are both null reports only
            // the key.
            throw CollectionFactory.newNullPointerException(StringFormatter3.concatWithValue("null key in entry: null=", obj2));
        }
        if (obj2 == null) {
            // The message is built from the key's text followed by the value marker.
            throw CollectionFactory.newNullPointerException(CollectionFactory.concatStringString("=null", CollectionFactory.concatObjectString(obj, "null value in entry: ")));
        }
    }

    /**
     * A serializer's arguments: both the encoder and the value must be present; true once they are.
     */
    public static boolean checkEncoderAndValue(Object encoder, Object value) {
        java.util.Objects.requireNonNull(encoder, "encoder");
        java.util.Objects.requireNonNull(value, "value");
        return true;
    }

    /**
     * Five required arguments, checked in order; the first null one throws.
     */
    public static void checkNotNulls(Object first, Object second, Object third, Object fourth, Object fifth) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
        java.util.Objects.requireNonNull(third);
        java.util.Objects.requireNonNull(fourth);
        java.util.Objects.requireNonNull(fifth);
    }
}
