/*
 * Acts as an RxJava Consumer that pushes each emitted value into a MutableLiveData with setValue.
 * The kind chooses the cast applied first. A value of the wrong type throws ClassCastException
 * before the LiveData changes. Since setValue is used, accept has to be called on the main thread.
 */
package app.page.listener;

import androidx.lifecycle.MutableLiveData;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class LiveDataForwarder implements Consumer<Object> {

    public final int kind;
    /**
     * A raw type, so one field can serve every kind.
     */
    public final MutableLiveData liveData;

    /**
     * The argument order is the LiveData first and the kind second, which is the reverse of
     * LoadResultConsumer.
     */
    public LiveDataForwarder(MutableLiveData liveData, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.liveData = liveData;
        }
    }

    @Override
    public final void accept(Object v) {
        // The casts only check the type, and the LiveData receives the same object. Kinds 2 and 5
        // both expect UserInfo, and kinds 6 and 7 both expect MagicTaskRecolor.
        switch (kind) {
            case 0:
                liveData.setValue((RltResponseOfGeneral) v);
                return;
            case 1:
                liveData.setValue((TradeResponseOfGeneral) v);
                return;
            case 2:
                liveData.setValue((UserInfo) v);
                return;
            case 3:
                liveData.setValue((MagicTaskLicenseTwo) v);
                return;
            case 4:
                // A raw List, so the element type is not checked here.
                liveData.setValue((List) v);
                return;
            case 5:
                liveData.setValue((UserInfo) v);
                return;
            case 6:
                liveData.setValue((MagicTaskRecolor) v);
                return;
            case 7:
                liveData.setValue((MagicTaskRecolor) v);
                return;
            case 8:
                liveData.setValue((GeneralTaskResult) v);
                return;
            default:
                // Any kind outside 0 to 8, including negative values, is treated as a
                // RepairOrderDetail.
                liveData.setValue((RepairOrderDetail) v);
        }
    }
}
