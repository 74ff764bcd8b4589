package app.messaging;

public final class TitleBodyPair {

    /**
     * Both start null; an unset body reads null, not empty.
     */
    public String title;
    public String body;
}
