/*
 * RADIX36_KEY is "0", the base-36 form of zero; key starts null.
 */
package app.messaging;

public final class KeyedString {

    public static final String RADIX36_KEY = Integer.toString(0, 36);

    public String key;
}
