package app.messaging;

/** A result that result listeners receive through onResult (ResultListener, ResultListener10 …). */
public interface ResultData {
}
