package app.messaging;

public final class ViewStateHolder {

    /**
     * Null on construction; no constructor or setter here assigns it.
     */
    public ViewState viewState;
}
