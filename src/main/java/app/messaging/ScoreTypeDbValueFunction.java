/*
 * Guava Function that maps a ContactScoreType to its dbValue; its shared singleton is used when
 * logging score types.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ScoreTypeDbValueFunction implements Function {
  public static final ScoreTypeDbValueFunction INSTANCE = new ScoreTypeDbValueFunction();
  
  @Override
  public Object apply(Object paramObject) {
    ContactScoreType contactScoreType = (ContactScoreType) paramObject;
    return contactScoreType.dbValue;
  }
}
