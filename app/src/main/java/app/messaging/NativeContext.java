/*
 * The native media context (service 180424) that the demuxer and codec sources look up.
 */
package app.messaging;

public class NativeContext {
}
