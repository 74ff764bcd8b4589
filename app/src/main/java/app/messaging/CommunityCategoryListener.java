/*
 * onCategory delivers a CommunityCategory, while onFirstEvent and onSecondEvent carry nothing; all
 * three are abstract, so lambdas cannot implement it.
 */
package app.messaging;

import com.facebook.xapp.messaging.feature.communitymessaging.category.model.CommunityCategory;

/** Community category callback and two no-arg callbacks. */
public interface CommunityCategoryListener {
  void onCategory(CommunityCategory category);
  void onFirstEvent();
  void onSecondEvent();
}
