/*
 * newline holds ten H characters rather than a line break, and separator joins two copies of that
 * string with a newline character.
 */
package app.messaging;

public abstract class NewlineHolder {

    public static final String newline;
    public static final String separator;


    static {
        char newlineChar = '\n';
        String repeated = kotlin.text.StringsKt.repeat("H", 10);

        newline = repeated;
        separator = Strings2.concatStringCharString(repeated, repeated, newlineChar);
    }

}
