package app.camera;

import app.license.make.LicenseMakeViewModel;

import com.solnolix.app.magic.server.entity.LicenseDress;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Caches a loaded dress list under its colour; loading the same colour again replaces the earlier
 * list.
 */
public final class DressCacheWriter implements Consumer<List<LicenseDress>> {
    public final LicenseMakeViewModel viewModel;
    public final String dressType;

    public DressCacheWriter(LicenseMakeViewModel viewModel, String dressType) {
        this.viewModel = viewModel;
        this.dressType = dressType;
    }

    @Override
    public void accept(List<LicenseDress> dressGroup) {
        viewModel.dressCache.put(dressType, dressGroup);
    }
}
