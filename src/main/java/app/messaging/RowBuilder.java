/*
 * Collects the properties of one list row in public fields and hands itself to RowView, which the
 * static with* helpers build after installing a click listener. The static helpers take the
 * builder as an argument and mutate it in place. changedKeys records explicitly set properties,
 * and setMetadata adds its key by swapping in a copied set.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.HashSet;

public final class RowBuilder {
    public long key;
    public View.OnClickListener clickListener;
    public RowIcon icon;
    public RowActionHandler actionHandler;
    public RowFooter footer;
    public RowSubtitle subtitle;
    public PickerParamState paramState;
    public RowDecoration decoration;
    public RowTextStyle textStyle;
    public RowStyle styleOverride;
    public SelectionStateListener selectionStateListener;
    public RowSecondaryAction secondaryAction;
    public HeterogeneousMap metadata;
    public Boolean enabledOverride;
    public CharSequence hint;
    public CharSequence description;
    public CharSequence title;
    public boolean isDismissible;
    public boolean isHighlighted;
    // Names of the properties that were set explicitly; copied before each change.
    public java.util.Set changedKeys = CollectionUtils2.newHashSet();

    public static RowBuilder create() {
        return new RowBuilder();
    }

    public static RowBuilder createWithTitle(CharSequence title) {
        RowBuilder builder = new RowBuilder();
        builder.setTitle(title);
        return builder;
    }

    /**
     * Overwrites any earlier clickListener, then builds the RowView straight away.
     */
    public static RowView withClickListener(View.OnClickListener listener, RowBuilder builder) {
        builder.clickListener = listener;
        return new RowView(builder);
    }

    /**
     * The index-based helpers wrap target and index in a listener object instead of taking a
     * ready-made one.
     */
    public static RowView withIndexedClick(RowBuilder builder, Object target, int index) {
        builder.clickListener = new IndexedClickListener(target, index);
        return new RowView(builder);
    }

    public static RowView withIndexedTouch(RowBuilder builder, Object target, int index) {
        builder.clickListener = new IndexedTouchListener(target, index);
        return new RowView(builder);
    }

    public static RowView withPairClick(RowBuilder builder, Object first, Object second, int index) {
        builder.clickListener = new PairClickListener(first, second, index);
        return new RowView(builder);
    }

    public static void setDescriptionResource(Context context, RowBuilder builder, int resId) {
        builder.description = context.getString(resId);
    }

    public static void setTitleResource(Context context, RowBuilder builder, int resId) {
        builder.setTitle(context.getString(resId));
    }

    /**
     * Stores paramState and a one-entry metadata map holding only the param's source, replacing
     * any map set earlier.
     */
    public static void setMetadata(OmnipickerParam param, PickerParamState paramState, RowBuilder builder) {
        builder.paramState = paramState;
        HeterogeneousMapBuilder mapBuilder = HeterogeneousMap.builder();
        MapKey metadataKey = OmnipickerMetadata.KEY;
        OmnipickerSource source = param.source;
        OmnipickerMetadata omnipickerMetadata = new OmnipickerMetadata();
        omnipickerMetadata.source = source;
        mapBuilder.put(metadataKey, omnipickerMetadata);
        // The map is assigned to the builder before the null check, so the field is set whatever
        // the check does.
        Preconditions2.checkNotNull(builder.metadata = mapBuilder.build(), "metadataMap");
        // The contains test makes repeated calls leave changedKeys alone; a first call replaces
        // the set with a copy plus the key, so whoever holds the old set sees no change.
        if (!builder.changedKeys.contains("metadataMap")) {
            java.util.Set keys = builder.changedKeys;
            HashSet copy = new HashSet<>(keys);
            builder.changedKeys = copy;
            copy.add("metadataMap");
        }
    }

    public static void setKey(RowBuilder builder, Object key) {
        // Only the hashCode is kept, so two different keys with equal hash codes give rows the
        // same key, and a null key throws NullPointerException.
        builder.key = key.hashCode();
    }

    public RowBuilder withActionHandler(RowActionHandler handler) {
        actionHandler = handler;
        return this;
    }

    public void setTitle(CharSequence title) {
        // The title is stored before checkNotNull runs.
        this.title = title;
        Preconditions2.checkNotNull(title, "title");
    }
}
