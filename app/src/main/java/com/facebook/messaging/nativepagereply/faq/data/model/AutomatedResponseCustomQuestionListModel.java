/*
 * The custom questions of a page's automated responses, in their order.
 */
package com.facebook.messaging.nativepagereply.faq.data.model;

import com.google.common.collect.ImmutableList;

public final class AutomatedResponseCustomQuestionListModel {
    public ImmutableList questions;

    public AutomatedResponseCustomQuestionListModel(ImmutableList questions) {
        this.questions = questions;
    }
}
