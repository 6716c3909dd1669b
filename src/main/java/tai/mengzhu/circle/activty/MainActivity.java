/*
 * Launcher built in code with no layout file. A vertical LinearLayout gets one button per feature,
 * each wired to a Runnable that opens that screen, either by a plain intent or through the
 * screen's own start helper.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher: one button per screen.
 */
public class MainActivity extends Activity {
    private LinearLayout buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buttons must exist before the first add call, since add appends to it.
        buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        setContentView(buttons);
        add("事件提醒", () -> startActivity(new Intent(this, EventActivity.class)));
        // The item screen also receives the name of its section as the extra "name".
        add("物品", () -> startActivity(new Intent(this, WuPingActivity.class).putExtra("name", "物品")));
        add("记账", () -> startActivity(new Intent(this, JzActivity.class)));
        add("手电筒", () -> startActivity(new Intent(this, FlashlightActivity.class)));
        add("SOS", () -> SosActivity.start(this));
        add("实时温度", () -> startActivity(new Intent(this, SswdActivity.class)));
        add("天气", () -> TianqiActivity.start(this));
    }

    /**
     * Buttons stack in call order, so the order of add calls in onCreate is the order on screen.
     */
    private void add(String text, Runnable open) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> open.run());
        buttons.addView(button);
    }
}
