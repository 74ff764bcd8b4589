/*
 * When the activity is created, builds a dialog holding a scroll view with a title and a WebView
 * that has JavaScript enabled and loads pageUrl. It also places an action button, carrying the
 * same title and hidden at first, in the host's root view. titleText and pageUrl must be set
 * before onActivityCreated runs. Clicks are bound through ClickBinder, and every other browser or
 * lifecycle callback does nothing.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;

public final class WebsiteLayoutSheet extends BaseBridgeHost implements BrowserEventListener, BrowserLifecycleHooks {

    /**
     * Comes from the root view, either by inflating the stub or by finding a view that is already
     * inflated.
     */
    public Button actionButton;
    public NestedScrollView scrollContainer;
    /**
     * Created in onActivityCreated; null before that.
     */
    public ContentDialog contentDialog;
    public String titleText;
    public String pageUrl;
    public boolean flagUnused;

    @Override
    public void onAttachFragment(Fragment p1) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Requires the root view to exist; otherwise an error is thrown.
        View view = super.rootView;
        if (view == null) {
            throw CollectionFactory.nullValueError("Required value was null.");
        } else {
            Context ctx = view.getContext();
            NullChecks.checkNotNull(ctx);
            this.contentDialog = new ContentDialog(ctx);
            this.scrollContainer = new NestedScrollView(ctx);
            // Because a parent is given, LayoutInflater attaches the layout to scrollContainer and
            // returns scrollContainer, so the dialog content is the scroll view.
            View inflate = LayoutInflater.from(ctx).inflate(2132803770, scrollContainer);
            Dialog dialog = contentDialog;
            NullChecks.checkNotNull(dialog);
            NullChecks.checkNotNull(inflate);
            dialog.setContentView(inflate);
            Dialog dialog1 = contentDialog;
            NullChecks.checkNotNull(dialog1);
            // Lookups go through the dialog, and they find the views only because setContentView
            // has already run.
            View findViewById = dialog1.findViewById(R.id.id_0x7f0b00a2);
            NullChecks.checkNotNullCast(findViewById, StringPool.lookupString(1));
            ((TextView) findViewById).setText(this.titleText);
            Dialog dialog2 = contentDialog;
            NullChecks.checkNotNull(dialog2);
            View findViewById2 = dialog2.findViewById(R.id.id_0x7f0b00a3);
            NullChecks.checkNotNullCast(findViewById2, StringTable.lookupString(386));
            WebView webView = (WebView) findViewById2;
            webView.getSettings().setJavaScriptEnabled(true);
            // The client is installed before loadUrl, so it sees the first navigation.
            webView.setWebViewClient(new LayoutWebViewClient(this, 0));
            webView.loadUrl(pageUrl);
            View view1 = super.rootView;
            NullChecks.checkNotNull(view1);
            ViewStub viewStub = (ViewStub) view1.findViewById(R.id.id_0x7f0b14c1);
            View inflatedView;
            // A ViewStub is removed from the hierarchy once it is inflated, so on a later call the
            // button is found by its other id; requireViewById throws if that id is missing too.
            if (viewStub != null) {
                viewStub.setLayoutResource(2132803785);
                inflatedView = viewStub.inflate();
            } else {
                View view2 = super.rootView;
                NullChecks.checkNotNull(view2);
                inflatedView = view2.requireViewById(R.id.id_0x7f0b14c0);
            }
            Button button = (Button) inflatedView;
            this.actionButton = button;
            NullChecks.checkNotNull(button);
            button.setText(this.titleText);
            Button button2 = this.actionButton;
            NullChecks.checkNotNull(button2);
            ClickBinder.attachTo(button2, this, 3);
            View view3 = this.actionButton;
            if (view3 == null) {
                throw CollectionFactory.nullValueError("Required value was null.");
            }
            // 8 is View.GONE, so the button is hidden and takes no space until something else
            // shows it.
            view3.setVisibility(8);
        }
    }

    @Override
    public boolean onHandleBackButtonPress() {
        // Returns false, so back presses are never consumed here.
        return false;
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsState insets) {
    }

    @Override
    public void onScrollChanged(int p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTouchEvent(View p1, MotionEvent p2) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String p2) {
        return false;
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long p2) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void pushNewWebView(BrowserController p1, BrowserController p2) {
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void restoreWebViewStack(BrowserController p1) {
    }

    @Override
    public void webViewPopped(BrowserController p1) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean p1, boolean p2, boolean p3, boolean p4, int p5) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController p1) {
    }

    @Override
    public void onSetChromeTitle(String s) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause(boolean p1) {
    }

    @Override
    public void onRequestPermissionResult(boolean p1) {
    }

    @Override
    public void onBrowserClose() {
    }
}
