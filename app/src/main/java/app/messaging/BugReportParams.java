/*
 * The parameters of the bug report being prepared, held in one process-wide instance:
 * BugReportWriter stores them all when it sets up a report and reads them back while it fills the
 * report builder and gathers the extra files. (The report type joins these fields once its type
 * is in the build.)
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.meta.flytrap.attachment.model.BugReportAttachment;

import java.io.File;
import java.lang.ref.Reference;
import java.util.List;

public final class BugReportParams {
    public static BugReportParams instance;

    public File reportDirectory;
    public File attachmentsDirectory;
    public List screenshots;
    public List videos;
    public Bundle savedState;
    public Reference contextReference;
    public ImmutableMap extraData;
    public ImmutableSet extraFileMapProviders;
    public ImmutableSet extraFileProviders;
    public ImmutableSet additionalScreenshotExtraData;
    /** Each listener's misc data, by listener, with null keys and values dropped. */
    public ImmutableMap listenerMiscData;
    /** The screen recording to attach, moved into the attachments directory as screencast.mp4. */
    public BugReportAttachment screencast;
    public String uid;
    public String authToken;
    public String pageId;
    public String bugReportTags;
    public String latestNavigations;
    public long bugReportId;

    public static synchronized BugReportParams getInstance() {
        if (instance == null) {
            instance = new BugReportParams();
        }
        return instance;
    }
}
