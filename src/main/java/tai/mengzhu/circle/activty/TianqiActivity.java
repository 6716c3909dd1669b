/*
 * Shows full weather for the saved city: temperature with feels-like, pressure, wind, humidity, an
 * hourly list and a daily list. ButterKnife binds the views. initView then restores the city from
 * the "weather_radar" preferences, sets up two five-column grids and fetches data. showWeather
 * pushes the response into the text views and both adapters. Choosing a city saves it and posts a
 * CityEvent on the default EventBus. Because this activity is registered on that bus, loadcityCity
 * receives its own event on the main thread and fetches again.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cxwu.dsu.dssfc.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Time5Adapter;
import tai.mengzhu.circle.adapter.TimeDayAdapter;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.entity.CityEvent;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.util.CityNumUtils;
import tai.mengzhu.circle.util.SpUtils;
import tai.mengzhu.circle.util.WeatherUtils;
import tai.mengzhu.circle.util.WindDirectionUtils;

public class TianqiActivity extends AdActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.sd)
    TextView sd;
    @BindView(R.id.tvfk)
    TextView tvfk;
    @BindView(R.id.jwttq)
    RecyclerView jwttq;
    @BindView(R.id.tv_wz)
    QMUIAlphaImageButton tvWz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab2bg)
    ImageView tab2bg;
    @BindView(R.id.tq)
    ImageView tq;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.iv_ty)
    ImageView ivTy;
    @BindView(R.id.day_5)
    RecyclerView day5;

    /**
     * Both adapters are created empty in initView and refilled by setNewInstance after each
     * successful response.
     */
    private Time5Adapter timeAdapter;
    private TimeDayAdapter dayAdapter;
    private SpUtils spUtils;
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";

    private void showCityPicker() {
        AddressPicker picker = new AddressPicker(activity);
        picker.C(1);
        picker.setOnAddressPickedListener((ProvinceEntity province0, CityEntity city0, CountyEntity county0) -> {
            onCityPicked(province0, city0, county0);
        });
        picker.show();
    }

    /**
     * If the picker returns no city entity, the city name is derived from the province through
     * WeatherUtils. A province-only pick therefore still yields a name to look up.
     */
    private void onCityPicked(ProvinceEntity province0, CityEntity city0, CountyEntity county0) {
        province = province0.getName();
        city = city0 != null ? city0.getName() : WeatherUtils.getCityByProvince(province0.getName());
        saveSelectedCity();
    }

    private void saveSelectedCity() {
        // Continues only when the name maps to a non-empty city number; otherwise the pick is
        // dropped unsaved. No fetch is started here. The fetch happens when loadcityCity receives
        // the posted event.
        String cityNum0 = CityNumUtils.getCityNum(city);
        if (!TextUtils.isEmpty(cityNum0)) {
            cityNum = cityNum0;
            spUtils.setValue("weather_province", province);
            spUtils.setValue("weather_city_num", cityNum);
            spUtils.setValue("weather_city", city);
            tvTitle.setText(city);
            EventBus.getDefault().post(
                    new CityEvent(cityNum, city));
        }
    }

    /**
     * Reads the nested model objects directly. The wind direction arrives as a numeric string, is
     * parsed to a double and is turned into a direction name. The speed value and unit follow it
     * in one string. Humidity gets a percent sign. Hourly models pair the hourly temperature
     * series with the hourly weather series, and daily models come from the daily forecast.
     */
    private void showWeather(XmWeatherModel model) {
        XmWeatherModel.CurrentModel.TemperatureModel temperature = model.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = model.getCurrent().getFeelsLike();
        String temperatureValue = temperature.getValue();
        String unit = feelsLike.getUnit();
        String feelsLikeValue = feelsLike.getValue();
        tvWd.setText(temperatureValue + unit + "/" + feelsLikeValue + unit);
        model.getCurrent().getPressure().getValue().toString();
        tvQy.setText(model.getCurrent().getPressure().getValue());
        XmWeatherModel.Wind wind = model.getCurrent().getWind();
        String windDirection = new WindDirectionUtils().getDirectionName(Double.parseDouble(wind.getDirection().getValue()));
        tvFk.setText(windDirection + wind.getSpeed().getValue() + wind.getSpeed().getUnit());
        tvSd.setText(model.getCurrent().getHumidity().getValue() + "%");
        List<JwxsModel> jwxsModels = WeatherUtils.getHourlyModels(model.getForecastHourly().getTemperature(),
                model.getForecastHourly().getWeather());
        List<JwtModel> jwtModels = WeatherUtils.getDailyModels(model.getForecastDaily());
        // The hourly list goes to the adapter shown in day5, and the daily list to the one shown
        // in jwttq, as wired in initView.
        timeAdapter.setNewInstance(jwxsModels);
        dayAdapter.setNewInstance(jwtModels);
    }

    /**
     * Recomputes cityNum from the given name instead of using the saved number, so the field is
     * overwritten on every fetch. The request and its main-thread callbacks are built the same way
     * on each call.
     */
    private void fetchWeather(String s) {
        cityNum = CityNumUtils.getCityNum(s);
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
                // An unsuccessful HTTP response and a transport failure both end in the same error
                // toast.
                if (response.isSuccessful()) {
                    showWeather(response.body());
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Starts this activity from the given context without extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, TianqiActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianqi;
    }

    @Override
    protected void initView() {

        // Registration must come before the first post from saveSelectedCity. onDestroy undoes it
        // so the bus stops holding a destroyed activity.
        EventBus.getDefault().register(this);
        spUtils = new SpUtils(activity, "weather_radar");
        province = spUtils.getValue("weather_province", province);
        cityNum = spUtils.getValue("weather_city_num", cityNum);
        city = spUtils.getValue("weather_city", city);

        day5.setLayoutManager(new GridLayoutManager(activity, 5));
        jwttq.setLayoutManager(new GridLayoutManager(activity, 5));
        timeAdapter = new Time5Adapter(new ArrayList<>());
        dayAdapter = new TimeDayAdapter(new ArrayList<>());
        day5.setAdapter(timeAdapter);
        jwttq.setAdapter(dayAdapter);

        tvTitle.setText(city);
        fetchWeather(city);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves both bound views: the title opens the picker and tv_wz finishes the
     * activity.
     */
    @OnClick({R.id.tv_title, R.id.tv_wz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                showCityPicker();
                break;
            case R.id.tv_wz:
                finish();
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the fetch starts from there. The
     * event's city replaces the field, and saveSelectedCity has already set the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadcityCity(CityEvent event) {
        city = event.getCity();
        fetchWeather(city);
    }
}
