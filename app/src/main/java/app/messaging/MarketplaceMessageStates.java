/*
 * The three marketplace FilterType values in fixed order; Arrays.asList makes the list fixed-size,
 * so add and remove throw.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class MarketplaceMessageStates {

   public static final List<FilterType> marketplaceMessageStates =
      Arrays.asList(new FilterType[]{FilterType.MARKETPLACE, FilterType.MARKETPLACE_UNRESPONDED, FilterType.MARKETPLACE_RESPONDED});
}
