/*
 * One of several small conversions, chosen by the constructor's int, is applied as a Guava
 * Function usable in transforms; an unknown type returns null.
 */
package app.messaging;

import android.database.DatabaseUtils;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.user.model.UserKey;
import com.google.common.base.Function;

import java.util.Collection;

public final class TransformFunction2 implements Function {
    public final int type;

    public TransformFunction2(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return CollectionUtils2.copyOf(((MediaExtractor2) obj).getItems());
            case 1:
                return obj;
            case 2:
                if (obj == null) {
                    obj = "null";
                }
                // A null input is escaped as the text null; sqlEscapeString wraps the text in
                // single quotes and doubles inner ones, so O'Neil becomes 'O''Neil'.
                return DatabaseUtils.sqlEscapeString(obj.toString());
            case 3:
                GraphQlResult gs = (GraphQlResult) obj;
                if (gs == null) {
                    return null;
                }
                return gs.getData();
            case 4:
                MultiValueHolder holder = (MultiValueHolder) obj;
                if (holder != null) {
                    Collection collection = holder.values2();
                    // Only the first value of the collection is returned; a null holder or an
                    // empty collection gives null.
                    if (!collection.isEmpty()) {
                        return collection.iterator().next();
                    }
                }
                return null;
            case 5:
                Preconditions2.checkNotNull(obj);
                // Inputs of any other type give null rather than failing.
                if (obj instanceof BottomSheetConfig2) {
                    return ((BottomSheetConfig2) obj).value;
                }
                return null;
            case 6:
                // Builds a new result carrying only the source's data string, with null as the
                // second argument.
                return new OperationResult(((OperationResult) obj).resultDataString, null);
            case 7:
                return ((OperationResult) obj).getResult();
            case 8:
                return ((UserKey) obj).id;
            default:
                return null;
        }
    }
}
