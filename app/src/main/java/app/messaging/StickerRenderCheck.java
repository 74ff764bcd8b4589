/*
 * A no-argument callback that holds a render status, a first section id and four section or row
 * counts. Invoking it checks the status with Checks.checkNotNull, then logs the first section id,
 * and returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class StickerRenderCheck extends LambdaBase implements Function0 {
    public final String $renderStatus;
    public final int $sectionCount;
    public final int $stickerRowCount;
    public final int $loadingSectionCount;
    public final int $errorSectionCount;
    public final String $firstSectionId;

    public StickerRenderCheck(String renderStatus, String firstSectionId, int sectionCount, int stickerRowCount, int loadingSectionCount, int errorSectionCount) {
        super(0);
        this.$renderStatus = renderStatus;
        this.$sectionCount = sectionCount;
        this.$stickerRowCount = stickerRowCount;
        this.$loadingSectionCount = loadingSectionCount;
        this.$errorSectionCount = errorSectionCount;
        this.$firstSectionId = firstSectionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String renderStatus = this.$renderStatus;
        String firstSectionId = this.$firstSectionId;
        Checks.checkNotNull(renderStatus);
        LogTools.logSectionId(firstSectionId);
        // Returns null rather than Unit.INSTANCE, so callers get no value from this callback.
        return null;
    }
}
