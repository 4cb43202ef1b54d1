package functions;

import app.camera.Functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the task loads: UNWRAP_TASK the task out of its HttpResult; TASK_RESULT hands the
 * loaded task on after the live data took it.
 */
@SuppressWarnings("rawtypes")
public final class TaskMappers {
    private TaskMappers() {
    }

    public static final Function UNWRAP_TASK = Functions.UNWRAP;
    public static final Function TASK_RESULT = Functions.IDENTITY;
}
