/*
 * Turns a model's text and entity ranges into a CharSequence: with no entities the plain text
 * comes back, otherwise a SpannableStringBuilder in which each valid range with a non-null entity
 * gets an EntitySpan and a foreground color.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class EntityLinkSpanner {
    public static final CharSequence buildEntityText(Context context, ComponentScope composeScope, ExecutorContext executorContext, MAITextWithEntitiesModel model) {
        IteratorUtil.requireLeading(executorContext, model, context);

        CharSequence sequence;
        List entities = model.entities;
        if (entities.isEmpty()) {
            sequence = model.text;
        } else {
            String text = model.text;

            SpannableStringBuilder spannableStringBuilder = DrawableFactory.toBuilder(text);
            sequence = spannableStringBuilder;

            int length = text.length();

            // One color, resolved from the BACKGROUND_COLOR token, is used for every range.
            int linkColor = ItemBuilder.resolveColor(composeScope, ItemKind.BACKGROUND_COLOR, null);

            ArrayList linkedEntities = CollectionUtils2.newArrayList();

            // Ranges whose entity is null are dropped before any bounds check.
            for (Object item : entities) {
                Object candidate = item;
                if (((EntityRange) candidate).entity != null) {
                    linkedEntities.add(item);
                }
            }

            Iterator it = linkedEntities.iterator();
            while (it.hasNext()) {
                EntityRange range = (EntityRange) it.next();
                int start = range.start;
                // For text of length 10, start 8 with length 3 gives end 11 and is skipped, as is
                // start 2 with length 0; a sum that overflows int goes negative and fails the
                // start + 1 check.
                int end = start + range.length;
                // Only span ranges that are non-empty and fully inside the text
                if (start >= 0) {
                    if (start < length) {
                        if (start + 1 <= end) {
                            if (end <= length) {
                                RowBinder rowBinder = RowBinder.newInstance(
                                        context,
                                        range,
                                        executorContext,
                                        138
                                );
                                // Each range gets its own span bound to a RowBinder for that
                                // range; overlapping ranges are not filtered out.
                                EntitySpan span = new EntitySpan(null, null);
                                span.binder = rowBinder;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the
                                // start of a range joins the span and text inserted at its end
                                // does not.
                                spannableStringBuilder.setSpan(span, start, end, 17);
                                UiFactory.applyForegroundSpan(spannableStringBuilder, linkColor, start, end, 17);
                            }
                        }
                    }
                }
            }
        }

        return sequence;
    }
}
