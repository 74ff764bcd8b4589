/*
 * The content resolver service (service 132629), as ContentResolverHolder locates it. Callers only hand it on.
 */
package app.messaging;

public interface ResolverService {
}
