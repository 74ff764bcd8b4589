package app.messaging;

/**
 * The service that previews are fetched through (see PairServices).
 */
public interface PreviewService {
}
