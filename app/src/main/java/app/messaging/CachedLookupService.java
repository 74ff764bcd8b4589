/*
 * The service (id 148885) that ComponentHolder5 resolves once, when the holder is created, and
 * keeps beside its concurrent map for cached lookups.
 */
package app.messaging;

public interface CachedLookupService {
}
