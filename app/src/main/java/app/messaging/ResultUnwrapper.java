package app.messaging;

import kotlin.Result;
import kotlin.ResultKt;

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

  // Throws the failure's exception when a resumed value is a kotlin.Result failure.
  public static final void throwOnFailure(final Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static final void throwIfFailure(final Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static final void checkResult(final Object result) {
    ResultKt.throwOnFailure(result);
  }

  // The value itself, after a failure has been thrown.
  public static final Object unwrap(final Object result) {
    ResultKt.throwOnFailure(result);
    return result;
  }

  // The failure's exception, or null for a value.
  public static final Throwable exceptionOrNull(final Object result) {
    return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
  }

  public static final Throwable exceptionOf(final Object result) {
    return exceptionOrNull(result);
  }

  public static final Throwable getFailure(final Object result) {
    return exceptionOrNull(result);
  }

  public static final Throwable extractError(final Object result) {
    return exceptionOrNull(result);
  }

  // A failure caught by runCatching whose result the caller drops: only the failure value is built.
  public static final Object handleError(final Throwable error) {
    return ResultKt.createFailure(error);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
