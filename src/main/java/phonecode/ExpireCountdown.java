package phonecode;

import io.reactivex.rxjava3.functions.Function;

/**
 * A countdown tick to the whole seconds left until the code expires (0 once it has).
 */
public final class ExpireCountdown implements Function<Long, Long> {
    public final long expireTime;

    public ExpireCountdown(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public Long apply(Long tick) {
        long left = expireTime - System.currentTimeMillis();
        return left > 0 ? (left + 999L) / 1000L : 0L;
    }
}
