/*
 * Builds custom-template XMA metadata for a first row of content type 7. It hands
 * XmaTemplateAdapter.build the row, an optional media entry with its key, the template list and
 * three helper tasks built from the string list and layout. findIndexByKey is a static helper that
 * scans a string cursor for a given value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CustomTemplateProvider implements MessageMetadataProvider {
    public final FbUserSession session;
    public final List templateList;
    public final ComposerFactory defaultValue;

    public CustomTemplateProvider(FbUserSession session, List templateList) {
        this.session = session;
        this.templateList = templateList;
        this.defaultValue = RecordKey.INSTANCE;
    }

    @Override
    public ComposerFactory getKey() {
        return defaultValue;
    }

    @NeverInline
    public static final Integer findIndexByKey(StringListProvider colors, String key) {
        // The cast means colors must be an AbstractCqlRow. The index of the first string equal to
        // key is returned, or null when none matches.
        Iterator iterator = CursorIterators.indices((AbstractCqlRow) colors);
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            String value = colors.getString(CollectionFactory.toIndex(candidate));
            if (value.equals(key)) {
                match = candidate;
                break;
            }
        }
        return (Integer) match;
    }

    @Override
    public MessageMetadata3 provide(CqlRowSource row, IndexedItemList items, RowConfig rowConfig, StringListProvider strings,
                                  MessageContext context, LayoutParams layout, Extras extras, int position) {

        Preconditions2.checkParameterNotNull(layout, 0);
        Preconditions2.checkParameterNotNull(items, 1);
        Preconditions2.checkParameterNotNull(strings, 3);
        Preconditions2.checkParameterNotNull(rowConfig, 4);
        Preconditions2.checkParameterNotNull(context, 5);
        Preconditions2.checkParameterNotNull(extras, 6);

        TemplateMedia media = null;
        // row itself is not null-checked above. A null row, an empty row, or a first row whose
        // content type is not 7 yields null before any other work.
        if (row == null || row.getCount() == 0 || row.getContentType(0) != 7) {
            return null;
        }

        int type = extras.surfaceType;
        String key;
        // Only surface types 1 and 15 use a media key, and only the first key of mediaByKey is
        // examined. For example, "42" selects map.get("42"), while "0", "-5" or "abc" leave media
        // null and reset key to null.
        if (type == 1 || type == 15) {
            Map map = layout.mediaByKey;
            key = (String) ListUtils.firstOrNull(map.keySet());
            if (key != null) {
                // Only keys that parse as a positive number select a media entry
                Number parsed = LongParser.toLongOrNull(key, 10);
                if (parsed != null && parsed.longValue() > 0L) {
                    media = (TemplateMedia) map.get(key);
                } else {
                    key = null;
                }
            }
        } else {
            key = null;
        }

        List templates = templateList;

        StringLookupTask dataProvider = new StringLookupTask(strings, this, 14);
        Callback2 lookup = new Callback2(layout, 29);
        SwitchableTask selector = new SwitchableTask(media, this, strings, key, 4);
        // media and key reach the builder together, so a non-null key here has always passed the
        // positive numeric parse.
        return XmaTemplateAdapter.build(row, media, layout.content, "XmaCustomTemplateMetadataAdder", key, extras.options, templates, selector, dataProvider, lookup, false);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
