/*
 * The body extra of a standard dynamic XMA: the page it shows, the message row it belongs to, and
 * the session it runs in.
 */
package com.facebook.messaging.xma.standarddxma.plugins.bodyextra;

import app.messaging.BottomSheetConfig2;
import app.messaging.PageInfo;

import com.facebook.auth.usersession.FbUserSession;

public final class StandardDxmaBodyExtraImplementation {
    public PageInfo pageInfo;
    public BottomSheetConfig2 config;
    public FbUserSession session;
}
