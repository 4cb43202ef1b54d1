/*
 * Orders Resolution objects by descending area through one shared INSTANCE. The products are
 * computed in long, so large sides cannot overflow int.
 */
package app.camera3;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public static final app.camera3.SizeAreaComparator INSTANCE =
            new app.camera3.SizeAreaComparator();

    @Override
    public final int compare(Object firstObject, Object secondObject) {
        app.camera3.Resolution first = (Resolution) firstObject;
        app.camera3.Resolution second = (Resolution) secondObject;

        // For example, 4000x3000 gives 24000000 and 1920x1080 gives 4147200, so 4000x3000 sorts
        // first.
        long area1 = first.longSide * 2L * first.shortSide;
        long area2 = second.longSide * 2L * second.shortSide;

        // largest first
        return Long.compare(area2, area1);
    }
}
