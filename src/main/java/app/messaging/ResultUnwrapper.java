package app.messaging;

public abstract class ResultUnwrapper {

  /**
   * Returns a success's value, rethrows a failure's error unchanged, and fails on any other
   * outcome, including null.
   */
  public static final Object unwrapResult(final Outcome unwrapResult) {
    Object result = unwrapResult;
    if (result instanceof SuccessOutcome) {
      result = ((SuccessOutcome) result).value;
    } else if (result instanceof FailureOutcome) {
      // Written as a throw only for the compiler; sneakyThrow never returns.
      throw sneakyThrow(((FailureOutcome) result).error);
    } else {
      throw CoroutineUtils.unexpectedType();
    }
    return result;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
