/*
 * Copies a local image file into the shared image collection of the system media store. The
 * constructor only prepares the row values from the file name, the given folder and the format.
 * save() inserts the row and streams the file into it. On Android 10 and later it then clears the
 * pending flag and the expiry, so the entry becomes visible and is kept.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * app 使用的媒体保存器，将文件复制到系统相册.
 */
public class MediaStoreSaver {

    public final File file;

    public final ContentValues values;
    public final Uri collectionUri;

    public MediaStoreSaver(String path, File target, String format) {
        this.file = target;
        // 将拍摄的照片插入到系统相册。
        String fileName = target.getName();
        // Example: format "png" gives "image/png". The format is not checked against the file's
        // actual content.
        String typename = String.format("image/%s", format);

        // Media store date columns hold seconds, hence the division.
        long cur = System.currentTimeMillis() / 1000;
        long size = target.length();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);      // uri路径标识
        values.put(MediaStore.MediaColumns.MIME_TYPE, typename); // mimetype
        values.put(MediaStore.MediaColumns.DATE_ADDED, cur);     // 表示设置记录添加的时间
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, cur);  // 表示文件最后一次修改时间
        String saveType = Environment.DIRECTORY_PICTURES;
        // Example: path "MyApp" becomes "Pictures/MyApp" in shared storage.
        String relativePath = String.format(Locale.CHINA, "%s/%s", saveType, path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);    // 多目录关键(需要API 29以上)
        }
        // save() clears the pending flag and the expiry together, and only after the copy has
        // succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 拷贝时，isPending为1，拷贝后改为0
            // 避免其他APP查询到拷贝中的脏文件
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            // 设置过期时间，文件将保存24小时后删除
            // 24 * 60 * 60 * 1000
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, (System.currentTimeMillis() + 86400000L) / 1000);
        }
        this.values = values;
        this.collectionUri = uri;
    }

    /**
     * 将文件写入相册，失败时删除已插入的记录.
     *
     * @param callback 每写入一段数据回调写入的字节数
     */
    public Uri save(ContentResolver contentResolver, Consumer<Integer> callback) throws IOException {
        Uri insertUri = contentResolver.insert(collectionUri, values);
        // A null result means no row exists, so there is nothing to delete before throwing.
        if (insertUri == null) {
            throw new IOException("保存相册失败");
        }
        try (OutputStream outputStream = contentResolver.openOutputStream(insertUri)) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] temp = new byte[1024 * 5];
                int len;
                // The callback gets each chunk's byte count; for example, a 12,000-byte file
                // reports 5120, 5120 and then 1760.
                while ((len = in.read(temp)) >= 0) {
                    outputStream.write(temp, 0, len);
                    callback.accept(len);
                }
            }
            outputStream.flush();
        } catch (Throwable e) {
            e.printStackTrace();
            contentResolver.delete(insertUri, null, null);
            throw new IOException("保存相册失败");
        }

        // Below Android 10 no pending or expiry values were set, so no update is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues okValues = new ContentValues();
            okValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            okValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            contentResolver.update(insertUri, okValues, null, null);
        }
        return insertUri;
    }

}
