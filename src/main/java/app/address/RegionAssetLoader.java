/*
 * Loads the three-level region table from a JSON asset, parses it into an AddRegion, and logs
 * through the fragment's logger when that fails.
 */
package app.address;

import android.text.TextUtils;

import app.util.GsonHolder;

import com.solnolix.app.magic.bo.AddRegion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reads the region table from the app assets and logs a failed load.
 * The same class serves as the load source and as the error handler.
 */
public final class RegionAssetLoader implements Consumer<Object>, SingleOnSubscribe<AddRegion> {

    public final AddressRegionSelectorFragment fragment;

    public RegionAssetLoader(AddressRegionSelectorFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void accept(final Object errorObject) {
        // Only Throwables arrive here as the Single's error consumer, so the cast holds.
        final Throwable error = (Throwable) errorObject;
        fragment.logger.errorWithCause(error, "load from assets fail");
    }

    @Override
    public void subscribe(SingleEmitter<AddRegion> emitter) throws IOException {
        final List<String> content = new ArrayList<>();
        // Runs on the IO thread; requireContext throws if the fragment has been detached by then.
        try (final InputStream is = fragment.requireContext().getAssets().open("add-region-level3.json")) {
            final BufferedReader r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String buf;
            while ((buf = r.readLine()) != null) {
                content.add(buf);
            }
        }
        // readLine strips line endings, so the lines are joined back with newlines before Gson
        // parses the whole text.
        final String join = TextUtils.join("\n", content);
        final AddRegion region = GsonHolder.GSON.fromJson(join, AddRegion.class);
        emitter.onSuccess(region);
    }
}
