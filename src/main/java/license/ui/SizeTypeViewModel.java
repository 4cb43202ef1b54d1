/*
 * Holds the active size input mode for one CustomSizeFragment, starting in pixel mode.
 */
package license.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SizeTypeViewModel extends ViewModel {
    /**
     * 可选尺寸为打印尺寸（"print"）、像素尺寸（"pix"）
     */
    public final MutableLiveData<String> sizeType = new MutableLiveData<>("pix");
}
