package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.CoinBag;

import ia.a_2;
import ia.i_2;
import ia.o_2;

public interface CoinBagApi {
    /**
     * The pay type goes as the "paytype" argument, separate from the CoinBag body.
     */
    @o_2("/api/imagic/coin/mall/pay/for/bag")
    i8.h_2<HttpResult<PayResponse>> payForBag(@i_2("paytype") CashPayType type, @a_2 CoinBag request);
}
