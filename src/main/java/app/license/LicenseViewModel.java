/*
 * Holds the state for picking a license type configuration: a copy of the registry's type list, a
 * fixed list of categories that each group named configurations, and two LiveData slots for the
 * chosen category and type. Fields are set in textual order when an instance is created, so
 * typeConfigs is filled before the initializer block builds categories. SwitchObserver watches
 * typeConfigLiveData, hands a non-null value to a listener and then sets it back to null.
 */
package app.license;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.LicenseTypeRegistry;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.server.entity.LicenseCategory;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.util.ArrayList;
import java.util.List;

public class LicenseViewModel extends ViewModel {
    /**
     * The ArrayList copy constructor makes a new list of the registry's current elements, so
     * adding to or removing from this list leaves LicenseTypeRegistry.licenseTypes unchanged; the
     * config objects themselves are shared.
     */
    public final List<LicenseTypeConfig> typeConfigs = new ArrayList<>(LicenseTypeRegistry.licenseTypes);
    /**
     * Final, but assigned in the initializer block below, which must assign it exactly once for
     * the class to compile.
     */
    public final List<LicenseCategory> categories;

    {
        // Each entry is a display name followed by four integers passed unchanged to
        // LicenseTypeConfig; entries in different categories often repeat the same four numbers,
        // e.g. 295, 413, 25, 35, and differ only in name.
        var list = new ArrayList<LicenseCategory>();

        list.add(LicenseCategory.create("大学等级考试", "英语/普通话等级考试", R.drawable.cate_icon_cycc)
                .add(new LicenseTypeConfig("英语四六级考试(240x320)", 240, 320, 20, 27))
                .add(new LicenseTypeConfig("英语四六级考试", 144, 192, 12, 16))
                .add(new LicenseTypeConfig("全国计算机等级考试(一寸)", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("普通话水平测试(大一寸)", 390, 567, 33, 48))
                .add(new LicenseTypeConfig("大学生图像信息采集", 480, 640, 41, 54)));

        list.add(LicenseCategory.create("公务员", "国考/各省考证件照", R.drawable.cate_icon_gwy)

                .add(new LicenseTypeConfig("公务员国考（二寸）", 413, 579, 35, 49))

                .add(new LicenseTypeConfig("山东省考", 215, 300, 18, 25))
                .add(new LicenseTypeConfig("西藏区考", 260, 378, 22, 32))
                .add(new LicenseTypeConfig("甘肃省考", 260, 378, 22, 32))
                .add(new LicenseTypeConfig("河北省考", 240, 320, 20, 27))
                .add(new LicenseTypeConfig("2020内蒙古区考", 150, 200, 13, 17))
                .add(new LicenseTypeConfig("2020福建省考", 354, 472, 30, 40))
                .add(new LicenseTypeConfig("北京市考", 400, 600, 34, 51))
                .add(new LicenseTypeConfig("上海市考", 90, 120, 8, 10)));

        list.add(LicenseCategory.create("教师资格", "统考/省市教师招聘", R.drawable.cate_icon_jszg)

                .add(new LicenseTypeConfig("教师资格证统考（一寸）", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("金华市教育局直属学校招聘教师", 144, 192, 12, 16))
                .add(new LicenseTypeConfig("海南省文昌市招聘教师", 260, 378, 22, 32))
                .add(new LicenseTypeConfig("南京市第一中学招聘教师", 240, 320, 20, 27))
                .add(new LicenseTypeConfig("山东潍坊安丘市招聘教师", 120, 170, 10, 14))
                .add(new LicenseTypeConfig("吉林省吉林市招聘教师", 130, 170, 11, 14))
                .add(new LicenseTypeConfig("江苏省无锡市招聘教师", 480, 640, 40, 54)));

        list.add(LicenseCategory.create("事业单位", "省市事业单位", R.drawable.cate_icon_sydw)
                .add(new LicenseTypeConfig("湖北事业单位", 260, 378, 22, 32))
                .add(new LicenseTypeConfig("广西事业单位", 260, 378, 22, 32))
                .add(new LicenseTypeConfig("云南事业单位", 114, 156, 12, 13))
                .add(new LicenseTypeConfig("贵州事业单位", 114, 156, 12, 13))
                .add(new LicenseTypeConfig("青海事业单位", 120, 160, 10, 14)));

        list.add(LicenseCategory.create("银行网申", "银行网申特殊尺寸", R.drawable.cate_icon_yhws)
                .add(new LicenseTypeConfig("工商银行网申生活照", 240, 320, 20, 27))
                .add(new LicenseTypeConfig("工商银行网申", 240, 370, 20, 31))
                .add(new LicenseTypeConfig("建设银行网申", 120, 160, 10, 13)));

        list.add(LicenseCategory.create("建筑工程", "造价/建造师等", R.drawable.cate_icon_jzgc)

                .add(new LicenseTypeConfig("二级建造师（一寸）", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("一级建造师", 215, 300, 18, 25))
                .add(new LicenseTypeConfig("二级造价工程师（一寸）", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("一级造价工程师（一寸）", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("一级消防工程师（一寸）", 295, 413, 25, 35)));

        list.add(LicenseCategory.create("财务会计", "税务/会计等", R.drawable.cate_icon_cwkj)
                .add(new LicenseTypeConfig("税务师考试", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("初级会计职称考试", 295, 413, 25, 35))
                .add(new LicenseTypeConfig("注册会计师考试", 178, 220, 15, 19)));

        // This is a plain mutable ArrayList behind a public field, so its order is the order of
        // the add calls above, and callers can still change it.
        categories = list;
    }

    /**
     * Both start out holding null rather than unset, so a newly attached observer first receives
     * null; SwitchObserver ignores a null type config, so that first delivery does nothing.
     */
    public final MutableLiveData<LicenseCategory> categoryLiveData = new MutableLiveData<>(null);
    public final MutableLiveData<LicenseTypeConfig> typeConfigLiveData = new MutableLiveData<>(null);

    private LicenseViewModel() {
    }
}
