/*
 * One live location shared in a thread, as SessionListener4 receives it with the session, and as
 * ThreadLiveLocations carries and writes it, a struct of a sync delta. Its members come with the
 * callers that use them.
 */
package app.messaging;

public class LiveLocation implements ThriftStruct {
}
