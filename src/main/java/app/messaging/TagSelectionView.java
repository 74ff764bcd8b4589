package app.messaging;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.rapidreporting.model.Tag;
import com.facebook.widget.FlowLayout;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * View that contains a section of tags to allow tag selection. Tags can be either selected or not selected.
 * Nested tags can also be specified.
 */
public final class TagSelectionView extends LinearLayout {
    public TextView titleView;
    public List<Tag> tags;
    public FlowLayout flowLayout;
    public LinearLayout tagContainer;
    public boolean hasSelection;

    /**
     * Deselects this tag and every descendant, depth first. The recursion depth equals the tag
     * nesting depth.
     */
    public void clearSelectionRecursively(Tag tag) {
        tag.selected = false;
        // Iterates recursively across all children of the given tag
        for (Tag child : ImmutableList.copyOf(tag.children)) {
            clearSelectionRecursively(child);
        }
    }


    public TagSelectionView(Context context) {
        super(context);
    }
}
