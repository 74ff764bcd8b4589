/*
 * Sets a span on a range after removing same-class spans that sit on exactly that range with equal
 * flags, so repeated calls replace the span rather than stack copies.
 */
package app.messaging;

import android.text.Spannable;

public abstract class SpanUtil
{

    public static void replaceSpan(Spannable spannable, Object obj, int i, int j)
    {
        Object aobj[] = spannable.getSpans(i, j, obj.getClass());
        int k = 33;
        int i1 = aobj.length;
        for(int l = 0; l < i1; l++)
        {
            Object obj1 = aobj[l];
            // Spans that only partly overlap the range are kept.
            if(spannable.getSpanStart(obj1) == i && spannable.getSpanEnd(obj1) == j && spannable.getSpanFlags(obj1) == k)
                spannable.removeSpan(obj1);
        }

        spannable.setSpan(obj, i, j, k);
    }
}
