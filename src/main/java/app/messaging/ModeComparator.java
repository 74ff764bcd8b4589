/*
 * Packs ten orderings into one Comparator, selected by kind, with operand supplying what each one
 * needs: a delegate Comparator, a Locale, a score map, a NodeClassifier or Spanned text. Kinds 0
 * and 4 to 7 consult the delegate first and only break its ties, while the others compare the
 * elements directly. Several kinds pass the second element's key first in the final call to get
 * descending order.
 */
package app.messaging;

import android.text.Spanned;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.montage.model.MontageBucketPreview;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class ModeComparator implements Comparator {
  // Selects which comparison compare() performs
  public final int kind;

  /**
   * Its type depends on kind and it is cast without checks, so a mismatched operand fails with
   * ClassCastException on the first compare.
   */
  public final Object operand;

  public ModeComparator(Object operand, int kind) {
    this.kind = kind;
    this.operand = operand;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int result = 0;
    Object obj3;
    Object obj4;
    switch (kind) {
      case 0:
        result = ((Comparator) operand).compare(obj, obj2);
        if (result == 0) {
          // obj2's value is passed first, so ties left by the delegate fall back to descending
          // numeric order.
          obj3 = MessagingHelpers2.boxLong((Number) obj2);
          obj4 = MessagingHelpers2.boxLong((Number) obj);
          return CollectionFactory.compareValues((Comparable) obj3, (Comparable) obj4);
        } else {
          return result;
        }

      case 1:
        // Names must be non-null; lowercasing both with the operand Locale makes the order ignore
        // case under that locale's rules.
        obj3 = ((ComposerMessage) obj).name;
        Preconditions2.checkNotNullValue(obj3);
        Locale locale = (Locale) operand;
        obj3 = ((String) obj3).toLowerCase(locale);
        obj4 = ((ComposerMessage) obj2).name;
        Preconditions2.checkNotNullValue(obj4);
        obj4 = ((String) obj4).toLowerCase(locale);
        return CollectionFactory.compareValues((Comparable) obj3, (Comparable) obj4);

      case 2:
        // Descending by score; buckets without a score count as -1
        AbstractMap scores = (AbstractMap) operand;
        // For bucket u1 scored 0.5 and bucket u2 unscored, comparing u1 with u2 passes -1 then
        // 0.5, which puts u1 first.
        Number priorityScore =
            CoroutineUtils.getNumberFromAbstractMap(((MontageBucketPreview) obj2).owner.id, scores);
        obj4 = scores.get(((MontageBucketPreview) obj).owner.id);
        return CollectionFactory.compareValues(
            priorityScore != null ? priorityScore.floatValue() : -1f,
            obj4 != null ? ((Number) obj4).floatValue() : -1f);

      case 3:
        {
          // Same ordering as kind 2, but over any Map rather than an AbstractMap.
          Map preferenceScores = (Map) operand;
          Number score1 =
              CoroutineUtils.getNumberFromMap(((MontageBucketPreview) obj2).owner.id, preferenceScores);
          obj4 = preferenceScores.get(((MontageBucketPreview) obj).owner.id);
          float a2 = -1f;
          float result1 = a2, result2 = a2;
          if (score1 != null) {
            result1 = score1.floatValue();
          }
          if (obj4 != null) {
            result2 = ((Number) obj4).floatValue();
          }
          return CollectionFactory.compareValues(result1, result2);
        }

      case 4:
        result = ((Comparator) operand).compare(obj, obj2);
        if (result == 0) {
          // Ascending tie-break on the primary ascending key; kind 5 does the same with the
          // secondary ascending key.
          obj3 = ((SortableResult) obj).getSortKeys().getAscendingKey();
          obj4 = ((SortableResult) obj2).getSortKeys().getAscendingKey();
          return CollectionFactory.compareValues((Comparable) obj3, (Comparable) obj4);
        } else {
          return result;
        }

      case 5:
        result = ((Comparator) operand).compare(obj, obj2);
        if (result == 0) {
          obj3 = ((SortableResult) obj).getSortKeys().getSecondaryAscendingKey();
          obj4 = ((SortableResult) obj2).getSortKeys().getSecondaryAscendingKey();
          return CollectionFactory.compareValues((Comparable) obj3, (Comparable) obj4);
        } else {
          return result;
        }

      case 6:
        result = ((Comparator) operand).compare(obj, obj2);
        if (result == 0) {
          // obj2's key is passed first, giving a descending tie-break; kind 7 does the same with
          // the secondary descending key.
          obj4 = ((SortableResult) obj2).getSortKeys().getDescendingKey();
          obj3 = ((SortableResult) obj).getSortKeys().getDescendingKey();
          return CollectionFactory.compareValues((Comparable) obj4, (Comparable) obj3);
        } else {
          return result;
        }
      case 7:
        result = ((Comparator) operand).compare(obj, obj2);
        if (result == 0) {
          obj4 = ((SortableResult) obj2).getSortKeys().getSecondaryDescendingKey();
          obj3 = ((SortableResult) obj).getSortKeys().getSecondaryDescendingKey();
          return CollectionFactory.compareValues((Comparable) obj4, (Comparable) obj3);
        } else {
          return result;
        }

      case 8:
        {
          int result2;
          long long1;
          long long2;
          String string1;
          obj4 = (GraphNode) obj;
          obj3 = (GraphNode) obj2;
          string1 = RectFactory.nodeId((GraphNode) obj4);
          // Nodes with equal ids compare 0 before anything else is checked; a null id never counts
          // as equal.
          boolean sameId = string1 != null && string1.equals(RectFactory.nodeId((GraphNode) obj3));

          if(sameId) {
            result2 = 0;
          } else {
            // Matching nodes come first, otherwise the newer node comes first
            boolean firstMatches = ((NodeClassifier) operand).matches((GraphNode) obj4);
            boolean secondMatches = ((NodeClassifier) operand).matches((GraphNode) obj3);
            if(firstMatches == secondMatches) {
              // obj2's time value is compared against obj's, so within each group the order is
              // descending by that value.
              long1 = ((TreeJNI) obj3).getTimeValue(1932333101);
              long2 = ((TreeJNI) obj4).getTimeValue(1932333101);
              result2 = Long.valueOf(long1).compareTo(Long.valueOf(long2));
            } else {
              if(firstMatches)
                result2 = -1;
              else
                result2 = 1;
            }
          }

          return result2;
        }

      case 9:
        {
          // Regional indicator symbols (flag emoji) sort after the others
          String emoji1 = ((ReactionItem) obj).emoji;
          boolean isFlag1 = false;
          // Only the first code point is tested, and an empty string never counts as a flag.
          if (emoji1.length() > 0) {
            int codePoint = emoji1.codePointAt(0);
            if (127462 <= codePoint && codePoint < 127488) {
              isFlag1 = true;
            }
          }
          String emoji2 = ((ReactionItem) obj2).emoji;
          boolean isFlag2 = false;
          if (emoji2.length() > 0) {
            int codePoint = emoji2.codePointAt(0);
            if (127462 <= codePoint && codePoint < 127488) {
              isFlag2 = true;
            }
          }
          // compare returns 0 within each group, so the relative order of reactions inside a group
          // is left to the sort.
          return CollectionFactory.compareValues(isFlag1, isFlag2);
        }

      default:
        {
          // The operand is the text holding the spans; getSpanStart gives -1 for an object not
          // attached to it, so such objects compare below attached spans.
          Spanned spanned = (Spanned) (CharSequence) operand;
          int start1 = spanned.getSpanStart(obj);
          int start2 = spanned.getSpanStart(obj2);
          return CollectionFactory.compareValues(start1, start2);
        }
    }
  }
}
