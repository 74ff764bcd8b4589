package app.messaging;

/** A parameter value read as a type it does not hold. */
public class ParamAccessException extends RuntimeException {
}
