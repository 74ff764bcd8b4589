/*
 * Event record that runStrategies fills with the input, launch context and strategy name just
 * before it calls each strategy's execute.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.IntentHolder;
import app.messaging.LaunchInput;

import java.util.List;

public final class OnStrategyExecutionStarting implements ComposerEvent3 {
    public LaunchInput destination;
    public IntentHolder launchContext;
    public String strategyName;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
