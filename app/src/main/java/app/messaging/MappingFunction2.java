/*
 * Guava Function whose result depends on kind: 2 wraps a String in a FACEBOOK UserKey, 1 returns a
 * ColumnSpec2's name, 0 joins its name and type with a space, and any other kind returns null.
 */
package app.messaging;

import com.facebook.user.model.UserKey;
import com.google.common.base.Function;

public final class MappingFunction2
implements Function {
    public final int kind;

    public MappingFunction2(int n) {
        this.kind = n;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: {
                return null;
            }
            case 2: {
                String string = (String)object;
                return new UserKey(UserIdentityType.FACEBOOK, string);
            }
            case 1: {
                ColumnSpec2 columnSpec = (ColumnSpec2)object;
                // getClass() serves only as a null check on the spec.
                columnSpec.getClass();
                return columnSpec.name;
            }
            case 0: 
        }
        ColumnSpec2 columnSpec = (ColumnSpec2)object;
        columnSpec.getClass();
        // Example: name "id" and type "INTEGER" give "id INTEGER".
        return Strings2.concatThreeStrings(columnSpec.name, " ", columnSpec.type);
    }
}
