package app.messaging;

public final class TitleSubtitle {

    /**
     * Both start null; subtitle can stay null while title is set.
     */
    public String title;
    public String subtitle;
}
