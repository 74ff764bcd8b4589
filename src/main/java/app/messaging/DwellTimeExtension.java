/*
 * Measures how long the in-app browser stays open and reports it when the browser closes.
 * onActivityCreated stamps the start, and onPause and onResume add each paused span into
 * DwellTimer.totalTime. onBrowserClose then sends DwellTimer.getDwellTime() to the ResultReceiver.
 * All stamps come from SystemClock.elapsedRealtime, which is monotonic and keeps counting during
 * deep sleep, so wall-clock changes do not skew the spans.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class DwellTimeExtension extends ToastViewHolder implements BrowserEventListener, BrowserLifecycleHooks {
    public DwellTimer dwellTimer;
    /**
     * Receives the dwell time under result code 0 on every onBrowserClose call.
     */
    public ResultReceiver resultReceiver;

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long timestamp) {
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void onBrowserClose() {
        final Bundle bundle = CollectionFactory.createBundle();
        // The value travels under the key OPEN_IAB_DWELL_TIME, and the receiver's owner must read
        // that exact key.
        bundle.putLong("OPEN_IAB_DWELL_TIME", this.dwellTimer.getDwellTime());
        this.resultReceiver.send(0, bundle);
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean fullscreen, boolean keyboardOpen, boolean keyboardWasOpen, boolean keyboardOpenChanged, int alt) {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        this.dwellTimer.startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) {
    }

    @Override
    public void onResume() {
        final DwellTimer dwellTimer = this.dwellTimer;
        final long pausedAt = dwellTimer.pausedAt;
        // A pausedAt of -1 marks no open pause, so a second onResume without an onPause in between
        // adds nothing.
        if (pausedAt != -1L) {
            // Example: paused at 10000 ms and resumed at 13500 ms adds 3500 to totalTime.
            dwellTimer.totalTime = dwellTimer.totalTime + (SystemClock.elapsedRealtime() - pausedAt);
            dwellTimer.pausedAt = -1L;
        }
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public void onPause(boolean finishing) {
        final DwellTimer dwellTimer = this.dwellTimer;
        // A second onPause before onResume overwrites this stamp, so only the latest pause start
        // is counted.
        dwellTimer.pausedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
}
