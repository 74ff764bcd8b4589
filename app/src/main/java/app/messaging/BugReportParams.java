/*
 * The parameters of the bug report being prepared, held in one process-wide instance:
 * BugReportWriter stores them all when it sets up a report and reads them back while it fills the
 * report builder and gathers the extra files. (The report type and the screencast attachment
 * join these fields once their types are in the build.)
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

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
