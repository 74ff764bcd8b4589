/*
 * Keyboard offset listener for the text styles layout: it turns the keyboard offset into the
 * layout's bottom padding. It subtracts the bottom inset already handled by an enclosing
 * SoftInputDetectingFrameLayout, and in full screen it adds the status bar height and subtracts
 * the screen height left over outside a 16:9 area. Dismissal sets the bottom padding to zero.
 */
package app.messaging;

import android.view.ViewParent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.ui.keyboard.SoftInputDetectingFrameLayout;
import com.facebook.messaging.photos.editing.TextStylesLayout;
import com.facebook.navigation.statusbar.StatusBarUtil;

import java.util.List;

public final class TextStylesOffsetController implements KeyboardOffsetListener {
    public final FbUserSession session;
    public final TextStylesLayout textStylesLayout;

    public TextStylesOffsetController(FbUserSession fbUserSession, TextStylesLayout textStylesLayout2) {
        this.textStylesLayout = textStylesLayout2;
        this.session = fbUserSession;
    }

    @Override
    public void onDismissed() {
        TextStylesLayout textStylesLayout2 = this.textStylesLayout;
        // Only the bottom padding is cleared; the other sides keep their values, and invalidate
        // requests a redraw.
        textStylesLayout2.setPadding(textStylesLayout2.getPaddingLeft(), textStylesLayout2.getPaddingTop(), textStylesLayout2.getPaddingRight(), 0);
        textStylesLayout2.invalidate();
    }

    @Override
    public void setOffset(int i) {
        TextStylesLayout textStylesLayout2 = this.textStylesLayout;
        List list = TextStylesLayout.TEXT_STYLES;
        // The raw offset is stored before any adjustment, so setOffsetIfChanged compares against
        // the caller's value, not the final padding.
        textStylesLayout2.bottomOffset = i;
        // Walks up the parent chain; only the first SoftInputDetectingFrameLayout ancestor counts,
        // and its bottom inset is subtracted once.
        for (ViewParent parent = textStylesLayout2.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof SoftInputDetectingFrameLayout) {
                i -= ((SoftInputInsets) ComponentLocator2.get(textStylesLayout2.getContext(), 82267)).bottomInset;
                break;
            }
        }
        if (textStylesLayout2.fullScreen) {
            ScreenSize screenSize = (ScreenSize) ServiceLocator3.get(82818);
            // Integer math, multiply before divide: width 1080 and height 2340 give 1080*16/9 =
            // 1920 and a leftover of 420; with a 63 px status bar, offset 800 becomes 800 + 63 -
            // 420 = 443.
            i = i + StatusBarUtil.getStatusBarHeight(RectFactory.fromView(textStylesLayout2)) - (screenSize.getHeight() - screenSize.getWidth() * 16 / 9);
        }
        UiHelpers3.setBottomPadding(textStylesLayout2, i);
        textStylesLayout2.invalidate();
    }

    @Override
    public void setOffsetIfChanged(int i) {
        TextStylesLayout textStylesLayout2 = this.textStylesLayout;
        List list = TextStylesLayout.TEXT_STYLES;
        if (i != textStylesLayout2.bottomOffset) {
            setOffset(i);
        }
    }
}
