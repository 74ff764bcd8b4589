/*
 * Exposes a character-by-character comparison between a TextHolder3's text and a CharSequence as a
 * two-argument function, with the first argument acting as the receiver.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * Function reference to {@code contentEquals(CharSequence)}.
 */
public final class ContentEqualsRef extends FunctionReferenceImpl implements SuspendFunction2 {

    public static final ContentEqualsRef INSTANCE = new ContentEqualsRef();

    public ContentEqualsRef() {
        super(2, TextHolder3.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        TextHolder3 textHolder3 = (TextHolder3) p1;
        CharSequence charSequence = (CharSequence) p2;
        // Compares characters rather than types, so equal text held in a String and in a
        // StringBuilder gives true.
        return StringsKt.contentEquals(textHolder3.text, charSequence);
    }
}
