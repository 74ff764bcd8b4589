/*
 * Holds a titled piece of content with a url, a body, hidden and played flags and a length. equals
 * checks title, body, isPlayed, length, url, then isHidden, and hashCode mixes them in the same
 * sequence.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContentState2 extends DataClassSuper {
    public String title;

    public String url;
    public boolean isHidden;
    public String body;

    public boolean isPlayed;

    /**
     * A long, hashed through its own long-mixing helper rather than the boolean or string ones.
     */
    public long length;

    public ContentState2() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentState2)) return false;
        ContentState2 that = (ContentState2) other;
        if (!EqualityHelper.areEqual(this.title, that.title))
            return false;
        if (!EqualityHelper.areEqual(this.body, that.body))
            return false;
        if (this.isPlayed != that.isPlayed) return false;
        if (this.length != that.length) return false;
        if (!EqualityHelper.areEqual(this.url, that.url))
            return false;
        return this.isHidden == that.isHidden;
    }

    @Override
    public int hashCode() {
        // title seeds the hash, and each later helper call takes the running result as its last
        // argument.
        int result = CoroutineUtils.hashOfString(this.title);
        result = StringFormatter3.combineStringHash(this.body, result);
        result = BooleanHashHelper.mixBooleanHash(this.isPlayed, result);
        result = EventMatcher.mixLongHash(this.length, result);
        result = StringFormatter3.combineStringHash(this.url, result);
        result = BooleanHashHelper.combineBooleanHash(this.isHidden, result);
        return result;
    }
}
