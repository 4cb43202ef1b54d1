package app.camera;

import android.view.View;
import android.view.ViewGroup;

import com.solnolix.app.magic.R;

import belrito.BelriToAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import recycler.BaseViewHolder;

/**
 * Rx mappers of the task and trade results (see Functions), the progress callbacks of the gallery
 * saves, and the row creator of the photo tips.
 */
@SuppressWarnings("rawtypes")
public final class MediaCollection {
    private MediaCollection() {
    }

    /** HttpResult to its data, failing on a non-zero code. */
    public static final Function DEFAULT = Functions.UNWRAP;
    public static final Function RESPONSE_MAPPER = Functions.UNWRAP;
    public static final Function RESULT_MAPPER = Functions.UNWRAP;
    public static final Function previewMapper = Functions.UNWRAP;
    public static final Function resultOrderMapper = Functions.UNWRAP;
    public static final Function tradeLoadMapper = Functions.UNWRAP;
    /** The loaded result, already forwarded to the live data, becomes the success flag. */
    public static final Function previewResultMapper = result -> Boolean.TRUE;

    /** Byte-count progress of saving a general trade's image to the gallery: not shown. */
    public static final Consumer<Integer> GENERAL_TRADE = new Consumer<Integer>() {
        @Override
        public void accept(Integer written) {
        }
    };

    /** Byte-count progress of saving a repair trade's image to the gallery: not shown. */
    public static final Consumer<Integer> REPAIR_TRADE = new Consumer<Integer>() {
        @Override
        public void accept(Integer written) {
        }
    };

    /** Rows of the photo tips pager (BelriToAdapter). */
    public static final BaseViewHolder.ViewHolderCreator creator = new BaseViewHolder.ViewHolderCreator() {
        @Override
        public BaseViewHolder create(ViewGroup parent, int viewType) {
            View view = ViewInflater.inflate(parent, R.layout.item_license_photo_tip_pager, parent, false);
            return new BelriToAdapter.BelriToViewHolder(view);
        }
    };
}
