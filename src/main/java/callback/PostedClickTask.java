package callback;

import android.app.Activity;
import android.content.Intent;

import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.response.AddressInfo;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;

import address.AddressEditViewModel;
import app.util.GsonHolder;

/**
 * Saves the edited address (posted after the save tap): returns it as "address" JSON to the
 * caller and closes the editor. An edited address keeps its creation time.
 */
public final class PostedClickTask implements Runnable {
    public final AddressEditActivity activity;

    public PostedClickTask(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AddressEditViewModel model = activity.viewModel;
        AddressInfo info = new AddressInfo();
        info.setName(model.name);
        info.setPhone(model.phone);
        info.setProvince(model.province);
        info.setCity(model.city);
        info.setCounty(model.county);
        info.setDetail(model.detail);
        Long createTime = model.addressWrap != null ? model.addressWrap.getCreateTime() : null;
        AddressWrap wrap = AddressWrap.build(info, createTime);
        Intent intent = new Intent();
        intent.putExtra("address", GsonHolder.GSON.toJson(wrap));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
