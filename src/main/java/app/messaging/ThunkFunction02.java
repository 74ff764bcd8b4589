/*
 * A Function0 whose invoke reads from or acts on arg according to kind: it returns figures from a
 * counter, runs a WorkManager transaction, builds a merged view of a Segment chain, finds the
 * holder attached to a View, or reads a string from a result row. Kind 3 calls the Worker lambda
 * and then throws, so it never returns.
 */
package app.messaging;

import kotlin.Function;
import android.view.View;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThunkFunction02 implements Function, Function0 {
    public final Object arg;
    /**
     * Selects the branch in invoke; any value outside 0 to 6 uses the default branch, where arg
     * must be an AbstractCqlRow.
     */
    public final int kind;

    @NeverInline
    public ThunkFunction02(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 expect arg to be a CounterHolder.
                return ((CounterHolder) this.arg).counter.getCount();
            case 1:
                return ((CounterHolder) this.arg).counter.getLimit();
            case 2:
                CounterHolder counterHolder = (CounterHolder) this.arg;
                // The span is returned as a float: end 10 and start 4 give 6.0.
                return (float) (counterHolder.counter.getEnd() - counterHolder.counter.getStart());
            case 3:
                Worker.$r8$lambda$M8TG8Da6LGd1c3h_q03UnY1w_w0((Worker) this.arg);
                // Kind 3 never returns normally: it ends by throwing what
                // ExceptionFactory.createAndThrow produces.
                throw ExceptionFactory.createAndThrow();
            case 4:
                WorkManagerInstance workManager = (WorkManagerInstance) this.arg;
                WorkDatabase workDatabaseA001 = workManager.workDatabase;
                Preconditions2.checkValueNotNull(workDatabaseA001);
                // A0I receives a TransactionBody that holds both the database and the manager; the
                // thunk then returns Unit.
                workDatabaseA001.A0I(new TransactionBody(workDatabaseA001, workManager));
                return Unit.INSTANCE;
            case 5:
                Segment segment = ((SegmentHolder) this.arg).segment;
                AbstractList arrayListNewList = CollectionFactory.newList();
                Segment segment2 = segment;
                // Each parent's items are inserted at index 0, so the root's items come first and
                // this segment's last: child [c] under parent [p] gives [p, c].
                while (segment2 != null) {
                    arrayListNewList.addAll(0, segment2.items);
                    segment2 = segment2.parent;
                }
                // first tag found walking up the parents
                Segment segment3 = segment;
                String str;
                while (true) {
                    if (segment3 == null) {
                        str = null;
                        break;
                    }
                    str = segment3.tag;
                    if (str != null) {
                        break;
                    }
                    segment3 = segment3.parent;
                }
                // first name found walking up the parents
                String str2 = null;
                while (true) {
                    if (segment != null) {
                        String name = segment.name;
                        if (name != null) {
                            str2 = name;
                            break;
                        }
                        segment = segment.parent;
                    } else {
                        break;
                    }
                }
                // The nearest name goes into first and the nearest tag into second; either is null
                // when no segment in the chain has one.
                StringListTriHolder instance = new StringListTriHolder();
                instance.list = arrayListNewList;
                instance.second = str;
                instance.first = str2;
                // store fence so the fields are visible before the object is handed out
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            case 6:
                View view = (View) this.arg;
                // touches the static map so that the tag class is initialised
                Map map = ViewHolderTag.REGISTRY;
                // Returns the holder only when the entry found for the view is a ViewHolderTag;
                // any other entry, or none, gives null.
                TagEntry entry = ViewTagLookup.find(view);
                if (entry instanceof ViewHolderTag) {
                    return ((ViewHolderTag) entry).holder;
                }
                return null;
            default:
                // Reads column 0 of the row's result set, passing 62 as the second argument.
                return ((AbstractCqlRow) this.arg).resultSet.getString(0, 62);
        }
    }
}
