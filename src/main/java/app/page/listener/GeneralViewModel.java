/*
 * Holds an OrderApi instance and a LiveData for general result responses, which callers observe
 * and fill.
 */
package app.page.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;

import app.server.api.OrderApi;

public class GeneralViewModel extends ViewModel {

    public final OrderApi repository = new OrderApi();

    public final MutableLiveData<RltResponseOfGeneral> resultLiveData = new MutableLiveData<>();

}
