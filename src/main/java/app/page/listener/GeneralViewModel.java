package app.page.listener;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;

import app.server.api.OrderApi;

/**
 * Both fields are final and created with the view model, so each instance keeps one api and one
 * result holder.
 */
public class GeneralViewModel extends t_2 {

    public final OrderApi repository = new OrderApi();

    public final n_2<RltResponseOfGeneral> resultLiveData = new n_2<>();

}
