package app.messaging;

import kotlin.jvm.functions.Function4;

/** A function of four arguments: Kotlin's Function4 under the name its implementations use. */
@SuppressWarnings("rawtypes")
public interface QuadFunction extends Function4 {
}
