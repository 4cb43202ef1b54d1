package app.recolor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import app.server.api.FaceApi;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

/**
 * Holds the chosen colour and the recolor task, and the build step needs both to be non-null.
 */
public class RecolorViewModel extends ViewModel {
    public final n_2<ColorConfig> colorConfig = new n_2<>(); // 底色配置
    public final n_2<MagicTaskRecolor> task = new n_2<>(); // 换底色任务

    public final FaceApi repository = new FaceApi();
}
