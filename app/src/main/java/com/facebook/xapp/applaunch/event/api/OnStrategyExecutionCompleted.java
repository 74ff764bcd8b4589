/*
 * Event record that runStrategies fills after each strategy with the input, launch context,
 * strategy name and outcome; a thrown failure arrives as an ExceptionState.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.IntentHolder;
import app.messaging.LaunchInput;
import app.messaging.ValueHolder7;

import java.util.List;

public final class OnStrategyExecutionCompleted implements ComposerEvent3 {
    public LaunchInput destination;
    public ValueHolder7 outcome;
    public IntentHolder launchContext;
    public String strategyName;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
