/*
 * Shows the users who reacted as a list of at most maxItems rows. Each row binds a UserKey's
 * avatar tile and the name found for it in names. When getItemViewType reports a count row,
 * position maxItems - 1 shows a DividerDrawable whose number comes from the items instead of a
 * user. updateItems refills the items, names and avatarKeys collections in place and then calls
 * notifyDataSetChanged, so all three must be mutable and non-null.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.messaging.montage.viewer.animation.MontageViewerReactionsComposerEmojiView;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ReactorsAdapter extends RecyclerViewAdapter {
    public List items;
    public Map names;
    public Map avatarKeys;
    public RowResources rowResources;
    public int maxItems;

    /**
     * Clears and refills the existing collections rather than replacing the fields, so any other
     * holder of the same list or maps sees the new contents. Passing this adapter's own items list
     * or maps would empty them, because each is cleared before it is copied.
     */
    public final void updateItems(List newItems, Map newNames, Map newAvatarKeys) {
        List localItems = this.items;
        localItems.clear();
        localItems.addAll(newItems);
        
        Map localNames = this.names;
        localNames.clear();
        localNames.putAll(newNames);
        
        Map localAvatarKeys = this.avatarKeys;
        localAvatarKeys.clear();
        localAvatarKeys.putAll(newAvatarKeys);
        
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions2.checkNotNullAt(holder, 0);
        if (this.getItemViewType(position) == 0) {
            DividerViewHolder dividerHolder = (DividerViewHolder) holder;
            // The count row's value comes from DrawableFactory.getCountAt over items at index
            // maxItems - 1. invalidateSelf makes the reused drawable redraw with the new value.
            int bind = this.maxItems;
            int count = DrawableFactory.getCountAt(this.items, bind - 1);
            DividerDrawable drawable = dividerHolder.drawable;
            drawable.value = count;
            drawable.invalidateSelf();
            View itemView = dividerHolder.itemView;
            // The count row's item view must be an ImageView, which the cast below requires.
            Preconditions2.checkNotNullMessage(itemView, StringTable7.getString(0));
            ImageView imageView = (ImageView) itemView;
            imageView.setImageDrawable(drawable);
            return;
        }

        ReactorViewHolder reactorHolder = (ReactorViewHolder) holder;
        // Every row other than the count row assumes its item is a UserKey, and the cast fails for
        // any other element.
        UserKey userKey = (UserKey) this.items.get(position);
        Object object = this.items.get(position);
        String name = CollectionFactory.getUserName(object, this.names);
        Preconditions2.checkNotNullAt(userKey, 0);
        
        UserTileView tileView = reactorHolder.avatarView;
        UserTileModel model = UserTileModel.create(userKey);
        tileView.setModel(model);
        
        MontageViewerReactionsComposerEmojiView emojiView = reactorHolder.emojiView;
        emojiView.setName(name, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullAt(parent, 0);
        LayoutInflater inflater = ViewHelpers3.getLayoutInflater(parent);
        RecyclerView.ViewHolder viewHolder;
        // View type 0 builds the count row. Its DividerDrawable is configured once from dimension
        // and color resources, a bold typeface and a fixed color constant, and is kept on the
        // holder so each bind only updates its value.
        if (viewType == 0) {
            View layout = inflater.inflate(2132804536, parent, false);
            RowResources resources = this.rowResources;
            Resources res = resources.resources;
            $StoreFenceHelper.DUMMY_VOLATILE = 0; // volatile write fence
            
            res.getDimensionPixelSize(2132410382);
            int color = resources.context.getColor(2132345548);
            int paddingRight = res.getDimensionPixelSize(2132410674);
            Typeface typeface = Typeface.DEFAULT_BOLD;
            int strokeWidth = parent.getResources().getDimensionPixelSize(2132410379);
            
            DividerConfig config = new DividerConfig(res, typeface, color, strokeWidth, -12303292, paddingRight);
            DividerDrawable drawable = new DividerDrawable();
            drawable.config = config;
            $StoreFenceHelper.DUMMY_VOLATILE = 0; // volatile write fence
            
            Preconditions2.checkNotNull(layout);
            DividerViewHolder dividerHolder = new DividerViewHolder(layout);
            dividerHolder.drawable = drawable;
            viewHolder = dividerHolder;
        } else {
            View inflatedView = CachedFieldReader.inflateView(inflater, parent, 2132804535);
            ReactorViewHolder reactorHolder = new ReactorViewHolder(inflatedView);
            reactorHolder.avatarView = (UserTileView) ViewFinder.find(inflatedView, R.id.reactor_icon_view);
            reactorHolder.emojiView = (MontageViewerReactionsComposerEmojiView) ViewFinder.find(inflatedView, R.id.reactor_emoji_textview);
            viewHolder = reactorHolder;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0; // volatile write fence
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at maxItems: 12 reactors with maxItems 5 give 5 rows, and 3 reactors
        // give 3.
        return (int) Math.min(this.items.size(), this.maxItems);
    }

    @Override
    public long getItemId(int position) {
        // The count row always has id -1; every other row's id is the hash code of its UserKey's
        // id.
        if (this.getItemViewType(position) == 0) {
            return -1L;
        }
        return ((UserKey) this.items.get(position)).id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position maxItems - 1 can be the count row: maxItems 5 puts it at position 4, the
        // last row that getItemCount allows.
        int size = this.items.size();
        // The count row appears only when InternalHelpers.isGreaterThan(size, maxItems) holds.
        return (InternalHelpers.isGreaterThan(size, this.maxItems) && position == this.maxItems - 1) ? 0 : 1;
    }
}
