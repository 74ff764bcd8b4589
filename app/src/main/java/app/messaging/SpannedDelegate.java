/*
 * Answers character, length and span queries from one Spanned while toString reports another one's
 * text. Every Spanned and CharSequence call goes to delegate and only toString reads
 * displaySource, so both must be set before use, and length or charAt can disagree with the
 * returned string.
 */
package app.messaging;

import android.text.Spanned;

import java.util.List;

public final class SpannedDelegate implements Spanned {
    public List extras;
    public Spanned delegate;
    public Spanned displaySource;

    @Override
    public final char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public int getSpanEnd(Object arg1) {
        return this.delegate.getSpanEnd(arg1);
    }

    @Override
    public int getSpanFlags(Object arg1) {
        return this.delegate.getSpanFlags(arg1);
    }

    @Override
    public int getSpanStart(Object arg1) {
        return this.delegate.getSpanStart(arg1);
    }

    @Override
    public Object[] getSpans(int arg1, int arg2, Class arg3) {
        return this.delegate.getSpans(arg1, arg2, arg3);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public int nextSpanTransition(int arg1, int arg2, Class arg3) {
        return this.delegate.nextSpanTransition(arg1, arg2, arg3);
    }

    @Override
    public CharSequence subSequence(int arg1, int arg2) {
        return this.delegate.subSequence(arg1, arg2);
    }

    /**
     * Reads displaySource rather than delegate, so code that prints or compares this object sees
     * that text.
     */
    @Override
    public String toString() {
        return this.displaySource.toString();
    }
}
