/*
 * Serves as a five-argument callback that ignores all its arguments. It adds up the item counts of
 * every OmnipickerSection in sections and, when a callback was given, reports that total together
 * with isFinalResult. With no sections the reported count is 0, and a null callback means the
 * count is computed but not reported.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import kotlin.Unit;

public final class SectionsRenderedAction extends LambdaBase implements MessageOptions {
    public final RenderedCallback onRenderedCallback;
    public final boolean isFinalResult;
    public final ImmutableList sections;

    public SectionsRenderedAction(RenderedCallback onRenderedCallback, ImmutableList sections, boolean isFinalResult) {
        this.sections = sections;
        this.onRenderedCallback = onRenderedCallback;
        this.isFinalResult = isFinalResult;
        super(5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Iterator iterator = this.sections.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            count += ((OmnipickerSection) iterator.next()).items.size();
        }
        RenderedCallback callback = this.onRenderedCallback;
        if (callback != null) {
            callback.onRendered(count, this.isFinalResult);
        }
        return Unit.INSTANCE;
    }
}
