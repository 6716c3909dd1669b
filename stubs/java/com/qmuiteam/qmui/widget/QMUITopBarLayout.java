// Stand-in for QMUI's top bar under its shrunk names: a row of left buttons, a centred title and
// right buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFEEEEEE);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Sets the title. */
    public TextView o(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back arrow on the left. */
    public ImageButton j() {
        return k(R.mipmap.back_img, R.id.qmui_topbar_item_left_back);
    }

    /** Adds an image button on the left. */
    public QMUIAlphaImageButton k(int drawable, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawable);
        button.setBackground(null);
        button.setId(id);
        addView(button, indexOfChild(title));
        return button;
    }

    /** Adds a text button on the right. */
    public Button n(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setId(id);
        addView(button);
        return button;
    }
}
