package app.camera3;

import java.io.File;

/**
 * A photo file for an ID photo: the taken (or cropped) image with its size and format. suffix is
 * the file name's extension ("jpg" for the camera's JPEG files).
 */
public class LicenseItem {
    public final File file;
    public final int width;
    public final int height;
    public final int format;
    public final String suffix;

    public LicenseItem(File file, int width, int height, int format) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.format = format;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        this.suffix = dot >= 0 ? name.substring(dot + 1) : "";
    }
}
