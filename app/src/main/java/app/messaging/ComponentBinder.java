/*
 * Creates a component builder from a point, context chain, key and int type, and takes a sink for
 * item add and remove events.
 */
package app.messaging;

import android.graphics.PointF;

import com.facebook.common.callercontext.ContextChain;

import X._1Vl;

public interface ComponentBinder
{
    ComponentBuilder4 create(PointF point, ContextChain chain, _1Vl context, String key, int type);
    void setSink(ItemEventSink sink);
}
