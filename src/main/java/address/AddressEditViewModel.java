/*
 * Holds the fields of an address being edited and publishes the first problem with them through
 * errorMessage. validate first compares the fields with the original address in addressWrap, then
 * checks the fields for emptiness in order. The result is null when every field is set and
 * something changed, an empty string when nothing changed, or a message for the first empty field.
 */
package address;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.response.AddressInfo;

public class AddressEditViewModel extends ViewModel {

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>(null);

    public AddressWrap addressWrap = null;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String detail;

    public AddressEditViewModel() {
        // At construction, addressWrap and every field are still null, so errorMessage starts as
        // the missing-name message. validate has to run again after the fields change for
        // errorMessage to follow them.
        validate();
    }

    public final void validate() {
        String errorMsg = null;
        AddressInfo addressInfo = addressWrap != null ? addressWrap.getData() : null;
        // An unchanged address yields an empty (non-null) message
        if (addressInfo != null
                && TextUtils.equals(addressInfo.getName(), name)
                && TextUtils.equals(addressInfo.getPhone(), phone)
                && TextUtils.equals(addressInfo.getProvince(), province)
                && TextUtils.equals(addressInfo.getCity(), city)
                && TextUtils.equals(addressInfo.getCounty(), county)
                && TextUtils.equals(addressInfo.getDetail(), detail)
        )
            errorMsg = "";
        else if (TextUtils.isEmpty(name))
            errorMsg = "姓名不能为空";
        else if (TextUtils.isEmpty(phone))
            errorMsg = "手机号无效";
        else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county))
            errorMsg = "地区信息有误";
        else if (TextUtils.isEmpty(detail))
            errorMsg = "详细地址有误";
        // The value is set only on a real change, so observers are not notified again for an equal
        // message. TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals((String) errorMessage.getValue(), errorMsg)) {
            errorMessage.setValue(errorMsg);
        }
    }
}
