/*
 * The application service with id 131269, as LoggerHolder10 looks it up; its callers there read
 * no member of it.
 */
package app.messaging;

public final class DefaultService {
}
