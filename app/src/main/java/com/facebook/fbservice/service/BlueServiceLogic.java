/*
 * The service's operation queues: one ThreadQueue for each queue class, kept in queues under
 * lock. Whoever holds both locks takes lock first, then the queue's own.
 */
package com.facebook.fbservice.service;

import app.messaging.ThreadQueue;

import java.util.HashMap;
import java.util.Map;

public final class BlueServiceLogic {
    public final Object lock = new Object();
    public final Map<Class, ThreadQueue> queues = new HashMap<>();
}
