/*
 * Holds one field, fetched once at construction from ServiceLocator8.get with a fixed key.
 */
package com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsnippet;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class ThreadSnippetImplementation {
    public final ServiceLocator7 threadProvider = ServiceLocator8.get(229599);
}
