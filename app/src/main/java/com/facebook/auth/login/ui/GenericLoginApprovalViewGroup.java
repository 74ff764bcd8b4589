/*
 * The view group of a login approval, where the user enters the code sent to them; a
 * ResendCodeButtonEnableTask turns its resend code button on again.
 */
package com.facebook.auth.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GenericLoginApprovalViewGroup extends FrameLayout {
    public View mResendCodeButton;

    public GenericLoginApprovalViewGroup(Context context) {
        super(context);
    }
}
