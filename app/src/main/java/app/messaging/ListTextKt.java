/*
 * Builds text from a list and copies a list without its null elements. Both walk the list by index
 * in order, and joinItems takes the separator first, then the prefix, then the suffix.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public abstract class ListTextKt {
    public static final String joinItems(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, List list) {
        StringBuilder sb = CollectionFactory.createStringBuilder();
        sb.append(charSequence2);
        int size = list.size();
        int i2 = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            i2++;
            // i2 counts the items seen, so the separator goes before every item except the first;
            // for example, ", " with "[" and "]" turns the list a, 5 into "[a, 5]".
            if (i2 > 1) {
                sb.append(charSequence);
            }
            // A null element takes the CharSequence branch, and StringBuilder appends it as the
            // text null.
            if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append(String.valueOf(obj));
            }
        }
        sb.append(charSequence3);
        return sb.toString();
    }

    public static final ArrayList filterNonNull(List list) {
        ArrayList createArrayList = ListCopier2.withCapacityOf(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj != null) {
                createArrayList.add(obj);
            }
        }
        return createArrayList;
    }
}
