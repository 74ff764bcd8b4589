/*
 * Holds the five values of one view request: origin, start and end offsets, tag and title. It
 * produces ViewRequestImpl results from them. Each of the three factory methods builds a new
 * ViewRequestImpl from the same stored fields in the same order, so the results are separate
 * objects with equal inputs.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ViewRequest implements ViewRequestSource, WatchCallback {
    public final Integer endOffset;
    public final EntryOrigin config;
    public final String tag;
    public final Integer startOffset;
    public final String title;

    @NeverInline
    public ViewRequest(EntryOrigin entryOrigin, Integer num, Integer num2, String str, String str2) {
        // All fields are final and set only here, so every result built later reflects these
        // constructor values.
        this.tag = str;
        this.config = entryOrigin;
        this.startOffset = num;
        this.endOffset = num2;
        this.title = str2;
    }

    @Override
    public ViewRequestResult createPrimary() {
        String str = this.tag;
        EntryOrigin entryOrigin = this.config;
        Integer num = this.startOffset;
        Integer num2 = this.endOffset;
        String str2 = this.title;
        // The arguments follow the constructor's order: origin, both offsets, tag, then title.
        return new ViewRequestImpl(entryOrigin, num, num2, str, str2);
    }

    @Override
    public ViewRequestResult createSecondary() {
        String str = this.tag;
        EntryOrigin entryOrigin = this.config;
        Integer num = this.startOffset;
        Integer num2 = this.endOffset;
        String str2 = this.title;
        return new ViewRequestImpl(entryOrigin, num, num2, str, str2);
    }

    @Override
    public ViewRequestResult createWithRange(long j, long j2) {
        String str = this.tag;
        EntryOrigin entryOrigin = this.config;
        Integer num = this.startOffset;
        Integer num2 = this.endOffset;
        String str2 = this.title;
        return new ViewRequestImpl(entryOrigin, num, num2, str, str2);
    }
}
