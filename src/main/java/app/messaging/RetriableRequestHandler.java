/*
 * MQTT request handler that executes a request over a client session and records sent and success
 * times with longs. It attaches trace nodes and maps results or exceptions to FetchOutcome or
 * EligibilityChecker3 values.
 */
package app.messaging;

import com.facebook.fbtrace.FbTraceNode;
import com.facebook.messaging.mqtt.request.MqttRetriableRequestHandler$Deserializer;

public interface RetriableRequestHandler {
   /**
    * Takes the crash reporter, request parser, deserializer, MQTT session and payload in one call,
    * and returns an ExecutionResult.
    */
   ExecutionResult executeRequest(ErrorReporter9 p1, TitleProvider4 p2, MqttRetriableRequestHandler$Deserializer p3, MqttClientSession p4, Object p5);
   FbTraceNode getTraceNode(Object p1);
   TraceStarter getResponseParser();
   TitleProvider4 getRequestParser();
   void onSent(Object p1, long p2);
   void attachTrace(FbTraceNode p1, int p2);
   /**
    * onError and toFailure both accept an Exception but return different types: FetchOutcome and
    * EligibilityChecker3.
    */
   FetchOutcome onError(Exception p1);
   EligibilityChecker3 toFailure(Exception p1);
   EligibilityChecker3 getDefaultResult();
   void onSuccess(Object p1, long p2);
   FetchOutcome mapResult(Mapper p1, Object p2);
   FetchOutcome mapError(Mapper p1);
}
