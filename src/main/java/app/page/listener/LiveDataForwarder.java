package app.page.listener;

import androidx.lifecycle.n_2;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import app.callback.ResultCallback;

import java.util.List;

/**
 * Forwards a callback result into a LiveData. kind picks the type the result is expected to have.
 */
public final class LiveDataForwarder implements ResultCallback {

    public final int kind;
    public final n_2 liveData;

    public LiveDataForwarder(n_2 liveData, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.liveData = liveData;
        }
    }

    @Override
    public final void accept(Object v) {
        // Each case casts before posting, so a value of the wrong type fails here with
        // ClassCastException rather than in an observer. A null passes any cast.
        switch (kind) {
            case 0:
                liveData.j((RltResponseOfGeneral) v);
                return;
            case 1:
                liveData.j((TradeResponseOfGeneral) v);
                return;
            case 2:
                liveData.j((UserInfo) v);
                return;
            case 3:
                liveData.j((MagicTaskLicenseTwo) v);
                return;
            case 4:
                // Any List passes; its element type is not checked.
                liveData.j((List) v);
                return;
            case 5:
                // Cases 2 and 5, and cases 6 and 7, share a type; they differ only in which
                // LiveData the caller supplied.
                liveData.j((UserInfo) v);
                return;
            case 6:
                liveData.j((MagicTaskRecolor) v);
                return;
            case 7:
                liveData.j((MagicTaskRecolor) v);
                return;
            case 8:
                liveData.j((GeneralTaskResult) v);
                return;
            // Every kind above 8 is treated as a RepairOrderDetail.
            default:
                liveData.j((RepairOrderDetail) v);
        }
    }
}
