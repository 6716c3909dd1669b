package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * Stateless listener that only dismisses the dialog. The single INSTANCE serves every caller.
 */
final class DismissListener implements b_2.b_3 {
    @Override
    public final void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static final DismissListener INSTANCE = new DismissListener();
}
