/*
 * Shows the current temperature for one saved city and lets the user change that city. initView
 * restores the province, city and city number from the "weather_radar" preferences. fetchWeather
 * then queries the weather service asynchronously, and showWeather fills the text views and the
 * gauge. Tapping the title requests an ad, and the address picker opens only from onAdClosed. A
 * picked city goes through saveCityAndRefresh, which stores it and fetches again. All view lookups
 * go through findViewCached, which memoizes views by id.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cxwu.dsu.dssfc.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.util.CityNumUtils;
import tai.mengzhu.circle.util.SpUtils;
import tai.mengzhu.circle.view.VProgressView;

public final class SswdActivity extends AdActivity {

    /**
     * Default city number, used until a saved value exists. It is sent to the service with the
     * "weathercn:" prefix.
     */
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";
    private SpUtils spUtils;
    /**
     * Id-to-view map for findViewCached, created on first use. It is a raw type, so callers cast
     * what they get back.
     */
    private HashMap viewCache;

    /**
     * Builds a new Retrofit client on each call and decodes JSON with Gson. The base URL is read
     * from preferences, with the literal host as its fallback. enqueue runs the request off the
     * main thread, and Retrofit delivers the callbacks on the Android main thread, so both
     * handlers can touch views and show toasts.
     */
    private final void fetchWeather() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(spUtils.getValue("weather_base_url", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        WeatherApi apiService = builder.build().create(WeatherApi.class);

        Call<XmWeatherModel> call = apiService.getWeather("0", "0", "weathercn:" + cityNum, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn");

        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                // Non-2xx responses arrive here and not in onFailure, so both paths show the same
                // error toast.
                if (response.isSuccessful()) {
                    showWeather(response.body());
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A null city entity means the pick has no city level to query. In that case a tip is shown on
     * the title and nothing is saved.
     */
    private final void showCityPicker() {
        AddressPicker picker = new AddressPicker(activity);
        picker.C(1);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public final void onAddressPicked(ProvinceEntity province1, CityEntity cityItem, CountyEntity data) {
                if (cityItem != null) {
                    String provinceName = province1.getName();
                    province = provinceName;
                    String cityName = cityItem.getName();
                    city = cityName;
                    saveCityAndRefresh();
                } else {
                    showTip((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_title), "暂不支持该地区查询");
                }
            }
        });
        picker.show();
    }

    /**
     * Maps the city name to a city number. If the lookup is empty, nothing is stored or fetched
     * and the previous city stays in effect. All three preference keys are written before the
     * fetch, so initView restores a matching set next time.
     */
    private final void saveCityAndRefresh() {
        String cityNumQ = CityNumUtils.getCityNum(city);
        if (!TextUtils.isEmpty(cityNumQ)) {
            cityNum = cityNumQ;
            SpUtils utils02 = spUtils;
            utils02.setValue("weather_province", province);
            SpUtils utils03 = spUtils;
            utils03.setValue("weather_city_num", cityNum);
            SpUtils utils = spUtils;
            utils.setValue("weather_city", city);
            fetchWeather();
        }
    }

    /**
     * Values arrive as strings, and both readings are shown with the feels-like unit. The gauge
     * count is the temperature plus 20, against the maximum of 60 set in initView. So 25 shows as
     * 45 of 60, -20 as 0, and 40 as full. The temperature value must parse as a float.
     */
    private final void showWeather(XmWeatherModel model) {
        XmWeatherModel.CurrentModel currentModel = model.getCurrent();
        XmWeatherModel.CurrentModel.TemperatureModel temperatureModel = currentModel.getTemperature();

        XmWeatherModel.CurrentModel current = model.getCurrent();
        XmWeatherModel.FeelsLikeModel feelsLike = current.getFeelsLike();

        XmWeatherModel.ApiModel apiModel = model.getAqi();
        Log.d("MainActivity.TAG", "apiModel: " + apiModel);

        Log.d("MainActivity.TAG", "co: " + apiModel.getCo());
        //实感温度
        String unit = feelsLike.getUnit();
        String value = feelsLike.getValue();
        //当前温度
        String temperatureValue = temperatureModel.getValue();
        StringBuffer sbValue = new StringBuffer().append(temperatureValue).append(unit);
        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_temperature)).setText(sbValue.toString());
        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_feels_like)).setText(new StringBuffer().append(value).append(unit));
        VProgressView wd = (VProgressView) findViewCached(tai.mengzhu.circle.R.id.wd);
        wd.setCurrentCount(Float.parseFloat(temperatureValue) + 20F);
        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_title)).setText(city);
        Log.d("MainActivity.TAG", "unit: " + unit);
        Log.d("MainActivity.TAG", "unit: " + value);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sswd;
    }

    @Override
    protected void initView() {
        // The gauge maximum must be in place before showWeather sets a count against it.
        VProgressView wd = (VProgressView) findViewCached(tai.mengzhu.circle.R.id.wd);
        wd.setMaxCount((float) 60);
        spUtils = new SpUtils(activity, "weather_radar");
        SpUtils utils1 = spUtils;
        // Each saved value falls back to the current field, so a first launch uses the defaults
        // declared above.
        String savedProvince = utils1.getValue("weather_province", province);
        province = savedProvince;
        SpUtils utils2 = spUtils;
        String savedCityNum = utils2.getValue("weather_city_num", cityNum);
        cityNum = savedCityNum;
        SpUtils utils = spUtils;
        String savedCity = utils.getValue("weather_city", city);
        city = savedCity;
        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_title)).setText(city);

        fetchWeather();

        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_title)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SswdActivity.this.showAd();
            }
        });
        ((QMUIAlphaImageButton) findViewCached(tai.mengzhu.circle.R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SswdActivity.this.finish();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();

        ((TextView) findViewCached(tai.mengzhu.circle.R.id.tv_title)).post(new Runnable() {
            @Override
            public final void run() {
                SswdActivity.this.showCityPicker();
            }
        });
    }

    /**
     * Returns the cached view for an id, or looks it up and stores it. A null lookup is stored
     * too, but it reads back as a miss, so a missing id is searched again on every call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View strView = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), strView);
        return strView;
    }
}
