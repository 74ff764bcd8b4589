/*
 * Holds one public mutable QpListener field that neither constructor sets; the int argument of the
 * second constructor is ignored.
 */
package com.facebook.messaging.threadview.plugins.quickpromotion.triggers.callbacks;

import app.messaging.QpListener;

public final class ThreadViewFragmentCallbacksQpTrigger {
    public QpListener callbacks;

    public ThreadViewFragmentCallbacksQpTrigger() {}

    public ThreadViewFragmentCallbacksQpTrigger(int i) {}
}
