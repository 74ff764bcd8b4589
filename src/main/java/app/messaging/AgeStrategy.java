/*
 * Final strategy class that adds nothing to the base strategy it extends.
 */
package app.messaging;

import com.facebook.age.strategy.BaseAmazonStrategy;

public final class AgeStrategy extends BaseAmazonStrategy {
}
