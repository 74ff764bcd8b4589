/*
 * Provider that creates ButtonListHolder(0) on the first get and returns that same holder
 * afterwards, so every template using this factory shares one instance; obtain delegates to get.
 */
package app.messaging;

public final class MessengerButtonListFactory implements Provider4 {

    public static final MessengerButtonListFactory instance = new MessengerButtonListFactory();

    @Override
    public Object obtain() {
        return get();
    }

    @Override
    public Object get() {
        if (ButtonListHolder.instance == null) {
            ButtonListHolder.instance = new ButtonListHolder(0);
        }
        return ButtonListHolder.instance;
    }
}
