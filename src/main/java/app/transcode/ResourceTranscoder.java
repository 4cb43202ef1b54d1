/*
 * Contract for converting one loaded image resource type into another.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {

    /**
     * 图片变化, 如果resource不一样需要recycle([复用不需要]).
     */
    Resource<R> transcode(Resource<Z> resource, Options options);
}
