/*
 * Wraps an Android Layout for cursor placement: line ends, and an offset's primary or secondary horizontal position, worked out by a
 * BidiLineResolver over the layout's paragraphs, so that an offset at a line edge in
 * mixed-direction text lands on the side its affinity (upstream) asks.
 */
package app.messaging;

import android.text.Layout;

import java.util.ArrayList;

public final class LayoutWrapper {
    public final Layout layout;
    public final BidiLineResolver bidiLineResolver;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
        // Each paragraph ends just past its newline; the last one ends at the end of the text.
        CharSequence text = layout.getText();
        int length = text.length();
        ArrayList paragraphEnds = new ArrayList();
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '\n') {
                paragraphEnds.add(i + 1);
            }
        }
        if (paragraphEnds.isEmpty() || (Integer) paragraphEnds.get(paragraphEnds.size() - 1) != length) {
            paragraphEnds.add(length);
        }
        // The resolver fills one cache slot per paragraph on first use, so every slot exists now.
        ArrayList bidiCache = new ArrayList(paragraphEnds.size());
        for (int i = 0; i < paragraphEnds.size(); i++) {
            bidiCache.add(null);
        }
        BidiLineResolver resolver = new BidiLineResolver();
        resolver.layout = layout;
        resolver.paragraphEnds = paragraphEnds;
        resolver.bidiCache = bidiCache;
        resolver.bidiComputed = new boolean[paragraphEnds.size()];
        this.bidiLineResolver = resolver;
    }

    public int getLineEnd(int line) {
        return this.layout.getLineEnd(line);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return this.bidiLineResolver.getHorizontalPosition(offset, true, upstream);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return this.bidiLineResolver.getHorizontalPosition(offset, false, upstream);
    }
}
