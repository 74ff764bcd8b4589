/*
 * One custom question of a page's automated responses, with its index in the question list.
 */
package com.facebook.messaging.nativepagereply.faq.data.model;

public final class AutomatedResponseCustomQuestionModel {
    public int index;
}
