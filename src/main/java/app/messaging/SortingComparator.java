/*
 * Orders pairs of objects by one of several strategies, chosen by the int type given at
 * construction. The target supplies whatever each strategy needs: a key function, a wrapped
 * comparator, a Spanned, a map, an index array, a ViewGroup or a KeyIndex. compare switches on
 * type, and most cases return directly. Types 0 and 1 and the default case only arrange the
 * operands, then fall through to a shared KeyIndex lookup at the end.
 */
package app.messaging;

import android.text.Spanned;
import android.view.ViewGroup;

import com.facebook.messaging.nativepagereply.savedreplies.model.SavedReplyItem;
import com.google.android.material.button.MaterialButton;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SortingComparator implements Comparator {
    /**
     * Picks the strategy in compare; the target must match the class that case casts it to.
     */
    public final int type;
    public final Object target;

    public SortingComparator(Object o, int i) {
        type = i;
        target = o;
    }

    /**
     * Used for types 8 and 11, which read span offsets from this Spanned; both branches store it
     * as the target.
     */
    public SortingComparator(Spanned spanned, int i) {
        type = i;
        if (8 - i != 0) {
            target = spanned;
            return;
        }
        target = spanned;
    }

    @Override
    public final int compare(Object left, Object right) {
        Object first;
        Integer leftValue;
        int rightValue;
        int result;
        switch (type) {
            case 0:
            case 1:
                // Types 0 and 1 keep the operands in their order, so the shared lookup below ranks
                // them by ascending key index.
                first = left;
                left = right;
                break;
            case 4:
                {
                    Function1 function = (Function1) target;
                    // Extracts a Comparable key from each operand with the function and compares
                    // those keys.
                    return CollectionFactory.compareValues((Comparable) function.invoke(left), (Comparable) function.invoke(right));
                }
            case 5:
                // The target computes the comparison itself, and its result is converted to an
                // int.
                return NumberUtil.toInt(((PairFunction) target).invoke(left, right));
            case 6:
                // Ties from the wrapped comparator fall back to IndexedItem.index, so equal items
                // keep their index order.
                result = ((Comparator) target).compare(left, right);
                if (result == 0) {
                    leftValue = ((IndexedItem) left).index;
                    rightValue = ((IndexedItem) right).index;
                    return CollectionFactory.compareValues(leftValue, rightValue);
                }
                return result;
            case 7:
                {
                    Number leftNumber = (Number) left;
                    Number rightNumber = (Number) right;
                    // Compares as longs, so any Number subclass is accepted, though fractional
                    // parts are dropped before comparing.
                    return Long.compare(leftNumber.longValue(), rightNumber.longValue());
                }
            case 8:
                {
                    Spanned spanned = (Spanned) target;
                    // Orders spans by their start offset in the target text, earlier first.
                    return spanned.getSpanStart(left) - spanned.getSpanStart(right);
                }
            case 9:
                {
                    SavedReplyItem leftItem = (SavedReplyItem) left;
                    SavedReplyItem rightItem = (SavedReplyItem) right;
                    // Items whose time lies within the last 86400 units sort ahead of the rest
                    Preconditions2.checkNotNull(leftItem);
                    Number leftTime = leftItem.timestamp;
                    int leftRecent = 0;
                    if (leftTime != null && TimeUtil.currentTime() - leftTime.longValue() <= 86400L) {
                        leftRecent = 1;
                    }
                    Preconditions2.checkNotNull(rightItem);
                    Number rightTime = rightItem.timestamp;
                    if (((rightTime != null && TimeUtil.currentTime() - rightTime.longValue() <= 86400L ? 1 : 0) ^ leftRecent) != 0) {
                        if (leftRecent != 0) {
                            return -1;
                        }
                        return 1;
                    }
                    // When both or neither item is recent, the larger sortOrder comes first. For
                    // example, left 3 and right 5 give 5 - 3 = 2, so the right item sorts ahead. A
                    // null right sortOrder yields 0, and a null left one counts as 0.
                    Number rightSort = rightItem.sortOrder;
                    long diff = 0L;
                    if (rightSort != null) {
                        long rightSortValue = rightSort.longValue();
                        Number leftSort = leftItem.sortOrder;
                        if (leftSort != null) {
                            diff = leftSort.longValue();
                        }
                        diff = rightSortValue - diff;
                    }
                    return (int) diff;
                }
            case 10:
                {
                    Map map = (Map) target;
                    Number leftNumber = MapUtil.getNumber(left, map);
                    Number rightNumber = MapUtil.getNumber(right, map);
                    // Items without a number in the map sort first. A null left gives -1 even when
                    // right is also null, and a null right with a non-null left gives 1.
                    if (leftNumber != null) {
                        if (rightNumber != null) {
                            return leftNumber.intValue() - rightNumber.intValue();
                        }
                        return 1;
                    }
                    return -1;
                }
            case 11:
                {
                    Spanned spanned = (Spanned) target;
                    leftValue = spanned.getSpanStart(left);
                    rightValue = spanned.getSpanStart(right);
                    return CollectionFactory.compareValues(leftValue, rightValue);
                }
            case 12:
                {
                    Number leftNumber = (Number) left;
                    Number rightNumber = (Number) right;
                    // Each Number is an index into the target array, and the entries found there
                    // are compared. For example, indexes {4, 1} with left 0 and right 1 compares 4
                    // with 1. A null operand goes through checkNotNull and then reaches the throw
                    // below.
                    int[] indexes = (int[]) target;
                    if (leftNumber == null) {
                        Preconditions2.checkNotNull(leftNumber);
                    } else {
                        int leftIndex = indexes[leftNumber.intValue()];
                        if (rightNumber != null) {
                            return Preconditions2.compareInts(leftIndex, indexes[rightNumber.intValue()]);
                        }
                        Preconditions2.checkNotNull(rightNumber);
                    }
                    throw ExceptionFactory.createAndThrow();
                }
            case 13:
                {
                    MaterialButton leftButton = (MaterialButton) left;
                    MaterialButton rightButton = (MaterialButton) right;
                    // Boolean ordering puts false before true, so unchecked buttons come before
                    // checked ones and unpressed before pressed. Remaining ties follow child order
                    // in the target ViewGroup.
                    result = Boolean.valueOf(leftButton.isChecked()).compareTo(Boolean.valueOf(rightButton.isChecked()));
                    if (result == 0) {
                        result = Boolean.valueOf(leftButton.isPressed()).compareTo(Boolean.valueOf(rightButton.isPressed()));
                        if (result == 0) {
                            ViewGroup group = (ViewGroup) target;
                            return Integer.valueOf(group.indexOfChild(leftButton))
                                    .compareTo(Integer.valueOf(group.indexOfChild(rightButton)));
                        }
                    }
                    return result;
                }
            default:
                // Every type not handled above, including 2 and 3, swaps the operands so that the
                // lookup below ranks them by descending key index.
                first = right;
                break;
        }
        // Both operands must be KeyedItems; the target KeyIndex maps each key to a position, and
        // those positions are compared as Integers.
        KeyedItem entry = (KeyedItem) first;
        KeyIndex indexer = (KeyIndex) target;
        leftValue = indexer.indexOf(entry.getKey());
        rightValue = indexer.indexOf(((KeyedItem) left).getKey());
        return CollectionFactory.compareValues(leftValue, rightValue);
    }
}
