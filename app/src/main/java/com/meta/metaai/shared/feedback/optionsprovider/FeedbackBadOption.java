/*
 * One reason a person can give for a bad AI answer: what it reports (key) and the string resource
 * that labels its chip or menu row.
 */
package com.meta.metaai.shared.feedback.optionsprovider;

import app.messaging.FeedbackSource;

public final class FeedbackBadOption {
    public final FeedbackSource key;
    public final int titleRes;
    /** titleRes, under the name other callers give it. */
    public final int labelResId;

    public FeedbackBadOption(FeedbackSource key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.labelResId = titleRes;
    }
}
