/*
 * Holds the recolor screen's state as LiveData, the selected colour config and the current task,
 * plus a FaceApi whose api builds the recolor request.
 */
package app.recolor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.server.api.FaceApi;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

public class RecolorViewModel extends ViewModel {
    public final MutableLiveData<ColorConfig> colorConfig = new MutableLiveData<>(); // 底色配置
    public final MutableLiveData<MagicTaskRecolor> task = new MutableLiveData<>(); // 换底色任务

    public final FaceApi repository = new FaceApi();
}
