/*
 * LinearLayout tied to a SettingsActivity that reacts to changes in its own available height.
 * onMeasure reports every available height to the activity's adaptToHeight. When that height
 * changes while the search field has focus, onMeasure sets revealSearch. The next onLayout then
 * scrolls the search field's parent into view. If the content is too short to scroll that far,
 * onLayout first posts a task carrying the needed height and retries on a later layout.
 */
package app.nornevia.extension;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

class SettingsActivity$1 extends LinearLayout {
    /**
     * Last inner height seen by onMeasure; -1 means none yet, so the first measure always counts
     * as a change.
     */
    private int availableHeight = -1;
    final /* synthetic */ SettingsActivity this$0;
    /**
     * Armed in onMeasure and consumed once in onLayout; it stays set across another layout only
     * while the content is still too short.
     */
    private boolean revealSearch;

    /**
     * Static route to the private setMinHeight for callers outside this class.
     */
    public static /* synthetic */ void $r8$lambda$brZ9rqxRj1V7zJqcR8jujTNb_xE(SettingsActivity$1 layout, int height) {
        layout.setMinHeight(height);
    }

    public SettingsActivity$1(SettingsActivity settingsActivity, Context context) {
        super(context);
        this.this$0 = settingsActivity;
    }

    private void setMinHeight(int height) {
        this.this$0.controlsContent.setMinimumHeight(height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.revealSearch) {
            this.revealSearch = false;
            if (this.this$0.search.hasFocus() && this.this$0.search.isShown()) {
                View view = (View) this.this$0.search.getParent();
                // Scroll viewport height without padding, e.g. a 900 px scroll with 24 px top and
                // bottom padding gives 852.
                int scrollAvailableHeight = this.this$0.controlsScroll.getHeight() - this.this$0.controlsScroll.getPaddingTop() - this.this$0.controlsScroll.getPaddingBottom();
                int top2 = view.getTop();
                // Content height needed for the parent, treated as at least a viewport tall, to
                // fit below its top with the content's bottom padding: top 400, parent 120,
                // viewport 852 and padding 16 give 400 + 852 + 16 = 1268.
                int bottom2 = Math.max(view.getHeight(), scrollAvailableHeight) + top2 + this.this$0.controlsContent.getPaddingBottom();
                if (this.this$0.controlsContent.getHeight() >= bottom2 || this.this$0.controlsContent.getMinimumHeight() >= bottom2) {
                    // The rectangle is in the parent's own coordinates and is at least a viewport
                    // tall, so the scroll brings the parent's top edge to the top of the visible
                    // area.
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), Math.max(view.getHeight(), scrollAvailableHeight)), false);
                    return;
                }
                // Grow the content first; the search field is revealed on the next layout pass.
                this.revealSearch = true;
                // Posts bottom2 with selector 1; because revealSearch stays true, the next
                // onLayout retries, and it succeeds once the content's height or minimum height
                // reaches bottom2.
                this.this$0.controlsContent.post(new MessageLogSheet$$ExternalSyntheticLambda6(this, bottom2, (byte) 1));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableHeight2 = (View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()) - getPaddingBottom();
        if (availableHeight2 != this.availableHeight) {
            this.availableHeight = availableHeight2;
            // Only a height change arms the reveal, and only if the search field exists and has
            // focus; the null check covers measures that run before search is created.
            this.revealSearch = this.this$0.search != null && this.this$0.search.hasFocus();
        }
        // adaptToHeight runs on every measure, not just on changes, and before super.onMeasure
        // measures the children.
        this.this$0.adaptToHeight(availableHeight2);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
