/*
 * Binds leaderboard rows, each a FiveTextHolder, into LeaderboardViewHolder views. Each row shows
 * an avatar tile that is tinted when the row's user id matches selectedKey, the name and score, a
 * body that is filled only for emoji-only text, and a rank with an English ordinal suffix. The
 * holder reads selectedKey, highlightColor and spannerProvider back through its adapter field, so
 * changes to those fields show on the next bind. Each complete bind also stores the row view's
 * width in cachedWidth.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LeaderboardAdapter extends RecyclerViewAdapter {
    public List items;
    public String selectedKey;
    /**
     * Starts at 200 and is overwritten with the item view's current width on every bind that
     * reaches the end, so it keeps 200 until some row has been bound.
     */
    public int cachedWidth;
    public int highlightColor;
    public final ServiceLocator7 spannerProvider;

    public LeaderboardAdapter() {
        this.spannerProvider = CachedFieldReader.newLazyProvider();
        // Starts as an empty list, so getItemCount is 0 until items is replaced.
        this.items = ImmutableList.of();
        this.cachedWidth = 200;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder lbViewHolder = (LeaderboardViewHolder) holder;
        Preconditions2.checkNotNullAt(lbViewHolder, 0);
        // A position at or beyond the list size binds nothing and leaves the holder showing
        // whatever it showed before; taking the min with Integer.MAX_VALUE never changes the size.
        if (java.lang.Integer.min(this.items.size(), Integer.MAX_VALUE) > position) {
            FiveTextHolder data = (FiveTextHolder) this.items.get(position);
            Preconditions2.checkNotNullAt(data, 0);
            
            UserTileView tileView = lbViewHolder.avatarView;
            Drawable bg = tileView.getBackground();
            Preconditions2.checkNotNullMessage(bg, StringTable12.lookupString(4));
            // The cast requires the avatar view's background to be a GradientDrawable; any other
            // drawable type throws ClassCastException here.
            GradientDrawable gradientBg = (GradientDrawable) bg;

            String userId = data.userId;

            if (Preconditions2.areEqual(userId, lbViewHolder.adapter.selectedKey)) {
                gradientBg.setColor(lbViewHolder.adapter.highlightColor);
            } else {
                // Color 0 is fully transparent, which clears a highlight left by an earlier bind
                // when a recycled holder shows another user.
                gradientBg.setColor(0);
            }

            UserKey userKey = ProviderFactory.fromUserId(userId);
            UserTileModel tileModel = UserTileModel.create(userKey);
            tileView.setModel(tileModel);

            lbViewHolder.nameText.setText(data.name);
            lbViewHolder.scoreText.setText(data.score);

            String first = data.emoji;
            TextView bodyTV = null;
            CharSequence spannedText = null;
            // The body gets text only when emoji is non-empty and fully emoji, spannified at the
            // body's current text size. An empty, null or mixed value sets the body to null, so
            // recycled rows never keep old text.
            if (Strings.isNullOrEmpty(first)) {
                bodyTV = lbViewHolder.bodyText;
                spannedText = null;
            } else {
                ServiceLocator7 spannerService = lbViewHolder.adapter.spannerProvider;
                spannerService.get();
                boolean isEmojiOnly = EmojiUtil.isFullyEmoji(first);
                if (isEmojiOnly) {
                    bodyTV = lbViewHolder.bodyText;
                    Spanner spannerFrom = SpannerHelpers.getSpanner(spannerService);
                    float textSize = lbViewHolder.bodyText.getTextSize();
                    spannedText = spannerFrom.spannify(first, textSize);
                } else {
                    bodyTV = lbViewHolder.bodyText;
                    spannedText = null;
                }
            }
            bodyTV.setText(spannedText);

            TextView rankTextView = lbViewHolder.rankText;
            String secondaryNum = data.rank;
            // A null rank throws, and a rank that is not a decimal integer makes parseInt throw
            // NumberFormatException.
            if (secondaryNum == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            int innerNum = Integer.parseInt(secondaryNum);
            String suffix = "";
            // Ranks 1 to 99 get a suffix: 11, 12 and 13 keep TH, and the others are chosen by last
            // digit (1 ST, 2 ND, 3 RD, else TH). For example 22 gives ND, 13 gives TH and 41 gives
            // ST. Ranks below 1 or above 99 get an empty suffix.
            if (innerNum >= 1) {
                if (innerNum <= 99) {
                    suffix = "TH";
                    if (11 <= innerNum && innerNum < 14) {
                    } else {
                        int innerIndex = innerNum % 10;
                        if (innerIndex != 1) {
                            if (innerIndex != 2) {
                                if (innerIndex == 3) {
                                    suffix = "RD";
                                } else {
                                    suffix = "TH";
                                }
                            } else {
                                suffix = "ND";
                            }
                        } else {
                            suffix = "ST";
                        }
                    }
                }
            }
            rankTextView.setText(StringUtils2.formatNumber(innerNum, suffix));
            this.cachedWidth = lbViewHolder.itemView.getWidth();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullAt(parent, 0);
        LayoutInflater inflater = ViewHelpers3.getLayoutInflater(parent);
        View itemView = RectFactory.inflate(inflater, parent, 2132803664, false);
        return new LeaderboardViewHolder(itemView, this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
