/*
 * What ServiceSupplier2 hands out: the session's service under id 133139. Its callers read no
 * member of it, so it declares none.
 */
package app.messaging;

public interface ServiceResult {
}
