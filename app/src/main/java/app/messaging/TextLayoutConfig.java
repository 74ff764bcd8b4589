package app.messaging;

import android.text.TextUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import redex.$StoreFenceHelper;

/**
 * Text layout options. The no-argument constructor sets one line, end truncation and both lists to
 * the same EmptyList.INSTANCE object, then a volatile write orders those stores.
 */
public final class TextLayoutConfig {
    public List first;

    public int maxLines;

    public List second;

    public TextUtils.TruncateAt truncateAt;

    public TextLayoutConfig() {
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.maxLines = 1;
        this.truncateAt = truncateAt;
        // first and second share one object, so mutating either in place changes both. The int
        // constructor leaves maxLines at 0 and the rest null.
        this.first = emptyList;
        this.second = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TextLayoutConfig(int i) {
    }
}
