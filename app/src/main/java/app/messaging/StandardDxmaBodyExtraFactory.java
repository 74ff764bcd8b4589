/*
 * Builds the body extra for a standard DXMA by null-checking the page info, config and session,
 * then storing each on a new instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.xma.standarddxma.plugins.bodyextra.StandardDxmaBodyExtraImplementation;

public abstract class StandardDxmaBodyExtraFactory {

    public static StandardDxmaBodyExtraImplementation createStandardDxmaBodyExtra(FbUserSession fbUserSession, PageInfo pageInfo, BottomSheetConfig2 bottomSheetConfig2) {
        // No field is set until all three inputs pass, and the returned object holds the same
        // references passed in.
        RuntimeHelpers.checkNotNull3(pageInfo, bottomSheetConfig2, fbUserSession);
        StandardDxmaBodyExtraImplementation standardDxmaBodyExtraImplementation = new StandardDxmaBodyExtraImplementation();
        standardDxmaBodyExtraImplementation.pageInfo = pageInfo;
        standardDxmaBodyExtraImplementation.config = bottomSheetConfig2;
        standardDxmaBodyExtraImplementation.session = fbUserSession;
        return standardDxmaBodyExtraImplementation;
    }
}
