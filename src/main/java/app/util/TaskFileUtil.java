/*
 * Picks a file path that does not exist yet in a per-task folder under the app's external files
 * area. The name is built from a prefix, six random hex characters and an extension. The folder is
 * created on demand; the file itself is not created.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Random;

/**
 * 磁盘工具类.
 */
public class TaskFileUtil {
    /**
     * Created muted by LoggerFactory, so the error below produces no output unless the logger is
     * unmuted.
     */
    public static final Logger LOG = LoggerFactory.create("DiskUtil");

    public static File createTaskFile(Context context, long taskId, String prefix, String extension) {
        // Example: task 42 maps to <external files>/image/task/42/.
        File imageCacheDir = new File(context.getExternalFilesDir("image"), "task");
        File dir = new File(imageCacheDir, String.valueOf(taskId));
        // A failed mkdirs is only logged, and the path returned then points into a missing folder.
        if (!dir.exists() && !dir.mkdirs()) {
            LOG.error("create task dir fail.");
        }
        File picFile;
        do {
            int seed = RandomConstants.DEFAULT_SEED;
            String checksum;
            StringBuilder checksumSb = new StringBuilder();
            do {
                byte[] checkSumSource = new byte[32];
                new Random().nextBytes(checkSumSource);
                ByteBuffer buffer = ByteBuffer.wrap(checkSumSource);
                while (buffer.hasRemaining()) {
                    // Eight 4-byte ints are written in hex without leading zeros, one to eight
                    // characters each. One pass therefore always gives at least 8 characters and
                    // passes the 6-character check.
                    checksumSb.append(Integer.toHexString(buffer.getInt()));
                }
                // check size
            } while (checksumSb.length() < 6);
            // Example: if the text ends "3f09ab1a", the name becomes "IMG_09ab1a.jpg" for prefix
            // "IMG" and extension "jpg".
            checksum = checksumSb.substring(checksumSb.length() - 6);

            String fileName = String.format("%s_%s.%s", prefix, checksum, extension);
            picFile = new File(dir, fileName);
        } while (picFile.exists());
        return picFile;
    }
}
