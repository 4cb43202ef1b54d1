package app.util;

import com.google.gson.Gson;

/**
 * app 中使用的 gson 对象.
 */
public class GsonHolder {
    /**
     * One shared instance; Gson objects can be used from several threads.
     */
    public static final Gson GSON = new Gson();
}
