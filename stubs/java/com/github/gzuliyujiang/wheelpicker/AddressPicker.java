// Stand-in for AndroidPicker's address picker: a province wheel and a city wheel over the
// provinces and cities in china_address.txt ("province:city,city", no cities for a province with
// no city level).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    private final List<String> provinces = new ArrayList<>();
    private final List<String[]> cities = new ArrayList<>();
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final AlertDialog.Builder builder;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AddressPicker.class.getResourceAsStream("/china_address.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(":", -1);
                provinces.add(parts[0]);
                cities.add(parts[1].isEmpty() ? new String[0] : parts[1].split(","));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        provinceWheel = new NumberPicker(activity);
        provinceWheel.setMaxValue(provinces.size() - 1);
        provinceWheel.setDisplayedValues(provinces.toArray(new String[0]));
        provinceWheel.setOnValueChangedListener((wheel, old, value) -> showCities(value));
        cityWheel = new NumberPicker(activity);
        showCities(0);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, -2, 1));
        builder = new AlertDialog.Builder(activity).setView(wheels).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> picked());
    }

    private void showCities(int province) {
        String[] names = cities.get(province);
        cityWheel.setVisibility(names.length == 0 ? View.GONE : View.VISIBLE);
        cityWheel.setDisplayedValues(null);
        cityWheel.setMaxValue(Math.max(names.length - 1, 0));
        cityWheel.setDisplayedValues(names.length == 0 ? null : names);
    }

    private void picked() {
        int province = provinceWheel.getValue();
        String[] names = cities.get(province);
        CityEntity city = names.length == 0 ? null : new CityEntity(names[Math.min(cityWheel.getValue(), names.length - 1)]);
        // The county argument is always null here, whatever mode C was given, whereas the
        // library's address picker can also offer a county level.
        listener.onAddressPicked(new ProvinceEntity(provinces.get(province)), city, null);
    }

    /** Mode 1, province and city, is the level the data holds. */
    public void C(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
