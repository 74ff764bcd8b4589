/*
 * Measures how long a tailing file upload waits, from construction until finishTailing. On
 * finishing it closes the body provider and records the total wait in the request parameters.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.tigon.TigonXplatTailingFileBodyProvider;

import dalvik.annotation.optimization.NeverInline;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;

public final class TailingRequestWrapper {
    public final TigonXplatTailingFileBodyProvider bodyProvider;
    public final HttpEntityEnclosingRequest request;
    public final ScreenRequestListener listener;
    public int waitTimeMs;
    public long startTime;

    @NeverInline
    public TailingRequestWrapper(ScreenRequestListener screenRequestListener, TigonXplatTailingFileBodyProvider tigonXplatTailingFileBodyProvider, HttpEntityEnclosingRequest httpEntityEnclosingRequest) {
        this.bodyProvider = tigonXplatTailingFileBodyProvider;
        this.request = httpEntityEnclosingRequest;
        this.listener = screenRequestListener;
        this.waitTimeMs = 0;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void finishTailing() {
        long now = SystemClock.elapsedRealtime();
        // Adds the time since the last mark and moves the mark forward, so repeated calls
        // accumulate. Started at 1000 ms and finished at 1250 ms gives 250; a second call at 1300
        // ms gives 300.
        this.waitTimeMs = (int) (this.waitTimeMs + (now - this.startTime));
        this.startTime = now;
        this.bodyProvider.close();
        HttpRequest httpRequest = this.request;
        long waitTime = this.waitTimeMs;
        httpRequest.getParams().setLongParameter("fb_request_tailing_wait_time", waitTime);
    }
}
