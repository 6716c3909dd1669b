// Stand-in for QMUI's message dialog and its builder under shrunk names: title, message and a row
// of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private final LinearLayout content;
        private final LinearLayout actions;
        private QMUIDialog dialog;

        public a(Context context) {
            this.context = context;
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 48, 48, 16);
            actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
        }

        /** Sets the title. */
        public a u(String title) {
            return text(title, 20);
        }

        /** Sets the message. */
        public a B(String message) {
            return text(message, 16);
        }

        private a text(String text, int size) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(size);
            content.addView(view);
            return this;
        }

        /** Adds an action. */
        public a c(String text, b_2.b_3 listener) {
            return b(0, text, 0, listener);
        }

        /** Adds an action; prop 2 marks a destructive one. */
        public a b(int icon, String text, int prop, b_2.b_3 listener) {
            Button button = new Button(context);
            button.setText(text);
            if (prop == 2) {
                button.setTextColor(Color.RED);
            }
            int index = actions.getChildCount();
            button.setOnClickListener(v -> listener.a(dialog, index));
            actions.addView(button);
            return this;
        }

        /** Creates and shows the dialog. */
        public QMUIDialog v() {
            content.addView(actions);
            dialog = new QMUIDialog(context);
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }
    }
}
