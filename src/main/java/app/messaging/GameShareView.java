/*
 * Linear layout that removes its binding root's padding while a video view is visible and
 * delegates session binding to a view from its content provider; a static helper shows or hides a
 * TextView based on its text.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.messaging.xma.ui.XMALinearLayout;

public final class GameShareView extends XMALinearLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "GameShareView";
    public FbLegacyVitoView videoView;
    public GameShareBinding binding;
    public BindingHolder contentProvider;

    public GameShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Padding is cleared before super.onMeasure so the measure pass uses the padding-free size;
     * nothing restores it if the video is later hidden.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.videoView.getVisibility() == View.VISIBLE) {
            this.binding.rootView.setPadding(0, 0, 0, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Fails fast on a null session or a null root view, then hands both arguments to the root,
     * which must be an XMALinearLayout.
     */
    @Override
    public void A0E(FbUserSession session, ViewTouchListener2 touchListener) {
        Preconditions2.checkNotNull(session);

        BindingHolder contentProvider = this.contentProvider;
        View root = contentProvider.get();
        Preconditions2.checkNotNullValue(root);

        ((XMALinearLayout) root).F6T(session, touchListener);
    }

    /**
     * Null or empty text hides the view with GONE so it takes no layout space; otherwise the text
     * is set and the view made visible.
     */
    public static final void setTextOrHide(TextView view, String text) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
