/*
 * Holds the make screen's state: the task, the color configuration, the dress list with its cache,
 * and the selected dress with its area. selectDress works out the area of the chosen dress from
 * the task's neck data. It caches the result by dress id and publishes a copy through
 * areaLiveData.
 */
package app.license.make;

import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import app.server.api.LicenseService;
import app.server.api.TaskApi;
import app.util.LoggerFactory;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.server.entity.LicenseDress;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import java.util.HashMap;
import java.util.List;

public class LicenseMakeViewModel extends ViewModel {
  //magic task
  public final MutableLiveData<MagicTaskLicenseTwo> taskLiveData;
  //颜色配置
  public final MutableLiveData<ColorConfig> colorConfigLiveData;
  //已选择的服饰
  public LicenseDress selectedDress;
  //响应已选择的服饰的加载区域
  public final MutableLiveData<Rect> areaLiveData;
  //服饰区域的缓存，以服饰ID映射Rect
  public final HashMap<Long, Rect> areaCache;
  //服饰列表数据
  public final MutableLiveData<List<LicenseDress>> dressListLiveData;
  //服饰列表的缓存
  public final HashMap<String, List<LicenseDress>> dressCache;
  public final LicenseService dressRepository;

  public final TaskApi colorRepository;
  //当前进行中的任务
  public Disposable pendingJob;

  private LicenseMakeViewModel() {
    // The logger is created and unmuted here but not kept in a field.
    LoggerFactory.create("LicenseMakeActivityModel").unmute();
    taskLiveData = new MutableLiveData<>();
    colorConfigLiveData = new MutableLiveData<>();
    selectedDress = null;
    areaLiveData = new MutableLiveData<>();
    areaCache = new HashMap<>();
    dressListLiveData = new MutableLiveData<>();
    dressCache = new HashMap<>();
    dressRepository = new LicenseService();
    colorRepository = new TaskApi();
  }

  /**
   * Records the selection and always publishes a new Rect, even when the dress is null.
   */
  public void selectDress(LicenseDress dress) {
    this.selectedDress = dress;
    final Rect area;
    // Clearing the selection publishes an empty Rect rather than null.
    if (dress == null) {
      area = new Rect();
    } else {
      final MagicTaskLicenseTwo task = taskLiveData.getValue();
      Rect areaInCache;
      if (task != null) {
        final long key = dress.getId();
        // The cache is keyed by dress id only, so once an area is computed it is reused on later
        // selections even if the task's neck values change.
        areaInCache = areaCache.get(key);
        if (null == areaInCache) {
          // The area is derived from the dress plus the task's neck width and neck x/y position.
          areaInCache = LicenseDress.initArea(dress,
              task.getNeckWidth(), task.getNeckPosX(), task.getNeckPosY());
          areaCache.put(key, areaInCache);
        }
      } else {
        areaInCache = null;
      }
      // A copy is published so an observer that changes the Rect cannot alter the cached entry.
      area = new Rect(areaInCache);
    }
    this.areaLiveData.setValue(area);
  }
}
