/*
 * Plain holder of a user session and a ServiceLocator7 reference in public mutable fields, with no
 * methods of its own.
 */
package com.facebook.messaging.presencelogging.plugins.logger.mqttlifecycle;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class PresenceMqttLifeCycleImplementation {
    public FbUserSession userSession;
    public ServiceLocator7 mqttLifeCycleHelper;
}
