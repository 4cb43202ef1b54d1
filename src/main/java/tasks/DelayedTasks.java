package tasks;

import app.media2.MediaSelector;

public final class DelayedTasks {
    /**
     * Posted on the caller's handler once a selection has been handed over.
     */
    public static final Runnable DELAYED_TASK = new Runnable() {
        @Override
        public void run() {
            MediaSelector.LOGGER.debug("selection handed over");
        }
    };

    private DelayedTasks() {
    }
}
