/*
 * One class supplies all three callbacks of the hold-to-repeat subscription in
 * DressAreaListener.onLongClick, chosen by kind. As a Consumer, kind 1 moves the area in fast
 * mode, and any other kind logs the value as the error together with the direction name. As an
 * Action, run clears the holder's pendingTask whatever the kind.
 */
package app.dress;

import app.move.MoveDirection;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class MoveTaskCallbacks implements Action, Consumer<Object> {

    public final int kind;

    public final DressEditFragment.DressAreaListener holder;

    public MoveTaskCallbacks(DressEditFragment.DressAreaListener holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                holder.moveDressArea(true);
                return;
            default:
                holder.fragment.logger.errorWithCauseFormat((Throwable) value,
                        "keep move fail for %s", MoveDirection.nameOf(holder.index));
                return;
        }
    }

    @Override
    public void run() {
        // doFinally calls this on dispose, error or completion, so pendingTask is null whichever
        // way the repeat ends.
        holder.pendingTask = null;
    }
}
