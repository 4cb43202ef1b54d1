package c8;

/**
 * The application-wide hooks, set once by the Application at start.
 */
public class Hooks {

    public static class Holder {
        public static final Hooks INSTANCE = new Hooks();
    }

    public Hooks hooks;
}
