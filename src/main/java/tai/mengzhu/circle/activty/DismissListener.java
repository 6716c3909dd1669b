/*
 * Stateless dialog action that only dismisses the dialog it belongs to; the one shared INSTANCE
 * serves every cancel button.
 */
package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class DismissListener implements QMUIDialogAction.ActionListener {
    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static final DismissListener INSTANCE = new DismissListener();
}
