package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.server.entity.LicenseDress;

import ia.f_2;
import ia.t_2;

import java.util.List;

public interface LicenseDressApi {
    /**
     * The query key is "category" even though the Java parameter is named code.
     */
    @f_2("/api/imagic/task/license/v3/dress/get")
    i8.h_2<HttpResult<List<LicenseDress>>> getLicenseDress(@t_2("category") String code);
}
