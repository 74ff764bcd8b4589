/*
 * Decides whether to run a bandwidth probe and builds the upload request for one. shouldSample
 * gates probes by quiet hours and a random 1-in-N draw; buildProbeRequest turns a host, path,
 * optional session and body into an UploadInfo, using the instance's schedule for the timeout.
 */
package app.messaging;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

public abstract class BandwidthProbeBase extends RequestBase {
    public QuietHours schedule;
    public Random random;

    /**
     * A rate of 0 or less never samples. Quiet hours apply only when allDay is false and both
     * bounds are non-negative; an hour inside the inclusive window suppresses the probe. Otherwise
     * a rate of 10 samples when nextInt(10) is 0, about one call in ten.
     */
    public static boolean shouldSample(QuietHours quietHours, Random random, int samplingRate) {
        if (samplingRate <= 0) {
            return false;
        }

        int hourOfDay;
        if (!quietHours.allDay && quietHours.startHour >= 0 && quietHours.endHour >= 0) {
            Calendar calendar = Calendar.getInstance();
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            if (hourOfDay >= quietHours.startHour && hourOfDay <= quietHours.endHour) {
                return false;
            }
        }
        hourOfDay = random.nextInt(samplingRate);
        return hourOfDay == 0;
    }

    public UploadInfo buildProbeRequest(Integer featureId, String url, String path,
            String session, byte[] data) {
        String spsidParam;
        // A null or empty session adds no query string; any other session is appended to the path
        // as _nc_spsid.
        if (session == null || TextUtils.isEmpty(session)) {
            spsidParam = "";
        } else {
            spsidParam = StringUtils2.concatStrings("?_nc_spsid=", session);
        }

        long timeoutMillis = AppUtils.secondsToMillis(this.schedule.timeoutSeconds);
        String endpoint = StringUtils2.concatStrings(path, spsidParam);

        String headerValue = "bandwidth";
        Map<String, String> headers = Collections.singletonMap("FB-Sonar-Prober-Type", headerValue);

        // getClass() throws NullPointerException for a null url; the body gets the same check only
        // when featureId is the body type.
        url.getClass();
        if (featureId == IntConstants.BODY_TYPE) {
            data.getClass();
        }
        UploadInfo info = new UploadInfo();
        info.uploadSize = timeoutMillis;
        info.uploadStatus = featureId;
        info.uploadName = url;
        // A null body that passes the checks is sent as an empty array.
        if (data == null) {
            data = new byte[0];
        }
        info.uploadBytes = data;
        info.uploadHeaders = headers;
        info.uploadType = StringUtils2.concatFourStrings("https://", url, "/", endpoint);
        return info;
    }
}
