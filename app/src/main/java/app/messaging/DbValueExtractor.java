/*
 * Returns the dbValue field of a ThreadType2; null input throws NullPointerException.
 */
package app.messaging;

import com.google.common.base.Function;

public final class DbValueExtractor implements Function {
    public static final DbValueExtractor INSTANCE = new DbValueExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((ThreadType2) obj).dbValue;
    }
}
