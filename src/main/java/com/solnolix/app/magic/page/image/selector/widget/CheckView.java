package com.solnolix.app.magic.page.image.selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The selection mark of a grid cell: a check, or in countable mode the selection number. A number
 * of Integer.MIN_VALUE (or 0 and less) shows the mark empty.
 */
public class CheckView extends AppCompatTextView {
    public boolean countable;
    public boolean checked;
    public int checkedNum = Integer.MIN_VALUE;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setText(checked ? "\u2713" : "");
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        boolean on = checkedNum > 0;
        setSelected(on);
        setText(on ? String.valueOf(checkedNum) : "");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
