// Stand-in for QMUI's dialog action under its shrunk name: only its click listener is used.
package com.qmuiteam.qmui.widget.dialog;

public class b_2 {
    public interface b_3 {
        void a(QMUIDialog dialog, int index);
    }
}
