package app.messaging;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow of the values a source (a repository's settings, a state) emits to its collectors.
 */
public interface SourceFlow extends Flow {
}
