package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Builds a ThreadMutationModel from thirteen positional arguments; super(13) matches that arity.
 */
public final class ThreadMutationBuilder extends LambdaBase implements MutationFunction13 {
  public ThreadMutationBuilder() {
    super(13);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4,
      Object p5, Object p6, Object p7, Object p8, Object p9, Object p10,
      Object p11, Object p12, Object p13) {
    // Arguments are cast in fixed order: two threads, three link results, three flags, four lists,
    // then a final flag. A wrong type in any slot throws ClassCastException.
    ThreadRef primaryThread = (ThreadRef) p1;
    ThreadRef secondaryThread = (ThreadRef) p2;
    LinkSetupResult firstLinkResult = (LinkSetupResult) p3;
    LinkSetupResult secondLinkResult = (LinkSetupResult) p4;
    LinkSetupResult thirdLinkResult = (LinkSetupResult) p5;
    boolean firstFlag = NullCheckingService.asBoolean(p6);
    boolean secondFlag = NullCheckingService.asBoolean(p7);
    boolean thirdFlag = NullCheckingService.asBoolean(p8);
    List firstList = (List) p9;
    List secondList = (List) p10;
    List thirdList = (List) p11;
    List fourthList = (List) p12;
    boolean fourthFlag = NullCheckingService.asBoolean(p13);
    // Only the two threads and the four lists are checked; the link results are stored without a
    // check.
    MessagingHelpers2.requireNonNull(primaryThread);
    MessagingHelpers2.requireNonNullMap(secondaryThread);
    MessagingHelpers2.requireNonNullList(firstList);
    MessagingHelpers2.requireNonNullListB(secondList);
    MessagingHelpers2.requireNonNullListC(thirdList);
    MessagingHelpers2.requireNonNullListD(fourthList);
    ThreadMutationModel model = new ThreadMutationModel();
    model.primaryThread = primaryThread;
    model.secondaryThread = secondaryThread;
    model.firstLinkResult = firstLinkResult;
    model.secondLinkResult = secondLinkResult;
    model.thirdLinkResult = thirdLinkResult;
    model.firstFlag = firstFlag;
    model.secondFlag = secondFlag;
    model.thirdFlag = thirdFlag;
    model.firstList = firstList;
    model.secondList = secondList;
    model.thirdList = thirdList;
    model.fourthList = fourthList;
    model.fourthFlag = fourthFlag;
    // Volatile write acts as a store fence for the fields set above.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return model;
  }
}
