package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;

public final class CandidateSourceHolder {

    public final MsgrQuicksnapListEditorCandidateLocalDataSource source;
    public final BrowserLaunchResult launchResult;

    public CandidateSourceHolder(MsgrQuicksnapListEditorCandidateLocalDataSource dataSource, BrowserLaunchResult launchResult) {
        this.source = dataSource;
        this.launchResult = launchResult;
    }
}
