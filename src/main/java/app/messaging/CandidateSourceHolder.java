/*
 * Keeps a quicksnap list-editor candidate local data source together with a kotlinx coroutine Job
 * in final fields; neither is started, joined or cancelled here.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;

public final class CandidateSourceHolder {

    public final MsgrQuicksnapListEditorCandidateLocalDataSource source;
    public final Job launchResult;

    public CandidateSourceHolder(MsgrQuicksnapListEditorCandidateLocalDataSource dataSource, Job launchResult) {
        this.source = dataSource;
        this.launchResult = launchResult;
    }
}
