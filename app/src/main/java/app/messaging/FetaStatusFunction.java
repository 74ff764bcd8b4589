/*
 * Maps a FETA query result to a Boolean enabled flag and serves as the transform in
 * LinkageCacheQueryHelper.fetchFetaInfo. A null result, null data or null FETA info all yield
 * false rather than an error.
 */
package app.messaging;

import com.google.common.base.Function;

public final class FetaStatusFunction implements Function {
    public static final FetaStatusFunction INSTANCE = new FetaStatusFunction();

    @Override
    public Object apply(Object input) {
        ArchiveGridResult result = (ArchiveGridResult) input;
        boolean isEnabled = false;
        if (result != null) {
            FetaInfoHolder holder = (FetaInfoHolder) result.getData();
            if (holder != null) {
                FlagSource fetaInfo = holder.getFetaInfo();
                if (fetaInfo != null) {
                    isEnabled = fetaInfo.isEnabled();
                }
            }
        }
        return isEnabled;
    }
}
