/*
 * Renders a list of GraphQL tree nodes as single text rows. onCreateViewHolder inflates a
 * BetterTextView and stores the parent's context in a field. onBindViewHolder then uses that
 * context for resources and color, mapping the node's alignment and size string enums to a gravity
 * and a pixel size. Because the context is captured only while creating a view, binding relies on
 * at least one holder having been created first. Nodes without bubble text are hidden.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;

public final class BubbleTextAdapter extends BaseListAdapter {
    /**
     * Captured in onCreateViewHolder and read by onBindViewHolder for dimensions and the text
     * color.
     */
    public Context context;
    public ImmutableList items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        GraphQLTreeNode mutableCopy = CachedFieldReader.getNodeAt(this.items, i);
        BetterTextView betterTextView = ((BubbleTextViewHolder) recyclerViewHolder).textView;
        String bubbleText = mutableCopy.getBubbleText();
        // A null text hides the row and returns before gravity, size and color are touched; an
        // empty string is still shown.
        if (bubbleText == null) {
            betterTextView.setVisibility(8);
            return;
        }
        betterTextView.setText(bubbleText);
        // 17 is Gravity.CENTER, the default for a null, unset or unrecognized alignment.
        int gravity = 17;
        String alignmentDef = mutableCopy.getCachedNullableStringDef(1767875043, "GraphQLP2PBubbleTextAlignment", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
        if (alignmentDef != null) {
            // The hash check picks a candidate and equals confirms it, as in a string switch. Only
            // "LEFT" (Gravity.LEFT, 3) and "RIGHT" (Gravity.RIGHT, 5) change the gravity.
            int hashCode = alignmentDef.hashCode();
            if (hashCode == 2332679) {
                if (alignmentDef.equals("LEFT")) {
                    gravity = 3;
                }
            } else if (hashCode == 77974012) {
                if (alignmentDef.equals("RIGHT")) {
                    gravity = 5;
                }
            }
        }
        betterTextView.setGravity(gravity);
        Resources resources = this.context.getResources();
        String sizeDef = mutableCopy.getCachedNullableStringDef(3530753, "GraphQLP2PBubbleTextSize", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
        // Default size. Only "SMALL" and "LARGE" replace it; any other or null value keeps it.
        int textSize = DimensionConverter.getDimensionPixels(resources, 2132410391);
        if (sizeDef != null) {
            int sizeHash = sizeDef.hashCode();
            if (sizeHash != 72205083) {
                if (sizeHash == 79011047 && sizeDef.equals("SMALL")) {
                    textSize = DimensionConverter.getDimensionPixels(resources, 2132410415);
                }
            } else if (sizeDef.equals("LARGE")) {
                textSize = DimensionConverter.getDimensionPixels(resources, 2132410557);
            }
        }
        betterTextView.setTextSize(textSize);
        betterTextView.setTextColor(this.context.getColor(2132345004));
        // Made visible again at the end, undoing a hide left by an earlier bind of this recycled
        // holder.
        betterTextView.setVisibility(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Stored so later binds can reach resources and colors.
        this.context = context;
        BetterTextView betterTextView = (BetterTextView) LayoutInflater.from(context).inflate(2132805168, viewGroup, false);
        BubbleTextViewHolder bubbleTextViewHolder = new BubbleTextViewHolder(betterTextView);
        bubbleTextViewHolder.textView = betterTextView;
        return bubbleTextViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
