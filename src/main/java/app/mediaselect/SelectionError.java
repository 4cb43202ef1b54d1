package app.mediaselect;

/**
 * Why a medium can't be selected, and how the user is told: form 0 a toast with the message, 1 a
 * confirm dialog with title and message, 2 nothing.
 */
public final class SelectionError {
    public final int form;
    public final String title;
    public final String message;

    public SelectionError(String message) {
        this(0, null, message);
    }

    public SelectionError(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}
