/*
 * The dialog that thanks the user once a bug report is sent (TaskCallback shows it under the tag
 * "BugReportM4aThankYouFragment"); BugReporterThankYouTask closes it while it is still added.
 */
package com.facebook.bugreporter.m4a.thankyou;

import app.messaging.BaseFragment3;

public final class BugReporterM4aThankYouFragment extends BaseFragment3 {
}
