package app.messaging;

// The kinds of work that callers ask a dispatcher for (DispatcherProvider.forKind), from the most
// urgent to the least.
public enum DispatcherKind {
    FOREGROUND,
    IMPORTANT,
    NORMAL,
    BACKGROUND
}
