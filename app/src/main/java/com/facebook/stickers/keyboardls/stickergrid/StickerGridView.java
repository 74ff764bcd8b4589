package com.facebook.stickers.keyboardls.stickergrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sticker keyboard's grid: a recycler view of stickers, with a loading view and an empty-state
 * view that show in its place while stickers load or when there are none. contentView is what the
 * grid shows now.
 */
public class StickerGridView extends FrameLayout {
    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyStateView;
    public View contentView;

    public StickerGridView(Context context) {
        this(context, null);
    }

    public StickerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = recyclerView;
    }
}
