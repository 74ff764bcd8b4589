/*
 * Fans each FetchListener callback out to every listener in list order. A listener that throws
 * does not stop delivery to the rest: the first throwable is kept, later ones are attached to it,
 * and after the loop the first is rethrown unchanged. Because the catch takes Throwable, errors as
 * well as exceptions are deferred this way. Checked throwables escape through sneakyThrow without
 * a throws clause.
 */
package app.messaging;

import java.util.List;

/* Forwards every event to all listeners; the first failure is rethrown with later ones attached as suppressed. */
public final class CompositeFetchListener implements FetchListener {
    /**
     * Must be set before the first event. Each callback iterates it directly, so a null list
     * throws before any listener runs.
     */
    public List<FetchListener> listeners;

    @Override // app.messaging.FetchListener
    public void onStart(FetchRequest request, long requestTimeMs) {
        // Example: with listeners A, B and C, where B throws X and C throws Y, all three run, Y is
        // added to X through ExceptionUtils.addSuppressed, and X is thrown to the caller.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onStart(request, requestTimeMs);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        // Rethrown only after the loop, so every listener has been called exactly once.
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void markDispatched(FetchRequest request) {
        // Same collect-then-rethrow pattern as onStart. Each callback keeps its own first failure.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.markDispatched(request);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void markResponseReceived(FeedResponseSource source) {
        // Response notifications follow the same rule: every listener sees the source before any
        // failure surfaces.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.markResponseReceived(source);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void markParsed(int subStoriesCount, int feedStoriesCount) {
        // Both counts go unchanged to each listener, and failures are collected as in onStart.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.markParsed(subStoriesCount, feedStoriesCount);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onPageVisible(int page, boolean isVisible) {
        // Page visibility is forwarded to all listeners even if an earlier one fails.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onPageVisible(page, isVisible);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onError(Throwable error) {
        // A listener that throws while handling an error becomes the thrown failure. The original
        // error argument is not attached to it.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onError(error);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onFailure(Throwable error) {
        // Failures are fanned out the same way. The rethrown value is a listener's throwable, not
        // the error passed in.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onFailure(error);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onTimeout() {
        // Timeout takes no arguments but uses the same deferred-rethrow loop.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onTimeout();
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onFinished(FetchResult result) {
        // Delivers the result to all listeners before reporting the first listener failure.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onFinished(result);
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    @Override // app.messaging.FetchListener
    public void onComplete() {
        // Completion reaches every listener. With an empty list nothing happens and nothing is
        // thrown.
        Throwable firstFailure = null;
        for (FetchListener listener : listeners) {
            try {
                listener.onComplete();
            } catch (Throwable failure) {
                if (firstFailure != null) {
                    ExceptionUtils.addSuppressed(firstFailure, failure);
                    continue;
                }
                firstFailure = failure;
            }
        }
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    /* Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the throw.
        // The erased cast rethrows the original object, checked or not. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
