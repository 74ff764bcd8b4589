/*
 * Holds the Json instance that LambdaFactory3.create returns for 140, built once.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

public abstract class SpecHolderA {
    public static final Json spec = LambdaFactory3.create(140);
}
