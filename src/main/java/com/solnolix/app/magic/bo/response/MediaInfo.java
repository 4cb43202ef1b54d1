/*
 * Read-only holder of a long size, a url, fmt and the ints w, h and dur. With no setters or
 * constructor, each field keeps its Java default of zero or null unless written elsewhere.
 */
package com.solnolix.app.magic.bo.response;

public class MediaInfo {
    private long size;
    private String url;
    private String fmt;
    private int w;
    private int h;
    private int dur;

    public int getDur() {
        return dur;
    }

    public String getFmt() {
        return fmt;
    }

    public int getH() {
        return h;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }
}
