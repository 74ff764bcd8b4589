/*
 * The repository of an archive's history, as a launcher's factory (MaisaLauncherHolder) makes it for
 * a fragment and a session. Its makers only create and hand it on.
 */
package app.messaging;

public final class ArchiveRepository {
}
